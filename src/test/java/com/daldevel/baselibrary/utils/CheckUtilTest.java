/*
 * Runs the log-in screen's input checks. Each test opens LoginActivity by its ARouter route, picks
 * a log-in mode, fills the phone field and clicks. It then reads the latest ToastUtil toast, or
 * asks the stub server whether it issued an SMS code.
 */
package com.daldevel.baselibrary.utils;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldevel.yunxueyouke.AppTestCase;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** CheckUtil's rules as the log-in screen applies them: each bad input shows its message and stops the call. */
public class CheckUtilTest extends AppTestCase {

    private LoginActivity openLogin() {
        // A bare Activity serves as the navigation context. The route's start request is recorded,
        // and next() then starts LoginActivity from it.
        ARouter.getInstance().build("/login/login").navigation(Robolectric.buildActivity(Activity.class).setup().get());
        return next(LoginActivity.class);
    }

    @Test
    public void emptyPhoneOrPasswordShowsItsHint() {
        LoginActivity login = openLogin();
        // Selects password mode. The password field is never filled, so once the phone is set the
        // second click stops at the password check.
        login.findViewById(R.id.rb_password).performClick();
        ((EditText) login.findViewById(R.id.edt_phone)).setText("");
        login.findViewById(R.id.tv_login).performClick();
        // toastText() returns only the latest toast, so each assert checks the toast from the
        // click just before it.
        assertEquals(login.getString(R.string.hint_input_phone), toastText());
        ((EditText) login.findViewById(R.id.edt_phone)).setText("13800000001");
        login.findViewById(R.id.tv_login).performClick();
        assertEquals(login.getString(R.string.hint_input_password), toastText());
    }

    @Test
    public void onlyAnElevenDigitNumberStartingWith1GetsAnSmsCode() {
        LoginActivity login = openLogin();
        // Selects captcha mode, where tv_get asks the server for an SMS code after the phone
        // check.
        login.findViewById(R.id.rb_captcha).performClick();
        EditText phone = login.findViewById(R.id.edt_phone);
        phone.setText("23800000009");
        login.findViewById(R.id.tv_get).performClick();
        assertEquals(login.getString(R.string.hint_illegal_phone), toastText());
        phone.setText("13800000009");
        login.findViewById(R.id.tv_get).performClick();
        waitUntil(() -> server.smsCode("13800000009") != null);
        // The rejected number never got a code, so the first click stopped before any request
        // reached the server.
        assertNull(server.smsCode("23800000009"));
    }
}
