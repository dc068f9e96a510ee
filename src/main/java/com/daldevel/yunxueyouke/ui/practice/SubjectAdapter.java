/*
 * Renders a two-level expandable list. Subject rows (type 0) show a child count and an exercise
 * count; second-level rows (type 1) show an exercise count. The page type picks the count format:
 * done over total for 1, or a wrong-question count otherwise. Tapping a subject row expands or
 * collapses it. Clicks on iv_start in any row go to the adapter's child-click listener.
 */
package com.daldevel.yunxueyouke.ui.practice;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldevel.baselibrary.utils.L;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.SecondSubjectBean;
import com.daldevel.yunxueyouke.bean.SubjectBean;

import java.util.List;

public class SubjectAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private static final String TAG = SubjectAdapter.class.getSimpleName();

    public static final int TYPE_SUBJECT = 0;
    public static final int TYPE_SECOND_SUBJECT = 1;

    private int mPageType = 1;

    public SubjectAdapter(List<MultiItemEntity> data, int type) {
        super(data);
        // Overrides the default of 1 with the caller's page type.
        mPageType = type;
        addItemType(TYPE_SUBJECT, R.layout.item_subject);
        addItemType(TYPE_SECOND_SUBJECT, R.layout.item_second_subject);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        helper.addOnClickListener(R.id.iv_start);
        switch (helper.getItemViewType()) {
            case TYPE_SUBJECT:
                final SubjectBean bean = (SubjectBean) item;
                helper.setText(R.id.tv_title, bean.getTitle());
                helper.setText(R.id.tv_second, String.format(helper.itemView.getContext().getString(R.string.second_num_d), bean.getSon_num()));

                // For a subject row, page types other than 1 and 2 leave tv_exnum untouched here.
                if (mPageType == 1)
                    helper.setText(R.id.tv_exnum, String.format(helper.itemView.getContext().getString(R.string.question_num_d_d), bean.getUser_ex_num(), bean.getEx_num()));
                else if (mPageType == 2)
                    helper.setText(R.id.tv_exnum, String.format(helper.itemView.getContext().getString(R.string.wrong_num_d), bean.getEx_num()));

                // The divider and icon follow the expanded state, refreshed on each bind.
                helper.setVisible(R.id.sub_line, bean.isExpanded());
                helper.setImageResource(R.id.iv_icon, bean.isExpanded() ? R.mipmap.icon_expand : R.mipmap.icon_more);

                helper.itemView.setOnClickListener(view -> {
                    // The position is read when the row is clicked, not when it is bound, so it
                    // stays right after rows above it expand or collapse.
                    int pos = helper.getAdapterPosition();
                    L.d(TAG, "Level 0 item pos: " + pos);
                    if (bean.isExpanded()) {
                        collapse(pos);
                    } else {
                        expand(pos);
                    }
                });
                break;
            case TYPE_SECOND_SUBJECT:
                boolean isLastChild = isChildLastPosition(helper.getLayoutPosition(), item);
                SecondSubjectBean personItem = (SecondSubjectBean) item;
                helper.setText(R.id.tv_title, personItem.getTitle());
                if (mPageType == 1)
                    helper.setText(R.id.tv_exnum, String.format(helper.itemView.getContext().getString(R.string.question_num_d_d), personItem.getUser_ex_num(), personItem.getEx_num()));
                else
                    helper.setText(R.id.tv_exnum, String.format(helper.itemView.getContext().getString(R.string.wrong_num_d), personItem.getEx_num()));

                // The last child shows iv_final in place of iv_normal.
                helper.setVisible(R.id.iv_normal, !isLastChild);
                helper.setVisible(R.id.iv_final, isLastChild);
                break;
        }
    }

    /**
     * A child is last when its layout position equals its parent's position plus the parent's
     * child count. Example: a parent at 3 with 4 children holds children at 4 to 7, and 7 = 3 + 4.
     * The first branch gives the same result for a parent at 0. This relies on the children
     * sitting right after their parent.
     */
    private boolean isChildLastPosition(int pos, MultiItemEntity item) {
        int aimPosition = pos;
        int parentPosition = getParentPosition(item);
        int parentItemCount = ((SubjectBean) getData().get(parentPosition)).getSubItems().size();

        if (parentPosition == 0) {
            if (aimPosition == parentItemCount)
                return true;
        } else if (aimPosition == parentPosition + parentItemCount)
            return true;

        return false;
    }

}
