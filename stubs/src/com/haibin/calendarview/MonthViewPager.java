// Stand-in for com.haibin.calendarview (not served): the pager of months inside CalendarView, one page per
// month from January 1971 to December 2055, six rows high.
package com.haibin.calendarview;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

public class MonthViewPager extends ViewPager {

    private static final int ROW_HEIGHT_DP = 44;
    private final CalendarView mCalendarView;

    MonthViewPager(CalendarView calendarView) {
        super(calendarView.getContext());
        mCalendarView = calendarView;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return (CalendarView.MAX_YEAR - CalendarView.MIN_YEAR + 1) * 12;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                MonthView view = new MonthView(mCalendarView, yearOf(position), monthOf(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    static int pageOf(int year, int month) {
        return (year - CalendarView.MIN_YEAR) * 12 + month - 1;
    }

    static int yearOf(int page) {
        return CalendarView.MIN_YEAR + page / 12;
    }

    static int monthOf(int page) {
        return page % 12 + 1;
    }

    void refreshMonths() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (ROW_HEIGHT_DP * 6 * getResources().getDisplayMetrics().density);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
