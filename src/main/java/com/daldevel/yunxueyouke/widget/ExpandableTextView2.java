/*
 * A text view that collapses to a fixed line count and grows or shrinks with a height animation.
 * expand and collapse each find the target height by changing the line limit and remeasuring at
 * the current width. animateHeight then pins the layout height at the start value and steps it to
 * the target over 750 ms. isAnimating blocks overlapping calls, and the end callback commits the
 * final state before the height goes back to WRAP_CONTENT.
 */
package com.daldevel.yunxueyouke.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 可展开/收起的 TextView：收起时最多显示布局中 android:maxLines 行（未设置时 4 行），
 * toggle() 以动画改变高度。isExpanded() 在动画结束时才改变，动画进行中再次 toggle() 不起作用。
 */
public class ExpandableTextView2 extends AppCompatTextView {

    private static final int DEFAULT_COLLAPSED_LINES = 4;
    private static final long ANIMATION_DURATION = 750;

    /**
     * Line limit used while collapsed, fixed at construction from the inflated maxLines.
     */
    private final int mCollapsedLines;
    private TimeInterpolator mExpandInterpolator;
    private TimeInterpolator mCollapseInterpolator;
    private boolean isExpanded;
    private boolean isAnimating;

    public ExpandableTextView2(Context context) {
        this(context, null);
    }

    public ExpandableTextView2(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int maxLines = getMaxLines();
        // A limit that is absent (Integer.MAX_VALUE) or not positive falls back to
        // DEFAULT_COLLAPSED_LINES; for example, maxLines=3 keeps 3, and no attribute gives 4.
        mCollapsedLines = maxLines > 0 && maxLines < Integer.MAX_VALUE ? maxLines : DEFAULT_COLLAPSED_LINES;
        setMaxLines(mCollapsedLines);
    }

    /**
     * The same interpolator is used for both directions; if it is never set, the animator's
     * default applies.
     */
    public void setInterpolator(TimeInterpolator interpolator) {
        mExpandInterpolator = interpolator;
        mCollapseInterpolator = interpolator;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void toggle() {
        if (isExpanded) {
            collapse();
        } else {
            expand();
        }
    }

    public void expand() {
        if (isExpanded || isAnimating) {
            return;
        }
        isAnimating = true;
        // The collapsed height comes from the last measure, taken before the line limit is lifted.
        int collapsedHeight = getMeasuredHeight();
        setMaxLines(Integer.MAX_VALUE);
        // Remeasures at the current width with unbounded height to learn the full text height
        // without waiting for a layout pass.
        measure(View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int expandedHeight = getMeasuredHeight();
        animateHeight(collapsedHeight, expandedHeight, mExpandInterpolator, () -> isExpanded = true);
    }

    public void collapse() {
        if (!isExpanded || isAnimating) {
            return;
        }
        isAnimating = true;
        int expandedHeight = getMeasuredHeight();
        setMaxLines(mCollapsedLines);
        // Measures with the collapsed limit only to learn the target height.
        measure(View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int collapsedHeight = getMeasuredHeight();
        // 动画过程中保留全部行，结束后再限制行数
        setMaxLines(Integer.MAX_VALUE);
        // On end the line limit is restored first, so the WRAP_CONTENT height that animateHeight
        // sets afterwards wraps only the collapsed lines.
        animateHeight(expandedHeight, collapsedHeight, mCollapseInterpolator, () -> {
            setMaxLines(mCollapsedLines);
            isExpanded = false;
        });
    }

    private void animateHeight(int from, int to, TimeInterpolator interpolator, Runnable onEnd) {
        // Fixes the height at the start value before the animator runs, so the layout does not
        // jump to the natural height of the new line limit. This needs the view to already have
        // layout params from its parent.
        ViewGroup.LayoutParams start = getLayoutParams();
        start.height = from;
        setLayoutParams(start);
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams lp = getLayoutParams();
            lp.height = (int) animation.getAnimatedValue();
            setLayoutParams(lp);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onEnd runs first so the final line limit is in place when the height is released
                // to WRAP_CONTENT; isAnimating clears last.
                onEnd.run();
                ViewGroup.LayoutParams lp = getLayoutParams();
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(lp);
                isAnimating = false;
            }
        });
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.setDuration(ANIMATION_DURATION).start();
    }
}
