// Stand-in for com.haibin.calendarview (not served): one month page, a 7 x 6 grid of its days starting on Sunday.
package com.haibin.calendarview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

class MonthView extends View {

    private final CalendarView mCalendarView;
    private final int mYear;
    private final int mMonth;
    /** Empty cells before day 1 (0 when the month starts on a Sunday). */
    private final int mOffset;
    private final int mDays;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    MonthView(CalendarView calendarView, int year, int month) {
        super(calendarView.getContext());
        mCalendarView = calendarView;
        mYear = year;
        mMonth = month;
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        mOffset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        mDays = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / 6f;
        float radius = Math.min(cellWidth, cellHeight) * 0.4f;
        Calendar selected = mCalendarView.mSelected;
        for (int day = 1; day <= mDays; day++) {
            int index = mOffset + day - 1;
            float cx = (index % 7 + 0.5f) * cellWidth;
            float cy = (index / 7 + 0.5f) * cellHeight;
            boolean isSelected = selected != null && selected.getYear() == mYear
                    && selected.getMonth() == mMonth && selected.getDay() == day;
            if (isSelected) {
                mMarkPaint.setColor(0xFF2F80ED);
                canvas.drawCircle(cx, cy, radius, mMarkPaint);
                mTextPaint.setColor(Color.WHITE);
            } else {
                mTextPaint.setColor(mCalendarView.isToday(mYear, mMonth, day) ? 0xFF2F80ED : 0xFF333333);
            }
            canvas.drawText(String.valueOf(day), cx, cy - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
            if (mCalendarView.mSchemeDates.containsKey(CalendarView.newCalendar(mYear, mMonth, day).toString())) {
                mMarkPaint.setColor(isSelected ? Color.WHITE : 0xFFFF8C00);
                canvas.drawCircle(cx, cy + radius * 0.7f, radius * 0.12f, mMarkPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int column = (int) (event.getX() / (getWidth() / 7f));
            int row = (int) (event.getY() / (getHeight() / 6f));
            int day = row * 7 + column - mOffset + 1;
            if (column < 7 && day >= 1 && day <= mDays) {
                mCalendarView.onDayClick(CalendarView.newCalendar(mYear, mMonth, day));
            }
        }
        return true;
    }
}
