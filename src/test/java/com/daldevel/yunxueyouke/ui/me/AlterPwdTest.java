/*
 * Changes the password from the settings screen and checks the form's validation. openAlterPwd
 * reaches the screen through the me tab and settings. It waits for the nickname row to fill before
 * tapping, so the settings page has loaded. confirmWith fills the three fields, taps confirm and
 * returns the toast that results.
 */
package com.daldevel.yunxueyouke.ui.me;

import android.widget.EditText;

import com.daldevel.yunxueyouke.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class AlterPwdTest extends MeTestCase {

    private AlterPwdActivity screen;

    private AlterPwdActivity openAlterPwd() throws Exception {
        SettingActivity setting = openFromMe("13800000001", R.id.ll_setting, SettingActivity.class);
        waitUntil(() -> childText(setting.findViewById(R.id.ll_nickname), 1).length() > 0);
        setting.findViewById(R.id.ll_alterpwd).performClick();
        screen = next(AlterPwdActivity.class);
        return screen;
    }

    private String confirmWith(String old, String password, String second) {
        ((EditText) screen.findViewById(R.id.edt_oldpassword)).setText(old);
        ((EditText) screen.findViewById(R.id.edt_password)).setText(password);
        ((EditText) screen.findViewById(R.id.edt_second)).setText(second);
        screen.findViewById(R.id.btn_confirm).performClick();
        waitUntil(() -> true);
        return toastText();
    }

    @Test
    public void changedPasswordIsTheOneThatLogsInNext() throws Exception {
        openAlterPwd();
        // The new password is typed with surrounding spaces and the confirmation without; the
        // stored value is trimmed, so the two count as matching.
        confirmWith("abc123", " new456 ", "new456");
        waitUntil(() -> screen.getString(R.string.alter_successed).equals(toastText()) && screen.isFinishing());
        assertEquals("new456", server.store.userByMobile("13800000001").get("password").getAsString());
        assertNotNull(login("13800000001", "new456").getToken());
    }

    @Test
    public void eachMissingFieldAndAMismatchAreToldAndNothingIsSent() throws Exception {
        openAlterPwd();
        // An old password of only a space is reported as missing, like an empty one.
        assertEquals(screen.getString(R.string.hint_input_oldpassword), confirmWith(" ", "new456", "new456"));
        assertEquals(screen.getString(R.string.hint_input_password), confirmWith("abc123", "", "new456"));
        assertEquals(screen.getString(R.string.hint_confirm_password), confirmWith("abc123", "new456", ""));
        // The checks run in order: old password, new password, confirmation, then match.
        assertEquals(screen.getString(R.string.pwd_notmatch), confirmWith("abc123", "new456", "new457"));
        // After every refusal the stored password is still the old one and the screen stays open,
        // so none of these attempts changed anything on the server.
        assertEquals("abc123", server.store.userByMobile("13800000001").get("password").getAsString());
        assertTrue(!screen.isFinishing());
    }
}
