/*
 * A launch screen that only routes. It reads the stored first-launch flag, which defaults to true
 * when nothing is stored, and replaces itself with either the guide or the splash ad screen.
 * GuideActivity writes the flag as false when the user enters.
 */
package com.daldevel.yunxueyouke.ui.guide;

import com.daldevel.baselibrary.base.BasePresenter;
import com.daldevel.baselibrary.base.databind.BaseBindActivity;
import com.daldevel.baselibrary.utils.SPUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.app.Constants;
import com.daldevel.yunxueyouke.app.RouterPath;
import com.daldevel.yunxueyouke.databinding.ActivitySplashBinding;

/**
 * 启动页：第一次进入APP显示引导页，之后显示开屏广告
 */
public class SplashActivity extends BaseBindActivity<BasePresenter, ActivitySplashBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initialize() {
        // The cast assumes the stored value is a Boolean.
        if ((boolean) SPUtil.get(Constants.ISFIRST, true)) {
            openActivityFinishSelf(RouterPath.GUIDE);
        } else {
            openActivityFinishSelf(RouterPath.AD_GUIDE);
        }
    }
}
