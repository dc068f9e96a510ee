package com.daldevel.yunxueyouke.ui.audio;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.daldevel.baselibrary.utils.SPUtil;
import com.daldevel.yunxueyouke.AppTestCase;
import com.daldevel.yunxueyouke.app.Constants;
import com.daldevel.yunxueyouke.ui.MainActivity;
import com.daldevel.yunxueyouke.ui.guide.AdActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Audio, web and circle tests: the app's clock runs while they wait; rows and texts are read off the screen. */
abstract class AudioTestCase extends AppTestCase {

    /** Waits as the base does, letting the app's clock run too (refresh animations, delayed starts, the players). */
    @Override
    protected void waitUntil(BooleanSupplier condition) {
        super.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Starts the app for user 1 up to its main screen. */
    protected MainActivity launchMain() throws Exception {
        login("13800000001", "abc123");
        SPUtil.put(Constants.ISFIRST, false);
        server.store.rows("ads").clear();
        launch();
        next(AdActivity.class);
        return next(MainActivity.class);
    }

    /** The row of the list at the position, scrolled into view. */
    protected View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil(() -> list.getLayoutManager().findViewByPosition(position) != null);
        return list.getLayoutManager().findViewByPosition(position);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
