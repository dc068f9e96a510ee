/*
 * Shows an answer card for the question list held by QuestionsDataHolder and submits the answers.
 * Questions are grouped by type into expandable sections on a six-column grid. Tapping a question
 * posts its zero-based index on the EventBus under "question_pos_selected" and closes the screen.
 * The done button opens a dialog whose buttons depend on whether every question has a non-empty
 * user answer. Submitting builds a PostAnswerBody from the same shared list and sends it through
 * the presenter with pageType, then routes to the report page and posts the report under
 * "answercard_post" once navigation arrives.
 */
package com.daldevel.yunxueyouke.ui.practice;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.utils.L;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.api.PostAnswerBody;
import com.daldevel.yunxueyouke.bean.QuestionBean;
import com.daldevel.yunxueyouke.bean.QuestionGroupBean;
import com.daldevel.yunxueyouke.bean.ReportBean;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.databinding.ActivityAnswerCardBinding;
import com.daldevel.yunxueyouke.widget.PromptDialogFragment2;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

@Route(path = "/practice/answer_card")
public class AnswerCardActivity extends BaseToolbarActivity<PracticePresenter, ActivityAnswerCardBinding> {

    @Autowired
    int pageType;
    @Autowired
    String timeRecord;
    @Autowired
    String subjectTitle;
    @Autowired
    int nodeId;
    @Autowired
    String sn;
    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder().setTitle(R.string.answer_card).build(this);
    }

    @Override
    protected void initialize() {
        // When EmptyUtil reports the shared question list empty, no card is built and the done
        // button gets no listener.
        if (EmptyUtil.isEmpty(QuestionsDataHolder.getInstance().getQuestionListBean().getList())) return;
        initData2();
        binder.tvAnswerDone.setOnClickListener(view -> showComfirnDialog());
    }

    private void initData2() {
        List<MultiItemEntity> list = new ArrayList<>();
        List<QuestionGroupBean> mData = createGroupData();
        // Each question goes into the group whose type equals its own. Positions are one-based, so
        // the third question gets position 3, which the click handler turns back into index 2.
        for (int i = 0; i < QuestionsDataHolder.getInstance().getQuestionListBean().getList().size(); i++) {
            for (QuestionGroupBean QuestionGroupBean : mData) {
                QuestionBean questionBean = QuestionsDataHolder.getInstance().getQuestionListBean().getList().get(i);
                if (QuestionGroupBean.getGourpType() == questionBean.getType()) {
                    questionBean.setPosition(i + 1);
                    QuestionGroupBean.getQuesList().add(questionBean);
                }
            }
        }
        // Groups with no questions are dropped, so types absent from the list show no header.
        for (QuestionGroupBean QuestionGroupBean : mData) {
            if (EmptyUtil.isNotEmpty(QuestionGroupBean.getQuesList())) {
                list.add(QuestionGroupBean);
            }
        }
        QuestionGroupAdapter mGroupAdapter = new QuestionGroupAdapter(list, 0);
        mGroupAdapter.setOnItemClickListener((adapter, view, position) -> {
            // View type 1 is a question cell; taps on any other type, such as a group header, are
            // ignored.
            if (mGroupAdapter.getItemViewType(position) == 1) {
                QuestionBean menuBean = ((QuestionBean) adapter.getData().get(position));
                // 向做题界面请求跳转到被选中的题目
                EventBus.getDefault().post(menuBean.getPosition() - 1, "question_pos_selected");
                AnswerCardActivity.this.finish();
            }
        });
        // Six spans give six question cells per row.
        final GridLayoutManager manager = new GridLayoutManager(this, 6);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = mGroupAdapter.getItemViewType(position);
                // 题目项只占一格，其余（分组标题）占满一整行
                return type == 1 ? 1 : manager.getSpanCount();
            }
        });
        binder.mRecyclerView.setAdapter(mGroupAdapter);
        binder.mRecyclerView.setLayoutManager(manager);
        // The groups start expanded so every question cell is visible without tapping a header.
        mGroupAdapter.expandAll();
    }

    /**
     * Builds nine empty groups. Types 1 through 8 take the loop index and the ninth takes type 88,
     * so a question of type 88 lands in the last group and a question of type 10 lands in none.
     */
    private List<QuestionGroupBean> createGroupData() {
        List<QuestionGroupBean> mData = new ArrayList<>();
        for (int i = 1; i <= 9; i++) {
            QuestionGroupBean QuestionGroupBean = new QuestionGroupBean();
            switch (i) {
                case 1:
                    QuestionGroupBean.setGourpName("单选题");
                    break;
                case 2:
                    QuestionGroupBean.setGourpName("多选题");
                    break;
                case 3:
                    QuestionGroupBean.setGourpName("不定项选择题");
                    break;
                case 4:
                    QuestionGroupBean.setGourpName("判断题");
                    break;
                case 5:
                    QuestionGroupBean.setGourpName("报关题");
                    break;
                case 6:
                    QuestionGroupBean.setGourpName("填空题");
                    break;
                case 7:
                    QuestionGroupBean.setGourpName("简答题");
                    break;
                case 8:
                    QuestionGroupBean.setGourpName("论述题");
                    break;
                case 9:
                    QuestionGroupBean.setGourpName("材料题");
                    QuestionGroupBean.setGourpType(88);
                    break;
            }
            // Skipped for the ninth group so the 88 set in the switch is kept.
            if (i != 9) QuestionGroupBean.setGourpType(i);
            QuestionGroupBean.setQuesList(new ArrayList<>());
            mData.add(QuestionGroupBean);

        }
        return mData;
    }

    /**
     * 判断题目是否全部做完
     */
    private boolean isAnsweredAllQuestion() {
        // Returns false at the first question whose user answer is null or empty; an empty list
        // counts as all answered.
        for (QuestionBean questionBean : QuestionsDataHolder.getInstance().getQuestionListBean().getList()) {
            if (TextUtils.isEmpty(questionBean.getUser_answer())) return false;
        }
        return true;
    }

    /**
     * The answered state is checked again for each label and on click. When all are answered,
     * positive submits and negative dismisses; otherwise positive (continue) dismisses and
     * negative (done) submits anyway.
     */
    private void showComfirnDialog() {
        new PromptDialogFragment2()
                .setContent(getString(isAnsweredAllQuestion() ? R.string.answer_post : R.string.un_answer_all))
                .setNegativeButton(getString(isAnsweredAllQuestion() ? R.string.check : R.string.answer_done))
                .setPositiveButton(getString(isAnsweredAllQuestion() ? R.string.answer_done : R.string.continue_answer))
                .setOnButtonClickListener((dialog, positiveButton) -> {
                    if (positiveButton) {
                        if (isAnsweredAllQuestion()) {
                            // 提交答案
                            postAnswers();
                        } else {
                            dialog.dismiss();
                        }
                    } else {
                        if (isAnsweredAllQuestion()) {
                            dialog.dismiss();
                        } else {
                            // 提交答案
                            postAnswers();
                        }
                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * 提交答案
     */
    private void postAnswers() {
        PostAnswerBody answerBody = new PostAnswerBody();
        answerBody.setToken(UserBean.getUser().getToken());
        answerBody.setSn(sn);
        List<PostAnswerBody.AnswerList> answerLists = new ArrayList<>();
        for (QuestionBean questionBean : QuestionsDataHolder.getInstance().getQuestionListBean().getList()) {
            PostAnswerBody.AnswerList answer = new PostAnswerBody.AnswerList();
            answer.setSn(questionBean.getSn());
            // A null user answer is sent as an empty string, so unanswered questions still get an
            // entry, one per question in list order.
            answer.setSort_name(questionBean.getUser_answer() == null ? "" : questionBean.getUser_answer());
            answerLists.add(answer);
        }
        answerBody.setAnswers(answerLists);
        // The fastjson object is logged and then used as the request body.
        JSONObject body = (JSONObject) JSONObject.toJSON(answerBody);
        L.i(body.toString());
        postAnswers(body);
    }

    private void postAnswers(JSONObject body) {
        ((PracticePresenter) getPresenter()).postAnswers(body,pageType).subscribe(new RxCallback<ReportBean>() {
            @Override
            public void onSuccess(@Nullable ReportBean data) {
                // The report page gets the report plus the timing, title, node id and page type
                // this screen received, so they carry on to it.
                getRouter("/practice/report").withParcelable("report", data)
                        .withString("timeRecord", timeRecord)
                        .withString("subjectTitle", subjectTitle)
                        .withInt("nodeId", nodeId)
                        .withInt("pageType", pageType)
                        .navigation(getContext(), new NavCallback() {
                            @Override
                            public void onArrival(Postcard postcard) {
                                // 通知做题界面结束
                                EventBus.getDefault().post(data, "answercard_post");
                                // Finishing only on arrival keeps this screen up until the report
                                // page is shown.
                                AnswerCardActivity.this.finish();
                            }
                        });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer_card;
    }
}
