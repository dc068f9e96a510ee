/*
 * Runs the splash advert screen. initialize fetches the splash ad and goes straight to the main
 * screen when there is none or the request fails. Otherwise showAd loads the image, makes an image
 * tap log an analytics event and open the ad's target, turns the countdown text into a skip
 * button, and starts a one-second countdown that leaves at zero. Every exit goes through goMain,
 * whose isLeaving flag lets the main screen open and this activity finish only once, whichever of
 * tap, skip or timer comes first.
 */
package com.daldevel.yunxueyouke.ui.guide;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldevel.baselibrary.base.databind.BaseBindActivity;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.app.MobclickAgentConstants;
import com.daldevel.yunxueyouke.app.RouterPath;
import com.daldevel.yunxueyouke.bean.AdBean;
import com.daldevel.yunxueyouke.databinding.ActivityAdBinding;
import com.daldevel.yunxueyouke.ui.ModuleJumpHelper;
import com.daldevel.yunxueyouke.ui.home.HomePresenter;
import com.daldevel.yunxueyouke.uitl.ImageUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 开屏广告：倒计时结束或点击跳过进入首页，点击广告进入广告内容
 */
@Route(path = "/guide/ad_guide")
public class AdActivity extends BaseBindActivity<HomePresenter, ActivityAdBinding> {

    /**
     * 广告显示秒数
     */
    private static final int AD_SECONDS = 3;

    /**
     * Set by the first goMain call, so later calls from the timer, the skip text or the ad tap do
     * nothing.
     */
    private boolean isLeaving;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad;
    }

    @Override
    protected void initialize() {
        getPresenter().getSplashAd().subscribe(new RxCallback<AdBean>() {
            @Override
            public void onSuccess(AdBean bean) {
                // A count of zero or less means the server has no ad to show.
                if (bean == null || bean.getCount() <= 0) {
                    goMain();
                    return;
                }
                showAd(bean.getAd_info());
            }

            @Override
            public void onError(Throwable e) {
                goMain();
            }
        });
    }

    private void showAd(AdBean.AdInfoBean ad) {
        ImageUtil.load(binder.ivAd, ad.getImg());
        binder.ivAd.setOnClickListener(v -> {
            //友盟统计
            MobclickAgent.onEvent(getActivity(), MobclickAgentConstants.SPLASH_AD, "AD_id:" + ad.getId());
            // Leaving first sets isLeaving, so a timer tick or skip arriving after the tap cannot
            // navigate a second time.
            goMain();
            ModuleJumpHelper.moduleRedirect(getBaseActivity(), ad.getLink_type(), ad.getUrl(), String.valueOf(ad.getDetail_id()));
        });
        binder.tvCoutdown.setOnClickListener(v -> goMain());
        // Shows the full 3 at once, because the first timer tick only arrives after one second.
        binder.tvCoutdown.setText(getString(R.string.ad_skip_d, AD_SECONDS));
        // interval emits 0, 1, 2 at seconds one to three, and take(AD_SECONDS) stops after three
        // values; bindUntilEvent drops the ticks if the activity is destroyed first.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(AD_SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(passed -> {
                    // Worked: passed 0 shows 2, passed 1 shows 1, passed 2 shows 0 and leaves, so
                    // the ad stays about three seconds.
                    long left = AD_SECONDS - passed - 1;
                    binder.tvCoutdown.setText(getString(R.string.ad_skip_d, (int) left));
                    if (left == 0) {
                        goMain();
                    }
                });
    }

    private void goMain() {
        if (!isLeaving) {
            isLeaving = true;
            openActivityFinishSelf(RouterPath.MAIN);
        }
    }
}
