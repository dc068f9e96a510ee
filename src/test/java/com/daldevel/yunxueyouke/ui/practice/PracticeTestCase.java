package com.daldevel.yunxueyouke.ui.practice;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.daldevel.yunxueyouke.AppTestCase;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Finds what the user taps on the practice screens and lets their animations end. */
abstract class PracticeTestCase extends AppTestCase {

    /** The row of the list that shows the text, or null. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (showsExactly(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Lets the main looper's clock run on, so that delayed posts and animations (refresh headers) end. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
