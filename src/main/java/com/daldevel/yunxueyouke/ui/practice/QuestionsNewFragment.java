/*
 * Shows one practice question from the shared question list, at the position passed in the
 * arguments. It inflates one of three view stubs by question type: a selectable option list for
 * choice and true/false questions, a pager of child question fragments for material questions, or
 * a free-text box for short answers. Answers are written back into the shared QuestionBean, and
 * choice answers are also posted under the "question_answered" event tag. A "show_analyze" event
 * switches the fragment into review mode. For choice questions in review mode, answer statistics
 * are fetched through the presenter when the page becomes visible.
 */
package com.daldevel.yunxueyouke.ui.practice;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daldevel.baselibrary.base.BaseRVHolder;
import com.daldevel.baselibrary.base.FragmentBasePagerAdapter;
import com.daldevel.baselibrary.base.SelectedAdapter;
import com.daldevel.baselibrary.base.databind.BaseBindLazyFragment;
import com.daldevel.baselibrary.network.ApiException;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.AppUtil;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.utils.L;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.AnswerBean;
import com.daldevel.yunxueyouke.bean.OnceAnswer;
import com.daldevel.yunxueyouke.bean.QuestionBean;
import com.daldevel.yunxueyouke.databinding.FragmentQuestionNewBinding;
import com.daldevel.yunxueyouke.databinding.LayoutAnswerAnalyzeBinding;
import com.daldevel.yunxueyouke.databinding.LayoutQuestionChoiceBinding;
import com.daldevel.yunxueyouke.databinding.LayoutQuestionMaterialBinding;
import com.daldevel.yunxueyouke.databinding.LayoutQuestionShortBinding;
import com.daldevel.yunxueyouke.uitl.CommonUtil;
import com.daldevel.yunxueyouke.uitl.KeyBroadListener;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class QuestionsNewFragment extends BaseBindLazyFragment<PracticePresenter, FragmentQuestionNewBinding> {

    private LayoutQuestionChoiceBinding mLayoutChoiceBinding;
    private LayoutQuestionMaterialBinding mLayoutMaterialBinding;
    private LayoutQuestionShortBinding mLayoutShortBinding;
    LayoutAnswerAnalyzeBinding mLayoutAnalyzeBinding;
    /**
     * Set only at the end of addAnalyzeLayout and checked by onShowAnalyze, so the analysis footer
     * is added to the option list at most once.
     */
    private boolean isAlreadyAnalyze;

    private SelectedAdapter<AnswerBean> mAdapter;

    /**
     * Taken from the list held by QuestionsDataHolder; setUser_answer calls here write the answer
     * onto that bean.
     */
    QuestionBean mQuestionBean;
    private int mPageType;
    private int mQuestionType;
    private int mParentPosition;
    /**
     * isAnswerDone is set when the bean already has a user_answer at load or when review starts;
     * isShowAnalyze is set only by review. Either one blocks option clicks.
     */
    private boolean isAnswerDone, isShowAnalyze;

    /**
     * Becomes true only after a non-null statistics response, so a failed or empty request is
     * retried on the next onUserVisible.
     */
    boolean isLoadedStatistice;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration must happen before any "show_analyze" post can reach onShowAnalyze; it is
        // paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question_new;
    }


    @Override
    protected void initEventAndData() {
        RichText.initCacheDir(getActivity());

        // pageType is forwarded to the statistics request and to every child fragment; position
        // indexes the holder's question list.
        mPageType = getArguments().getInt("pageType");
        mParentPosition = getArguments().getInt("position");

        // The holder's list must already be loaded and position must be within its range, or get
        // throws.
        mQuestionBean = QuestionsDataHolder.getInstance().getQuestionListBean().getList().get(mParentPosition);

        // A null entry leaves mQuestionType at 0, so no stub is inflated and later type switches
        // match nothing.
        if (mQuestionBean == null) return;
        mQuestionType = mQuestionBean.getType();
        isAnswerDone = !TextUtils.isEmpty(mQuestionBean.getUser_answer());//根据user_answer是否有值来判断是否已经做过这题

        switch (mQuestionType) {
            case 1://单选
            case 2://多选
            case 3://不定向
            case 4://判断
                initChoiceLayout();
                break;
            case 88://材料(复合题)
                initMaterialLayout();
                break;
            case 7://简答
                initShortLayout();
                break;
        }
    }

    private void initChoiceLayout() {
        // The stub's inner binding exists only after inflate, so the cast on the next line depends
        // on this call.
        binder.llChoice.getViewStub().inflate();
        mLayoutChoiceBinding = (LayoutQuestionChoiceBinding) binder.llChoice.getBinding();
        mLayoutChoiceBinding.tvTitleType.setText(getText(setQuestionTypeTitleRes(mQuestionType)));

        CommonUtil.setRichText(getActivity(), mQuestionBean.getTitle(), mLayoutChoiceBinding.tvTitle, true);
        setQuestionData();
    }

    private void initMaterialLayout() {
        binder.llMaterial.getViewStub().inflate();
        mLayoutMaterialBinding = (LayoutQuestionMaterialBinding) binder.llMaterial.getBinding();
        if (EmptyUtil.isNotEmpty(mQuestionBean.getSon())) {
            CommonUtil.setRichText(getActivity(), mQuestionBean.getTitle(), mLayoutMaterialBinding.tvTitle, true);
            // The counter starts at child 1 of the son list's size, e.g. "1" and "4" for four
            // children; onPageSelected updates it when paging.
            mLayoutMaterialBinding.tvSize.setText(String.format(getString(R.string.c_size), 1, mQuestionBean.getSon().size()));
            int titleRes = setQuestionTypeTitleRes(mQuestionBean.getSon().get(0).getType());
            // The label follows the first child's type; a type outside 1–4, such as short answer
            // 7, gets 0 from the helper and shows empty text.
            mLayoutMaterialBinding.tvTitleType.setText(titleRes != 0 ? getText(titleRes) : "");
        }

        initChildQuestionFragment();
    }

    private void initShortLayout() {
        binder.llShort.getViewStub().inflate();
        mLayoutShortBinding = (LayoutQuestionShortBinding) binder.llShort.getBinding();
        mLayoutShortBinding.tvTitleType.setText(R.string.short_answer_question);

        CommonUtil.setRichText(getActivity(), mQuestionBean.getTitle(), mLayoutShortBinding.tvTitle, true);

        // Together these make the answer box wrap onto as many lines as needed instead of
        // scrolling sideways.
        mLayoutShortBinding.etAnswer.setHorizontallyScrolling(false);
        mLayoutShortBinding.etAnswer.setMaxLines(Integer.MAX_VALUE);
        //简单问题点击【确认】则认为已经答题
        mLayoutShortBinding.etAnswer.setOnEditorActionListener((v, actionId, event) -> {
            // Done saves the text and consumes the action; any other action returns false and
            // keeps default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                mQuestionBean.setUser_answer(mLayoutShortBinding.etAnswer.getText().toString());
                return true;
            }
            return false;
        });

        // Saving on keyboard hide keeps text typed without pressing Done; keyBoardShow does
        // nothing.
        KeyBroadListener.setListener(getActivity(), new KeyBroadListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                mQuestionBean.setUser_answer(mLayoutShortBinding.etAnswer.getText().toString());
            }
        });
    }

    @Subscriber(tag = "show_analyze")
    private void onShowAnalyze(int position) {
        // Both flags are raised so that option clicks stay blocked from now on, whatever the
        // question's state was before.
        isShowAnalyze = true;
        isAnswerDone = true;
        switch (mQuestionType) {
            case 1://单选
            case 2://多选
            case 3://不定向
            case 4://判断
                // When the question was already answered at load, setQuestionData has added the
                // footer and set isAlreadyAnalyze, so nothing is added here.
                if (!isAlreadyAnalyze) addAnalyzeLayout();
                break;
            case 88://材料(复合题)
                // Returns the material pager to its first child question without a scroll
                // animation.
                mLayoutMaterialBinding.mViewPager.setCurrentItem(0, false);
                break;
            case 7://简答
                // An empty box is filled with the un_answer text before it is disabled; only the
                // view changes here, not the bean's user_answer.
                if (mLayoutShortBinding.etAnswer.getText().toString().isEmpty()) {
                    mLayoutShortBinding.etAnswer.setText(R.string.un_answer);
                }
                mLayoutShortBinding.etAnswer.setEnabled(false);
                mLayoutShortBinding.tvAnalysisTitle.setVisibility(View.VISIBLE);
                mLayoutShortBinding.tvAnalysis.setVisibility(View.VISIBLE);
                CommonUtil.setRichText(getActivity(), mQuestionBean.getAnalysis(), mLayoutShortBinding.tvAnalysis, true);
                break;
        }
    }

    @Override
    public void onUserVisible() {
        // Type values up to 4 are the choice types (and 0 when no bean loaded). Statistics are
        // requested only in review mode and only until one response has been stored.
        if (mQuestionType <= 4 && isShowAnalyze) {
            if (!isLoadedStatistice) getQuestionOnceAnswerStatistics();
        }
    }

    @Override
    public void onUserInvisible() {
        // Only short-answer questions have mLayoutShortBinding, so the type check must come before
        // touching it.
        if (mQuestionType == 7 && AppUtil.isKeyboardShown(mLayoutShortBinding.getRoot())) {
            AppUtil.hideSoftKeyboard(mLayoutShortBinding.etAnswer);
        }
    }

    /*获取题目答题统计*/
    public void getQuestionOnceAnswerStatistics() {
        ((PracticePresenter) getPresenter()).getQuestionOnceAnswer(mQuestionBean.getSn(),mPageType)
                .subscribe(new RxCallback<OnceAnswer>() {
                    @Override
                    public void onSuccess(@Nullable OnceAnswer onceAnswer) {
                        // A null response leaves isLoadedStatistice false, so the request repeats
                        // on the next visibility.
                        if (onceAnswer != null) {
                            mQuestionBean.setAnswer_num(onceAnswer.getNum());
                            mQuestionBean.setAnswer_rate(onceAnswer.getRate());
                            isLoadedStatistice = true;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failure turns the correct-rate text into a tap target that re-runs
                        // this same request.
                        mLayoutAnalyzeBinding.tvCorrectRate.setText(R.string.click_to_refresh);
                        mLayoutAnalyzeBinding.tvCorrectRate.setOnClickListener(v -> getQuestionOnceAnswerStatistics());
                    }

                    @Override
                    public void onApiException(ApiException e) {
                        super.onApiException(e);
                        mLayoutAnalyzeBinding.tvCorrectRate.setText(R.string.click_to_refresh);
                        mLayoutAnalyzeBinding.tvCorrectRate.setOnClickListener(v -> getQuestionOnceAnswerStatistics());
                    }
                });
    }

    private void addAnalyzeLayout() {
        // The RecyclerView is given as parent only for layout params; the view is attached as the
        // adapter's footer below the options instead.
        mLayoutAnalyzeBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_answer_analyze, mLayoutChoiceBinding.mRecyclerView, false);
        mLayoutAnalyzeBinding.setQuestion(mQuestionBean);
        mAdapter.addFooterView(mLayoutAnalyzeBinding.getRoot());
        if (TextUtils.isEmpty(mQuestionBean.getAnalysis())) {
            mLayoutAnalyzeBinding.tvAnalysis.setText(R.string.no_analysis);
        } else {
            CommonUtil.setRichText(getActivity(), mQuestionBean.getAnalysis(), mLayoutAnalyzeBinding.tvAnalysis, true);
        }
        // Selection is turned off once the analysis is shown, matching the click guard on
        // isAnswerDone and isShowAnalyze.
        mAdapter.setSelectMode(false);

        isAlreadyAnalyze = true;
    }

    private void setQuestionData() {
        mAdapter = new SelectedAdapter<AnswerBean>(R.layout.item_answer) {
            @Override
            public void onBindVH(BaseRVHolder holder, AnswerBean answerBean, int position) {
                // Each row shows the option's sort name as its tag and its title as rich text with
                // <p> and </p> removed, e.g. "<p>Paris</p>" becomes "Paris".
                holder.setText(R.id.tv_tag, answerBean.getSort_name());
                L.i("ganfuck:" + answerBean.getTitle().replaceAll("(?:<p>|</p>)", ""));
                CommonUtil.setRichText(getActivity(), answerBean.getTitle().replaceAll("(?:<p>|</p>)", ""), (AppCompatTextView) holder.getView(R.id.tv_answer), false);

                // selected is the row's current selection state in the adapter; isSelectedAnswer
                // comes from the stored user_answer, so a previously answered question is
                // highlighted without any click.
                boolean selected = holder.itemView.isSelected();
                //该选项是否包含在用户已作答的答案中
                boolean isSelectedAnswer = false;
                switch (mQuestionType) {
                    case 1://单选
                    case 4://判断
                        if (!TextUtils.isEmpty(mQuestionBean.getUser_answer())) {
                            // Single choice and true/false need an exact match, e.g. user_answer
                            // "B" highlights only option B.
                            isSelectedAnswer = answerBean.getSort_name().equals(mQuestionBean.getUser_answer());
                        }
                        break;
                    case 2://多选
                    case 3://不定向
                        if (!TextUtils.isEmpty(mQuestionBean.getUser_answer())) {
                            // Multi and indefinite choice use substring containment, e.g.
                            // user_answer "ACD" highlights options A, C and D.
                            isSelectedAnswer = mQuestionBean.getUser_answer().contains(answerBean.getSort_name());
                        }
                        break;
                }

                // Highlighted rows get white tag text on a filled shape and others blue text on an
                // outlined shape; types 2 and 3 use the 4dp shapes and the rest the 1024 ones.
                holder.setTextColor(R.id.tv_tag, holder.itemView.getContext().getResources().getColor(!selected && !isSelectedAnswer ? R.color.color_tag_blue : R.color.color_white));
                holder.setBackgroundRes(R.id.tv_tag, mQuestionType == 2 || mQuestionType == 3 ?//多选 不定向 使用4dp圆角
                        selected || isSelectedAnswer ? R.drawable.shape_radius_lightblue_4dp : R.drawable.shape_radius_border_lightblue_4dp  :

                        selected || isSelectedAnswer ? R.drawable.shape_radius_lightblue_1024 : R.drawable.shape_radius_border_lightblue_1024);//item标题的背景


            }
        };
        if (mQuestionType == 2 || mQuestionType == 3) mAdapter.setSelectMode(true, true);
        else mAdapter.setSelectMode(true, -1);
        mAdapter.setNewData(mQuestionBean.getAnswer_list());

        mAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            if (isAnswerDone || isShowAnalyze) return;//如果已经做过此题则解析非等待作答阶段，不可点击
            answerTheQuestion(adapter1, position);
        });

        mLayoutChoiceBinding.mRecyclerView.setAdapter(mAdapter);
        ((SimpleItemAnimator) mLayoutChoiceBinding.mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // A question answered in an earlier session shows its analysis at once, and
        // isAlreadyAnalyze then keeps show_analyze from adding a second footer.
        if (isAnswerDone) {//做过此题直接添加解析
            addAnalyzeLayout();
        }
    }

    private void answerTheQuestion(BaseQuickAdapter adapter, int position) {

        // Selected positions are sorted so the answer follows option order whatever the click
        // order, e.g. tapping D then A gives "AD".
        if (mQuestionType == 2 || mQuestionType == 3) {
            List<Integer> answerArray = mAdapter.getSelectedList();
            Collections.sort(answerArray);
            StringBuilder answerBuilder = new StringBuilder();

            for (int i = 0; i < answerArray.size(); i++) {
                String ca = ((AnswerBean) adapter.getItem(answerArray.get(i))).getSort_name();
                answerBuilder.append(ca);
            }
            mQuestionBean.setUser_answer(answerBuilder.toString());

        } else {//单选与判断
            AnswerBean mAnswerBean = (AnswerBean) adapter.getItem(position);//选中某一个选项
            mQuestionBean.setUser_answer(mAnswerBean.getSort_name());
        }
        // Every accepted click posts the whole bean, so for multi-choice each toggle publishes the
        // updated combination.
        EventBus.getDefault().post(mQuestionBean,"question_answered");
    }

    private void initChildQuestionFragment() {
        // One Bundle per child carries the parent and child indices, the child bean and the page
        // type; the pager adapter builds a QuestionsChildFragment from each.
        String[] map = new String[mQuestionBean.getSon().size()];
        List<Bundle> list = new ArrayList<>();
        for (int i = 0; i < mQuestionBean.getSon().size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("parentPosition", mParentPosition);
            bundle.putInt("childPosition", i);
            bundle.putParcelable("mChildQuestion", (Parcelable) mQuestionBean.getSon().get(i));
            bundle.putInt("pageType", mPageType);
            list.add(bundle);
        }
        FragmentBasePagerAdapter viewPagerAdapter = new FragmentBasePagerAdapter(getChildFragmentManager(), QuestionsChildFragment.class, map, list);
        mLayoutMaterialBinding.mViewPager.setAdapter(viewPagerAdapter);
        // A limit equal to the page count keeps every child fragment alive, so their state
        // survives paging back and forth.
        mLayoutMaterialBinding.mViewPager.setOffscreenPageLimit(viewPagerAdapter.getCount());
        mLayoutMaterialBinding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based: selecting page index 2 of 5 children shows "3" and "5".
                mLayoutMaterialBinding.tvSize.setText(String.format(getString(R.string.c_size), position + 1, mQuestionBean.getSon().size()));
                int titleRes = setQuestionTypeTitleRes(mQuestionBean.getSon().get(position).getType());
                mLayoutMaterialBinding.tvTitleType.setText(titleRes != 0 ? getText(titleRes) : "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregistering before super keeps events from reaching a fragment that is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Maps types 1–4 to their label strings; any other type returns 0, which the material header
     * shows as empty text.
     */
    private int setQuestionTypeTitleRes(int type) {
        int resid = 0;
        switch (type) {
            case 1:
                resid = R.string.single_choice_question;
                break;
            case 2:
                resid = R.string.mulit_choice_question;
                break;
            case 3:
                resid = R.string.indeterminacy_choice_question;
                break;
            case 4:
                resid = R.string.judge_question;
                break;
        }
        return resid;
    }

    @Override
    protected void lazyLoad() {
    }

}
