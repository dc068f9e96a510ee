/*
 * Shows short or long toasts with a centered custom view. One static Toast and its message
 * TextView are reused across calls, so a new message replaces the text instead of stacking another
 * toast. The application context from BaseApplication is used to inflate the view and resolve
 * string resources, so callers pass no context.
 */
package com.daldevel.baselibrary.utils;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.daldevel.baselibrary.BaseApplication;
import com.daldevel.baselibrary.R;

/**
 * Toast统一管理类
 *
 */
public class ToastUtil {
    private ToastUtil() {
        // Throwing here also blocks creating an instance through reflection.
        throw new UnsupportedOperationException("u can't fuck me...");
    }

    private static Toast mToast;
    private static TextView mTvMessage;

    public static Toast show(CharSequence text, int duration) {
        // The first call builds the toast and its TextView together from the application context.
        if (mToast == null) {
            Context applicationCtx = BaseApplication.getInstance().getApplicationContext();
            mToast = new Toast(applicationCtx);
            LayoutInflater inflate = (LayoutInflater)
                    applicationCtx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflate.inflate(R.layout.transient_notification, null);
            mTvMessage = (TextView) v.findViewById(R.id.message);
            mTvMessage.setText(text);
            mToast.setView(v);
            mToast.setDuration(duration);
        } else {
            if (mTvMessage != null) {
                mTvMessage.setText(text);
                mToast.setDuration(duration);
            } else {
                // If the toast exists without its TextView, it is discarded and rebuilt by a
                // recursive call.
                mToast = null;
                show(text, duration);
            }
        }
        // Gravity is set to center on every call, whichever branch ran.
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
        return mToast;
    }

    public static void s(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void s(@StringRes int resId) {
        Context applicationCtx = BaseApplication.getInstance().getApplicationContext();
        Resources resources = applicationCtx.getResources();
        s(resources.getString(resId));
    }

    public static void l(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void l(@StringRes int resId) {
        Context applicationCtx = BaseApplication.getInstance().getApplicationContext();
        Resources resources = applicationCtx.getResources();
        l(resources.getString(resId));
    }
}
