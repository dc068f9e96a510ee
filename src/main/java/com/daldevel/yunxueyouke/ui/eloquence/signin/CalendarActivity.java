/*
 * Shows a month calendar that marks signed-in days and displays a total day count as three
 * separate digits. initialize first fills the digits from the injected totalDay, then wires the
 * month-change and select listeners, scrolls to today and loads marks for the current month. Each
 * month change, whether from swiping or from the arrow buttons, updates the year-month label and
 * loads that month's marks from the presenter. A day selection after the first is posted on
 * EventBus under "calendar_selected", and then the screen closes.
 */
package com.daldevel.yunxueyouke.ui.eloquence.signin;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.utils.L;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.DateBean;
import com.daldevel.yunxueyouke.databinding.ActivitySignInCalenderBinding;
import com.daldevel.yunxueyouke.ui.eloquence.EloquencePresenter;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

/**
 * 日历
 */

@Route(path = "/eloguence/sign_in/calender")
public class CalendarActivity extends BaseToolbarActivity<EloquencePresenter, ActivitySignInCalenderBinding>
        implements View.OnClickListener {

    /**
     * Filled from the intent's "totalDay" extra by the generated injector. It may be empty, and
     * siptDays then shows nothing.
     */
    @Autowired
    String totalDay;

    /**
     * Makes the first onCalendarSelect callback be ignored, so only a later selection posts the
     * event and finishes.
     */
    boolean isFirst = true;
    int mCurrentItem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in_calender;
    }

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder().setTitle(R.string.sign_in_calender).build(this);
    }

    @Override
    protected void initialize() {
        siptDays();

        mCurrentItem = binder.calendarView.getMonthViewPager().getCurrentItem();
        binder.tvYearMonth.setText(String.format(getString(R.string.year_d_month_d), binder.calendarView.getCurYear(), binder.calendarView.getCurMonth()));

        binder.calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                binder.tvYearMonth.setText(String.format(getString(R.string.year_d_month_d), year, month));
                // Month numbers are not zero-padded, so month 3 of year Y is requested as "Y-3".
                getThisMonthSignInTaskInfo(year+"-"+month);
            }
        });

        binder.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                L.i(calendar.getYear()+"年"+calendar.getMonth()+"月"+calendar.getDay()+"日");
                if (isFirst){
                    isFirst = false;
                    return;
                }
                // Ordered before finish(), so the selected Calendar is delivered while this screen
                // is still alive.
                EventBus.getDefault().post(calendar, "calendar_selected");
                finish();
            }
        });

        binder.ivLeft.setOnClickListener(this);
        binder.ivRight.setOnClickListener(this);
        binder.calendarView.scrollToCalendar(binder.calendarView.getCurYear(), binder.calendarView.getCurMonth(), binder.calendarView.getCurDay());
        // Loads marks for the opening month, the same way the month-change listener does for later
        // months.
        getThisMonthSignInTaskInfo(binder.calendarView.getCurYear() + "-" + binder.calendarView.getCurMonth());
    }

    /**
     * 拆分天数 和最左边显示
     */
    private void siptDays(){
        // Nothing is shown for an empty count, and the three digit views keep their layout text.
        if (EmptyUtil.isEmpty(totalDay)){
            return;
        }
        char[] chars = totalDay.toCharArray();
        char[] result = null;
        // Pads on the left to three digits: "42" becomes '0','4','2' and "7" becomes '0','0','7'.
        if (chars.length == 3){
            result = chars;
        }else if (chars.length == 2){
            result = new char[]{'0',chars[0],chars[1]};
        }else if (chars.length == 1){
            result = new char[]{'0','0',chars[0]};
        }
        binder.tvHundreds.setText(String.valueOf(result[0]));
        binder.tvTens.setText(String.valueOf(result[1]));
        binder.tvUnits.setText(String.valueOf(result[2]));
    }

    /**
     * 获取本月签到打卡信息
     */
    private void getThisMonthSignInTaskInfo(String time) {
        getPresenter().thisMonthInfo(time)
                .subscribe(data -> {
                    // When the data is empty, setSchemeDate is not called and the marks already
                    // shown stay unchanged.
                    if (EmptyUtil.isNotEmpty(data)){
                        HashMap<String, Calendar> map = new HashMap<>();
                        for (DateBean bean : data){
                            // Only days with the clock-in flag set are marked. Each one is keyed
                            // by its Calendar's toString(), so a duplicate day overwrites the
                            // earlier entry.
                            if (bean.isIs_clock_in()){
                                map.put(getSchemeCalendar(Integer.valueOf(bean.getYear()),Integer.valueOf(bean.getMonth()),Integer.valueOf(bean.getDay())).toString(),
                                        getSchemeCalendar(Integer.valueOf(bean.getYear()),Integer.valueOf(bean.getMonth()),Integer.valueOf(bean.getDay())));
                            }
                        }
                        // The whole map is handed over at once and holds only the marks for the
                        // loaded month.
                        binder.calendarView.setSchemeDate(map);
                    }
                });
    }

    private Calendar getSchemeCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    @Override
    public void onClick(View v) {
        // Re-reads the visible page on every click, so the arrow buttons stay in step after
        // swipes. Moving one page then fires onMonthChange, which refreshes the label and the
        // marks.
        mCurrentItem = binder.calendarView.getMonthViewPager().getCurrentItem();
        switch (v.getId()){
            case R.id.iv_left:
                mCurrentItem--;
                break;
            case R.id.iv_right:
                mCurrentItem++;
                break;
        }
        binder.calendarView.getMonthViewPager().setCurrentItem(mCurrentItem);
    }
}
