/*
 * Shows a list of questions one per page, swiped sideways, and lets the user answer them. pageType
 * selects between exam modes, which have a timer, an answer card and a submit button, and
 * wrong-question-set modes, which have a remove button and show answers from the start. initialize
 * wires the views, then getQuestions loads the list through the presenter; only a non-empty result
 * sets mQuesList and starts the timer in initQuestions. Answers are written into the QuestionBean
 * objects in mQuesList, which postAnswers turns into a JSON body before opening the report screen.
 * EventBus subscriptions registered in initialize and removed in onDestroy let other screens jump
 * to a question, switch to analysis mode or close this screen.
 */
package com.daldevel.yunxueyouke.ui.practice.new_practice;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.fastjson.JSONObject;
import com.daldevel.baselibrary.base.SelectedAdapter;
import com.daldevel.baselibrary.base.databind.BaseBindActivity;
import com.daldevel.baselibrary.network.ApiException;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.utils.L;
import com.daldevel.baselibrary.utils.RxCommonUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.api.PostAnswerBody;
import com.daldevel.yunxueyouke.app.Constants;
import com.daldevel.yunxueyouke.bean.AnswerBean;
import com.daldevel.yunxueyouke.bean.OnceAnswer;
import com.daldevel.yunxueyouke.bean.QuestionBean;
import com.daldevel.yunxueyouke.bean.QuestionListBean;
import com.daldevel.yunxueyouke.bean.ReportBean;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.databinding.ActivityNewPracticeBinding;
import com.daldevel.yunxueyouke.ui.practice.PracticePresenter;
import com.daldevel.yunxueyouke.ui.practice.QuestionsDataHolder;
import com.daldevel.yunxueyouke.uitl.CommonUtil;
import com.daldevel.yunxueyouke.uitl.CountDownTimer;
import com.daldevel.yunxueyouke.widget.PromptDialogFragment2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Function: 答题界面
 *
 */
@Route(path = "/new_practice/new_practice")
public class NewPracticeActivity extends BaseBindActivity<PracticePresenter, ActivityNewPracticeBinding> implements View.OnClickListener {
    /**
     * Values of pageType: 1 and 3 are exam modes, 2 and 4 are wrong-question sets.
     */
    public static final int PAGE_TYPE_EXAM = 1;
    public static final int PAGE_TYPE_USER_WRONG_SET = 2;
    public static final int PAGE_TYPE_PAST_EXAM = 3;
    public static final int PAGE_TYPE_PAST_EXAM_WRONG_SET = 4;

    /**
     * Filled from the "pageType" extra; a missing extra gives 0, which matches none of the four
     * modes.
     */
    @Autowired
    int pageType;
    @Autowired
    String subjectTitle;
    @Autowired
    int nodeId;
    /**
     * Created only in exam modes, and only after questions load; null before that and in wrong-set
     * modes.
     */
    private CountDownTimer mTimeRecord;//计时器
    /**
     * Index of the first visible page, updated on every scroll and 0 before the first one; used
     * for removal and for per-question statistics.
     */
    private int mCurrentPos;
    /**
     * Null until getQuestions succeeds with a non-empty list; the same list is then handed to the
     * adapter with setNewData.
     */
    private ArrayList<QuestionBean> mQuesList;
    private QuestionsAdapter mQuestionsAdapter;
    /**
     * Paper serial from the list response, sent with the submitted answers and to the answer card.
     */
    private String mSN;
    /**
     * 标识操作，用于是否显示试题解析对应题目
     */
    private boolean isFinishPractice;
    /**
     * Report from the last successful submit; gotoReport passes it on and it stays null if nothing
     * was submitted from this screen.
     */
    private ReportBean mReportBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_practice;
    }

    @Override
    protected void initialize() {
        // Registering first lets the subscriber methods below receive position, analysis and
        // finish events while this screen is alive.
        EventBus.getDefault().register(this);
        CommonUtil.setStatusBarPadding(this, binder.llTopbar);
        binder.ivBack.setOnClickListener(this);
        // Any value outside 1 to 4 gets only the back button.
        if (pageType == PAGE_TYPE_EXAM || pageType == PAGE_TYPE_PAST_EXAM) {
            binder.tvAnswerCard.setOnClickListener(this);
            binder.tvAnswerDone.setOnClickListener(this);
        } else if (pageType == PAGE_TYPE_USER_WRONG_SET
                || pageType == PAGE_TYPE_PAST_EXAM_WRONG_SET) {
            binder.tvRemove.setOnClickListener(this);
            binder.tvRemove.setVisibility(View.VISIBLE);
            binder.tvRecordTime.setVisibility(View.INVISIBLE);
            binder.tvAnswerCard.setVisibility(View.GONE);
            binder.tvAnswerDone.setVisibility(View.GONE);
        }

        // mQuesList is still null here; the questions reach the adapter later through setNewData
        // in getQuestions.
        mQuestionsAdapter = new QuestionsAdapter(R.layout.item_question, mQuesList);
        mQuestionsAdapter.setOnAnswerItemClickListener(new QuestionsAdapter.OnAnswerItemClickListener() {
            @Override
            public void onAnswerItemClick(SelectedAdapter mAdapter, QuestionBean bean, AnswerBean answerBean) {
                answerTheQuestion(mAdapter, bean, answerBean);
            }
        });
        // Wrong-set modes show the answers immediately, while exam modes keep them hidden until
        // analysis mode.
        mQuestionsAdapter.setAnswerDone(pageType == PAGE_TYPE_USER_WRONG_SET
                || pageType == PAGE_TYPE_PAST_EXAM_WRONG_SET);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binder.mRecyclerView.setLayoutManager(layoutManager);
        binder.mRecyclerView.setAdapter(mQuestionsAdapter);
        // The snap helper makes each swipe stop on one whole question, so the first visible
        // position is the current question.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binder.mRecyclerView);

        //RecyclerView横滑时的监听事件
        binder.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The counter shows the position 1-based: for example, position 2 of a 10-question
                // list is shown as 3 and 10 in the c_size format.
                mCurrentPos = layoutManager.findFirstVisibleItemPosition();
                binder.tvSize.setText(String.format(getString(R.string.c_size), mCurrentPos + 1, mQuesList.size()));

                L.i("fuckpos:" + mCurrentPos);
                if (isFinishPractice) {
                    // In analysis mode each page reached asks for its statistics; the request is
                    // skipped for questions that already have a rate.
                    getQuestionOnceAnswerStatistics(mCurrentPos);
                }
            }
        });
        // Loading is asynchronous, so the counter, title and timer are set later, in
        // initQuestions.
        getQuestions();
    }

    /**
     * Runs only after a non-empty list has loaded. It sets the counter to question 1 and the
     * subject title, and in exam modes starts the timer, whose ticks are written to tvRecordTime.
     */
    private void initQuestions() {
        binder.tvSize.setText(String.format(getString(R.string.c_size), 1, mQuesList.size()));
        binder.tvSubject.setText(subjectTitle);
        if (pageType == PAGE_TYPE_EXAM
                || pageType == PAGE_TYPE_PAST_EXAM) {
            mTimeRecord = new CountDownTimer((count) -> binder.tvRecordTime.setText(count));
            mTimeRecord.startTimeRecord();
        }
    }

    @Subscriber(tag = "question_pos_selected")
    private void onQuestionPositionChanged(int position) {
        // Jumps without animation to the position posted on the question_pos_selected tag.
        binder.mRecyclerView.scrollToPosition(position);
    }

    @Subscriber(tag = "show_analyze")
    private void onShowAnalyze(int position) {
        // Switches to analysis mode: the adapter shows the answers, and the timer text, answer
        // card and submit button are replaced by the title.
        isFinishPractice = true;
        binder.mRecyclerView.scrollToPosition(position);
        mQuestionsAdapter.setAnswerDone(true);
        binder.tvRecordTime.setVisibility(View.GONE);
        binder.tvAnswerCard.setVisibility(View.GONE);
        binder.tvAnswerDone.setVisibility(View.GONE);
        binder.tvTitle.setVisibility(View.VISIBLE);
    }

    @Subscriber(tag = "finish")
    private void onFinish(int code) {
        // Only FINISH_PARCTICE closes this screen; other codes on the "finish" tag are ignored.
        if (code == Constants.FINISH_PARCTICE) {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_answer_card:
                // Ignored until questions have loaded, because the timer and mSN only exist after
                // that.
                if (mQuesList == null || mQuesList.isEmpty()) return;
                getRouter("/practice/answer_card")
                        .withString("timeRecord", mTimeRecord.getRecordTime())
                        .withString("subjectTitle", subjectTitle)
                        .withInt("pageType", pageType)
                        .withString("sn", mSN)
                        .withInt("nodeId", nodeId)
                        .navigation(this);
                break;
            case R.id.tv_answer_done:
                // The same guard stops the submit dialog before any questions have loaded.
                if (mQuesList == null || mQuesList.isEmpty()) return;
                showConfirmDialog();
                break;
            case R.id.tv_remove:
                showRemoveConfirmDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Records the user's choice on the bean. Type 1 takes the tapped option's sort name. Any other
     * type joins the sort names of every selected option in ascending index order: selected
     * positions 2 and 0 over options A, B, C give "AC".
     */
    private void answerTheQuestion(SelectedAdapter mAdapter, QuestionBean bean, AnswerBean answerBean) {
        if (bean.getType() == 1) {
            bean.setUser_answer(answerBean.getSort_name());
        } else {
            List<Integer> list = mAdapter.getSelectedList();
            Collections.sort(list);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                sb.append(((AnswerBean) mAdapter.getItem(list.get(i))).getSort_name());
            }
            bean.setUser_answer(sb.toString());
        }

        if (mCurrentPos < mQuesList.size()
                && bean.getType() == 1) {
            // Only for type 1, after 500 ms, it scrolls to index getNo(). Because question numbers
            // are 1-based, that index is the next page.
            RxCommonUtil.delayedOperate(this, 500, t -> binder.mRecyclerView.smoothScrollToPosition(bean.getNo()));
        }
        // Writes the bean back at index getNo() - 1, so the numbers must be 1-based and follow the
        // list order; a number of 0 or above the list size throws.
        mQuesList.set(bean.getNo() - 1, bean);
    }

    /**
     * Called only after the server confirms the removal; it drops the question at mCurrentPos and
     * redraws every page.
     */
    private void removeDeletedItem() {
        mQuesList.remove(mCurrentPos);
        mQuestionsAdapter.notifyDataSetChanged();
        // Scrolls to the previous item when the removed index was above 1 and is still inside the
        // shortened list; otherwise it scrolls to the removed index, kept inside the list.
        if (mQuesList.isEmpty()) return;
        // For example, removing index 3 from 6 questions leaves 5, so it scrolls to 2; removing
        // index 5 leaves 5, so it scrolls to min(5, 4) = 4.
        binder.mRecyclerView.smoothScrollToPosition((mCurrentPos > 1 && mCurrentPos < mQuesList.size()) ? (mCurrentPos - 1) : Math.min(mCurrentPos, mQuesList.size() - 1));
    }

    //已答题目数量
    private int getAnsweredQuestionNum() {
        int answerSum = 0;
        for (QuestionBean bean : mQuesList) {
            // A null or empty answer counts as unanswered.
            if (!TextUtils.isEmpty(bean.getUser_answer())) answerSum++;
        }
        return answerSum;
    }

    /**
     * flag is true when every question is answered. In that case the positive button submits and
     * the negative one only closes the dialog. Otherwise the positive button closes the dialog so
     * the user can keep answering, and the negative one submits anyway, unless nothing is answered
     * at all, which shows a toast and leaves the dialog open.
     */
    private void showConfirmDialog() {
        int answerNum = getAnsweredQuestionNum();
        boolean flag = answerNum == mQuesList.size();
        new PromptDialogFragment2().setContent(getString(flag ? R.string.answer_post
                : R.string.un_answer_all))
                .setNegativeButton(getString(flag ? R.string.check : R.string.answer_done))
                .setPositiveButton(getString(flag ? R.string.answer_done : R.string.continue_answer))
                .setOnButtonClickListener((dialog, isPositiveButton) -> {
                    if (isPositiveButton) {
                        if (flag) {
                            postAnswers();
                        } else {
                            dialog.dismiss();
                        }
                    } else {
                        if (flag) {
                            dialog.dismiss();
                        } else {
                            if (answerNum == 0) {
                                ToastUtil.s(R.string.no_answer);
                                return;
                            }
                            postAnswers();
                        }
                    }
                }).show(getSupportFragmentManager());
    }

    private void showRemoveConfirmDialog() {
        new PromptDialogFragment2().setContent(getString(R.string.remove_question))
                .setNegativeButton(getString(R.string.cancel))
                .setPositiveButton(getString(R.string.confirm))
                .setOnButtonClickListener((dialog, isPositiveButton) -> {
                    // Only the confirm button sends the removal; cancel just lets the dialog
                    // close.
                    if (isPositiveButton) {
                        wrongQuestionRemove();
                    }
                }).show(getSupportFragmentManager());
    }

    /**
     * 获取考卷或错题集
     */
    private void getQuestions() {
        // A null or empty list changes nothing: mQuesList stays null, the timer never starts, and
        // the answer card and submit buttons do nothing. A non-empty list is also saved in the
        // single QuestionsDataHolder instance.
        getPresenter().getQuestions(nodeId, pageType)
                .subscribe(new RxCallback<QuestionListBean>() {
                    @Override
                    public void onSuccess(@Nullable QuestionListBean bean) {
                        if (bean != null && EmptyUtil.isNotEmpty(bean.getList())) {
                            // The cast assumes the response list is an ArrayList.
                            mQuesList = (ArrayList<QuestionBean>) bean.getList();
                            mQuestionsAdapter.setNewData(mQuesList);
                            mSN = bean.getSn();
                            QuestionsDataHolder.getInstance().saveQuestionListBean(bean);
                            initQuestions();
                        }
                    }
                });
    }

    //获取单道题目答题统计
    private void getQuestionOnceAnswerStatistics(int position) {
        QuestionBean questionBean = mQuesList.get(position);
        // A question is requested again only while its rate is still empty.
        if (EmptyUtil.isNotEmpty(questionBean.getAnswer_rate())) return;
        getPresenter().getQuestionOnceAnswer(questionBean.getSn(), pageType)
                .subscribe(new RxCallback<OnceAnswer>() {
                    @Override
                    public void onSuccess(@Nullable OnceAnswer data) {
                        if (data != null) {
                            questionBean.setAnswer_num(data.getNum());
                            questionBean.setAnswer_rate(data.getRate());
                            // Stores the count and rate on the shared bean and refreshes that
                            // page.
                            mQuestionsAdapter.updataOnceAnswerStatistics(position, questionBean);
                        }
                    }

                    @Override
                    public void onApiException(ApiException e) {

                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                    }
                });
    }

    /**
     * 提交答案
     */
    private void postAnswers() {
        // Builds one entry per question in list order, with an empty sort_name for unanswered
        // ones, plus the user token and the paper serial.
        PostAnswerBody body = new PostAnswerBody();
        body.setToken(UserBean.getUser().getToken());
        body.setSn(mSN);
        List<PostAnswerBody.AnswerList> answers = new ArrayList<>();
        for (QuestionBean questionBean : mQuesList) {
            PostAnswerBody.AnswerList item = new PostAnswerBody.AnswerList();
            item.setSn(questionBean.getSn());
            item.setSort_name(questionBean.getUser_answer() == null ? "" : questionBean.getUser_answer());
            answers.add(item);
        }
        body.setAnswers(answers);
        // fastjson converts the body bean into a JSONObject, which is logged and then sent.
        JSONObject jObject = (JSONObject) JSONObject.toJSON(body);
        L.i(jObject.toString());
        postAnswers(jObject);
    }

    private void postAnswers(JSONObject jsonObject) {
        getPresenter().postAnswers(jsonObject, pageType)
                .subscribe(new RxCallback<ReportBean>() {
                    @Override
                    public void onSuccess(@Nullable ReportBean bean) {
                        // Kept so that pressing back after analysis can reopen the same report.
                        mReportBean = bean;
                        getRouter("/practice/report")
                                .withString("timeRecord", mTimeRecord.getRecordTime())
                                .withParcelable("report", bean)
                                .withString("subjectTitle", subjectTitle)
                                .withInt("nodeId", nodeId)
                                .withInt("pageType", pageType)
                                .navigation(getActivity(), new NavCallback() {
                            @Override
                            public void onArrival(Postcard postcard) {
                                // The timer stops only once the report screen has actually been
                                // reached.
                                mTimeRecord.stopTimeRecord();
                            }
                        });
                        // Posts "refresh" on the refresh_practice_statistics tag after every
                        // successful submit.
                        EventBus.getDefault().post("refresh", "refresh_practice_statistics");
                    }
                });
    }

    /**
     * 删除错题
     */
    private void wrongQuestionRemove() {
        // The server removal uses the sn of the question at mCurrentPos; the local list changes
        // only in the success callback.
        if (mQuesList == null || mQuesList.isEmpty()) return;
        String sn = mQuesList.get(mCurrentPos).getSn();
        getPresenter().wrongQuestionRemove(sn, pageType)
                .subscribe(result -> {
                    removeDeletedItem();
                });
    }

    @Override
    public void onBackPressed() {
        // In analysis mode, back returns to the report instead of closing the screen.
        if (isFinishPractice) {
            gotoReport();
        } else {
            finish();
        }
    }

    private void gotoReport() {
        // Sends the same extras as the route taken after a submit, using the stored report.
        getRouter("/practice/report")
                .withString("timeRecord", mTimeRecord.getRecordTime())
                .withParcelable("report", mReportBean)
                .withString("subjectTitle", subjectTitle)
                .withInt("nodeId", nodeId)
                .withInt("pageType", pageType)
                .navigation(getActivity());
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus and stops the timer, so neither keeps using this screen after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
        if (mTimeRecord != null) {
            mTimeRecord.stopTimeRecord();
            mTimeRecord = null;
        }
        super.onDestroy();
    }

}
