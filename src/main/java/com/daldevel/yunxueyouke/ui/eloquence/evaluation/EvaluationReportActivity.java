/*
 * Shows the result of a submitted evaluation and recommends courses. initialize binds the injected
 * report, renders its rich-text content with images that open a previewer, and links the More text
 * to the "/org/org" route. It then fills a course list, spaced by a 2-column GridDivider, from a
 * request keyed by qId. Each tile shows an applicants count and a type tag, and a tap opens the
 * offline course detail.
 */
package com.daldevel.yunxueyouke.ui.eloquence.evaluation;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.mirkowu.imagepicker.ImagePicker;
import com.daldevel.baselibrary.base.BaseRVHolder;
import com.daldevel.baselibrary.base.databind.BaseBindAdapter;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.utils.DisplayUtil;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.baselibrary.widget.GridDivider;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CourseBean;
import com.daldevel.yunxueyouke.bean.EvaluationReportBean;
import com.daldevel.yunxueyouke.databinding.ActivityEvaluationReportBinding;
import com.daldevel.yunxueyouke.ui.ModuleJumpHelper;
import com.daldevel.yunxueyouke.ui.eloquence.EloquencePresenter;
import com.daldevel.yunxueyouke.uitl.glide.Glide4Loader;
import com.umeng.analytics.MobclickAgent;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/eloguence/evaluation/report")
public class EvaluationReportActivity extends BaseToolbarActivity<EloquencePresenter, ActivityEvaluationReportBinding> {


    /**
     * Evaluation id, used here only to request the recommended courses.
     */
    @Autowired
    int qId;
    /**
     * Must be present: initialize calls report.getContent() without a null check.
     */
    @Autowired
    EvaluationReportBean report;
    private BaseBindAdapter<CourseBean> mCourseAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation_report;
    }

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder().setTitle(R.string.evaluation_report).build(this);
    }

    @Override
    protected void initialize() {
        RichText.initCacheDir(getActivity());
        binder.setReport(report);
        RichText.from(report.getContent())
                .clickable(true)
                .imageClick(new OnImageClickListener() {
                    @Override
                    public void imageClicked(List<String> imageUrls, int position) {
                        ImagePicker.getInstance()
                                .showCamera(false)
                                .setImageEngine(new Glide4Loader())
                                .single();
                        ImagePicker.previewImage(getContext(), (ArrayList<String>) imageUrls, position);
                    }
                })
                .into(binder.tvContent);

        binder.tvMore.setOnClickListener(v -> {
            openActivity("/org/org");
        });

        // After the data binding in super.convert, each tile formats the applicants count with
        // apply_nums_d and shows the type as a gray tag, which is made visible here.
        mCourseAdapter = new BaseBindAdapter<CourseBean>(R.layout.item_course, 142) {
            @Override
            protected void convert(BaseRVHolder holder, CourseBean item) {
                super.convert(holder, item);
                holder.setText(R.id.tv_people, String.format(holder.itemView.getContext().getString(R.string.apply_nums_d), item.getNums()));
                AppCompatTextView tvTag = holder.getView(R.id.tv_tag);
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText(item.getType());
                tvTag.setTextColor(holder.itemView.getResources().getColor(R.color.color_text_gray));

            }
        };
        mCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            CourseBean item = (CourseBean) adapter.getItem(position);
            MobclickAgent.onEvent(getActivity(), "EvaluationOffline", item.getTitle());
            // The item's brand id and the item itself are handed to the jump helper, which opens
            // the offline course detail.
            ModuleJumpHelper.jumpToOfflineCourseDetail(getBaseActivity(), item.getBrand_id(), item);

        });

        binder.mRecyclerView.setAdapter(mCourseAdapter);
        binder.mRecyclerView.addItemDecoration(new GridDivider(2, DisplayUtil.dip2px(getActivity(), 10f), false));
        binder.mRecyclerView.setNestedScrollingEnabled(false);


        // Courses load last, after the adapter is attached, and setNewData replaces whatever the
        // adapter held.
        getPresenter()
                .evaluationRecommendCourse(qId)
                .subscribe(courseBeans -> mCourseAdapter.setNewData(courseBeans));

    }


}
