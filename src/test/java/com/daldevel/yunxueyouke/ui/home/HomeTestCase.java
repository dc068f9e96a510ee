package com.daldevel.yunxueyouke.ui.home;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.daldevel.baselibrary.utils.SPUtil;
import com.daldevel.yunxueyouke.AppTestCase;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.app.Constants;
import com.daldevel.yunxueyouke.ui.MainActivity;
import com.daldevel.yunxueyouke.ui.guide.AdActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Starts the app as a signed-in user (past the guide and the splash ad) and reads what the home screens show. */
abstract class HomeTestCase extends AppTestCase {

    private ActivityController<MainActivity> mainController;

    /** A fresh app process starts without the home page kept by HomeFragment2.getInstance(). */
    @Before
    public void dropHomeFragment() throws ReflectiveOperationException {
        Field instance = HomeFragment2.class.getDeclaredField("homeFragment");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The app closes at the end of each test, so its main screen leaves no subscriber behind. */
    @After
    public void closeMain() {
        if (mainController != null) {
            mainController.pause().stop().destroy();
            mainController = null;
        }
    }

    protected MainActivity launchMain(String phone) throws Exception {
        login(phone, "abc123");
        SPUtil.put(Constants.ISFIRST, false);
        server.store.rows("ads").removeIf(row -> "open".equals(row.get("position").getAsString()));
        launch();
        next(AdActivity.class);
        mainController = Robolectric.buildActivity(MainActivity.class, nextIntent(MainActivity.class)).setup();
        waitUntil(() -> HomeFragment2.getInstance().getView() != null);
        return mainController.get();
    }

    /** Lets the main looper's clock run on (refresh animations) for that long while replies arrive. */
    protected void idleFor(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** The shown dialog fragment of that class, or null. */
    protected static <T extends DialogFragment> T dialog(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    protected static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(android.app.Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Whether some text view under the root shows exactly this text. */
    protected static boolean shows(android.view.View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected static String latestToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString();
    }

    /** The next activity the app asked for, or null when it asked for none. */
    protected static Intent startedIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static void assertExtra(Intent intent, String key, Object value) {
        assertEquals(value, intent.getExtras().get(key));
    }
}
