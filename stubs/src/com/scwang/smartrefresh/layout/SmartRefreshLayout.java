// Stand-in for SmartRefreshLayout 1.x (not served): the served 2.x layout (io.github.scwang90:refresh-layout-kernel)
// under the 1.x name, with the 1.x listeners handed on to it. Like 1.x, a layout that names no header or footer
// gets a default one (here a spinner); the 2.x kernel cannot refresh or load more without them.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(layout -> listener.onRefresh(this));
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        super.setOnLoadMoreListener(layout -> listener.onLoadMore(this));
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        if (getRefreshHeader() == null) {
            setRefreshHeader(new SpinnerHeader(getContext()), ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        if (getRefreshFooter() == null) {
            setRefreshFooter(new SpinnerFooter(getContext()), ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        super.onAttachedToWindow();
    }

    private static class Spinner extends SimpleComponent {
        final ProgressBar spinner;

        Spinner(Context context) {
            super(context, null, 0);
            mSpinnerStyle = SpinnerStyle.Translate;
            spinner = new ProgressBar(context);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            addView(spinner, params);
        }
    }

    private static class SpinnerHeader extends Spinner implements RefreshHeader {
        SpinnerHeader(Context context) {
            super(context);
        }
    }

    /** Shows no spinner once there is no more data. */
    private static class SpinnerFooter extends Spinner implements RefreshFooter {
        SpinnerFooter(Context context) {
            super(context);
        }

        @Override
        public boolean setNoMoreData(boolean noMoreData) {
            spinner.setVisibility(noMoreData ? View.INVISIBLE : View.VISIBLE);
            return true;
        }
    }
}
