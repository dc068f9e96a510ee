/*
 * Shows one sub-question of a practice question as a lazily loaded page. initEventAndData reads
 * the page type and both positions from the arguments. It takes the parent question from the
 * shared QuestionsDataHolder list and the child from the "mChildQuestion" parcelable, then
 * inflates the choice stub for types 1–4 or the short-answer stub for type 7. For choice
 * questions, setQuestionData builds a selectable option list, and a tap writes the answer into the
 * child, the parent's son list and the holder, in that order. The analysis footer is added either
 * at setup when an answer already exists or when a "show_analyze" event arrives, and the
 * isAlreadyAnalyze flag keeps the event from adding it a second time.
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
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.AnswerBean;
import com.daldevel.yunxueyouke.bean.OnceAnswer;
import com.daldevel.yunxueyouke.bean.QuestionBean;
import com.daldevel.yunxueyouke.databinding.FragmentQuestionNewBinding;
import com.daldevel.yunxueyouke.databinding.LayoutAnswerAnalyzeBinding;
import com.daldevel.yunxueyouke.databinding.LayoutQuestionChoiceBinding;
import com.daldevel.yunxueyouke.databinding.LayoutQuestionShortBinding;
import com.daldevel.yunxueyouke.uitl.CommonUtil;
import com.zzhoujay.richtext.RichText;

import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class QuestionsChildFragment extends BaseBindLazyFragment<PracticePresenter, FragmentQuestionNewBinding> {

    /**
     * The sub-question on screen. Answers and statistics are written into this bean, and the
     * analysis binding is bound to the same object.
     */
    QuestionBean mChildQuestion;

    /**
     * True when the child already has a non-empty answer, or after show_analyze. While it is true,
     * option clicks are ignored.
     */
    private boolean isAnswerDone;
    /**
     * Set at the end of addAnalyzeLayout so that a later show_analyze event does not add a second
     * footer.
     */
    private boolean isAlreadyAnalyze;
    /**
     * 是否显示解析
     */
    private boolean isShowAnalyze;
    /**
     * Stays null for type 7 and for unknown types, because only initChoiceLayout reaches
     * setQuestionData; onShowAnalyze checks it for that reason.
     */
    private SelectedAdapter<AnswerBean> mAdapter;
    /**
     * The index of the parent in the holder's list and the index of this child in the parent's son
     * list, used to write the answer back.
     */
    private int mParentPosition, mChildPosition;
    private QuestionBean mParentQuestion;
    /**
     * By the labels chosen below: 1 single choice, 2 multiple choice, 3 indeterminate choice, 4
     * judge, 7 short answer.
     */
    private int mQuestionType;
    private int mPageType;

    /**
     * Null until addAnalyzeLayout runs. The statistics error handler uses it, which works because
     * the request is only started after this binding is assigned.
     */
    LayoutAnswerAnalyzeBinding mLayoutAnalyzeBinding;
    private LayoutQuestionChoiceBinding mLayoutChoiceBinding;
    private LayoutQuestionShortBinding mLayoutShortBinding;

    public QuestionsChildFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question_new;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets the @Subscriber methods receive "show_analyze". It is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initEventAndData() {
        RichText.initCacheDir(getActivity());
        // The fragment must be created with arguments holding pageType, parentPosition,
        // childPosition and mChildQuestion.
        mPageType = getArguments().getInt("pageType");
        mParentPosition = getArguments().getInt("parentPosition");
        mChildPosition = getArguments().getInt("childPosition");

        // The holder must already hold the list and parentPosition must be in range, otherwise
        // this line throws before the child null check below.
        mParentQuestion = QuestionsDataHolder.getInstance().getQuestionListBean().getList().get(mParentPosition);
        mChildQuestion = getArguments().getParcelable("mChildQuestion");
        // Without a child question nothing is inflated and no flags are set.
        if (mChildQuestion == null) {
            return;
        }

        mQuestionType = mChildQuestion.getType();
        isAnswerDone = !TextUtils.isEmpty(mChildQuestion.getUser_answer());

        switch (mQuestionType) {
            case 1:
            case 2:
            case 3:
            case 4:
                initChoiceLayout();
                break;
            case 7:
                initShortLayout();
                break;
            // Other types inflate neither stub, and mAdapter stays null.
            default:
                break;
        }
    }

    /**
     * The stub's binding only exists after inflate(), so the stub is inflated first and the
     * binding read afterwards.
     */
    private void initChoiceLayout() {
        ((FragmentQuestionNewBinding) binder).llChoice.getViewStub().inflate();
        mLayoutChoiceBinding = (LayoutQuestionChoiceBinding) ((FragmentQuestionNewBinding) binder).llChoice.getBinding();
        //如果父题目属于材料题，那么隐藏子题目的题型
        if (mParentQuestion.getIs_material() == 1) {
            mLayoutChoiceBinding.tvTitleType.setVisibility(View.GONE);
        } else {
            // This method is only reached for types 1–4, so textId always becomes a real string
            // resource before getText at the end; type 4 relies on that final call alone.
            int textId = 0;
            switch (mQuestionType) {
                case 1:
                    textId = R.string.single_choice_question;
                    mLayoutChoiceBinding.tvTitleType.setText(textId);
                    break;
                case 2:
                    textId = R.string.mulit_choice_question;
                    mLayoutChoiceBinding.tvTitleType.setText(textId);
                    break;
                case 3:
                    textId = R.string.indeterminacy_choice_question;
                    mLayoutChoiceBinding.tvTitleType.setText(textId);
                    break;
                case 4:
                    textId = R.string.judge_question;
                    break;
            }
            mLayoutChoiceBinding.tvTitleType.setText(getText(textId));
        }
        CommonUtil.setRichText(getActivity(), mChildQuestion.getTitle(), mLayoutChoiceBinding.tvTitle, true);//设置标题
        // Builds the option list. It may also add the analysis footer when the child is already
        // answered.
        setQuestionData();
    }

    /**
     * Short answers show only the type label and the title; with no adapter, they get no selection
     * and no analysis footer.
     */
    private void initShortLayout() {
        ((FragmentQuestionNewBinding) binder).llShort.getViewStub().inflate();
        mLayoutShortBinding = (LayoutQuestionShortBinding) ((FragmentQuestionNewBinding) binder).llShort.getBinding();
        mLayoutShortBinding.tvTitleType.setText(R.string.short_answer_question);
        CommonUtil.setRichText(getActivity(), mChildQuestion.getTitle(), mLayoutShortBinding.tvTitle, true);//设置标题
    }

    /**
     * The position parameter is not used. Both flags are set even when no footer can be added, so
     * clicks stop on every page that receives the event.
     */
    @Subscriber(tag = "show_analyze")
    private void onShowAnalyze(int position) {
        isShowAnalyze = true;
        isAnswerDone = true;
        if (!isAlreadyAnalyze && mAdapter != null) {
            addAnalyzeLayout();
        }
    }

    /**
     * 获取题目的答题统计
     */
    final void getQuestionOnceAnswerStatistics() {
        ((PracticePresenter) getPresenter())
                .getQuestionOnceAnswer(mChildQuestion.getSn(), mPageType)
                .subscribe(new RxCallback<OnceAnswer>() {
                    // The request fetches the answer count and rate for this child's sn and page
                    // type. On success they are stored in mChildQuestion, the bean the analysis
                    // binding holds; a null result changes nothing.
                    @Override
                    public void onSuccess(@Nullable OnceAnswer once) {
                        if (once != null) {
                            mChildQuestion.setAnswer_num(once.getNum());
                            mChildQuestion.setAnswer_rate(once.getRate());
                        }
                    }

                    // Replaces the rate text with a refresh prompt. A tap on it re-sends the same
                    // request.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mLayoutAnalyzeBinding.tvCorrectRate.setText(R.string.click_to_refresh);
                        mLayoutAnalyzeBinding.tvCorrectRate.setOnClickListener(v -> {
                            getQuestionOnceAnswerStatistics();
                        });
                    }
                });
    }

    /**
     * 添加解析界面
     */
    private void addAnalyzeLayout() {
        // The RecyclerView is passed only for layout params (attach is false). The adapter
        // attaches the view as a footer, so this method works only for the choice layout.
        mLayoutAnalyzeBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_answer_analyze, mLayoutChoiceBinding.mRecyclerView, false);
        mLayoutAnalyzeBinding.setQuestion(mChildQuestion);
        mAdapter.addFooterView(mLayoutAnalyzeBinding.getRoot());
        if (TextUtils.isEmpty(mChildQuestion.getAnalysis())) {
            mLayoutAnalyzeBinding.tvAnalysis.setText(R.string.no_analysis);
        } else {
            CommonUtil.setRichText(getActivity(), mChildQuestion.getAnalysis(), mLayoutAnalyzeBinding.tvAnalysis, true);
        }
        // Once analysis is shown, the adapter's selection mode is turned off.
        mAdapter.setSelectMode(false);

        // Statistics are only requested when analysis was asked for by the event, not when a page
        // simply opens with a saved answer.
        if (isShowAnalyze) {
            getQuestionOnceAnswerStatistics();
        }
        isAlreadyAnalyze = true;
    }

    private void setQuestionData() {
        mAdapter = new SelectedAdapter<AnswerBean>(R.layout.item_answer) {
            @Override
            public void onBindVH(BaseRVHolder vh, AnswerBean item, int position) {
                vh.setText(R.id.tv_tag, item.getSort_name());
                // Strips paragraph tags so the option text renders on one line next to its tag.
                String text = item.getTitle().replaceAll("(?:<p>|</p>)", "");
                AppCompatTextView textView = vh.getView(R.id.tv_answer);
                CommonUtil.setRichText(getActivity(), text, textView, false);
                // isSelected reflects the live selection; isUserAnswer reflects the saved answer.
                // Either one highlights the tag.
                boolean isSelected = vh.itemView.isSelected();
                boolean isUserAnswer = false;
                // For multiple choice the saved answer is a string of concatenated sort names.
                // With "AC", option "C" matches through contains() and "B" does not. Single
                // answers must match exactly.
                if (mQuestionType == 2 || mQuestionType == 3) {
                    if (!TextUtils.isEmpty(mChildQuestion.getUser_answer())) {
                        isUserAnswer = mChildQuestion.getUser_answer().contains(item.getSort_name());
                    }
                } else {
                    if (!TextUtils.isEmpty(mChildQuestion.getUser_answer())) {
                        isUserAnswer = item.getSort_name().equals(mChildQuestion.getUser_answer());
                    }
                }
                vh.setTextColor(R.id.tv_tag, vh.itemView.getContext().getResources().getColor(isSelected || isUserAnswer ? R.color.color_white : R.color.color_tag_blue));
                //多选和不定项用矩形背景，其他用圆形背景
                vh.setBackgroundRes(R.id.tv_tag, mQuestionType == 2 || mQuestionType == 3 ? (isSelected || isUserAnswer ? R.drawable.shape_radius_lightblue_4dp : R.drawable.shape_radius_border_lightblue_4dp) : (isSelected || isUserAnswer ? R.drawable.shape_radius_lightblue_1024 : R.drawable.shape_radius_border_lightblue_1024));
            }
        };

        // Types 2 and 3 allow several options to be chosen; every other type allows only one.
        if (mQuestionType == 2 || mQuestionType == 3) {
            mAdapter.setSelectMode(true, true);
        } else {
            mAdapter.setSelectMode(true, -1);//单选
        }
        mAdapter.setNewData(mChildQuestion.getAnswer_list());
        // Clicks change the answer only before it is done and before analysis is shown.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!isAnswerDone && !isShowAnalyze) {
                answerTheQuestion(adapter, position);
            }
        });

        mLayoutChoiceBinding.mRecyclerView.setAdapter(mAdapter);
        //关闭 item 变化动画
        ((SimpleItemAnimator) mLayoutChoiceBinding.mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // An already answered question opens with its analysis footer and with selection turned
        // off.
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
        // The selected positions are sorted so that the answer follows list order. With positions
        // [2, 0] and sort names A, B, C, the answer is "AC", not "CA".
        if (mQuestionType == 2 || mQuestionType == 3) {
            List<Integer> mSelectedList = mAdapter.getSelectedList();
            Collections.sort(mSelectedList);
            StringBuilder mAnswerBuilder = new StringBuilder();
            for (int i = 0; i < mSelectedList.size(); i++) {
                mAnswerBuilder.append(((AnswerBean) adapter.getItem(mSelectedList.get(i))).getSort_name());
            }
            mChildQuestion.setUser_answer(mAnswerBuilder.toString());
        } else {
            AnswerBean item = (AnswerBean) adapter.getItem(position);
            mChildQuestion.setUser_answer(item.getSort_name());
        }
        // Writes the child back into its parent and then the parent into the holder, so other
        // pages that read the holder see the new answer.
        mParentQuestion.getSon().set(mChildPosition, mChildQuestion);
        QuestionsDataHolder.updateItemData(mParentPosition, mParentQuestion);
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreate, so no events are delivered after destruction.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Left empty; all setup happens in initEventAndData.
     */
    @Override
    protected void lazyLoad() {

    }
}
