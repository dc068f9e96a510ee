package com.daldevel.yunxueyouke;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.daldevel.baselibrary.utils.Base64Util;
import com.daldevel.baselibrary.utils.SPUtil;
import com.daldevel.stubserver.StubServer;
import com.daldevel.yunxueyouke.api.RetrofitClient;
import com.daldevel.yunxueyouke.app.Constants;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.player.AudioPlayerManager;
import com.daldevel.yunxueyouke.ui.MainActivity;
import com.daldevel.yunxueyouke.ui.guide.AdActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import org.simple.eventbus.EventBus;

import java.lang.reflect.Field;
import java.time.Duration;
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
        // Glide is built for this test's application now, so a late load of an earlier test
        // can't build it on that test's application and cache folder
        Glide.tearDown();
        Glide.get(RuntimeEnvironment.getApplication());
    }

    /**
     * The app's requests still under way are answered in this test, not in the next one; then the
     * server stops. As at the end of a process, the audio player's progress timer stops with it.
     */
    @After
    public void stopServer() {
        AudioPlayerManager.getInstance().destory();
        if (RetrofitClient.retrofit != null) {
            Dispatcher calls = ((OkHttpClient) RetrofitClient.retrofit.callFactory()).dispatcher();
            waitUntil(() -> calls.runningCallsCount() == 0);
        }
        server.stop();
    }

    /**
     * Lets the main looper run until the condition holds, as the app's replies arrive; its clock runs
     * on meanwhile, so delayed posts (refresh animations, timers, players) happen too.
     */
    protected void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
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

    /** Starts the app past the guide and the splash (no ads) up to its main screen, as whoever is signed in. */
    protected MainActivity launchMain() throws ClassNotFoundException {
        SPUtil.put(Constants.ISFIRST, false);
        server.store.rows("ads").clear();
        launch();
        next(AdActivity.class);
        return next(MainActivity.class);
    }

    /** Signs the user in (password abc123) and starts the app up to its main screen. */
    protected MainActivity launchMain(String phone) throws ClassNotFoundException {
        login(phone, "abc123");
        return launchMain();
    }

    /** Builds a route the way the app's screens do (getRouter). */
    protected static Postcard route(String path) {
        return ARouter.getInstance().build(path);
    }

    /** Navigates the route as the app does (from this test's application) and starts the screen it leads to. */
    protected <T extends Activity> T open(Postcard postcard, Class<T> screen) {
        postcard.navigation(RuntimeEnvironment.getApplication());
        return next(screen);
    }

    /** The row at that adapter position once the list has it, laid out as a frame would. */
    protected View row(RecyclerView list, int position) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Whether some text view under the root shows exactly this text. */
    protected static boolean showsExactly(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (showsExactly(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The shown dialog that holds the view, once it is there. */
    protected Dialog dialogWith(int viewId) {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Answers the shown confirm prompt (PromptDialogFragment2). */
    protected void answerPrompt(boolean confirm) {
        dialogWith(R.id.tv_positive).findViewById(confirm ? R.id.tv_positive : R.id.tv_negative).performClick();
        waitUntil(() -> true);
    }

    /** The dialog fragment of that class the activity holds, or null. */
    protected static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The dialog fragment of that class, once the activity shows it with its view. */
    protected <T extends DialogFragment> T shownDialog(FragmentActivity activity, Class<T> type) {
        waitUntil(() -> dialog(activity, type) != null && dialog(activity, type).getView() != null);
        return dialog(activity, type);
    }

    /** WeChat's reply, sent to the app's entry screen for it as WeChat sends it; the entry screen once it handled it. */
    protected <T extends Activity> T weChatAnswers(BaseResp resp, Class<T> entry) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        T screen = next(entry);
        waitUntil(() -> true);
        return screen;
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
