/*
 * Shows the daily check-in task for a day picked on a calendar, along with that day's recorded
 * sound list, the user's total check-in count and marks for checked-in days in a month. The chosen
 * day lives in mSignInDate, which comes from the Intent or defaults to today, and the task, sound
 * list, like and record requests all use it. Picking a day after today hides the content without
 * loading anything. Any other day loads the total and the task, and a successful task response
 * then reloads the sound list. Month marks are fetched at start and again when an EventBus event
 * moves the calendar to a different month.
 */
package com.daldevel.yunxueyouke.ui.eloquence.signin;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.daldevel.baselibrary.network.ApiException;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.DateUtil;
import com.daldevel.baselibrary.utils.DisplayUtil;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.utils.L;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.DailyTaskBean;
import com.daldevel.yunxueyouke.bean.DateBean;
import com.daldevel.yunxueyouke.bean.ShareBean;
import com.daldevel.yunxueyouke.ui.eloquence.BaseEloquenceDescActivity;
import com.daldevel.yunxueyouke.ui.eloquence.EloquencePresenter;
import com.umeng.analytics.MobclickAgent;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Desc： 新的雄辩签到界面 - 使用日历选择控件
 */
@Route(path = "/eloguence/sign_in/sign_inn")
public class NewSignInDescActivity extends BaseEloquenceDescActivity {
    /**
     * Selected day as a zero-padded year-month-day string; filled from the Intent extra, and later
     * rebuilt on every calendar selection.
     */
    @Autowired
    String mSignInDate;
    // 累计签到数
    private int mTotalDays;
    /**
     * Unpadded "year-month" key of the month whose marks were last requested; onCalendarSelected
     * compares against it to skip refetching.
     */
    private String mCurMonth;
    /**
     * Today's date as a bare Calendar, used with compareTo to tell future days from today and past
     * days.
     */
    private Calendar mToday;

    @Override
    protected void initialize() {
        // Registers for EventBus so onCalendarSelected receives "calendar_selected" events.
        EventBus.getDefault().register(this);
        super.initialize();
    }

    @Override
    public void initContentView() {
        // Month is not zero-padded here, matching the format built in onCalendarSelected so the
        // equals check there works.
        mCurMonth = binder.mCalendarView.getCurYear() + "-" + binder.mCalendarView.getCurMonth();
        mToday = getSchemeCalendar(binder.mCalendarView.getCurYear(), binder.mCalendarView.getCurMonth(),
                binder.mCalendarView.getCurDay());
        binder.mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Pads month and day to two digits, e.g. month 3 and day 7 become "03" and "07",
                // so the string matches the padded form used in requests and in the today check of
                // resetSignInStatus.
                String mouth = calendar.getMonth() >= 10 ? String.valueOf(calendar.getMonth()) : "0" +
                        calendar.getMonth();
                String day = calendar.getDay() >= 10 ? String.valueOf(calendar.getDay()) : "0" + calendar.getDay
                        ();
                mSignInDate = calendar.getYear() + "-" + mouth + "-" + day;
                // Mirrors the date into the inherited signTime field.
                signTime = mSignInDate;
                L.i("mSignInDate1" + mSignInDate);
                // A day after today shows the "not yet" view and disables pull-to-refresh instead
                // of sending requests.
                if (calendar.compareTo(mToday) >= 1) {
                    binder.llContent.setVisibility(View.GONE);
                    binder.tvNotYet.setVisibility(View.VISIBLE);
                    binder.btnEnter.setVisibility(View.GONE);
                    binder.mRefreshLayout.setEnableRefresh(false);
                } else {
                    binder.mRefreshLayout.setEnableRefresh(true);
                    loadData();
                }
            }
        });
        // With no date passed in, today's date is used; the selection listener is already set, so
        // any selection these scrolls report goes through it.
        if (EmptyUtil.isEmpty(mSignInDate)) {
            mSignInDate = DateUtil.getDay(System.currentTimeMillis());
            signTime = mSignInDate;
            binder.mCalendarView.scrollToCalendar(binder.mCalendarView.getCurYear(),
                    binder.mCalendarView.getCurMonth(), binder.mCalendarView
                            .getCurDay());
        } else {
            // Expects year, month and day in that order with numeric parts; a value without "-"
            // leaves the calendar where it is.
            if (mSignInDate.contains("-")) {
                String[] split = mSignInDate.split("-");
                binder.mCalendarView.scrollToCalendar(Integer.valueOf(split[0]), Integer.valueOf(split[1]),
                        Integer.valueOf(split[2]));
            }

        }

        // Requests marks for the device's current month, not for the month of a passed-in date.
        getThisMonthTaskInfo(mCurMonth);
    }

    @Override
    public void resetToolbar() {
        // Shows a total of 0 until getMySignInfo replaces the title with the server count.
        getToolbar().setToolbarTitle(String.format(getString(R.string.signin_total_d), 0));
        getToolbar().getTitleTextView().setOnClickListener(this);
        getToolbar().showImageRight(R.mipmap.icon_share, this);
        Drawable drawableLeft = getResources().getDrawable(R.mipmap.icon_calendar);
        Drawable drawableRight = getResources().getDrawable(R.mipmap.arrow_right_small_black);
        // Compound drawables need explicit bounds to be drawn, so each is sized to its own minimum
        // width and height.
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        getToolbar().getTitleTextView().setCompoundDrawables(drawableLeft, null, drawableRight, null);
        getToolbar().getTitleTextView().setCompoundDrawablePadding(DisplayUtil.dip2px(this, 4.f));
    }

    @Override
    public void getSoundListData() {
        // Paging hook for the base class; loads the page held in mPage for the selected day.
        getSignInSoundList();
    }

    @Override
    public void refreshData() {
        // Pull-to-refresh reloads only the task, without a loading indicator, and leaves the total
        // count untouched.
        getDailyTaskInfo(mSignInDate, false);
    }

    @Override
    public void like(final boolean isLike, final int position, int id) {
        ((EloquencePresenter) getPresenter()).singInlike(isLike, mSignInDate, id)
                .subscribe(o -> handleLikeSuccessed(isLike, position));
    }

    /**
     * Sends two independent requests: the total count for the title and the task for the selected
     * day.
     */
    private void loadData() {
        getMySignInfo();
        getDailyTaskInfo(mSignInDate, true);
    }

    /**
     * 获取指定日期的任务信息
     */
    private void getDailyTaskInfo(String signInDate, boolean isShowLoading) {
        ((EloquencePresenter) getPresenter()).dailyTaskInfo(signInDate, isShowLoading).subscribe(new RxCallback<DailyTaskBean>() {
            @Override
            public void onApiException(ApiException e) {
                // On an API error the content and load-more are turned off and the example media
                // is cleared, so the previous day's task is not left showing.
                super.onApiException(e);
                binder.llContent.setVisibility(View.GONE);
                binder.mRefreshLayout.setEnableLoadMore(false);
                setExampleUrl(null);
            }

            @Override
            public void onSuccess(@Nullable DailyTaskBean result) {
                // A null result leaves the screen as it was.
                if (result != null) {
                    binder.llContent.setVisibility(View.VISIBLE);
                    binder.tvNotYet.setVisibility(View.GONE);
                    binder.btnEnter.setVisibility(View.VISIBLE);
                    binder.tvTitle.setText(result.getTitle());
                    binder.tvTips.setText(result.getTips());
                    setExampleUrl(result.getTeacher_show_media());
                    setShareInfo(new ShareBean(result.getShare_url(), result.getTitle(), getString(R.string.sign_in_share_desc)));
                    RichText.from(result.getContent())
                            .clickable(true)
                            .imageClick(new OnImageClickListener() {
                                @Override
                                public void imageClicked(List<String> imageUrls, int position) {
                                    // A tapped image opens a viewer with the whole image list and
                                    // the tapped index.
                                    getRouter("/eloguence/sign_in/sign_in_weixin").withSerializable("imageList", (Serializable)
                                            imageUrls)
                                            .withInt("position", position)
                                            .navigation();
                                }
                            })
                            .into(binder.tvContent);

                    // Runs before reloadSoundList, so the button reflects the new day before its
                    // sounds arrive.
                    resetSignInStatus(result.is_clock_in());
                    binder.mScrollView.scrollTo(0, 0);
                    reloadSoundList();
                }

            }
        });
    }

    /**
     * 获取我的签到信息（信息）
     */
    private void getMySignInfo() {
        ((EloquencePresenter) getPresenter()).mySingIn().subscribe(singBean -> {
            // The total goes into the title and mTotalDays, which the title click later passes to
            // the calendar page.
            getToolbar().setToolbarTitle(String.format(getString(R.string.signin_total_d), singBean.getNums
                    ()));
            mTotalDays = singBean.getNums();
        });
    }

    /**
     * 获取签到语音列表
     */
    private void getSignInSoundList() {
        ((EloquencePresenter) getPresenter()).signInList(mSignInDate, mPage).subscribe
                (pageBean -> {
                    // A null page is ignored and the current list stays.
                    if (pageBean != null) {
                        setSoundPageData(pageBean);
                    }
                });
    }

    /**
     * 获取当个月的签到情况
     */
    private void getThisMonthTaskInfo(String month) {
        ((EloquencePresenter) getPresenter()).thisMonthInfo(month).subscribe(dateList -> {

            // An empty or missing list leaves the existing marks as they are.
            if (EmptyUtil.isNotEmpty(dateList)) {

                Map<String, Calendar> map = new HashMap<>();

                for (DateBean dateBean : dateList) {
                    // Only checked-in days are marked; entries for the same day share a toString
                    // key, so repeats collapse to one mark.
                    if (dateBean.isIs_clock_in()) {
                        map.put(getSchemeCalendar(Integer.valueOf(dateBean.getYear()),
                                Integer.valueOf(dateBean.getMonth()), Integer.valueOf(dateBean.getDay()))
                                .toString(), getSchemeCalendar(Integer.valueOf(dateBean.getYear()),
                                Integer.valueOf(dateBean.getMonth()), Integer.valueOf(dateBean.getDay())));
                    }
                }

                binder.mCalendarView.setSchemeDate(map);
            }

        });
    }

    /**
     * 生成指定日期的日历对象
     */
    private Calendar getSchemeCalendar(int year, int month, int day) {
        // Only year, month and day are set, which is enough for compareTo and for the keys of the
        // mark map.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    /**
     * 重置签到按钮状态
     *
     * @param isSignIn 是否已经签到
     */
    private void resetSignInStatus(boolean isSignIn) {
        // True only when the selected day is today, e.g. an unsigned past day gives a disabled
        // button showing the un_sign_in text.
        boolean isTodaySignIn = DateUtil.getDay(System.currentTimeMillis()).equals(mSignInDate);
        binder.btnEnter.setEnabled(!isSignIn && isTodaySignIn);
        binder.btnEnter.setText(isSignIn ? R.string.already_sign_in2 : isTodaySignIn ? R.string.want_sign_in : R.string.un_sign_in);

    }

    /**
     * Receives Calendar objects posted on EventBus with the "calendar_selected" tag.
     */
    @Subscriber(tag = "calendar_selected")
    private void onCalendarSelected(Calendar calendar) {
        // Marks are refetched only when the year and month differ from the last fetched mCurMonth.
        // The month string is unpadded, like mCurMonth.
        String month = calendar.getYear() + "-" + calendar.getMonth();
        if (!month.equals(mCurMonth)) {
            mCurMonth = month;
            getThisMonthTaskInfo(month);
            L.i("日期：" + calendar.getYear() + "-" + calendar.getMonth());
        }
        // Scrolls even when the month is unchanged, so choosing another day in the same month
        // still moves the selection.
        binder.mCalendarView.scrollToCalendar(calendar.getYear(), calendar.getMonth(), calendar
                .getDay());
    }

    @Override
    public void onClick(View view) {
        // The base class handles its own views first; the cases below only add this screen's
        // behaviour.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_record:
                nodifyPlayStatus();
                MobclickAgent.onEvent(getActivity(), "PunchCardRecord", mSignInDate);
                break;
            case R.id.btn_enter:
                // Built from the calendar view's current year, month and day, then compared with
                // mToday; a later day shows a toast and stops.
                Calendar select = getSchemeCalendar(binder.mCalendarView.getCurYear(),
                        binder.mCalendarView.getCurMonth(), binder.mCalendarView.getCurDay());
                if (select.compareTo(mToday) >= 1) {
                    ToastUtil.s(R.string.sign_in_overtime);
                    return;
                }

                // Opens the recorder in check-in mode, with the selected day as the detail id.
                getRouter("/eloguence/record").withString("pageTag", "clock_in")
                        .withString("detailId", mSignInDate).navigation(this);

                break;
            case R.id.tv_toolbar_title:
                // Opens the calendar page, passing the total days as a string.
                getRouter("/eloguence/sign_in/calender")
                        .withString("totalDay", String.valueOf(mTotalDays))
                        .navigation(this);
                break;

            case R.id.gif_record_play:
                // Logs an analytics event tagged with the selected day; playback itself is handled
                // elsewhere.
                MobclickAgent.onEvent(getActivity(), "PunchCardVoice", mSignInDate);
                break;
        }
    }
}
