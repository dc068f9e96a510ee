/*
 * A NestedScrollView that reports when scrolling begins and when it settles. The first scroll
 * change while idle fires onScrollStart and schedules mScrollEndChecker. The checker reads scrollY
 * every 100 ms and reschedules itself until two consecutive reads match, then fires onScrollEnd.
 * isScrolling and mLastScrollY are the state shared between onScrollChanged and the checker.
 */
package com.daldevel.yunxueyouke.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * 能报告滚动开始和停止的 NestedScrollView：滚动时回调一次 onScrollStart，
 * 之后 SCROLL_END_DELAY 毫秒内 scrollY 不再变化时回调 onScrollEnd
 */
public class MyNestedScrollView extends NestedScrollView {

    private static final long SCROLL_END_DELAY = 100;

    private OnScrollStateChangeListener mOnScrollStateChangeListener;
    private boolean isScrolling;
    /**
     * Vertical offset seen at the previous check, which the checker compares against.
     */
    private int mLastScrollY;

    private final Runnable mScrollEndChecker = new Runnable() {
        @Override
        public void run() {
            // Example: a scroll starting at t=300 is read as 520 at the first check, so 520 is
            // stored and the check waits again; a following read of 520 ends the scroll.
            if (getScrollY() == mLastScrollY) {
                isScrolling = false;
                if (mOnScrollStateChangeListener != null) {
                    mOnScrollStateChangeListener.onScrollEnd();
                }
            } else {
                mLastScrollY = getScrollY();
                postDelayed(this, SCROLL_END_DELAY);
            }
        }
    };

    public MyNestedScrollView(Context context) {
        super(context);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener, isScrolling never turns on and no checker is posted.
        if (mOnScrollStateChangeListener == null) {
            return;
        }
        if (!isScrolling) {
            isScrolling = true;
            mOnScrollStateChangeListener.onScrollStart();
            mLastScrollY = t;
            postDelayed(mScrollEndChecker, SCROLL_END_DELAY);
        }
    }

    public void setOnScrollStateChangeListener(OnScrollStateChangeListener listener) {
        this.mOnScrollStateChangeListener = listener;
    }

    /**
     * Cancels any pending check and resets the flag, so a later listener starts from idle without
     * a stale onScrollEnd.
     */
    public void removeScrollStateChangeListener() {
        this.mOnScrollStateChangeListener = null;
        removeCallbacks(mScrollEndChecker);
        isScrolling = false;
    }

    public interface OnScrollStateChangeListener {
        void onScrollStart();

        void onScrollEnd();
    }
}
