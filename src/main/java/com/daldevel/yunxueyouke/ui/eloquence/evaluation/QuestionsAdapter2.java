/*
 * Renders a list of questions, each row showing a rich-text title above its own nested option
 * list. Each row's holder creates one option adapter and attaches it to that row's nested
 * RecyclerView once, when the holder is created. On every bind, convert refreshes the title and
 * gives the option adapter the question's sub-items. A tap on an option goes to the listener set
 * through setOnOptionItemClickListener, together with the question, the chosen option and the row
 * position.
 */
package com.daldevel.yunxueyouke.ui.eloquence.evaluation;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daldevel.baselibrary.base.BaseRVHolder;
import com.daldevel.baselibrary.base.SelectedAdapter;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.QuestionBean2;
import com.daldevel.yunxueyouke.uitl.CommonUtil;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;

import java.util.List;

/**
 * 题目适配器
 */

public class QuestionsAdapter2 extends BaseQuickAdapter<QuestionBean2, QuestionsAdapter2.ChoiceViewHolder> {

    /**
     * Receives option taps from every row. It is read when a tap happens, not at bind time.
     */
    private OnOptionItemClickListener onOptionItemClickListener;

    public QuestionsAdapter2(int layoutResId, List<QuestionBean2> data) {
        super(layoutResId, data);
    }

    public QuestionsAdapter2(List<QuestionBean2> data) {
        super(data);
    }

    @Override
    protected void convert(ChoiceViewHolder holder, QuestionBean2 bean) {
        AppCompatTextView tv_title_type = holder.getView(R.id.tv_title_type);
        tv_title_type.setVisibility(View.GONE);

        AppCompatTextView tv_title = holder.getView(R.id.tv_title);
        // Removes only literal <p> and </p> tags before RichText renders the title. Other markup
        // is kept, and images are scaled with fit_xy. With clickable(false) the title does not
        // react to taps.
        RichText.from(bean.getTitle().replaceAll("(?:<p>|</p>)", ""))
                .clickable(false)
                .scaleType(ImageHolder.ScaleType.fit_xy)
                .into(tv_title);

        holder.childAdapter.setSelectMode(true, -1);
        // Set again on each bind, so a recycled holder always reports the question it is bound to
        // now. The option is looked up in that question's sub list by the tapped index.
        holder.childAdapter.setOnItemClickListener((baseAdapter, itemView, position) -> {
            QuestionBean2.SubBean bean2 = bean.getSub().get(position);
            // getAdapterPosition() is read at tap time, so the reported row position stays correct
            // after items shift.
            onOptionItemClickListener.onAnswerItemClick(bean, bean2, holder.getAdapterPosition());
        });

        // The option data is given after the listener is set, so the new options are bound with
        // this question's click handling already in place.
        holder.childAdapter.setNewData(bean.getSub());
    }

    @Override
    protected ChoiceViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Runs once per holder, so the nested list is set up once and reused however often the row
        // is rebound.
        ChoiceViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        RecyclerView rv_answer = holder.getView(R.id.mRecyclerView);
        ((SimpleItemAnimator) rv_answer.getItemAnimator()).setSupportsChangeAnimations(false);
        rv_answer.setAdapter(holder.childAdapter);
        // With nested scrolling off, the outer list handles all scrolling and the option list does
        // not scroll on its own.
        rv_answer.setNestedScrollingEnabled(false);

        return holder;
    }

    public class ChoiceViewHolder extends BaseViewHolder {

        /**
         * Each row holder owns a separate option adapter, so rows never share option data or
         * selection.
         */
        public final OptionAdapter childAdapter = new OptionAdapter(R.layout.item_answer);

        public ChoiceViewHolder(View view) {
            super(view);
        }
    }

    private class OptionAdapter extends SelectedAdapter<QuestionBean2.SubBean> {

        public OptionAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void onBindVH(BaseRVHolder holder, QuestionBean2.SubBean bean, int position) {
            holder.setText(R.id.tv_tag, bean.getSn());
            AppCompatTextView tv_answer = holder.getView(R.id.tv_answer);

            tv_answer.setText(CommonUtil.stripHtml(bean.getTitle()));

            // The colours follow the selected flag already on the item view. When selected, the
            // tag gets white text on the filled blue shape; otherwise it gets blue text on the
            // bordered shape.
            boolean selected = holder.itemView.isSelected();
            holder.setTextColor(R.id.tv_tag, holder.itemView.getContext().getResources().getColor(selected ? R.color.color_white : R.color.color_main_blue));
            holder.setBackgroundRes(R.id.tv_tag, selected ? R.drawable.shape_radius_blue_1024 : R.drawable.shape_radius_border_blue_1024);
        }
    }


    public OnOptionItemClickListener getOnOptionItemClickListener() {
        return onOptionItemClickListener;
    }

    public void setOnOptionItemClickListener(OnOptionItemClickListener onOptionItemClickListener) {
        this.onOptionItemClickListener = onOptionItemClickListener;
    }

    public interface OnOptionItemClickListener {
        void onAnswerItemClick(QuestionBean2 bean, QuestionBean2.SubBean subBean, int position);
    }
}
