/*
 * Turns RecyclerView scroll callbacks into page-change events, using a SnapHelper to find which
 * item counts as the current page. Scroll and state callbacks are forwarded to the listener
 * unchanged. When scrolling settles, the snapped item's adapter position is compared with the last
 * reported one and onPageSelected fires only when it changed.
 */
package com.daldevel.yunxueyouke.ui.eloquence.signin;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

/**
 * 给RecyclerView添加页面切换事件监听（利用SnapHelper实现）
 */
public class RecyclerViewPageChangeListenerHelper extends RecyclerView.OnScrollListener {
    /**
     * Last page reported; starting at -1 makes the first idle state always report a page.
     */
    private int oldPosition=-1;
    private OnPageChangeListener onPageChangeListener;
    private SnapHelper snapHelper;

    public RecyclerViewPageChangeListenerHelper(SnapHelper snapHelper, OnPageChangeListener onPageChangeListener) {
        this.snapHelper=snapHelper;
        this.onPageChangeListener = onPageChangeListener;
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if(onPageChangeListener!=null){
            onPageChangeListener.onScrolled(recyclerView,dx,dy);
        }
    }

    @Override
    public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With no snapped view the position falls back to 0, so an empty list reports page 0 once.
        View view=snapHelper.findSnapView(layoutManager);
        int position=0;
        if(view!=null) {
            position = layoutManager.getPosition(view);
        }
        if (onPageChangeListener!=null) {
            onPageChangeListener.onScrollStateChanged(recyclerView,newState);
            // Reports only on idle, so a swipe that settles back on the same page fires nothing.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && oldPosition != position) {
                oldPosition= position;
                onPageChangeListener.onPageSelected(position);
            }
        }
    }

    public interface OnPageChangeListener {
        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        void onScrolled(RecyclerView recyclerView, int dx, int dy);

        void onPageSelected(int position);
    }
}
