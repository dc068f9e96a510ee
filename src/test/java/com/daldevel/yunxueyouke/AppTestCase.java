package com.daldevel.yunxueyouke;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.daldevel.baselibrary.utils.Base64Util;
import com.daldevel.stubserver.StubServer;
import com.daldevel.yunxueyouke.api.RetrofitClient;
import com.daldevel.yunxueyouke.bean.UserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import org.simple.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against a fresh server stand-in, doing the host's part: it idles
 * the main looper while the app's background work finishes, and starts the activities the app asks
 * for.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("yunxueyouke.api", server.baseUrl());
        freshProcess();
    }

    /**
     * Each test starts as a new process would: the singletons an earlier test left in this JVM are
     * dropped, and ARouter, which initialises once, navigates from this test's application.
     */
    private static void freshProcess() throws Exception {
        String[][] singletons = {{"com.daldevel.yunxueyouke.api.RetrofitClient", "retrofit"},
                {"com.daldevel.yunxueyouke.bean.UserBean", "userBean"},
                {"com.daldevel.yunxueyouke.ui.home.HomeFragment", "homeFragment"},
                {"com.daldevel.yunxueyouke.ui.home.HomeFragment2", "homeFragment"},
                {"com.daldevel.yunxueyouke.ui.me.MeFragment", "meFragment"},
                {"com.daldevel.yunxueyouke.app.MyLocatedCity", "myLocatedCity"},
                {"com.daldevel.yunxueyouke.player.AudioPlayerManager", "instance"},
                {"com.ximalaya.ting.android.opensdk.player.XmPlayerManager", "sInstance"},
                {"com.daldevel.baselibrary.utils.ToastUtil", "mToast"},
                {"com.daldevel.baselibrary.utils.ToastUtil", "mTvMessage"},
                {"com.alibaba.android.arouter.launcher._ARouter", "mContext"},
                {"com.alibaba.android.arouter.core.LogisticsCenter", "mContext"}};
        for (String[] singleton : singletons) {
            Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
            field.setAccessible(true);
            field.set(null, field.getType() == Context.class ? RuntimeEnvironment.getApplication() : null);
        }
        Field subscriptions = EventBus.class.getDeclaredField("subscriptions");
        subscriptions.setAccessible(true);
        ((List<?>) subscriptions.get(EventBus.getDefault())).clear();
        Glide.tearDown();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Lets the main looper run until the condition holds, as the app's replies arrive. */
    protected void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Logs in a stored user through the app's own service and keeps the user as the app does. */
    protected UserBean login(String phone, String password) {
        UserBean user = RetrofitClient.getLoginService()
                .login(Base64Util.encode(phone), Base64Util.encode(password)).blockingFirst().data;
        UserBean.saveUser(user);
        return user;
    }

    /** The next activity the app asked for, checked to be the expected screen unless that is null. */
    protected Intent nextIntent(Class<? extends Activity> expected) {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent.getComponent());
        if (expected != null) {
            assertEquals(expected.getName(), intent.getComponent().getClassName());
        }
        return intent;
    }

    /** Starts the next activity the app asked for, as the host does. */
    protected <T extends Activity> T next(Class<T> expected) {
        return Robolectric.buildActivity(expected, nextIntent(expected)).setup().get();
    }

    /** The text of the last toast shown through ToastUtil, or null when none was shown. */
    protected String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(com.daldevel.baselibrary.R.id.message)).getText().toString();
    }

    /** Starts the launcher activity that the manifest names. */
    protected Activity launch() throws ClassNotFoundException {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
