/*
 * Runs one evaluation quiz as a horizontal pager that shows one question at a time. initialize
 * wires the adapter, snap helper and scroll listener, then getQuestions loads the list into
 * mQuesList. Picking an option records its point on the question and auto-advances, while the
 * scroll listener keeps the subject and "n of total" labels in step with mCurrentPos. Reaching the
 * last page installs a Submit action that, after confirmation, totals the points, posts them with
 * the test id from the load and opens the report screen. mQuesList, mCurrentPos and mTestId are
 * shared by these steps and hold loaded values only after the load succeeds.
 */
package com.daldevel.yunxueyouke.ui.eloquence.evaluation;

import android.support.annotation.Nullable;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.fastjson.JSONObject;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.DisplayUtil;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.utils.L;
import com.daldevel.baselibrary.utils.RxCommonUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.api.PostEvaluationBody;
import com.daldevel.yunxueyouke.bean.QuestionBean2;
import com.daldevel.yunxueyouke.bean.QuestionListBean2;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.databinding.ActivityNewPracticeBinding;
import com.daldevel.yunxueyouke.ui.eloquence.EloquencePresenter;
import com.daldevel.yunxueyouke.widget.CustomLinearLayoutManager;
import com.daldevel.yunxueyouke.widget.PromptDialogFragment2;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/eloguence/evaluation/evaluation")
public class EvaluationActivity extends BaseToolbarActivity<EloquencePresenter, ActivityNewPracticeBinding> {


    /**
     * Evaluation to load questions for, filled from the "mEvaluationId" extra. It is also passed
     * to the report screen as qId.
     */
    @Autowired
    int mEvaluationId;
    /**
     * Used as the toolbar title and as the label sent with the EvaluationSubmit analytics event.
     */
    @Autowired
    String mTitle;

    private QuestionsAdapter2 mQuestionsAdapter2;
    /**
     * Stays null until getQuestions succeeds. The scroll listener, the Submit check and
     * createPostBody all index into or iterate this list.
     */
    private List<QuestionBean2> mQuesList;
    /**
     * Assigned only in onScrolled, so it stays 0 until the first scroll callback.
     */
    private int mCurrentPos; //记录当前滚动的position
    /**
     * Kept as a field so horizontal scrolling can be toggled: selectQuestionOption enables it for
     * the auto-advance and disables it again afterwards.
     */
    private CustomLinearLayoutManager mLayoutManager;
    /**
     * Test id returned with the questions and echoed back as test_id in the post body.
     */
    private String mTestId;

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder().build(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_practice;
    }


    @Override
    protected void initialize() {

        getToolbar().setToolbarTitle(mTitle);

        binder.tvSubject.setTextSize(14f);
        //Recycleview设置
        mQuestionsAdapter2 = new QuestionsAdapter2(R.layout.item_question, null);
        // Option taps are forwarded to selectQuestionOption with the tapped question, the option
        // and its adapter position.
        mQuestionsAdapter2.setOnOptionItemClickListener(new QuestionsAdapter2.OnOptionItemClickListener() {
            @Override
            public void onAnswerItemClick(QuestionBean2 question, QuestionBean2.SubBean option, int position) {
                selectQuestionOption(question, option, position);
            }
        });

        // Uses a layout manager whose horizontal scrolling can be switched on and off from code.
        mLayoutManager = new CustomLinearLayoutManager(this);
        mLayoutManager.setOrientation(CustomLinearLayoutManager.HORIZONTAL);
        binder.mRecyclerView.setLayoutManager(mLayoutManager);
        binder.mRecyclerView.setAdapter(mQuestionsAdapter2);


        // PagerSnapHelper settles each scroll on a single item, so exactly one question rests in
        // view.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(binder.mRecyclerView);
        binder.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Recomputed on every scroll callback. With 5 questions, reaching the last page
                // gives mCurrentPos 4, and the label is formatted through c_size with 5 and 5.
                mCurrentPos = mLayoutManager.findFirstVisibleItemPosition();
                binder.tvSubject.setText(mQuesList.get(mCurrentPos).getType_text());
                binder.tvSize.setText(String.format(getString(R.string.c_size), mCurrentPos + 1, mQuesList.size()));

                // On the last page a toast is shown, with a different one for a single-question
                // test, and the Submit action is installed. Because this runs on every scroll
                // callback at that position, the toast and setup can happen more than once.
                if (mCurrentPos == mQuesList.size() - 1) {
                    if (mQuesList.size() == 1) {
                        ToastUtil.s(R.string.only_one_question);
                    } else {
                        ToastUtil.s(R.string.the_last_question);
                    }
                    //提交
                    resetToolbarRightText();
                }
                L.i("fuckpos:" + mCurrentPos);

            }


        });

        // Questions are requested only after the adapter and listeners are in place, so the loaded
        // list is shown and tracked as soon as it arrives.
        getQuestions();
    }

    /**
     * Replaces the toolbar's right text with a Submit action and restyles it as a padded,
     * blue-bordered button.
     */
    private void resetToolbarRightText() {
        getToolbar().showTextRight(R.string.submit, v -> {
            // Checks only the question on the current page, which is the last one when this action
            // is installed. Any other unanswered question simply adds nothing to the total in
            // createPostBody.
            if (EmptyUtil.isEmpty(mQuesList.get(mCurrentPos).getUserGetPoint())) {
                ToastUtil.l(R.string.un_answer_all2);
            } else {
                showConfirmDialog();
            }

        });

        TextView tvRight = getToolbar().getRightTextView();
        // Height is set to WRAP_CONTENT so the bordered background sizes to the text plus the 5dp
        // horizontal padding set next.
        tvRight.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        tvRight.setPadding(DisplayUtil.dip2px(EvaluationActivity.this, 5), 0, DisplayUtil.dip2px(EvaluationActivity.this, 5), 0);
        tvRight.setTextColor(getResources().getColor(R.color.color_main_blue));
        tvRight.setBackground(getResources().getDrawable(R.drawable.shape_radius_border_blue_2dp));
    }

    /**
     * 选择题目选项回调
     *
     * @param question
     * @param option
     * @param position
     */
    private void selectQuestionOption(QuestionBean2 question, QuestionBean2.SubBean option, int position) {
        // Horizontal scrolling is enabled first, so the layout manager lets the
        // smoothScrollToPosition below move the pager.
        mLayoutManager.setCanHorizontallyScroll(true);
        // Stores the chosen option's point on the question. An empty point later counts as
        // unanswered, both for the Submit check and for the total.
        question.setUserGetPoint(option.getPoint());
        mQuesList.set(position, question);
        L.i("subSn:" + option.getSn() + "subPoint:" + option.getPoint());

        // After a 400 ms pause the pager scrolls to the next position. Horizontal scrolling is
        // switched off again 500 ms after that, 900 ms after the tap in all.
        if (mCurrentPos < mQuesList.size()) {
            RxCommonUtil.delayedOperate(this, 400, aLong -> {
                binder.mRecyclerView.smoothScrollToPosition(position + 1);
                RxCommonUtil.delayedOperate(this, 500, aLong1 -> {
                    mLayoutManager.setCanHorizontallyScroll(false);
                });

            });
        }
    }


    /**
     * Asks for confirmation before submitting. Only the positive button logs the EvaluationSubmit
     * event with the title and posts the answers.
     */
    private void showConfirmDialog() {
        new PromptDialogFragment2().setContent(getString(R.string.answer_post))
                .setNegativeButton(getString(R.string.cancel))
                .setPositiveButton(getString(R.string.confirm))
                .setOnButtonClickListener((dialog, bool) -> {
                    if (bool) {
                        MobclickAgent.onEvent(getActivity(), "EvaluationSubmit", mTitle);
                        //提交测试结果
                        postAnswers();
                    }
                }).show(getSupportFragmentManager());
    }

    /**
     * Shown from onBackPressed; the activity finishes only when the user confirms.
     */
    private void showQuitDialog() {
        new PromptDialogFragment2().setContent(getString(R.string.evaluation_quit))
                .setNegativeButton(getString(R.string.cancel))
                .setPositiveButton(getString(R.string.confirm))
                .setOnButtonClickListener((dialog, bool) -> {
                    if (bool) {
                        finish();
                    }
                }).show(getSupportFragmentManager());
    }


    /**
     * Loads the questions for mEvaluationId. On a null response or an empty list nothing changes,
     * so mQuesList and the labels keep their previous state.
     */
    private void getQuestions() {
        getPresenter()
                .evaluationQuestions(mEvaluationId)
                .subscribe(new RxCallback<QuestionListBean2>() {
                    @Override
                    public void onSuccess(@Nullable QuestionListBean2 questionListBean2) {
                        if (questionListBean2 != null && EmptyUtil.isNotEmpty(questionListBean2.getEx())) {
                            mQuesList = questionListBean2.getEx();
                            mQuestionsAdapter2.setNewData(mQuesList);
                            mTestId = questionListBean2.getTest_id();
                            binder.tvSubject.setText(questionListBean2.getEx().get(0).getType_text());
                            binder.tvSize.setText(String.format(getString(R.string.c_size), 1, mQuesList.size()));
                            // Starts on the first question, matching the "1 of N" label set just
                            // above.
                            binder.mRecyclerView.scrollToPosition(0);
                        }
                    }
                });
    }


    //传回结果Json
    private JSONObject createPostBody() {

        // Sums the stored points of answered questions; for example, points "3", "0" and an empty
        // one give a total of 3. Each point must parse as an int, or Integer.valueOf throws
        // NumberFormatException.
        int total = 0;
        for (QuestionBean2 q : mQuesList) { //统计总分
            if (EmptyUtil.isNotEmpty(q.getUserGetPoint())) {
                total += Integer.valueOf(q.getUserGetPoint());
            }
        }

        PostEvaluationBody postBody = new PostEvaluationBody();
        postBody.setToken(UserBean.getUser().getToken());
        // The category id is held as a string and parsed here; postAnswers has already rejected an
        // empty one.
        postBody.setI_cate_id(Integer.valueOf(UserBean.getUser().getCateId()));
        postBody.setTest_id(mTestId);
        postBody.setPoint(total);
        List<PostEvaluationBody.OptionList> answer = new ArrayList<>();
        // Every question is listed, answered or not, with its id and its selection.
        for (QuestionBean2 q : mQuesList) {
            PostEvaluationBody.OptionList que = new PostEvaluationBody.OptionList();
            que.setId(q.getId());
            que.setSelected(q.getSelected() == null ? "" : q.getSelected());  //不允许出现null
            answer.add(que);
        }
        postBody.setAnswer(answer);

        // fastjson converts the bean to a JSONObject through its getters, and that object is
        // handed to evaluationPost.
        JSONObject jsObj = (JSONObject) JSONObject.toJSON(postBody);
        return jsObj;
    }

    /**
     * 提交答案
     */
    private void postAnswers() {
        // These guards run before the body is built, because createPostBody parses the category id
        // and iterates mQuesList.
        if (EmptyUtil.isEmpty(UserBean.getUser().getCateId())) {
            ToastUtil.s(R.string.params_error);
            return;
        }
        if (EmptyUtil.isEmpty(mQuesList)) {
            ToastUtil.s(R.string.data_error);
            return;
        }
        // On success the report bean goes to the report route, with mEvaluationId as qId. finish
        // runs in onArrival, so this screen stays open until the report screen has been reached.
        getPresenter().evaluationPost(createPostBody())
                .subscribe(evaluationReportBean -> {
                    getRouter("/eloguence/evaluation/report")
                            .withInt("qId", mEvaluationId)
                            .withParcelable("report", evaluationReportBean)
                            .navigation(getActivity(), new NavCallback() {
                                @Override
                                public void onArrival(Postcard postcard) {
                                    finish();
                                }
                            });
                });
    }

    /**
     * Back press asks for confirmation instead of leaving directly.
     */
    @Override
    public void onBackPressed() {
        showQuitDialog();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return super.onTouchEvent(event);
    }

}
