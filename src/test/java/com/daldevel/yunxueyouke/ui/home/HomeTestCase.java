package com.daldevel.yunxueyouke.ui.home;

import android.content.Intent;

import com.daldevel.baselibrary.utils.SPUtil;
import com.daldevel.yunxueyouke.AppTestCase;
import com.daldevel.yunxueyouke.app.Constants;
import com.daldevel.yunxueyouke.ui.MainActivity;
import com.daldevel.yunxueyouke.ui.guide.AdActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Starts the app as a signed-in user (past the guide and the splash ad) and reads what the home screens show. */
abstract class HomeTestCase extends AppTestCase {

    private ActivityController<MainActivity> mainController;

    /** The app closes at the end of each test, so its main screen leaves no subscriber behind. */
    @After
    public void closeMain() {
        if (mainController != null) {
            mainController.pause().stop().destroy();
            mainController = null;
        }
    }

    /** As the base does, but only the splash ad is dropped (the home page shows the others) and the main screen closes after the test. */
    @Override
    protected MainActivity launchMain(String phone) throws ClassNotFoundException {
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

    /** The next activity the app asked for, or null when it asked for none. */
    protected static Intent startedIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static void assertExtra(Intent intent, String key, Object value) {
        assertEquals(value, intent.getExtras().get(key));
    }
}
