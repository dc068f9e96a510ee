/*
 * Drives LoginPresenter.userLogin directly with a right and a wrong password and checks what
 * reaches the RxCallback subscriber. The logIn helper routes to the log-in screen from a throwaway
 * Activity and takes the LoginActivity that starts. It then subscribes to the presenter's call and
 * waits until one of the two one-element arrays is filled, and the tests read those arrays
 * afterwards.
 */
package com.daldevel.yunxueyouke.ui.login;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldevel.baselibrary.network.ApiException;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.yunxueyouke.AppTestCase;
import com.daldevel.yunxueyouke.bean.UserBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/** LoginPresenter's password log-in against the server, through NetworkTransformer and RxCallback. */
public class LoginPresenterTest extends AppTestCase {

    /**
     * One-element arrays let the anonymous callback write results that the test method reads
     * afterwards; both start null in each test.
     */
    private final UserBean[] user = new UserBean[1];
    private final ApiException[] error = new ApiException[1];

    private void logIn(String phone, String password) {
        ARouter.getInstance().build("/login/login").navigation(Robolectric.buildActivity(Activity.class).setup().get());
        LoginActivity login = next(LoginActivity.class);
        login.getPresenter().userLogin(phone, password, 0).subscribe(new RxCallback<UserBean>() {
            @Override
            public void onSuccess(UserBean data) {
                user[0] = data;
            }

            @Override
            public void onApiException(ApiException e) {
                error[0] = e;
            }
        });
        // Returns as soon as either callback has fired, so each test can assert that the other
        // array stayed null.
        waitUntil(() -> user[0] != null || error[0] != null);
    }

    @Test
    public void rightPasswordReturnsTheUserWithAToken() {
        logIn("13800000002", "abc123");
        assertNull(error[0]);
        assertEquals("李老师", user[0].getNickname());
        // The issued token must resolve to the very same stored user object as the mobile lookup,
        // which ties the token to this account.
        assertSame(server.store.userByMobile("13800000002"), server.store.userByToken(user[0].getToken()));
    }

    @Test
    public void wrongPasswordReachesOnApiExceptionWithTheServersStatusAndMessage() {
        logIn("13800000002", "abc124");
        assertNull(user[0]);
        assertEquals(400, error[0].getStatus());
        assertEquals("账号或密码错误", error[0].getMessage());
        // The server's message also reaches the user as a toast, not only the callback.
        assertEquals("账号或密码错误", toastText());
    }
}
