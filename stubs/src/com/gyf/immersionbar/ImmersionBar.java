// Stand-in for ImmersionBar 3.x (served, but built on androidx, which this support-library app can't compile
// against): colours the status bar of an activity's window, with dark icons on a light colour when asked.
package com.gyf.immersionbar;

import android.app.Activity;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.view.View;

public class ImmersionBar {

    private final Activity mActivity;
    private int mStatusBarColor;
    private boolean mAutoDarkMode;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar statusBarColor(@ColorRes int statusBarColor) {
        mStatusBarColor = ContextCompat.getColor(mActivity, statusBarColor);
        return this;
    }

    public ImmersionBar autoStatusBarDarkModeEnable(boolean isEnable, float tintAlpha) {
        mAutoDarkMode = isEnable;
        return this;
    }

    public void init() {
        mActivity.getWindow().setStatusBarColor(mStatusBarColor);
        if (mAutoDarkMode && ColorUtils.calculateLuminance(mStatusBarColor) > 0.5) {
            View decor = mActivity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
