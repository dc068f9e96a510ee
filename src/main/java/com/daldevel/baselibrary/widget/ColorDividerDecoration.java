/*
 * Draws a solid divider of fixed pixel height below every row of a RecyclerView except the last.
 * getItemOffsets reserves the gap under each such row, and onDraw fills that same gap with the
 * paint colour set in the constructor. Both methods must agree on which rows are skipped.
 */
package com.daldevel.baselibrary.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A line of the given colour and height in pixels between the rows of a vertical list.
 */
public class ColorDividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mHeight;

    public ColorDividerDecoration(@ColorInt int color, int height) {
        mPaint.setColor(color);
        this.mHeight = height;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only rows before the last adapter item get space: with 5 items, positions 0 to 3 get a
        // bottom offset and position 4 gets none.
        if (parent.getChildAdapterPosition(view) < state.getItemCount() - 1) {
            outRect.bottom = mHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // This is the same last-row test as in getItemOffsets, so no divider is drawn where no
            // space was reserved.
            if (parent.getChildAdapterPosition(child) >= state.getItemCount() - 1) {
                continue;
            }
            // The divider starts below the child's bottom margin, so it fills the offset area from
            // getItemOffsets, and it spans the parent's width minus its padding.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + mHeight, mPaint);
        }
    }
}
