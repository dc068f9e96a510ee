package com.daldevel.yunxueyouke.ui.login;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldevel.yunxueyouke.AppTestCase;
import com.daldevel.yunxueyouke.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Log-in area tests: reading the app's toasts, typing and tapping, opening screens by route. */
abstract class LoginTestCase extends AppTestCase {

    /** The text of the app's last toast (ToastUtil shows it in its own view), or null. */
    static String toast() {
        return ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.daldevel.baselibrary.R.id.message)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Taps "get code" and waits for the app's "sent" toast; returns the code the server issued. */
    String getCode(Activity activity, String phone) {
        click(activity, R.id.tv_get);
        waitUntil(() -> activity.getString(R.string.send_successed).equals(toast()));
        return server.smsCode(phone);
    }

    /** Opens a screen through its route, as the app's screens do. */
    <T extends Activity> T open(String path, Class<T> screen) {
        ARouter.getInstance().build(path).navigation(RuntimeEnvironment.getApplication());
        return next(screen);
    }
}
