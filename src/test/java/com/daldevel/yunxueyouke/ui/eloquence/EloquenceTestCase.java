package com.daldevel.yunxueyouke.ui.eloquence;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldevel.baselibrary.utils.RxPermissionsUtil;
import com.daldevel.yunxueyouke.AppTestCase;
import com.daldevel.yunxueyouke.R;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Eloquence screens as the teacher of the eloquence category (user 2) meets them. */
public abstract class EloquenceTestCase extends AppTestCase {

    @Before
    public void signInAndGrantDevice() {
        login("13800000002", "abc123");
        // The host's part: the user allows recording, and every sound plays for 8 s.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RxPermissionsUtil.AUDIO);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(8000, 0));
        // A fresh install has no recording left (the app fixes its file once per process).
        new File(AudioRecordHelper.AUDIO_FILE_PATH).delete();
        new File(AudioRecordHelper2.AUDIO_FILE_PATH).delete();
    }

    /**
     * Records for the seconds with the screen's record buttons; the host's microphone fills the
     * file the recorder was given at the recorder's 96 kbit/s.
     */
    protected void record(Activity activity, int seconds) throws IOException {
        activity.findViewById(R.id.iv_record).performClick();
        waitUntil(() -> activity.findViewById(R.id.fl_recording).getVisibility() == View.VISIBLE);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        // The app names the file in two classes, each fixed once per process; in a test run they
        // may name the folders of earlier tests, so the same sound goes to both.
        for (String path : new String[]{AudioRecordHelper.AUDIO_FILE_PATH, AudioRecordHelper2.AUDIO_FILE_PATH}) {
            new File(path).getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(path)) {
                out.write(new byte[seconds * 12000]);
            }
        }
        activity.findViewById(R.id.fl_recording).performClick();
        waitUntil(() -> true);
    }

    /** The first list under the view that shows rows. */
    protected static RecyclerView listIn(View view) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getChildCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = listIn(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** Whether the view or one under it shows the text. */
    protected static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
