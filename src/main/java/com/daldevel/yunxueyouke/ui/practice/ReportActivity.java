/*
 * Builds the practice report screen. The summary line and correct rate come from the injected
 * ReportBean. A six-column grid of question numbers, grouped by question type, comes from the list
 * held by QuestionsDataHolder. Tapping a question number posts its zero-based index on
 * "show_analyze" and closes the screen. The two buttons post an event and close the screen too.
 */
package com.daldevel.yunxueyouke.ui.practice;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.app.Constants;
import com.daldevel.yunxueyouke.bean.QuestionBean;
import com.daldevel.yunxueyouke.bean.QuestionGroupBean;
import com.daldevel.yunxueyouke.bean.ReportBean;
import com.daldevel.yunxueyouke.databinding.ActivityPracticeReportBinding;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Shows the result of a finished practice. Questions come from QuestionsDataHolder and the summary
 * comes from intent extras. Every way out posts the "finish" tag with FINISH_PARCTICE.
 */
@Route(path = "/practice/report")
public class ReportActivity extends BaseToolbarActivity<PracticePresenter, ActivityPracticeReportBinding> implements View.OnClickListener {

    /**
     * Filled from same-named intent extras by the generated injector, before initialize reads
     * them.
     */
    @Autowired
    ReportBean report;
    @Autowired
    String timeRecord;
    @Autowired
    String subjectTitle;
    @Autowired
    int nodeId;
    @Autowired
    int pageType;

    private int mCorrectNum;

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder().setTitle(R.string.practive_report).build(this);
    }

    @Override
    protected void initialize() {
        binder.tvAnalysis.setOnClickListener(this);
        binder.tvAgain.setOnClickListener(this);

        // Both listeners are set before this check, so the buttons still work when there are no
        // questions; with an empty list neither the summary nor the grid is filled.
        if (EmptyUtil.isEmpty(QuestionsDataHolder.getInstance().getQuestionListBean().getList()))
            return;

        handleReport();
        initData2();
    }

    /**
     * Walks the shared question list in order and appends each question to every group whose type
     * equals its own type, stamping its one-based position. Example: a question at index 3 with
     * type 2 gets position 4 in the second group. The grid then follows group order (types 1 to 8,
     * then 88), not list order. A question whose type matches no group is left out.
     */
    private void initData2() {
        List<MultiItemEntity> list = new ArrayList<>();
        List<QuestionGroupBean> listGroup = createGroupData();
        for (int i = 0; i < QuestionsDataHolder.getInstance().getQuestionListBean().getList().size(); i++) {
            for (QuestionGroupBean bean : listGroup) {
                QuestionBean data = (QuestionBean) QuestionsDataHolder.getInstance().getQuestionListBean().getList().get(i);
                if (bean.getGourpType() == data.getType()) {
                    // This writes into the question objects held by QuestionsDataHolder, not into
                    // copies.
                    data.setPosition(i + 1);
                    bean.getQuesList().add(data);
                }
            }
        }

        // Groups with no questions are dropped, so their headers never appear.
        for (QuestionGroupBean q : listGroup)
            if (EmptyUtil.isNotEmpty(q.getQuesList()))
                list.add(q);


        QuestionGroupAdapter mGroupAdapter = new QuestionGroupAdapter(list, 1);
        mGroupAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only view type 1 is a question cell; taps on group headers fall through and do
            // nothing.
            if (mGroupAdapter.getItemViewType(position) == 1) {
                QuestionBean bean = (QuestionBean) adapter.getData().get(position);
                // Subtracting 1 turns the one-based position back into the index in the holder's
                // list.
                EventBus.getDefault().post(bean.getPosition() - 1, "show_analyze");
                finish();
            }

        });

        GridLayoutManager manager = new GridLayoutManager(this, 6);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Header rows span all six columns; question cells take one column each, so six
                // numbers fit per row.
                return mGroupAdapter.getItemViewType(position) != 1 ? manager.getSpanCount() : 1;
            }
        });
        binder.mRecyclerView.setAdapter(mGroupAdapter);
        binder.mRecyclerView.setLayoutManager(manager);
        // Expands every group so its question cells are listed under its header.
        mGroupAdapter.expandAll();
    }

    /**
     * Returns nine empty groups in a fixed order: cases 1 to 8 get types 1 to 8, and the last
     * group gets type 88.
     */
    private List<QuestionGroupBean> createGroupData() {
        List<QuestionGroupBean> list = new ArrayList<>();
        for (int i = 1; i <=9; i++) {
            QuestionGroupBean bean = new QuestionGroupBean();

            switch (i){
                case 1:
                    bean.setGourpName("单选题");
                    break;
                case 2:
                    bean.setGourpName("多选题");
                    break;
                case 3:
                    bean.setGourpName("不定项选择题");
                    break;
                case 4:
                    bean.setGourpName("判断题");
                    break;
                case 5:
                    bean.setGourpName("报关题");
                    break;
                case 6:
                    bean.setGourpName("填空题");
                    break;
                case 7:
                    bean.setGourpName("简答题");
                    break;
                case 8:
                    bean.setGourpName("论述题");
                    break;
                case 9:
                    bean.setGourpName("材料题");
                    bean.setGourpType(88);
                    break;
            }

            // Case 9 has already set type 88; this guard keeps i from overwriting it.
            if (i != 9) {
                bean.setGourpType(i);
            }

            bean.setQuesList(new ArrayList<>());
            list.add(bean);
        }

        return list;
    }

    /**
     * handle test report
     */
    private void handleReport() {
        // Without a report extra, the summary views keep whatever text the layout gives them.
        if (report == null)
            return;
        // Fills the format with the total question count, the number answered right and the
        // elapsed-time string.
        binder.tvReport.setText(String.format(getString(R.string.report_d_d_s), report.getCount(), report.getIs_right(), timeRecord));
        // The grade is shown as a percentage, e.g. a grade of 80 becomes "80%".
        binder.tvCorrectRate.setText(report.getGrade() + "%");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_analysis:
                // Index 0 means the analysis starts at the first question.
                EventBus.getDefault().post(0, "show_analyze");
                break;
            case R.id.tv_again:
                // The finish event is posted before any new practice is opened. Only the exam page
                // type relaunches the practice with the same title, node and page type; other
                // types just close.
                EventBus.getDefault().post(Constants.FINISH_PARCTICE, "finish");

                if (pageType == PracticeActivity.PAGE_TYPE_EXAM)
                    getRouter("/practice/practice")
                            .withString("subjectTitle", subjectTitle)
                            .withInt("nodeId", nodeId)
                            .withInt("pageType", pageType)
                            .navigation(getActivity());
                break;
        }
        // Runs for both buttons after the switch, so the report closes either way.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Posts the same finish event as the "again" button, so going back ends the practice flow
        // too.
        EventBus.getDefault().post(Constants.FINISH_PARCTICE, "finish");
        super.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_practice_report;
    }
}
