package com.daldevel.yunxueyouke.ui.login;

import android.app.Activity;
import android.widget.EditText;

import com.daldevel.yunxueyouke.AppTestCase;
import com.daldevel.yunxueyouke.R;

/** Log-in area tests: typing and tapping, getting SMS codes. */
abstract class LoginTestCase extends AppTestCase {

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Taps "get code" and waits for the app's "sent" toast; returns the code the server issued. */
    String getCode(Activity activity, String phone) {
        click(activity, R.id.tv_get);
        waitUntil(() -> activity.getString(R.string.send_successed).equals(toastText()));
        return server.smsCode(phone);
    }
}
