/*
 * A WebView that forwards every scroll position change to one optional ScrollInterface, after the
 * base class has handled it.
 */
package com.daldevel.yunxueyouke.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 把滚动变化回调出去的 WebView
 */
public class CustomWebView extends WebView {

    /**
     * At most one receiver; setting a new one replaces the old, and null stops forwarding.
     */
    private ScrollInterface mScrollInterface;

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollInterface != null) {
            // The new and previous horizontal and vertical scroll offsets are passed through
            // unchanged.
            mScrollInterface.onSChanged(l, t, oldl, oldt);
        }
    }

    public void setOnCustomScroolChangeListener(ScrollInterface scrollInterface) {
        this.mScrollInterface = scrollInterface;
    }

    public interface ScrollInterface {
        void onSChanged(int l, int t, int oldl, int oldt);
    }
}
