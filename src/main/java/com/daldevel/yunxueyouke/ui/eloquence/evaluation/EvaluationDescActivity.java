/*
 * Shows an evaluation's description before the quiz starts. getDetail fetches the evaluation by
 * mEvaluationId, binds it, stores its title in mTitle and renders its rich-text content with
 * tappable images that open a previewer. The start button routes to the quiz screen with the id
 * and that title, so a tap before the detail arrives sends a null title.
 */
package com.daldevel.yunxueyouke.ui.eloquence.evaluation;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.mirkowu.imagepicker.ImagePicker;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.databinding.ActivityEvaluationDescBinding;
import com.daldevel.yunxueyouke.ui.eloquence.EloquencePresenter;
import com.daldevel.yunxueyouke.uitl.glide.Glide4Loader;
import com.umeng.analytics.MobclickAgent;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/eloguence/evaluation/evaluation_desc")
public class EvaluationDescActivity extends BaseToolbarActivity<EloquencePresenter, ActivityEvaluationDescBinding> {

    /**
     * Not annotated: it is set only from the fetched detail and forwarded as the quiz screen's
     * "mTitle" extra.
     */
    String mTitle;
    @Autowired
    int mEvaluationId;

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder().setTitle(R.string.evaluation_explain).build(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation_desc;
    }

    @Override
    protected void initialize() {
        // The RichText cache directory is initialised before getDetail renders content with
        // RichText.
        RichText.initCacheDir(this);
        binder.tvStart.setOnClickListener(v -> {
            MobclickAgent.onEvent(getActivity(), "EvaluationStart", mTitle);
            getRouter("/eloguence/evaluation/evaluation")
                    .withInt("mEvaluationId", mEvaluationId)
                    .withString("mTitle", mTitle)
                    .navigation(EvaluationDescActivity.this);
        });
        getDetail();
    }

    private void getDetail() {
        getPresenter().evaluationDetail(mEvaluationId).subscribe(evaluationBean -> {
            mTitle = evaluationBean.getTitle();
            binder.setEvaluation(evaluationBean);
            RichText.from(evaluationBean.getContent())
                    .clickable(true)
                    .imageClick(new OnImageClickListener() {
                        @Override
                        public void imageClicked(List<String> imageUrls, int position) {
                            // Sets up the shared picker for preview with no camera entry and
                            // single selection. It then opens the list of images from the content
                            // at the index of the tapped one.
                            ImagePicker.getInstance()
                                    .showCamera(false)
                                    .setImageEngine(new Glide4Loader())
                                    .single();

                            ImagePicker.previewImage(getContext(), (ArrayList<String>) imageUrls, position);
                        }
                    })
                    .into(binder.tvContent);
        });
    }
}
