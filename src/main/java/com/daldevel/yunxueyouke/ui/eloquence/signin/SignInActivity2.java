/*
 * Runs a daily speaking-task sign-in screen built around a calendar. The selected day is held in
 * mSignInDate, and that string keys every request: task details, the recording list, likes,
 * submission and analytics events. Picking a past or current day reloads the sign-in count, the
 * day's task and its recordings. Picking a future day hides the content instead. Calendar marks
 * for signed days are fetched per year-month string (mCurMonth), and that string changes when a
 * "calendar_selected" event arrives on the event bus. A successful submission updates the count,
 * the button, the marks and the list, then broadcasts the new count.
 */
package com.daldevel.yunxueyouke.ui.eloquence.signin;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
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
import com.daldevel.yunxueyouke.databinding.ActivityBaseEloquenceRecordBinding;
import com.daldevel.yunxueyouke.ui.eloquence.AudioRecordHelper;
import com.daldevel.yunxueyouke.ui.eloquence.BaseAudioRecordActivity;
import com.daldevel.yunxueyouke.ui.eloquence.EloquencePresenter;
import com.daldevel.yunxueyouke.widget.AwardDialog;
import com.umeng.analytics.MobclickAgent;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 口才-打卡
 */
public class SignInActivity2 extends BaseAudioRecordActivity{

    /**
     * Set from the Intent by the injector, or by onCalendarSelect as zero-padded year-MM-dd. It
     * must be in the same form as DateUtil.getDay's output for resetSignInStatus to recognise
     * today.
     */
    @Autowired
    String mSignInDate;

    /**
     * Total sign-in days from mySingIn or the submit response; it is shown in the title, passed to
     * the calendar screen and broadcast after submission.
     */
    private int mTotalDays;
    /**
     * Date-only Calendar for the calendar view's current day, used to tell future days from others
     * via compareTo.
     */
    private Calendar mToday;
    /**
     * Year-month key for the marks last requested; the month is not zero-padded, so month 7 gives
     * "-7", unlike mSignInDate's "-07".
     */
    private String mCurMonth;

    @Override
    protected void initialize() {
        // Registers this activity so onCalendarSelected receives posts tagged "calendar_selected".
        EventBus.getDefault().register(this);
        super.initialize();
    }

    @Override
    public void initContentView() {
        mCurMonth = binder.mCalendarView.getCurYear() + "-" + binder.mCalendarView.getCurMonth();
        mToday = getSchemeCalendar(binder.mCalendarView.getCurYear(),binder.mCalendarView.getCurMonth(),binder.mCalendarView.getCurDay());
        binder.mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                stopExamplePlaying();
                String month = calendar.getMonth() >= 10 ? String.valueOf(calendar.getMonth()) : "0" + calendar.getMonth();
                String day = calendar.getDay() >= 10 ? String.valueOf(calendar.getDay()) : "0" + calendar.getDay();
                mSignInDate = calendar.getYear() + "-" + month + "-" + day;
                L.i("mSignInDate1" + mSignInDate);
                // A result of 1 or more means the selected day is after today: its content is
                // hidden, the not-yet text is shown and pull-to-refresh is disabled, with nothing
                // loaded. Other days drop the current recording and reload.
                if (calendar.compareTo(mToday) >= 1) {
                    binder.llContent.setVisibility(View.GONE);
                    binder.tvNotYet.setVisibility(View.VISIBLE);
                    binder.mRefreshLayout.setEnableRefresh(false);
                } else {
                    binder.mRefreshLayout.setEnableRefresh(true);
                    getRecordHelper().deleteRecord();
                    loadData();
                }
                // Runs for future and past days alike, so recording or playback never continues
                // across a date change.
                getRecordHelper().stopRecordingAndStopPlaying();
            }
        });

        // Only the month marks are requested in this method; a day's data is requested in
        // onCalendarSelect and refreshData. A dashed date is expected to split into three numeric
        // parts (year, month, day). A non-empty date without a dash is kept, but the calendar is
        // not scrolled.
        if (EmptyUtil.isEmpty(mSignInDate)) {
            mSignInDate = DateUtil.getDay(System.currentTimeMillis());
            binder.mCalendarView.scrollToCalendar(binder.mCalendarView.getCurYear(),
                    binder.mCalendarView.getCurMonth(),
                    binder.mCalendarView.getCurDay());
        } else if (mSignInDate.contains("-")) {
            String[] dateArray = mSignInDate.split("-");
            binder.mCalendarView.scrollToCalendar(Integer.valueOf(dateArray[0]), Integer.valueOf(dateArray[1]), Integer.valueOf(dateArray[2]));
        }
        getThisMonthTaskInfo(mCurMonth);
    }

    @Override
    public void resetToolbar() {
        // The title shows 0 until getMySignInfo returns; tapping it opens the calendar screen in
        // onClick.
        getToolbar().setToolbarTitle(String.format(getString(R.string.signin_total_d), 0));
        getToolbar().getTitleTextView().setOnClickListener(this);
        getToolbar().showImageRight(R.mipmap.icon_share, this);

        // setCompoundDrawables draws only within each drawable's bounds, so the bounds are set to
        // the intrinsic minimum size first.
        Drawable drawableLeft = getResources().getDrawable(R.mipmap.icon_calendar);
        Drawable drawableRight = getResources().getDrawable(R.mipmap.arrow_right_small_black);
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        getToolbar().getTitleTextView().setCompoundDrawables(drawableLeft, null, drawableRight, null);
        getToolbar().getTitleTextView().setCompoundDrawablePadding(DisplayUtil.dip2px(this, 4));
    }

    @Override
    public void examplePlayMobclickAgent() {
        MobclickAgent.onEvent(getActivity(), "TeacherVoice", mSignInDate);
    }

    @Override
    public void getSoundListData() {
        getSignInSoundList();
    }

    @Override
    public void refreshData() {
        // Pull-to-refresh reloads only the task, with no loading indicator; loadData also
        // refreshes the sign-in count and shows loading.
        getDailyTaskInfo(mSignInDate, false);
    }

    @Override
    public void like(final boolean isLike, final int position, int id) {
        ((EloquencePresenter) getPresenter()).singInlike(isLike, mSignInDate, id).subscribe(s -> {
            handleLikeSuccessed(isLike, position);
        });
    }

    @Override
    public void submit() {
        submitSignIn();
    }

    private void loadData() {
        getMySignInfo();
        getDailyTaskInfo(mSignInDate, true);
    }

    /**
     * 获取某日口才任务信息
     */
    private void getDailyTaskInfo(String date, boolean showLoading) {
        ((EloquencePresenter) getPresenter()).dailyTaskInfo(date, showLoading).subscribe(new RxCallback<DailyTaskBean>() {
            @Override
            public void onSuccess(@Nullable DailyTaskBean bean) {
                // A null body changes nothing, so the previously shown day stays on screen.
                if (bean != null) {
                    binder.llContent.setVisibility(View.VISIBLE);
                    binder.tvNotYet.setVisibility(View.GONE);
                    binder.tvTitle.setText(bean.getTitle());
                    binder.tvTips.setText(bean.getTips());
                    setExampleUrl(bean.getTeacher_show_media());
                    setShareInfo(new ShareBean(bean.getShare_url(), bean.getTitle(), getString(R.string.sign_in_share_desc)));
                    RichText.from(bean.getContent())
                            .clickable(true)
                            .imageClick(new OnImageClickListener() {
                                @Override
                                public void imageClicked(List<String> imageUrls, int position) {
                                }
                            })
                            .into(binder.tvContent);
                    // The button state comes from the server's clock-in flag; the scroll is reset
                    // to the top and the recordings are reloaded for the new date.
                    resetSignInStatus(bean.is_clock_in());
                    binder.mScrollView.scrollTo(0, 0);
                    reloadSoundList();
                }
            }

            @Override
            public void onApiException(ApiException e) {
                // After the base handling, the content is hidden and load-more is turned off. The
                // example audio is cleared so stale audio from another day can't play. The not-yet
                // text is not shown here.
                super.onApiException(e);
                binder.llContent.setVisibility(View.GONE);
                binder.mRefreshLayout.setEnableLoadMore(false);
                setExampleUrl(null);
            }
        });
    }

    /**
     * 获取打卡信息
     */
    private void getMySignInfo() {
        ((EloquencePresenter) getPresenter()).mySingIn().subscribe(bean -> {
            getToolbar().setToolbarTitle(String.format(getString(R.string.signin_total_d), bean.getNums()));
            mTotalDays = bean.getNums();
        });
    }

    /**
     * 获取打卡录音列表
     */
    private void getSignInSoundList() {
        ((EloquencePresenter) getPresenter()).signInList(mSignInDate, mPage).subscribe(bean -> {
            if (bean != null) {
                setSoundPageData(bean);
            }
        });
    }

    /**
     * 获取某月的口才任务打卡信息（标记日历中已打卡的日期）
     * @param date  {year}-{month}
     */
    private void getThisMonthTaskInfo(String date) {
        ((EloquencePresenter) getPresenter()).thisMonthInfo(date).subscribe(list -> {
            // An empty list leaves the existing marks as they are. Only clocked-in days are added,
            // each keyed by the date Calendar's toString, so duplicate days collapse into one
            // entry.
            if (EmptyUtil.isNotEmpty(list)) {
                Map<String, Calendar> map = new HashMap<>();
                for (DateBean bean : list) {
                    if (bean.isIs_clock_in()) {
                        map.put(getSchemeCalendar(Integer.valueOf(bean.getYear()),
                                Integer.valueOf(bean.getMonth()),
                                Integer.valueOf(bean.getDay())).toString(), getSchemeCalendar(Integer.valueOf(bean.getYear()),
                                Integer.valueOf(bean.getMonth()),
                                Integer.valueOf(bean.getDay())));
                    }
                }
                binder.mCalendarView.setSchemeDate(map);
            }
        });
    }

    /**
     * 提交打卡录音
     */
    private void submitSignIn() {
        ((EloquencePresenter) getPresenter()).signIn(mSignInDate, "", 0, AudioRecordHelper.AUDIO_FILE_PATH).subscribe(bean -> {
            // When the server sends success tips, the award dialog shows them. Otherwise a dialog
            // whose action triggers share appears, together with a toast.
            if (EmptyUtil.isNotEmpty(bean.getSuccess_tips())) {
                AwardDialog.show(getSupportFragmentManager(), 112, bean.getSuccess_tips());
            } else {
                AwardDialog.show(getSupportFragmentManager(), 113, view -> {
                    share();
                });
                ToastUtil.s(R.string.sign_in_successed);
            }
            // Refreshes everything that depends on the sign-in. The marks are refetched for
            // mCurMonth, the month currently displayed. The new count is posted as a string with
            // the tag "sign_in_successed".
            mTotalDays = bean.getNums();
            getToolbar().setToolbarTitle(String.format(getString(R.string.signin_total_d), mTotalDays));
            resetSignInStatus(true);
            getThisMonthTaskInfo(mCurMonth);
            reloadSoundList();
            EventBus.getDefault().post(String.valueOf(mTotalDays), "sign_in_successed");
        });
    }

    /**
     * Builds a Calendar with only year, month and day set. It serves both the mToday comparisons
     * and the scheme map.
     */
    private Calendar getSchemeCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    /**
     * 重置打卡按钮的文字和状态
     */
    private void resetSignInStatus(boolean isSigned) {
        // Three states result. Signed gives the already-signed text, white text and the blue2
        // shape. Unsigned today gives enabled submit, white text and the blue shape. Unsigned on
        // another day gives the un-signed text, gray text and the gray2 shape.
        boolean isToday = DateUtil.getDay(System.currentTimeMillis()).equals(mSignInDate);
        binder.btnSubmit.setEnabled(!isSigned && isToday);
        binder.btnSubmit.setText(isSigned ? R.string.already_sign_in : (isToday ? R.string.submit_signin : R.string.un_sign_in));
        binder.btnSubmit.setTextColor(isSigned ? getResources().getColor(R.color.color_white) : (isToday ? getResources().getColor(R.color.color_white) : getResources().getColor(R.color.color_text_gray)));
        binder.btnSubmit.setBackgroundResource(isSigned ? R.drawable.shape_radius_blue2_1024 : (isToday ? R.drawable.shape_radius_blue_1024 : R.drawable.shape_radius_gray2_1024));
    }

    @Subscriber(tag = "calendar_selected")
    private void onCalendarSelected(Calendar calendar) {
        // A year and month different from the last fetched mCurMonth has its marks fetched before
        // scrolling there.
        String month = calendar.getYear() + "-" + calendar.getMonth();
        if (!month.equals(mCurMonth)) {
            mCurMonth = month;
            getThisMonthTaskInfo(month);
            L.i("日期：" + calendar.getYear() + "-" + calendar.getMonth());
        }
        // Scrolls even when the month is unchanged, so selecting a day within the shown month
        // still moves the calendar.
        binder.mCalendarView.scrollToCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first; the branches below add analytics or the
        // screen-specific actions.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.gif_record_play:
                MobclickAgent.onEvent(getActivity(), "PunchCardVoice", mSignInDate);
                break;
            case R.id.btn_submit:
                // Compares the calendar view's current day, not the selected date, against mToday
                // from initContentView. The overtime toast appears only if it is later; otherwise
                // the confirmation dialog opens.
                if (getSchemeCalendar(binder.mCalendarView.getCurYear(),
                        binder.mCalendarView.getCurMonth(),
                        binder.mCalendarView.getCurDay()).compareTo(mToday) >= 1) {
                    ToastUtil.s(R.string.sign_in_overtime);
                } else {
                    showSubmitDialog(getString(R.string.sign_in_submit_confirm));
                    MobclickAgent.onEvent(getActivity(), "PunchCardUpLoad", mSignInDate);
                }
                break;
            case R.id.iv_record:
                getRecordHelper().startRecording();
                // Updates the play-status UI after recording starts.
                nodifyPlayStatus();
                MobclickAgent.onEvent(getActivity(), "PunchCardRecord", mSignInDate);
                break;
            case R.id.tv_toolbar_title:
                // Audio is stopped before leaving. The calendar screen receives the total as the
                // string extra "totalDay".
                getRecordHelper().stopRecordingAndStopPlaying();
                getRouter("/eloguence/sign_in/calender").withString("totalDay", String.valueOf(mTotalDays)).navigation(this);
                break;
        }
    }
}
