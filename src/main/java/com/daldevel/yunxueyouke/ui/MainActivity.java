/*
 * Hosts the app's main screen: four tab pages in a non-swiping pager, a shared top bar whose
 * widgets change per tab, and the startup checks run once from initialize. Other screens reach it
 * through EventBus tags ("finish", "location_finish", "refresh_home"), which update the title,
 * city or unread count, or close it. Network results come from HomePresenter observables, and
 * in-app links from pushes or ads go through ModuleJumpHelper. initialize must register with
 * EventBus before any event can arrive, and onDestroy unregisters it and releases the audio player
 * and RichText.
 */
package com.daldevel.yunxueyouke.ui;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.gyf.immersionbar.ImmersionBar;
import com.daldevel.baselibrary.base.FragmentBasePagerAdapter;
import com.daldevel.baselibrary.base.databind.BaseBindActivity;
import com.daldevel.baselibrary.network.ApiException;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.AppUtil;
import com.daldevel.baselibrary.utils.L;
import com.daldevel.baselibrary.utils.SPUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.databinding.ActivityMainBinding;
import com.daldevel.yunxueyouke.player.AudioPlayerManager;
import com.daldevel.yunxueyouke.ui.circle.TrainingCircleFragment;
import com.daldevel.yunxueyouke.ui.home.HomeFragment2;
import com.daldevel.yunxueyouke.ui.home.HomePresenter;
import com.daldevel.yunxueyouke.ui.me.MeFragment;
import com.daldevel.yunxueyouke.ui.org.OrgFragment;
import com.daldevel.yunxueyouke.uitl.CommonUtil;
import com.daldevel.yunxueyouke.widget.AdDialog;
import com.daldevel.yunxueyouke.widget.PromptDialogFragment2;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;
import com.zzhoujay.richtext.RichText;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/home/main")
public class MainActivity extends BaseBindActivity<HomePresenter, ActivityMainBinding> implements
        RadioGroup.OnCheckedChangeListener,
        CompoundButton.OnCheckedChangeListener, View.OnClickListener {


    /**
     * 点击两次继续返回
     */
    private long mCurrentBackPressedTime = 0;

    /**
     * 首页title
     */
    private String mTitle = UserBean.getUser().getCateName();
    /**
     * 当前显示的城市
     */
    private String mShowCity = (String) SPUtil.get("location_city", "广州");


    /**
     * Holds the four pages in fixed order: home 0, circle 1, org 2, me 3. onRefresh and cityPicker
     * cast item 2 to OrgFragment, so reordering here breaks them.
     */
    private FragmentBasePagerAdapter pagerAdapter;

    @Override
    protected void initialize() {
        EventBus.getDefault().register(this);
        binder.tvCity.setText(mShowCity);
        CommonUtil.setStatusBarPadding(MainActivity.this, binder.llTopbar);
        ImmersionBar.with(this).statusBarColor(R.color.color_transparent).init();

        pagerAdapter = new FragmentBasePagerAdapter(getSupportFragmentManager(),
                HomeFragment2.getInstance(), TrainingCircleFragment.newInstance(), OrgFragment.newInstance(true), MeFragment.getInstance());

        binder.mNoScrollViewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every page alive when switching tabs, so no
        // fragment is rebuilt.
        binder.mNoScrollViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        binder.rgTab.setOnCheckedChangeListener(this);
        binder.rbCircle.setOnCheckedChangeListener(this);
        binder.tvSerach.setOnClickListener(this);
        binder.tvTweet.setOnClickListener(this);
        binder.rlMessage.setOnClickListener(this);
        binder.tvCity.setOnClickListener(this);
        binder.tvMyCircle.setOnClickListener(this);
        // 初始化，加载首页数据
        binder.rgTab.getChildAt(0).performClick();
        // 记录APP使用情况
        getPresenter().userOpenApp().subscribe(result -> L.i("userOpenApp"));
        // 判断是否有新版本
        appUpdateInfo();
        // 检查用户是否开启通知权限
        checkNotification();
        //判断是否是老师
        userIsTeacher();
        //友盟通知处理
        PushAgent.getInstance(this).setNotificationClickHandler(notificationClickHandler);
    }


    /**
     * Handles taps on push notifications. Only openActivity adds behaviour: it routes the
     * message's "url" and "detail_id" extras as an in-app module jump. launchApp and openUrl keep
     * the library default, and custom actions are ignored.
     */
    UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
        @Override
        public void launchApp(Context context, UMessage msg) {
            super.launchApp(context, msg);
        }

        @Override
        public void openUrl(Context context, UMessage msg) {
            super.openUrl(context, msg);
        }

        @Override
        public void openActivity(Context context, UMessage msg) {
            super.openActivity(context, msg);
            String url = msg.extra.get("url");
            String id = msg.extra.get("detail_id");
            // "url" is used as the module key here, not a web address; a missing key makes get
            // return null.
            ModuleJumpHelper.moduleRedirect(getBaseActivity(), ModuleJumpHelper.TYPE_APP_MODULE, url, id);
        }

        @Override
        public void dealWithCustomAction(Context context, UMessage msg) {
        }
    };

    /**
     * 检查通知权限
     */


    private void checkNotification() {
        // 延迟2秒执行
        Observable.timer(2000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(time -> CommonUtil.checkNotifySetting(MainActivity.this));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each tab to a pager index and shows the top-bar widgets for that tab: tweet and
        // message on home, "my circle" on circle, the city picker on org. The me tab hides the top
        // bar entirely.
        switch (checkedId) {
            case R.id.rb_home:
                binder.mNoScrollViewPager.setCurrentItem(0);
                binder.llTopbar.setVisibility(View.VISIBLE);
                binder.tvTitle.setText(mTitle);
                binder.tvTweet.setVisibility(View.VISIBLE);
                binder.tvCity.setVisibility(View.GONE);
                binder.tvMyCircle.setVisibility(View.GONE);
                binder.tvMessage.setVisibility(View.VISIBLE);
                // The count is refreshed every time the home tab is selected, not only at startup.
                isHaveNewMsg();
                break;
            case R.id.rb_circle:
                binder.mNoScrollViewPager.setCurrentItem(1);
                binder.tvTweet.setVisibility(View.GONE);
                binder.tvTitle.setText(R.string.circle);
                binder.llTopbar.setVisibility(View.VISIBLE);
                binder.tvCity.setVisibility(View.GONE);
                binder.tvMyCircle.setVisibility(View.VISIBLE);
                binder.tvMessage.setVisibility(View.GONE);
                // The circle tab hides the message button, so its unread dot is hidden too.
                binder.ivReddot.setVisibility(View.GONE);
                break;

            case R.id.rb_org:
                binder.mNoScrollViewPager.setCurrentItem(2);
                binder.llTopbar.setVisibility(View.VISIBLE);
                binder.tvTweet.setVisibility(View.GONE);
                binder.tvMyCircle.setVisibility(View.GONE);
                binder.tvCity.setVisibility(View.VISIBLE);
                binder.tvTitle.setText(R.string.offline_org_recommend);
                binder.tvMessage.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_me:
                binder.mNoScrollViewPager.setCurrentItem(3);
                binder.llTopbar.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // rb_circle has its own listener besides the group's. When it becomes checked, it is
        // checked in the group and the circle unread dot is cleared.
        if (isChecked && buttonView.getId() == R.id.rb_circle) {
            binder.rgTab.check(buttonView.getId());
            binder.tvCircleReddot.setVisibility(View.GONE);
        }
    }

    /**
     * 收到结束标记时关闭页面
     */
    @SuppressWarnings("unused")
    @Subscriber(tag = "finish")
    private void onFinish(int code) {
        // Only the exact code 10000 closes the screen; any other value posted with the "finish"
        // tag is ignored.
        if (code == 10000) {
            finish();
        }
    }

    @SuppressWarnings("unused")
    @Subscriber(tag = "location_finish")
    private void onLocationFinish(AMapLocation aMapLocation) {

        // Drops the last character of the located city name before display. For example, a
        // 3-character name is shown as its first 2. The trimmed name is also saved as the picker's
        // located city and in preferences.
        mShowCity = aMapLocation.getCity().substring(0, aMapLocation.getCity().length() - 1);
        mLocatedCity = new LocatedCity(mShowCity, aMapLocation.getProvince(), aMapLocation.getCityCode());
        SPUtil.put("location_city", mShowCity);
        binder.tvCity.setText(mShowCity);
    }

    /**
     * 收到"msg"时检查新消息，否则更新首页标题并刷新数据
     */
    @SuppressWarnings("unused")
    @Subscriber(tag = "refresh_home")
    private void onRefresh(String msg) {
        if ("msg".equals(msg)) {
            isHaveNewMsg();
        } else {
            // Any other string becomes the home title, and both the home page and the org page
            // (index 2) reload.
            mTitle = msg;
            binder.tvTitle.setText(mTitle);
            HomeFragment2.getInstance().refreshData();
            ((OrgFragment)pagerAdapter.getItem(2)).refreshData();
        }
    }

    @Override
    public void onClick(View v) {
        // Routes top-bar clicks to screens; the message and feedback taps also record analytics
        // events.
        switch (v.getId()) {
            case R.id.tv_serach:
                openActivity("/home/industry_category");
                break;
            case R.id.tv_city:
                cityPicker();
                break;
            case R.id.tv_my_circle:
                // userId 0 is passed to the circle screen for the "my circle" entry.
                getRouter("/circle/circle").withInt("userId", 0).navigation(this);
                break;
            case R.id.rl_message:
                openActivity("/me/message");
                MobclickAgent.onEvent(getActivity(), "Message", "sys_message");
                break;
            case R.id.tv_tweet:
                MobclickAgent.onEvent(getActivity(), "HomeFeedBack", UserBean.getUser().getNickname());
                openActivity("/me/feedback");
                break;
        }
    }

    /**
     * 城市选择控件
     */
    private LocatedCity mLocatedCity;

    /**
     * Opens the city picker. A pick updates the label, the saved city and the org page's data;
     * cancel and re-locate do nothing. The analytics event is sent when the picker opens, not when
     * a city is picked.
     */
    private void cityPicker() {
        CityPicker.from(this)
                .enableAnimation(true)
                .setLocatedCity(mLocatedCity)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        mShowCity = data.getName();
                        binder.tvCity.setText(data.getName());
                        SPUtil.put("location_city", data.getName());
                        ((OrgFragment)pagerAdapter.getItem(2)).cityPickedRefreshData(data.getName());
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onLocate() {

                    }
                })
                .show();
        //上传统计事件
        MobclickAgent.onEvent(getActivity(), "ChangeCity", UserBean.getUser().getNickname());
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back needs two presses within 5000 ms to exit. For example, a press at t=0 shows the
        // hint, one at t=3000 finishes, but one at t=6000 only shows the hint again and restarts
        // the window.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - mCurrentBackPressedTime > 5000) {
                mCurrentBackPressedTime = System.currentTimeMillis();
                ToastUtil.s(R.string.hint_exit_app);
                return true;
            } else {
                finish();
                return false;
            }
        }
        // The menu key is always consumed, so the system never gets it.
        if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    /***
     * 是否有新的系统消息
     */
    private void isHaveNewMsg() {
        // A Boolean result hides the dot. A number shows it with the count, capped as text, for
        // example 150 becomes "99+". A 401 error opens login and closes this screen.
        getPresenter().getIsHaveNewMsg().subscribe(new RxCallback<Object>() {
            @Override
            public void onSuccess(@Nullable Object data) {
                if (data instanceof Boolean) {
                    binder.ivReddot.setVisibility(View.GONE);
                } else if (data instanceof Number) {
                    // Converted with intValue, so a fractional count from the server is truncated.
                    int count = ((Number) data).intValue();
                    if (count > 99) {
                        binder.ivReddot.setVisibility(View.VISIBLE);
                        binder.ivReddot.setText("99+");
                    } else {
                        binder.ivReddot.setVisibility(View.VISIBLE);
                        binder.ivReddot.setText(count + "");
                    }
                }
            }

            @Override
            public void onApiException(ApiException e) {
                super.onApiException(e);
                if (e.getStatus() == 401) {
                    openActivityFinishSelf("/login/login");
                }
            }
        });
    }

    /***
     * 首页判断圈子消息数量
     */
    private void circleMsgNum() {
        // Nothing changes when the count is 0 or less, so any dot already shown stays. A count of
        // 150 is shown as "99+", and 42 as "42".
        getPresenter().circleMsgNum().subscribe(count -> {
            if (count > 0) {
                binder.tvCircleReddot.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                binder.tvCircleReddot.setText(count > 99 ? "99+" : String.valueOf(count));
            }
        });
    }

    private void appUpdateInfo() {
        getPresenter().appUpdateInfo(AppUtil.getVersionName(this)).subscribe(bean -> {
            // The prompt appears only when compareVersion returns 1 for (server version, installed
            // version).
            if (CommonUtil.compareVersion(bean.getVersion(), AppUtil.getVersionName(MainActivity.this)) == 1) {
                // A version the user chose to ignore returns early. In that case neither the ad
                // dialog nor the circle count below is loaded.
                if (((String) SPUtil.get("Ignore_Update", "")).equals(bean.getVersion())) {
                    return;
                }
                // Status 1 is a forced update: different text, and cancelling does not store the
                // version as ignored, so the prompt returns on the next start.
                new PromptDialogFragment2()
                        .setContent(bean.getStatus() == 1 ? getString(R.string.forced_update) :
                                String.format(getString(R.string.found_new_version_s), "v" + bean.getVersion()))
                        .setNegativeButton(getString(bean.getStatus() == 1 ? R.string.cancel : R.string.ignore))
                        .setPositiveButton(getString(bean.getStatus() == 1 ? R.string.update_now : R.string.confirm))
                        .setOnButtonClickListener((fragment, isConfirm) -> {
                            if (isConfirm) {
                                CommonUtil.goToMarket(getActivity(), AppUtil.getPackageName(getContext()));
                            } else {
                                if (bean.getStatus() != 1) {
                                    SPUtil.put("Ignore_Update", bean.getVersion());
                                }
                            }
                        })
                        .show(getSupportFragmentManager());
            } else {
                // The ad and circle unread count load only when no newer version was found, so an
                // ad never competes with the update dialog.
                getAdInfo();
                circleMsgNum();
            }
        });
    }

    /**
     * 广告
     */
    private void getAdInfo() {
        getPresenter().getAd().subscribe(bean -> {
            // The ad dialog shows only when the response reports at least one ad. A tap records
            // the ad id and follows its link through moduleRedirect, using the ad's own link type.
            if (bean.getCount() > 0) {
                AdDialog.show(getSupportFragmentManager(), bean.getAd_info().getImg(), v -> {
                    //友盟统计
                    MobclickAgent.onEvent(getActivity(), "IndexActivityClick", "AD_id:" + bean.getAd_info().getId());
                    ModuleJumpHelper.moduleRedirect(getBaseActivity(), bean.getAd_info().getLink_type(), bean.getAd_info().getUrl(), String.valueOf(bean.getAd_info().getDetail_id()));
                });
            }
        });
    }

    /**
     * 判断是否为老师，刷新用户信息
     */
    private void userIsTeacher() {
        // Writes the result into the shared user object so other screens read the updated teacher
        // flag.
        getPresenter().isTeacher().subscribe(integer -> UserBean.getUser().setIsTeacher(integer));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the activity goes away, so EventBus stops delivering "finish",
        // "location_finish" and "refresh_home" to a destroyed screen.
        EventBus.getDefault().unregister(this);
        AudioPlayerManager.getInstance().destory();
        RichText.recycle();
        super.onDestroy();
    }
}
