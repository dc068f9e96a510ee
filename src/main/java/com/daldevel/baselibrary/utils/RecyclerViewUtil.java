/*
 * Static helpers for a RecyclerView driven by a LinearLayoutManager. One lets the list size to its
 * content inside another scrolling view, one jumps to a position, and three overloads set each
 * item's left and right margins by its place in the list. Those margins are given in dp and
 * converted to pixels with DisplayUtil.dip2px.
 */
package com.daldevel.baselibrary.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.daldevel.baselibrary.base.BaseRVHolder;
import com.daldevel.baselibrary.base.databind.BaseBindAdapter;

public class RecyclerViewUtil {

    /**
     * 解决RecyclerView嵌套显示不全的问题
     * @param recyclerView
     * @param layoutManager
     */
    public static void autoFixHeight(RecyclerView recyclerView,
                                     LinearLayoutManager layoutManager) {
        layoutManager.setSmoothScrollbarEnabled(true);
        // Auto-measure lets the list take the height of its items rather than its parent's bounds,
        // which keeps a nested list from being cut short.
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, the list does not pass its scroll deltas to a
        // nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * 滑动到指定位置
     * @param mPosition
     */
    public static void moveToPosition(LinearLayoutManager layoutManager, int mPosition) {
        // Offset 0 puts the item at the list's start edge; stack-from-end then makes later layouts
        // fill from the bottom.
        layoutManager.scrollToPositionWithOffset(mPosition, 0);
        layoutManager.setStackFromEnd(true);
    }

    /**
     * 重置item布局
     *
     * @param itemView    Item的视图
     * @param holder      holder
     * @param adapter     BaseBindAdapter
     * @param paddingEdge 边缘大小 单位为dp
     * @param paddingI    内部大小 单位为dp
     */
    public static void resetRecyclerViewItemLayoutMagin(View itemView, BaseRVHolder holder, BaseBindAdapter adapter, int paddingEdge, int paddingI) {
        // Example with 3 items and the defaults 16 and 10: position 0 gets left 16dp and right
        // 10dp, position 1 gets right 10dp, and position 2 gets right 16dp. Only these sides are
        // written, so other margins keep whatever the layout params already held.
        boolean isTheEndItem = holder.getAdapterPosition() == adapter.getData().size() - 1;
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        //多于一个
        if (adapter.getData().size() > 1) {
            if (isTheEndItem) {
                //最后一个
                layoutParams.rightMargin = DisplayUtil.dip2px(holder.itemView.getContext(), paddingEdge);
            } else if (holder.getAdapterPosition() == 0) {
                //第一个
                layoutParams.leftMargin = DisplayUtil.dip2px(holder.itemView.getContext(), paddingEdge);
                layoutParams.rightMargin = DisplayUtil.dip2px(holder.itemView.getContext(), paddingI);
            } else {
                //中间的
                layoutParams.rightMargin = DisplayUtil.dip2px(holder.itemView.getContext(), paddingI);
            }
        } else {
            //加载出来就一个
            layoutParams.leftMargin = DisplayUtil.dip2px(holder.itemView.getContext(), paddingEdge);
        }
    }

    /**
     * 重置首尾item布局
     * @param itemView
     * @param context
     * @param itemPosition
     * @param pd
     */
    public static void resetRecyclerViewItemLayoutMagin(View itemView, Context context, int itemPosition, int pd, int margin) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (itemPosition == 0) {
            layoutParams.leftMargin = DisplayUtil.dip2px(context, pd);
            layoutParams.rightMargin = DisplayUtil.dip2px(context, margin);
        } else {
            // Any position other than 0 gets pd on its right side, and its left margin is not
            // touched.
            layoutParams.rightMargin = DisplayUtil.dip2px(context, pd);
        }
    }

    /**
     * Uses 16dp for the outer edges and 10dp between items.
     */
    public static void resetRecyclerViewItemLayoutMagin(View itemView, BaseRVHolder holder, BaseBindAdapter adapter) {
        resetRecyclerViewItemLayoutMagin(itemView, holder, adapter, 16, 10);
    }

}
