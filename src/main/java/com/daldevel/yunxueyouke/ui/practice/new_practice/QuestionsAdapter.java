/*
 * Shows each question as a card with a type label, a rich-text title and a nested list of answer
 * options, each card driven by the AnswerAdapter its holder owns. The isAnswerDone flag switches
 * between answering and analysis mode. While answering, a tap on an option goes to the outside
 * OnAnswerItemClickListener. In analysis mode taps are ignored and an analysis footer is added
 * once to each child adapter. Types 2 and 3 count as multi-select and every other type as
 * single-select, both for the selection mode and for how an option is highlighted.
 */
package com.daldevel.yunxueyouke.ui.practice.new_practice;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daldevel.baselibrary.base.BaseRVHolder;
import com.daldevel.baselibrary.base.SelectedAdapter;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.AnswerBean;
import com.daldevel.yunxueyouke.bean.QuestionBean;
import com.daldevel.yunxueyouke.databinding.LayoutAnswerAnalyzeBinding;
import com.daldevel.yunxueyouke.uitl.CommonUtil;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class QuestionsAdapter extends BaseQuickAdapter<QuestionBean, QuestionsAdapter.ChoiceViewHolder> {

    /**
     * Changed only through setAnswerDone, which rebinds every row so the new mode reaches each
     * card and its options.
     */
    private boolean isAnswerDone;//是否答题完毕，区分出 答题页面和解析页面

    /**
     * Called on every option tap while answering without a null check, so it must be set before
     * the user can tap.
     */
    private OnAnswerItemClickListener onAnswerItemClickListener;

    /**
     * @param layoutResId The layout resource id of each item.
     * @param data        The initial data
     */
    public QuestionsAdapter(int layoutResId, List<QuestionBean> data) {
        super(layoutResId, data);
    }

    public QuestionsAdapter(List<QuestionBean> data) {
        super(data);
    }

    @Override
    protected void convert(ChoiceViewHolder holder, QuestionBean questionBean) {
        // The holder's child adapter keeps per-question state, such as the analysis footer and its
        // flag, so the holder is kept out of recycling.
        holder.setIsRecyclable(false);
        // Type 2 gets the multi-choice label and every other value gets the single-choice label.
        holder.setText(R.id.tv_title_type, holder.itemView.getContext().getString(questionBean.getType() == 2 ? R.string.mulit_choice_question : R.string.single_choice_question));
        AppCompatTextView textView = holder.getView(R.id.tv_title);
        RichText.from(questionBean.getTitle())
                .clickable(false)
                .scaleType(ImageHolder.ScaleType.fit_xy)
                .into(textView);
        // In both branches the first argument is the negation of isAnswerDone. Types 2 and 3 pass
        // it again as a boolean, while the others pass -1.
        if (questionBean.getType() == 2 || questionBean.getType() == 3) {
            holder.childAdapter.setSelectMode(!isAnswerDone, !isAnswerDone);
        } else {
            holder.childAdapter.setSelectMode(!isAnswerDone, -1);
        }
        // Set again on each bind so the lambda captures this row's question. The position indexes
        // getAnswer_list, the same list handed to the child adapter below.
        holder.childAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            if (isAnswerDone) return;
            AnswerBean answerBean = questionBean.getAnswer_list().get(position);
            onAnswerItemClickListener.onAnswerItemClick(((AnswerAdapter) adapter), questionBean, answerBean);

        });
        // The flag stops a second footer from being added when the row is bound again. The item
        // view's context must be an Activity for this cast.
        if (isAnswerDone && !holder.childAdapter.isAlreadyAnalyze) {
            addAnalyzeLayout((Activity) holder.itemView.getContext(), questionBean, holder.childAdapter);
        }
        // onBindVH reads the question's type and user answer, so the question must be set before
        // the new options are bound.
        holder.childAdapter.setQuestionBean(questionBean);
        holder.childAdapter.setNewData(questionBean.getAnswer_list());

    }

    @Override
    protected ChoiceViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The cast assumes the default animator, which is a SimpleItemAnimator. Turning off change
        // animations stops rebinding an option from cross-fading. With nested scrolling off, the
        // inner list moves with the outer one.
        ChoiceViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        RecyclerView recyclerView = holder.getView(R.id.mRecyclerView);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(holder.childAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        return holder;
    }

    /**
     * 添加 解析 布局
     *
     * @param context
     * @param questionBean
     * @param childAdapter
     */
    private void addAnalyzeLayout(Activity context, QuestionBean questionBean, AnswerAdapter childAdapter) {
        // Inflated with no parent because it is handed to addFooterView rather than attached here.
        LayoutAnswerAnalyzeBinding binding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.layout_answer_analyze, null, false);
        binding.setQuestion(questionBean);
        // An empty or null analysis shows the no-analysis text instead of rich text.
        if (TextUtils.isEmpty(questionBean.getAnalysis())) {
            binding.tvAnalysis.setText(R.string.no_analysis);
        } else {
            CommonUtil.setRichText(context, questionBean.getAnalysis(), binding.tvAnalysis, true);
        }
        childAdapter.addFooterView(binding.getRoot());
        // Set right after adding the footer so that convert never adds it twice.
        childAdapter.setAlreadyAnalyze(true);
    }

    /**
     * 答案显示
     *
     * @param answerDone 是否需要显示正确答案
     */
    public void setAnswerDone(boolean answerDone) {
        isAnswerDone = answerDone;
        notifyDataSetChanged();
    }

    //更新一次答题统计，使用payload
    public void updataOnceAnswerStatistics(int position, QuestionBean question) {
        // Notifies just this row and passes the question as the change payload.
        notifyItemChanged(position, question);
    }

    public OnAnswerItemClickListener getOnAnswerItemClickListener() {
        return onAnswerItemClickListener;
    }

    public void setOnAnswerItemClickListener(OnAnswerItemClickListener onAnswerItemClickListener) {
        this.onAnswerItemClickListener = onAnswerItemClickListener;
    }

    public interface OnAnswerItemClickListener {
        /**
         * Receives the child adapter so the listener can change which options are selected.
         */
        void onAnswerItemClick(SelectedAdapter adapter, QuestionBean questionBean, AnswerBean answerBean);
    }

    public class MaterialViewHolder extends BaseViewHolder {

        public MaterialViewHolder(View view) {
            super(view);
        }
    }

    public class ShortViewHolder extends BaseViewHolder {

        public ShortViewHolder(View view) {
            super(view);
        }
    }

    public class ChoiceViewHolder extends BaseViewHolder {
        /**
         * One option adapter for each holder, created with the item_answer layout and living as
         * long as the holder.
         */
        public final AnswerAdapter childAdapter = new AnswerAdapter(R.layout.item_answer);

        public ChoiceViewHolder(View view) {
            super(view);
        }
    }

    private class AnswerAdapter extends SelectedAdapter<AnswerBean> {
        private QuestionBean questionBean;
        /**
         * True once the analysis footer has been added to this adapter.
         */
        private boolean isAlreadyAnalyze;

        public AnswerAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void onBindVH(BaseRVHolder holder, AnswerBean item, int position) {
            holder.setText(R.id.tv_tag, item.getSort_name());
            AppCompatTextView textView = holder.getView(R.id.tv_answer);

            RichText.from(item.getTitle())
                    .clickable(false)
                    .scaleType(ImageHolder.ScaleType.fit_xy)
                    .into(textView);
            // An option is highlighted if its view is selected or if it is part of the user's
            // saved answer.
            boolean isSelected = holder.itemView.isSelected();
            boolean userSelected = false;
            boolean selectMode = questionBean.getType() == 2 || questionBean.getType() == 3;//多选题
            // Multi-select matches by substring, so a user answer of "AC" highlights both A and C.
            // Single-select needs exact equality, so "A" highlights only A. An empty or null user
            // answer highlights nothing.
            if (selectMode) {
                if (!TextUtils.isEmpty(questionBean.getUser_answer()))
                    userSelected = questionBean.getUser_answer().contains(item.getSort_name());
            } else {
                if (!TextUtils.isEmpty(questionBean.getUser_answer()))
                    userSelected = item.getSort_name().equals(questionBean.getUser_answer());
            }
            // Highlighted tags get white text on a filled shape and the rest get blue text on a
            // bordered shape. Multi-select uses the 4dp-radius shapes and single-select uses the
            // 1024 ones.
            holder.setTextColor(R.id.tv_tag, holder.itemView.getContext().getResources().getColor(!isSelected && !userSelected ? R.color.color_main_blue : R.color.color_white));
            holder.setBackgroundRes(R.id.tv_tag, selectMode ? !isSelected && !userSelected ? R.drawable.shape_radius_border_blue_4dp : R.drawable.shape_radius_blue_4dp : !isSelected && !userSelected ? R.drawable.shape_radius_border_blue_1024 : R.drawable.shape_radius_blue_1024);

        }

        public QuestionBean getQuestionBean() {
            return questionBean;
        }

        public void setQuestionBean(QuestionBean questionBean) {
            this.questionBean = questionBean;
        }

        public boolean isAlreadyAnalyze() {
            return isAlreadyAnalyze;
        }

        public void setAlreadyAnalyze(boolean alreadyAnalyze) {
            isAlreadyAnalyze = alreadyAnalyze;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The question type is used as the view type, so holders are reused only among rows of the
        // same type.
        return getData().get(position).getType();
    }

}
