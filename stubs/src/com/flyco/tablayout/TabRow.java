// Stand-in for FlycoTabLayout (support-ViewPager version, not served): the shared part of the two tab views, a
// horizontally scrolling row of title TextViews that share the width when they fit, with the current tab in the
// theme's accent colour and underlined.
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

abstract class TabRow extends HorizontalScrollView {

    private static final int UNSELECTED_COLOR = 0xFF666666;

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint();
    private final int selectedColor;
    private float tabPaddingPx;
    protected int mCurrentTab;
    protected OnTabSelectListener mListener;

    TabRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Unlike FlycoTabLayout, which reads its tl_ attributes from the layout (text colours,
        // size, indicator and spacing), this stub ignores them: the selected colour is the theme
        // accent, unselected tabs use a fixed grey, and text is 14sp.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        selectedColor = a.getColor(0, 0xFF1E88E5);
        a.recycle();
        indicatorPaint.setColor(selectedColor);
        tabPaddingPx = dp(20);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Replaces the tabs with one per title. */
    void showTabs(String[] titles) {
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding((int) tabPaddingPx, 0, (int) tabPaddingPx, 0);
            tab.setOnClickListener(v -> onTabClick(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        updateSelection();
    }

    TextView getTabView(int position) {
        return (TextView) tabsContainer.getChildAt(position);
    }

    int getTabCount() {
        return tabsContainer.getChildCount();
    }

    abstract void onTabClick(int position);

    void updateSelection() {
        for (int i = 0; i < getTabCount(); i++) {
            TextView tab = getTabView(i);
            tab.setSelected(i == mCurrentTab);
            tab.setTextColor(i == mCurrentTab ? selectedColor : UNSELECTED_COLOR);
        }
        View current = tabsContainer.getChildAt(mCurrentTab);
        if (current != null) {
            smoothScrollTo(Math.max(0, current.getLeft() - (getWidth() - current.getWidth()) / 2), 0);
        }
        invalidate();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /** Left and right padding of each tab, in dp. */
    public void setTabPadding(float tabPadding) {
        tabPaddingPx = dp(tabPadding);
        for (int i = 0; i < getTabCount(); i++) {
            getTabView(i).setPadding((int) tabPaddingPx, 0, (int) tabPaddingPx, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View current = tabsContainer.getChildAt(mCurrentTab);
        if (current != null) {
            float height = dp(2);
            canvas.drawRect(current.getLeft() + tabPaddingPx, getHeight() - height, current.getRight() - tabPaddingPx, getHeight(), indicatorPaint);
        }
    }
}
