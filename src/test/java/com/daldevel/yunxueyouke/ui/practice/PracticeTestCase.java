package com.daldevel.yunxueyouke.ui.practice;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daldevel.yunxueyouke.AppTestCase;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.widget.PromptDialogFragment2;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Opens the practice screens by their routes and finds what the user taps on them. */
abstract class PracticeTestCase extends AppTestCase {

    /** Builds a route the way the app's screens do (getRouter). */
    static Postcard route(String path) {
        return ARouter.getInstance().build(path);
    }

    /** Navigates the route and starts the screen it leads to. */
    <T extends Activity> T open(Postcard postcard, Class<T> screen) {
        postcard.navigation(RuntimeEnvironment.getApplication());
        return next(screen);
    }

    /** The row of the list that shows the text, or null. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (holds(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static boolean holds(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Lets the main looper's clock run on, so that delayed posts and animations (refresh headers) end. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Taps a button of the open confirm dialog. */
    void answerDialog(FragmentActivity activity, boolean positive) {
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("PromptDialogFragment2") != null);
        PromptDialogFragment2 dialog = (PromptDialogFragment2) activity.getSupportFragmentManager().findFragmentByTag("PromptDialogFragment2");
        dialog.findViewById(positive ? R.id.tv_positive : R.id.tv_negative).performClick();
        waitUntil(() -> true);
    }

    /** Text of the latest toast (the app reuses one toast with its own text view). */
    static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString();
    }
}
