/*
 * Shows one standalone question as a lazily loaded page and is marked deprecated. It reads the
 * bean from the "questionBean" argument and treats type 2 as multiple choice and every other type
 * as single choice. A tap on an option builds the user's answer and posts the bean under
 * "question_answered"; the holder is not updated. The analysis footer is added when an answer
 * already exists at setup or when "show_analyze" arrives. Answer statistics are fetched in
 * onUserVisible, only after analysis was requested and until one fetch succeeds. Event
 * registration follows the view's lifecycle.
 */
package com.daldevel.yunxueyouke.ui.practice;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daldevel.baselibrary.base.BaseRVHolder;
import com.daldevel.baselibrary.base.SelectedAdapter;
import com.daldevel.baselibrary.base.databind.BaseBindLazyFragment;
import com.daldevel.baselibrary.network.ApiException;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.AnswerBean;
import com.daldevel.yunxueyouke.bean.OnceAnswer;
import com.daldevel.yunxueyouke.bean.QuestionBean;
import com.daldevel.yunxueyouke.databinding.FragmentQuestionBinding;
import com.daldevel.yunxueyouke.databinding.LayoutAnswerAnalyzeBinding;
import com.daldevel.yunxueyouke.uitl.CommonUtil;
import com.zzhoujay.richtext.RichText;

import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Deprecated
public class QuestionsFragment extends BaseBindLazyFragment<PracticePresenter, FragmentQuestionBinding> {

    QuestionBean mQuestionBean;

    /**
     * isMultiItem is true only for type 2. isAlreadyAnalyze keeps the footer from being added
     * twice.
     */
    private boolean isMultiItem, isAnswerDone, isAlreadyAnalyze;
    /**
     * 是否显示解析
     */
    private boolean isShowAnalyze;
    private SelectedAdapter<AnswerBean> mAdapter;

    LayoutAnswerAnalyzeBinding mLayoutAnalyze;
    private int mPageType;
    /**
     * Set only when a fetch returns data, so later visibility changes do not fetch again.
     */
    boolean isLoadedStatistice;

    public QuestionsFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so events are only received while the
        // view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initEventAndData() {
        RichText.initCacheDir(getActivity());
        mPageType = getArguments().getInt("pageType");

        mQuestionBean = getArguments().getParcelable("questionBean");
        if (mQuestionBean == null) {
            return;
        }

        isMultiItem = mQuestionBean.getType() == 2;
        isAnswerDone = !TextUtils.isEmpty(mQuestionBean.getUser_answer());
        // Only two labels exist here; types other than 2 are labelled single choice.
        binder.tvTitleType.setText(getString(isMultiItem ? R.string.mulit_choice_question : R.string.single_choice_question));
        CommonUtil.setRichText(getActivity(), mQuestionBean.getTitle(), binder.tvTitle, true);//设置标题
        setQuestionData();
    }

    @Subscriber(tag = "show_analyze")
    private void onShowAnalyze(int position) {
        isShowAnalyze = true;
        isAnswerDone = true;
        // addAnalyzeLayout uses mAdapter, which setQuestionData assigns during initEventAndData.
        if (!isAlreadyAnalyze) {
            addAnalyzeLayout();
        }
    }

    @Override
    public void onUserVisible() {
        // Fetches only for types up to 4, only after show_analyze, and only until a fetch
        // succeeds.
        if (mQuestionBean.getType() <= 4 && isShowAnalyze && !isLoadedStatistice) {
            getQuestionOnceAnswerStatistics();
        }
    }

    /**
     * 获取题目的答题统计
     */
    final void getQuestionOnceAnswerStatistics() {
        ((PracticePresenter) getPresenter())
                .getQuestionOnceAnswer(mQuestionBean.getSn(), mPageType)
                .subscribe(new RxCallback<OnceAnswer>() {
                    @Override
                    public void onSuccess(@Nullable OnceAnswer once) {
                        // A null response leaves the flag false, so the next time the page becomes
                        // visible it tries again.
                        if (once != null) {
                            mQuestionBean.setAnswer_num(once.getNum());
                            mQuestionBean.setAnswer_rate(once.getRate());
                            isLoadedStatistice = true;
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Turns the rate text into a refresh prompt. A tap on it sends the request
                        // again.
                        mLayoutAnalyze.tvCorrectRate.setText(R.string.click_to_refresh);
                        mLayoutAnalyze.tvCorrectRate.setOnClickListener(v -> {
                            getQuestionOnceAnswerStatistics();
                        });
                    }

                    // This override does nothing, so an API exception that reaches it neither
                    // changes the rate text nor offers a retry.
                    @Override
                    public void onApiException(ApiException e) {
                    }
                });
    }

    /**
     * 添加 解析界面
     */
    private void addAnalyzeLayout() {
        // Inflated against the RecyclerView for layout params only. The adapter attaches it as a
        // footer.
        mLayoutAnalyze = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_answer_analyze, binder.mRecyclerView, false);
        mLayoutAnalyze.setQuestion(mQuestionBean);
        mAdapter.addFooterView(mLayoutAnalyze.getRoot());
        if (TextUtils.isEmpty(mQuestionBean.getAnalysis())) {
            mLayoutAnalyze.tvAnalysis.setText(R.string.no_analysis);
        } else {
            CommonUtil.setRichText(getActivity(), mQuestionBean.getAnalysis(), mLayoutAnalyze.tvAnalysis, true);
        }
        // Selection is turned off once analysis is shown. Unlike the child page, this step never
        // starts the statistics request itself.
        mAdapter.setSelectMode(false);
        isAlreadyAnalyze = true;
    }

    private void setQuestionData() {
        mAdapter = new SelectedAdapter<AnswerBean>(R.layout.item_answer) {
            @Override
            public void onBindVH(BaseRVHolder vh, AnswerBean item, int position) {
                vh.setText(R.id.tv_tag, item.getSort_name());
                AppCompatTextView textView = vh.getView(R.id.tv_answer);
                // The option title is rendered as given, without removing paragraph tags.
                CommonUtil.setRichText(getActivity(), item.getTitle(), textView, false);
                boolean isSelected = vh.itemView.isSelected();
                boolean isUserAnswer = false;
                if (isMultiItem) {
                    if (!TextUtils.isEmpty(mQuestionBean.getUser_answer())) {
                        // For multiple choice, a saved answer "BD" highlights B and D through
                        // contains().
                        isUserAnswer = mQuestionBean.getUser_answer().contains(item.getSort_name());
                    }
                } else {
                    if (!TextUtils.isEmpty(mQuestionBean.getUser_answer())) {
                        isUserAnswer = item.getSort_name().equals(mQuestionBean.getUser_answer());
                    }
                }
                vh.setTextColor(R.id.tv_tag, vh.itemView.getContext().getResources().getColor(isSelected || isUserAnswer ? R.color.color_white : R.color.color_main_blue));
                //多选用矩形背景，单选用圆形背景
                vh.setBackgroundRes(R.id.tv_tag, isMultiItem ? (isSelected || isUserAnswer ? R.drawable.shape_radius_blue_4dp : R.drawable.shape_radius_border_blue_4dp) : (isSelected || isUserAnswer ? R.drawable.shape_radius_blue_1024 : R.drawable.shape_radius_border_blue_1024));
            }
        };

        if (isMultiItem) {
            mAdapter.setSelectMode(true, true);
        } else {
            mAdapter.setSelectMode(true, -1);//单选
        }
        mAdapter.setNewData(mQuestionBean.getAnswer_list());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clicks change the answer only before it is done and before analysis is shown.
            if (!isAnswerDone && !isShowAnalyze) {
                answerTheQuestion(adapter, position);
            }
        });

        binder.mRecyclerView.setAdapter(mAdapter);
        //关闭 item 变化动画
        ((SimpleItemAnimator) binder.mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        if (isAnswerDone) {
            addAnalyzeLayout();
        }
    }


    /**
     * 选中题目的答案
     *
     * @param position
     */
    private void answerTheQuestion(BaseQuickAdapter adapter, int position) {
        if (isMultiItem) {
            List<Integer> mSelectedList = mAdapter.getSelectedList();
            // Sorting makes the answer follow list order. Selected positions [3, 1] with sort
            // names A, B, C, D give "BD".
            Collections.sort(mSelectedList);
            StringBuilder mAnswerBuilder = new StringBuilder();
            for (int i = 0; i < mSelectedList.size(); i++) {
                mAnswerBuilder.append(((AnswerBean) adapter.getItem(mSelectedList.get(i))).getSort_name());
            }
            mQuestionBean.setUser_answer(mAnswerBuilder.toString());
        } else {
            AnswerBean item = (AnswerBean) adapter.getItem(position);
            mQuestionBean.setUser_answer(item.getSort_name());
        }
        // Other code receives the answered bean under this tag. This page does not write it back
        // anywhere else.
        EventBus.getDefault().post(mQuestionBean, "question_answered");
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onViewCreated.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Left empty; setup happens in initEventAndData.
     */
    @Override
    protected void lazyLoad() {

    }
}
