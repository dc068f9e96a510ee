/*
 * Runs the personal-center tab. It loads the user's profile figures and the exam countdown on
 * start and on pull-to-refresh, and reloads the profile when the "order_successed" or
 * "assist_share" event-bus tags fire. Tapping a row opens its route through the router, and some
 * rows also log an analytics event. Tapping the countdown text opens a date picker seeded from
 * mCalendar. The chosen date is posted through updateCountdown, which then fetches the countdown
 * again, so the label and mCalendar take on the server's values. The fragment is kept as a static
 * single instance and registers with EventBus in initialize, unregistering in onDestroy.
 */
package com.daldevel.yunxueyouke.ui.me;

import android.app.DatePickerDialog;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.DatePicker;

import com.daldevel.baselibrary.base.databind.BaseBindFragment;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.DecimalUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CommonBean;
import com.daldevel.yunxueyouke.bean.CountdownBean;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.databinding.FragmentMeBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;
import java.util.Objects;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MeFragment extends BaseBindFragment<UserPresenter, FragmentMeBinding> implements View.OnClickListener, OnRefreshListener {

    /**
     * Starts at the current date. It is moved to the exam date whenever the countdown response
     * carries one, and it supplies the date picker's initial year, month and day.
     */
    private Calendar mCalendar = Calendar.getInstance();
    /**
     * Stays 0 until the first countdown response arrives. The value 1 is the only one that makes
     * updateCountdown send false as its second argument.
     */
    private int mCountdownStatus; // 倒计时状态，-2/-1 未设置, 0 今天

    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            // DatePicker months are zero-based, hence the +1. No zero padding is added, so month
            // index 2 with day 5 becomes "year-3-5".
            String date = year + "-" + (month + 1) + "-" + day;
            updateCountdown(date);
        }
    };

    /**
     * Double-checked locking in getInstance hands out one shared fragment, and volatile makes a
     * newly created instance visible to other threads. onDestroy clears the field only if it still
     * points at this fragment.
     */
    public static volatile MeFragment meFragment = null;

    public static MeFragment getInstance() {
        if (meFragment == null) {
            synchronized (MeFragment.class) {
                if (meFragment == null) {
                    meFragment = new MeFragment();
                }
            }
        }
        return meFragment;
    }

    @Override
    protected void initialize() {
        EventBus.getDefault().register(this);
        // Binds the shared UserBean object. getUserInfo later writes fresh values into this same
        // object rather than binding a new one.
        binder.setUser(UserBean.getUser());
        binder.mRefreshLayout.setOnRefreshListener(this);//刷新
        binder.mRefreshLayout.setEnableLoadMore(false);
        binder.tvCoutdown.setOnClickListener(this);
        binder.llQrcode.setOnClickListener(this);
        binder.llAccount.setOnClickListener(this);
        binder.llCoupon.setOnClickListener(this);
        binder.llCourse.setOnClickListener(this);
        binder.llPlayRecord.setOnClickListener(this);
        binder.llService.setOnClickListener(this);
        binder.llOrder.setOnClickListener(this);
        binder.llWelfare.setOnClickListener(this);
        binder.llFeedback.setOnClickListener(this);
        binder.llSetting.setOnClickListener(this);
        loadData();
    }

    /**
     * Both subscribers ignore their int payload and only refetch the user info.
     */
    @Subscriber(tag = "order_successed")
    private void onOrderSuccessed(int s) {
        getUserInfo();
    }

    @Subscriber(tag = "assist_share")
    private void onAssistShare(int s) {
        getUserInfo();
    }

    /**
     * Starts two independent requests. Each calls finishRefresh on success, so the refresh
     * indicator ends when the first one succeeds.
     */
    private void loadData() {
        getUserInfo();
        getCountdown();
    }

    @Override
    public void onClick(View v) {
        // Most rows just open a route, and several also log an analytics event using the user's
        // nickname as its value. The service row opens the web route with type 4 instead of a
        // plain route.
        switch (v.getId()) {
            case R.id.ll_account:
                openActivity("/me/account"); // 账户余额
                MobclickAgent.onEvent(getActivity(), "MyAccount", UserBean.getUser().getNickname());
                break;
            case R.id.ll_coupon:
                openActivity("/me/coupon");
                break;
            case R.id.ll_course:
                openActivity("/me/my_course");//我的课程
                break;
            case R.id.ll_feedback:
                openActivity("/me/feedback");
                break;
            case R.id.ll_order:
                openActivity("/me/order");//我的订单
                MobclickAgent.onEvent(getActivity(), "MyOrder", UserBean.getUser().getNickname());
                break;
            case R.id.ll_play_record:
                openActivity("/me/play_history");//播放记录
                break;
            case R.id.ll_qrcode:
                openActivity("/me/qrcode"); // 我的二维码
                MobclickAgent.onEvent(getActivity(), "MyCode", UserBean.getUser().getNickname());
                break;
            case R.id.ll_service:
                getRouter("/web/web")
                        .withInt("type", 4)
                        .navigation(getActivity());
                MobclickAgent.onEvent(getActivity(), "OnlineService", "个人中心");
                break;
            case R.id.ll_setting:
                openActivity("/me/setting");
                MobclickAgent.onEvent(getActivity(), "Set", UserBean.getUser().getNickname());
                break;
            case R.id.ll_welfare:
                openActivity("/me/felfare");//福利
                break;
            case R.id.tv_coutdown:
                // requireNonNull throws if the fragment is not attached to an activity when the
                // countdown text is tapped.
                new DatePickerDialog(
                        Objects.requireNonNull(getActivity()),
                        mdateListener,
                        /*设置初始日期*/mCalendar.get(Calendar.YEAR),
                        /*设置初始化日期*/mCalendar.get(Calendar.MONTH),
                        /*设置初始化日期*/mCalendar.get(Calendar.DAY_OF_MONTH)
                ).show();
                break;
        }
    }

    /**
     * 获取倒计时
     */
    private void getCountdown() {
        getPresenter().getCountDown().subscribe(new RxCallback<CountdownBean>() {
            @Override
            public void onSuccess(@Nullable CountdownBean bean) {
                // A status of -2 or -1 shows the set-date prompt, and 0 shows the exam-day text.
                // Any other status shows the number of days and parses the "Y-M-D" day string into
                // mCalendar, subtracting 1 from the month because Calendar months are zero-based.
                // For example, "...-3-5" becomes month index 2, day 5.
                mCountdownStatus = bean.getStatus();
                if (mCountdownStatus == -2 || mCountdownStatus == -1) { // 未设置考试日期
                    binder.tvCoutdown.setText(getString(R.string.set_countdown));
                } else if (mCountdownStatus == 0) { // 考试日
                    binder.tvCoutdown.setText(getString(R.string.countdown_today));
                } else {
                    binder.tvCoutdown.setText(String.format(getString(R.string.exam_day_d), bean.getNum()));
                    String[] day = bean.getDay().split("-");
                    mCalendar.set(Integer.valueOf(day[0]), Integer.valueOf(day[1]) - 1, Integer.valueOf(day[2]));
                }
                binder.mRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 更新考试倒计时
     *
     * @param examDate 日期
     */
    private void updateCountdown(String examDate) {
        // The second argument is true unless the current status is 1. On success, the countdown is
        // fetched again so the label and mCalendar reflect the saved date.
        getPresenter().updateCountdown(examDate, mCountdownStatus != 1).subscribe(new RxCallback<CommonBean>() {
            @Override
            public void onSuccess(@Nullable CommonBean data) {
                getCountdown();
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        getPresenter().getUserInfo(false).subscribe(new RxCallback<UserBean>() {
            @Override
            public void onSuccess(@Nullable UserBean bean) {
                // Copies only these fields onto the shared user, keeping its other data. The
                // balance is formatted through DecimalUtil before it is stored.
                UserBean.getUser().setHead_pic(bean.getHead_pic());
                UserBean.getUser().setStudent_no(bean.getStudent_no());//学号
                UserBean.getUser().setBalance(DecimalUtil.foramtPrice(bean.getBalance()));
                UserBean.getUser().setExp_coupon_num(bean.getExp_coupon_num());
                UserBean.getUser().setUn_lock_course_num(bean.getUn_lock_course_num());
                UserBean.getUser().setKf_msg_num(bean.getKf_msg_num());
                binder.mRefreshLayout.finishRefresh();//刷新结束
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking is paired: it starts in onResume and ends in onPause.
        MobclickAgent.onPageStart("MeFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MeFragment");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (meFragment == this) {
            meFragment = null;
        }
        super.onDestroy();
    }

}
