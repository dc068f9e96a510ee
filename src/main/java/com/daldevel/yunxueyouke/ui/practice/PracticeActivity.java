/*
 * Hosts a paged question screen in one of four modes chosen by pageType. It loads the question
 * list through PracticePresenter and builds one QuestionsNewFragment page per question. It then
 * reacts to EventBus tags posted by other screens: answers given, answer-card jumps, switching to
 * analysis, closing, and report data. In modes 1 and 3 it runs a time record and can submit all
 * answers, then opens the report route. In modes 2 and 4 it can delete the current question on the
 * server and then from the pager. Loaded questions live both in mQuesList and in
 * QuestionsDataHolder, and answer events update both.
 */
package com.daldevel.yunxueyouke.ui.practice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.fastjson.JSONObject;
import com.daldevel.baselibrary.base.BaseFragment;
import com.daldevel.baselibrary.base.FragmentBasePagerAdapter;
import com.daldevel.baselibrary.base.databind.BaseBindActivity;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.utils.L;
import com.daldevel.baselibrary.utils.RxCommonUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.api.PostAnswerBody;
import com.daldevel.yunxueyouke.app.Constants;
import com.daldevel.yunxueyouke.bean.QuestionBean;
import com.daldevel.yunxueyouke.bean.QuestionListBean;
import com.daldevel.yunxueyouke.bean.ReportBean;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.databinding.ActivityPracticeBinding;
import com.daldevel.yunxueyouke.uitl.CommonUtil;
import com.daldevel.yunxueyouke.uitl.CountDownTimer;
import com.daldevel.yunxueyouke.widget.PromptDialogFragment2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/practice/practice")
public class PracticeActivity extends BaseBindActivity<PracticePresenter, ActivityPracticeBinding> implements ViewPager.OnPageChangeListener, View.OnClickListener {
    /**
     * Modes 1 and 3 are answering modes with a timer and a submit action. Modes 2 and 4 are
     * wrong-question sets with removal. PracticePresenter picks its endpoints by these same
     * values.
     */
    public final static int PAGE_TYPE_EXAM = 1;
    public final static int PAGE_TYPE_USER_WRONG_SET = 2;
    public final static int PAGE_TYPE_PAST_EXAM = 3;
    public final static int PAGE_TYPE_PAST_EXAM_WRONG_SET = 4;

    @Autowired
    String subjectTitle;
    @Autowired
    int pageType;
    /**
     * Sent to the presenter as the classId of getQuestions, and forwarded to the answer-card and
     * report routes.
     */
    @Autowired
    int nodeId;//知识点id

    private FragmentBasePagerAdapter mPagerAdapter;
    /**
     * Null until getQuestions returns a non-empty list. Its index equals the page position, which
     * is the question's getNo() minus 1.
     */
    private ArrayList<QuestionBean> mQuesList;
    /**
     * Created only in modes 1 and 3 by initQuestionFragment, and set back to null in onDestroy.
     */
    private CountDownTimer mTimeRecord;
    /**
     * Filled either by the answercard_post event or by the submit reply, and passed to the report
     * route.
     */
    private ReportBean mReportBean;
    /**
     * Taken from the question list reply, then sent in the submit body and to the answer card.
     */
    private String SN;
    /**
     * Set once show_analyze arrives. From then on, back opens the report instead of closing the
     * screen, and the last-question toast is no longer shown.
     */
    private boolean isFinishPractice;
    private int mCurrentPos;//当前页面

    @Override
    protected int getLayoutId() {
        return R.layout.activity_practice;
    }

    @Override
    protected void initialize() {
        // Registration is undone in onDestroy, so the @Subscriber methods receive events only
        // while this screen exists.
        EventBus.getDefault().register(this);
        CommonUtil.setStatusBarPadding(this, binder.llTopbar);
        // Exam modes wire the answer-card and submit buttons. Wrong-set modes hide those and the
        // timer and show the remove button instead. A pageType outside 1 to 4 sets up neither
        // group.
        if (pageType == PAGE_TYPE_EXAM || pageType == PAGE_TYPE_PAST_EXAM) {
            binder.tvAnswerCard.setOnClickListener(this);
            binder.tvAnswerDone.setOnClickListener(this);
        } else if (pageType == PAGE_TYPE_USER_WRONG_SET || pageType == PAGE_TYPE_PAST_EXAM_WRONG_SET) {
            binder.tvRemove.setOnClickListener(this);
            binder.tvRemove.setVisibility(View.VISIBLE);
            binder.tvRecordTime.setVisibility(View.INVISIBLE);
            binder.tvAnswerCard.setVisibility(View.GONE);
            binder.tvAnswerDone.setVisibility(View.GONE);
        }
        binder.ivBack.setOnClickListener(this);
        // The load is asynchronous, and the pages are built inside its success callback.
        getQuestionDatas();
    }

    private void initQuestionFragment() {
        // c_size takes the 1-based current number and the total, so a 20-question list starts by
        // showing 1 and 20.
        binder.tvSize.setText(String.format(getString(R.string.c_size), 1, mQuesList.size()));
        binder.tvSubject.setText(subjectTitle);

        String[] mKeys = new String[mQuesList.size()];
        List<Bundle> mArgs = new ArrayList<>();
        // Each page receives its own Bundle holding its 0-based index and the current mode.
        for (int i = 0; i < mQuesList.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("position", i);
            bundle.putInt("pageType", pageType);
            mArgs.add(bundle);
        }
        mPagerAdapter = new FragmentBasePagerAdapter<QuestionsNewFragment>(getSupportFragmentManager(), QuestionsNewFragment.class, mKeys, mArgs);
        binder.mViewPager.setAdapter(mPagerAdapter);
        // Setting the limit to the page count keeps every question page alive while it is off
        // screen, instead of letting it be destroyed and recreated.
        binder.mViewPager.setOffscreenPageLimit(mPagerAdapter.getCount());
        binder.mViewPager.addOnPageChangeListener(this);
        if (pageType == PAGE_TYPE_EXAM || pageType == PAGE_TYPE_PAST_EXAM) {
            // The timer callback writes the elapsed-time text into tvRecordTime. getRecordTime
            // later reads the same record for the answer card and the report.
            mTimeRecord = new CountDownTimer(tag -> binder.tvRecordTime.setText(tag));
            mTimeRecord.startTimeRecord();
        }
    }

    /**
     * 答题EventBus
     *
     * @param bean
     */
    @Subscriber(tag = "question_answered")
    private void onQuestionAnswered(QuestionBean bean) {
        // getNo() is 1-based. With 20 questions, a type-1 answer to number 20 opens the submit
        // dialog at once.
        if (bean.getNo() == mQuesList.size() && bean.getType() == 1) {
            showConfirmDialog();
        }
        if (bean.getType() == 1) {
            // Because getNo() is 1-based, it equals the 0-based index of the next page. Answering
            // number 3, shown on page 2, moves to page 3 after 500 ms.
            RxCommonUtil.delayedOperate(this, 500, tag -> binder.mViewPager.setCurrentItem(bean.getNo()));
        }
        // Both copies are replaced at the same index. This lets getAnsweredQuestionNum, which
        // reads mQuesList, and postAnswers, which reads the holder, see the new answer.
        mQuesList.set(bean.getNo() - 1, bean);
        QuestionsDataHolder.updateItemData(bean.getNo() - 1, bean);
    }

    /**
     * 答题卡condition跳出调用
     *
     * @param pos
     */
    @Subscriber(tag = "question_pos_selected")
    private void onQuestionPositionChanged(int pos) {
        // Jumps straight to the page without a smooth-scroll animation.
        binder.mViewPager.setCurrentItem(pos, false);
    }

    /**
     * 查看解析状态显示调用
     *
     * @param pos
     */
    @Subscriber(tag = "show_analyze")
    private void onShowAnalyze(int pos) {
        // Switches into analysis mode. The flag changes the back behaviour, the timer, answer card
        // and submit views are hidden, and tvTitle is shown.
        isFinishPractice = true;
        binder.mViewPager.setCurrentItem(pos, false);
        binder.tvRecordTime.setVisibility(View.GONE);
        binder.tvAnswerCard.setVisibility(View.GONE);
        binder.tvAnswerDone.setVisibility(View.GONE);
        binder.tvTitle.setVisibility(View.VISIBLE);
    }

    /**
     * 关闭页面
     *
     * @param tag
     */
    @Subscriber(tag = "finish")
    private void onFinish(int tag) {
        // Only FINISH_PARCTICE closes this page; other values are ignored.
        if (tag == Constants.FINISH_PARCTICE) {
            finish();
        }
    }

    @Subscriber(tag = "answercard_post")
    private void onPost(ReportBean report) {
        // Kept for gotoReport, which passes it on when back is pressed after analysis.
        mReportBean = report;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_answer_card:
                // Does nothing until a non-empty question list has loaded.
                if (EmptyUtil.isEmpty(mQuesList)) {
                    return;
                }
                // This listener is set only in modes 1 and 3, so mTimeRecord has been created by
                // the time the list exists.
                getRouter("/practice/answer_card")
                        .withString("timeRecord", mTimeRecord.getRecordTime())
                        .withString("subjectTitle", subjectTitle)
                        .withInt("pageType", pageType)
                        .withString("sn", SN)
                        .withInt("nodeId", nodeId)
                        .navigation(this);
                break;
            case R.id.tv_answer_done:
                if (EmptyUtil.isEmpty(mQuesList)) {
                    return;
                }
                showConfirmDialog();
                break;
            case R.id.tv_remove:
                // Removal runs only after the user confirms it in a dialog.
                showRemoveConfirmDialog();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPos = position;
        // The last-question toast appears only in exam modes before analysis. With 20 questions it
        // shows when position is 19.
        boolean isLastItem = (pageType == PAGE_TYPE_EXAM || pageType == PAGE_TYPE_PAST_EXAM) && !isFinishPractice && (position == mQuesList.size() - 1);
        if (isLastItem) {
            ToastUtil.l(R.string.the_last_question);
        }
        binder.tvSize.setText(String.format(getString(R.string.c_size), position + 1, mQuesList.size()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onBackPressed() {
        // Once analysis has started, back opens the report route; in every other case it just
        // closes the screen.
        if (isFinishPractice) {
            gotoReport();
        } else {
            finish();
        }
    }

    private void gotoReport() {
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
        // Unregisters first, so no event reaches the screen while it is being torn down. It then
        // stops the timer and clears the data that getQuestionDatas saved into
        // QuestionsDataHolder.
        EventBus.getDefault().unregister(this);
        if (mTimeRecord != null) {
            mTimeRecord.stopTimeRecord();
            mTimeRecord = null;
        }
        QuestionsDataHolder.clearData();
        super.onDestroy();
    }

    /**
     * 错题集当前页面删除
     */
    private void removeCurrentFragment() {
        BaseFragment[] fragments = mPagerAdapter.getFragments();
        List<BaseFragment> fragmentList = new ArrayList<>();
        Collections.addAll(fragmentList, fragments);
        // If only one page is left, the screen closes instead of showing an empty pager.
        if (fragmentList.size() > 1) {
            fragmentList.remove(mCurrentPos);
            BaseFragment[] newFragments = fragmentList.toArray(new BaseFragment[fragmentList.size()]);

            // Detaching and then re-attaching the adapter makes the ViewPager rebuild its pages
            // from the new fragment array.
            binder.mViewPager.setAdapter(null);
            mPagerAdapter.setFragments(newFragments);
            binder.mViewPager.setAdapter(mPagerAdapter);
            // The same index is removed from mQuesList so the list stays aligned with the
            // remaining pages.
            mQuesList.remove(mCurrentPos);
            // mCurrentPos now points at the question after the removed one. When the last one was
            // removed, it is clamped to the new last page.
            mCurrentPos = Math.min(mCurrentPos, mQuesList.size() - 1);
            // For example, removing index 4 out of five pages leaves four, so the position becomes
            // min(4, 3) = 3.
            binder.mViewPager.setCurrentItem(mCurrentPos);
            binder.tvSize.setText(String.format(getString(R.string.c_size), mCurrentPos + 1, mQuesList.size()));
        } else {
            finish();
        }
    }

    /**
     * 获取试题已作答数量
     *
     * @return
     */
    private int getAnsweredQuestionNum() {
        int mAnswerNum = 0;
        for (QuestionBean questionBean : mQuesList) {
            // A question counts as answered only if user_answer is neither null nor empty.
            if (!TextUtils.isEmpty(questionBean.getUser_answer())) {
                mAnswerNum++;
            }
        }
        return mAnswerNum;
    }

    private void showConfirmDialog() {
        // When every question is answered, the left-hand choice submits and the other one
        // dismisses. When some are unanswered, the roles swap: left dismisses and the other
        // submits. The labels are chosen by the same flag.
        final boolean all = getAnsweredQuestionNum() == mQuesList.size();
        new PromptDialogFragment2()
                .setContent(all ? getString(R.string.answer_post) : getString(R.string.un_answer_all))
                .setNegativeButton(all ? getString(R.string.check) : getString(R.string.answer_done))
                .setPositiveButton(all ? getString(R.string.answer_done) : getString(R.string.continue_answer))
                .setOnButtonClickListener((prompt, left) -> {
                    if (left) {
                        if (all) {
                            postAnswers();
                        } else {
                            prompt.dismiss();
                        }
                    } else {
                        if (all) {
                            prompt.dismiss();
                        } else {
                            postAnswers();
                        }
                    }
                })
                .show(getSupportFragmentManager());
    }

    private void showRemoveConfirmDialog() {
        new PromptDialogFragment2()
                .setContent(getString(R.string.remove_question))
                .setNegativeButton(getString(R.string.cancel))
                .setPositiveButton(getString(R.string.confirm))
                .setOnButtonClickListener((prompt, left) -> {
                    // Only the left-hand choice starts the removal request.
                    if (left) {
                        wrongQuestionRemove();
                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * 获取question列表
     */
    private void getQuestionDatas() {
        getPresenter().getQuestions(nodeId, pageType).subscribe(new RxCallback<QuestionListBean>() {
            @Override
            public void onSuccess(@Nullable QuestionListBean bean) {
                // An empty list or a reply without data builds no pages and leaves mQuesList null.
                if (bean != null && EmptyUtil.isNotEmpty(bean.getList())) {
                    mQuesList = (ArrayList<QuestionBean>) bean.getList();
                    SN = bean.getSn();
                    // The full reply is saved in the holder, which postAnswers reads back later
                    // when it builds the body.
                    QuestionsDataHolder.getInstance().saveQuestionListBean(bean);
                    // Pages are built only after mQuesList and SN have both been set.
                    initQuestionFragment();
                }
            }
        });
    }

    /**
     * 交卷(post 答案)
     */
    private void postAnswers() {
        PostAnswerBody body = new PostAnswerBody();
        body.setToken(UserBean.getUser().getToken());
        body.setSn(SN);
        List<PostAnswerBody.AnswerList> datas = new ArrayList<>();
        QuestionListBean listBean = QuestionsDataHolder.getInstance().getQuestionListBean();
        // A material question (is_material equal to 1) adds one entry per child in getSon and none
        // for itself; any other question adds one entry. A null answer is sent as an empty string.
        // For example, one ordinary question plus a material question with three children gives
        // four entries.
        for (QuestionBean q : listBean.getList()) {
            if (q.getIs_material() == 1) {
                for (QuestionBean q2 : q.getSon()) {
                    PostAnswerBody.AnswerList bodyItem = new PostAnswerBody.AnswerList();
                    bodyItem.setSn(q2.getSn());
                    bodyItem.setSort_name(q2.getUser_answer() == null ? "" : q2.getUser_answer());
                    datas.add(bodyItem);
                }
            } else {
                PostAnswerBody.AnswerList bodyItem = new PostAnswerBody.AnswerList();
                bodyItem.setSn(q.getSn());
                bodyItem.setSort_name(q.getUser_answer() == null ? "" : q.getUser_answer());
                datas.add(bodyItem);
            }
        }
        body.setAnswers(datas);
        // The body is converted to a fastjson JSONObject, logged, and then handed to the overload
        // that sends it.
        JSONObject json = (JSONObject) JSONObject.toJSON(body);
        L.i(json.toString());
        postAnswers(json);
    }

    private void postAnswers(JSONObject body) {
        getPresenter().postAnswers(body, pageType).subscribe(new RxCallback<ReportBean>() {
            @Override
            public void onSuccess(@Nullable ReportBean bean) {
                // The elapsed time is read before the timer stops. The timer is stopped only when
                // the report route is reached.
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
                                mTimeRecord.stopTimeRecord();
                            }
                        });
                // Broadcasts "refresh" under the refresh_practice_statistics tag to any subscriber
                // listening for it.
                EventBus.getDefault().post("refresh", "refresh_practice_statistics");
            }
        });
    }

    private void wrongQuestionRemove() {
        // Ignores removal until a list has loaded.
        if (mQuesList == null || mQuesList.isEmpty()) return;
        QuestionBean bean = mQuesList.get(mCurrentPos);
        String sn = bean.getSn();
        // The page is removed locally only after the server call emits a result.
        getPresenter().wrongQuestionRemove(sn, pageType).subscribe(result -> removeCurrentFragment());
    }
}
