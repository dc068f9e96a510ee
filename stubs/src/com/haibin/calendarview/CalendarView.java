// Stand-in for com.haibin.calendarview (not served): a month calendar with a row of week names above a pager
// of months (1971-2055). It shows each month's days, today in its own colour, the selected day in a circle and
// a dot under each scheme day; tapping a day or scrollToCalendar selects it.
package com.haibin.calendarview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {

    static final int MIN_YEAR = 1971;
    static final int MAX_YEAR = 2055;
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    private final int mCurYear;
    private final int mCurMonth;
    private final int mCurDay;
    private final MonthViewPager mMonthViewPager;
    Calendar mSelected;
    Map<String, Calendar> mSchemeDates = new HashMap<>();
    private OnMonthChangeListener mMonthChangeListener;
    private OnCalendarSelectListener mCalendarSelectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mCurYear = now.get(java.util.Calendar.YEAR);
        mCurMonth = now.get(java.util.Calendar.MONTH) + 1;
        mCurDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        mSelected = newCalendar(mCurYear, mCurMonth, mCurDay);

        LinearLayout weekBar = new LinearLayout(context);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (String name : WEEK_NAMES) {
            TextView tv = new TextView(context);
            tv.setText(name);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, padding, 0, padding);
            weekBar.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        mMonthViewPager = new MonthViewPager(this);
        addView(mMonthViewPager, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mMonthViewPager.setCurrentItem(MonthViewPager.pageOf(mCurYear, mCurMonth), false);
        mMonthViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mMonthChangeListener != null) {
                    mMonthChangeListener.onMonthChange(MonthViewPager.yearOf(position), MonthViewPager.monthOf(position));
                }
            }
        });
    }

    static Calendar newCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    /** Today's year. */
    public int getCurYear() {
        return mCurYear;
    }

    /** Today's month, 1 to 12. */
    public int getCurMonth() {
        return mCurMonth;
    }

    /** Today's day of the month. */
    public int getCurDay() {
        return mCurDay;
    }

    public MonthViewPager getMonthViewPager() {
        return mMonthViewPager;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mCalendarSelectListener = listener;
    }

    /**
     * Selects the day and shows its month. A year outside the calendar's range is reported as out of range.
     */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = newCalendar(year, month, day);
        if (year < MIN_YEAR || year > MAX_YEAR) {
            if (mCalendarSelectListener != null) {
                mCalendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        mSelected = calendar;
        mMonthViewPager.setCurrentItem(MonthViewPager.pageOf(year, month), false);
        mMonthViewPager.refreshMonths();
        if (mCalendarSelectListener != null) {
            mCalendarSelectListener.onCalendarSelect(calendar, false);
        }
    }

    /**
     * Marks the given days; the map is keyed by each Calendar's toString().
     */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mSchemeDates = schemeDates;
        mMonthViewPager.refreshMonths();
    }

    void onDayClick(Calendar calendar) {
        mSelected = calendar;
        mMonthViewPager.refreshMonths();
        if (mCalendarSelectListener != null) {
            mCalendarSelectListener.onCalendarSelect(calendar, true);
        }
    }

    boolean isToday(int year, int month, int day) {
        return year == mCurYear && month == mCurMonth && day == mCurDay;
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
