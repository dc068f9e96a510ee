/*
 * Walks through the account screens reached from login and settings: registering with an SMS code,
 * resetting, setting and binding, each ending with the server store or the login screen showing
 * the result. SendCaptchaActivity serves registration, reset and phone binding, with its title,
 * button text and visible views differing between them; SetPasswordActivity likewise serves the
 * setting after registration, the reset and first-time setting from settings. Each step types,
 * clicks and reads the toast that click produced, so the order of steps follows the order in which
 * the screens validate input.
 */
package com.daldevel.yunxueyouke.ui.login;

import android.view.View;
import android.widget.TextView;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.ui.MainActivity;
import com.daldevel.yunxueyouke.ui.home.IndustryActivity;
import com.daldevel.yunxueyouke.ui.me.SettingActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AccountTest extends LoginTestCase {

    @Test
    public void aNewAccountRegistersWithItsSmsCodeSetsAPasswordAndThenLogsIn() {
        LoginActivity login = open(route("/login/login"), LoginActivity.class);
        click(login, R.id.tv_register);
        SendCaptchaActivity register = next(SendCaptchaActivity.class);
        assertEquals(View.VISIBLE, register.findViewById(R.id.ll_agreement).getVisibility());
        // A seven-digit number is rejected as soon as a code is asked for.
        type(register, R.id.edt_phone, "1390000");
        click(register, R.id.tv_get);
        assertEquals(login.getString(R.string.hint_illegal_phone), toastText());
        // The checks then run in order: phone present, code present, agreement accepted; each
        // toast names the first one still missing.
        type(register, R.id.edt_phone, "");
        click(register, R.id.btn_confirm);
        assertEquals(login.getString(R.string.hint_input_phone), toastText());
        type(register, R.id.edt_phone, "13900000001");
        click(register, R.id.btn_confirm);
        assertEquals(login.getString(R.string.hint_input_captcha), toastText());
        type(register, R.id.edt_captcha, getCode(register, "13900000001"));
        click(register, R.id.btn_confirm);
        assertEquals(login.getString(R.string.register_agreement), toastText());
        click(register, R.id.cb_read);
        click(register, R.id.btn_confirm);
        SetPasswordActivity password = next(SetPasswordActivity.class);
        // Registration closes the send-code screen and moves straight to setting a password.
        assertEquals(login.getString(R.string.register_successed), toastText());
        assertTrue(register.isFinishing());
        // Back is refused until a password is set, with a toast saying so.
        password.onBackPressed();
        assertEquals(login.getString(R.string.please_set_password), toastText());
        assertFalse(password.isFinishing());
        click(password, R.id.tv_confirm);
        assertEquals(login.getString(R.string.hint_input_password), toastText());
        type(password, R.id.edt_password, "new789");
        click(password, R.id.tv_confirm);
        // A password without its confirmation is refused with its own hint.
        assertEquals(login.getString(R.string.hint_confirm_password), toastText());
        type(password, R.id.edt_confirm, "new789");
        click(password, R.id.tv_confirm);
        waitUntil(password::isFinishing);
        assertEquals(login.getString(R.string.set_successed), toastText());
        // The login screen comes back with the registered number already typed in.
        assertEquals("13900000001", ((TextView) login.findViewById(R.id.edt_phone)).getText().toString());
        // rb_password switches login to the password form before edt_password is used.
        click(login, R.id.rb_password);
        type(login, R.id.edt_password, "new789");
        click(login, R.id.tv_login);
        // the new account has no industry category yet
        next(IndustryActivity.class);
    }

    @Test
    public void aResetPasswordReplacesTheOldOne() {
        LoginActivity login = open(route("/login/login"), LoginActivity.class);
        click(login, R.id.tv_forget);
        SendCaptchaActivity forget = next(SendCaptchaActivity.class);
        // The forgotten-password variant shows its own title and a next-step button.
        assertEquals(login.getString(R.string.forget_password2), forget.getToolbar().getTitleTextView().getText().toString());
        assertEquals(login.getString(R.string.next_step), ((TextView) forget.findViewById(R.id.btn_confirm)).getText().toString());
        type(forget, R.id.edt_phone, "13800000001");
        click(forget, R.id.btn_confirm);
        // No agreement check here: a missing code is the only complaint before the reset goes on.
        assertEquals(login.getString(R.string.hint_input_captcha), toastText());
        type(forget, R.id.edt_captcha, getCode(forget, "13800000001"));
        click(forget, R.id.btn_confirm);
        SetPasswordActivity password = next(SetPasswordActivity.class);
        assertEquals(login.getString(R.string.reset_password), password.getToolbar().getTitleTextView().getText().toString());
        type(password, R.id.edt_password, "new456");
        type(password, R.id.edt_confirm, "new456");
        click(password, R.id.tv_confirm);
        waitUntil(password::isFinishing);
        assertEquals(login.getString(R.string.set_successed), toastText());
        click(login, R.id.rb_password);
        type(login, R.id.edt_password, "abc123");
        click(login, R.id.tv_login);
        // The old password now fails with the server's error message, shown as a toast.
        waitUntil(() -> toastText().equals("账号或密码错误"));
        type(login, R.id.edt_password, "new456");
        click(login, R.id.tv_login);
        next(MainActivity.class);
    }

    @Test
    public void anAccountWithoutPasswordSetsOneFromTheSettings() {
        login("13800000001", "abc123");
        // An empty password in the store makes the settings entry offer setting a password rather
        // than changing one.
        server.store.userByMobile("13800000001").addProperty("password", "");
        SettingActivity setting = open(route("/me/setting"), SettingActivity.class);
        click(setting, R.id.ll_alterpwd);
        SetPasswordActivity password = next(SetPasswordActivity.class);
        assertEquals(setting.getString(R.string.set_password), password.getToolbar().getTitleTextView().getText().toString());
        click(password, R.id.tv_confirm);
        assertEquals(setting.getString(R.string.hint_input_password), toastText());
        type(password, R.id.edt_password, "pw2024");
        click(password, R.id.tv_confirm);
        assertEquals(setting.getString(R.string.hint_confirm_password), toastText());
        type(password, R.id.edt_confirm, "pw2024");
        click(password, R.id.tv_confirm);
        waitUntil(password::isFinishing);
        assertEquals(setting.getString(R.string.set_successed), toastText());
        // The store then holds the password exactly as typed.
        assertEquals("pw2024", server.store.userByMobile("13800000001").get("password").getAsString());
    }

    @Test
    public void aSignedInUserBindsAnotherPhoneWithItsSmsCode() {
        login("13800000001", "abc123");
        SettingActivity setting = open(route("/me/setting"), SettingActivity.class);
        click(setting, R.id.ll_bind);
        SendCaptchaActivity bind = next(SendCaptchaActivity.class);
        assertEquals(setting.getString(R.string.bind_phone), bind.getToolbar().getTitleTextView().getText().toString());
        assertEquals(View.VISIBLE, bind.findViewById(R.id.tv_tips).getVisibility());
        // Five digits are rejected before any code is sent.
        type(bind, R.id.edt_phone, "12345");
        click(bind, R.id.tv_get);
        assertEquals(setting.getString(R.string.hint_illegal_phone), toastText());
        type(bind, R.id.edt_phone, "13900000002");
        click(bind, R.id.btn_confirm);
        assertEquals(setting.getString(R.string.hint_input_captcha), toastText());
        type(bind, R.id.edt_captcha, getCode(bind, "13900000002"));
        click(bind, R.id.btn_confirm);
        waitUntil(bind::isFinishing);
        assertEquals(setting.getString(R.string.bind_phone_successed), toastText());
        // User row 1, the one signed in, now carries the new number.
        assertEquals("13900000002", server.store.byId("users", "1").get("mobile").getAsString());
    }

    @Test
    public void theRegisterScreenLinksToTheAgreement() {
        LoginActivity login = open(route("/login/login"), LoginActivity.class);
        click(login, R.id.tv_register);
        SendCaptchaActivity register = next(SendCaptchaActivity.class);
        TextView link = register.findViewById(R.id.tv_agreement);
        click(register, R.id.cb_read);
        // Ticking the box turns the agreement link orange.
        assertEquals(register.getResources().getColor(R.color.color_orange), link.getCurrentTextColor());
        link.performClick();
        AgreementActivity agreement = next(AgreementActivity.class);
        // The agreement screen opens with its toolbar shown and titled user_register_agreement.
        assertEquals(login.getString(R.string.user_register_agreement), agreement.getToolbar().getTitleTextView().getText().toString());
        assertEquals(View.VISIBLE, agreement.getToolbar().getVisibility());
    }
}
