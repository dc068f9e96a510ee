/*
 * Walks the log-in screens as a user would: password log-in from the signed-out main screen,
 * SMS-code log-in, the limit on sending codes, and WeChat log-in that binds a phone. Each test
 * types into and taps views through LoginTestCase's type and click, reads the toast the app shows,
 * and checks the stub server's store for the effect. Screens are taken with next in the order they
 * start, so each step must follow the one that opens the screen it reads.
 */
package com.daldevel.yunxueyouke.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.ui.MainActivity;
import com.daldevel.yunxueyouke.ui.home.IndustryActivity;
import com.daldevel.yunxueyouke.wxapi.WXEntryActivity;
import com.daldevel.yunxueyouke.wxapi.WechatHelper;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends LoginTestCase {

    @Test
    public void passwordLoginFromTheSignedOutMainScreenStoresTheUserAndOpensMain() throws Exception {
        launchMain();
        // signed out, the main screen's message check answers 401 and opens log-in
        LoginActivity login = next(LoginActivity.class);
        // The phone is checked before the password, so the first tap only complains about the
        // phone.
        click(login, R.id.rb_password);
        click(login, R.id.tv_login);
        assertEquals(login.getString(R.string.hint_input_phone), toastText());
        type(login, R.id.edt_phone, "13800000001");
        click(login, R.id.tv_login);
        assertEquals(login.getString(R.string.hint_input_password), toastText());
        EditText password = login.findViewById(R.id.edt_password);
        int hidden = password.getInputType();
        // The field starts masked; tapping the eye while the password is empty leaves the input
        // type unchanged, while the same tap after text is typed unmasks it.
        click(login, R.id.iv_hide);
        assertEquals(hidden, password.getInputType());
        type(login, R.id.edt_password, "abc123");
        click(login, R.id.iv_hide);
        assertNotEquals(hidden, password.getInputType());
        click(login, R.id.tv_login);
        next(MainActivity.class);
        // The toast is read after MainActivity has started, so it is the success message, and the
        // log-in screen is finishing behind it.
        assertEquals(login.getString(R.string.login_successed), toastText());
        assertTrue(login.isFinishing());
        // The open-log row for uid 1 is written after main opens, so the test waits for it before
        // reading the user.
        waitUntil(() -> !server.store.where("open_logs", "uid", "1").isEmpty());
        // Clearing the static field means the checks below read the user back through getUser
        // rather than through the in-memory copy left by log-in.
        UserBean.userBean = null;
        assertEquals("小明", UserBean.getUser().getNickname());
        assertEquals("1", String.valueOf(server.store.userByToken(UserBean.getUser().getToken()).get("id")));
        assertEquals("11", UserBean.getUser().getCateId());
    }

    @Test
    public void theIssuedSmsCodeLogsInAndAUserWithoutCategoryPicksOne() {
        LoginActivity login = open(route("/login/login"), LoginActivity.class);
        click(login, R.id.rb_captcha);
        assertEquals(View.GONE, login.findViewById(R.id.ll_password).getVisibility());
        type(login, R.id.edt_phone, "");
        click(login, R.id.tv_get);
        assertEquals(login.getString(R.string.hint_input_phone), toastText());
        // A seven-digit number is refused as illegal, and the server holds no code for it.
        type(login, R.id.edt_phone, "1380000");
        click(login, R.id.tv_get);
        assertEquals(login.getString(R.string.hint_illegal_phone), toastText());
        assertNull(server.smsCode("1380000"));
        type(login, R.id.edt_phone, "13800000003");
        click(login, R.id.tv_get);
        TextView get = login.findViewById(R.id.tv_get);
        // After a code is sent, the get-code button switches to a countdown text and is disabled
        // while it counts.
        waitUntil(() -> get.getText().toString().startsWith("剩余"));
        assertFalse(get.isEnabled());
        click(login, R.id.tv_login);
        assertEquals(login.getString(R.string.hint_input_captcha), toastText());
        type(login, R.id.edt_captcha, server.smsCode("13800000003"));
        click(login, R.id.tv_login);
        // This user has no category yet, so log-in leads to IndustryActivity instead of main.
        next(IndustryActivity.class);
        assertEquals("新同学", UserBean.getUser().getNickname());
    }

    @Test
    public void theImageCaptchaCheckWithholdsTheSmsOnceTooManyWentOut() {
        // Setting sms_captcha_after to 1 lets only one SMS go out before the image captcha check
        // applies; the code fetched for the first number uses that allowance.
        server.store.settings.addProperty("sms_captcha_after", 1);
        LoginActivity login = open(route("/login/login"), LoginActivity.class);
        type(login, R.id.edt_phone, "13800000001");
        getCode(login, "13800000001");
        click(login, R.id.tv_register);
        SendCaptchaActivity register = next(SendCaptchaActivity.class);
        type(register, R.id.edt_phone, "13900000005");
        click(register, R.id.tv_get);
        // The second request, made from the register screen for another number, is refused with
        // the generic network-error toast, and no code is stored for it.
        waitUntil(() -> register.getString(R.string.base_network_error).equals(toastText()));
        assertNull(server.smsCode("13900000005"));
    }

    @Test
    public void weChatLoginBindsAPhoneOnFirstUseAndThenLogsIn() {
        LoginActivity login = open(route("/login/login"), LoginActivity.class);
        View wechat = login.findViewById(R.id.iv_wechat);
        waitUntil(() -> wechat.isShown());
        // no WeChat app here: the request goes nowhere and the screen stays
        assertFalse(WechatHelper.WXAPI.isWXAppInstalled());
        wechat.performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // A user cancel shows the cancel toast and finishes the entry screen; the code stays null
        // in that reply.
        WXEntryActivity entry = weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertEquals(login.getString(R.string.auth_cancel), toastText());
        assertTrue(entry.isFinishing());
        // A successful auth for an openid that has no account yet leads to the phone-binding
        // screen in wx_bind_mobile mode, with its tips visible.
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-openid-7");
        assertEquals(login.getString(R.string.auth_successed), toastText());
        SendCaptchaActivity bind = next(SendCaptchaActivity.class);
        assertEquals("wx_bind_mobile", bind.pageType);
        assertEquals(View.VISIBLE, bind.findViewById(R.id.tv_tips).getVisibility());
        type(bind, R.id.edt_phone, "138000");
        click(bind, R.id.tv_get);
        assertEquals(login.getString(R.string.hint_illegal_phone), toastText());
        // The bind screen checks the phone format on get-code, and on confirm it checks an empty
        // phone before a missing captcha.
        type(bind, R.id.edt_phone, "");
        click(bind, R.id.btn_confirm);
        assertEquals(login.getString(R.string.hint_input_phone), toastText());
        type(bind, R.id.edt_phone, "13800000001");
        click(bind, R.id.btn_confirm);
        assertEquals(login.getString(R.string.hint_input_captcha), toastText());
        type(bind, R.id.edt_captcha, getCode(bind, "13800000001"));
        click(bind, R.id.btn_confirm);
        // the phone belongs to user 1: the WeChat account joins it and logs in as that user
        next(MainActivity.class);
        // Both the bind screen and the log-in screen are finishing once main opens.
        assertTrue(bind.isFinishing() && login.isFinishing());
        JsonObject user = server.store.userByToken(UserBean.getUser().getToken());
        assertEquals("13800000001", user.get("mobile").getAsString());
        assertEquals("wx-openid-7", user.get("wx_openid").getAsString());
    }

    /** WeChat's reply to the auth request. */
    private WXEntryActivity weChatAnswers(int errCode, String code) {
        // Builds the SendAuth reply that weChatAnswers hands to WXEntryActivity, carrying the
        // given error code and code.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "yuexue_login";
        return weChatAnswers(resp, WXEntryActivity.class);
    }
}
