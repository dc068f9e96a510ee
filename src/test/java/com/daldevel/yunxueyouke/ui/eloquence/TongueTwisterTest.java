/*
 * Covers tongue twister 1's page. As user 1, the first test likes the first listed recording once;
 * as the teacher, the second records and submits a challenge, which then appears at the top of the
 * refreshed list. openTwister waits for the seeded first challenge before returning the screen.
 */
package com.daldevel.yunxueyouke.ui.eloquence;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.ui.eloquence.training.NewTongueTwisterDescActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TongueTwisterTest extends EloquenceTestCase {

    @Test
    public void aRecordingIsLikedOnce() {
        login("13800000001", "abc123");
        NewTongueTwisterDescActivity twister = openTwister();
        RecyclerView sounds = twister.findViewById(R.id.mRecyclerView);
        sounds.getChildAt(0).findViewById(R.id.ll_like).performClick();
        waitUntil(() -> shows(sounds, "小明"));
        assertEquals(twister.getString(R.string.like_successed), toastText());
        // A second tap on the same recording is refused, and the store still holds a single like.
        sounds.getChildAt(0).findViewById(R.id.ll_like).performClick();
        assertEquals(twister.getString(R.string.liked), toastText());
        assertEquals(1, server.store.rows("eloquence_loves").size());
    }

    @Test
    public void aChallengeIsListedOnTheTwistersPage() throws Exception {
        NewTongueTwisterDescActivity twister = openTwister();
        twister.findViewById(R.id.cb_example_play).performClick();
        // Twister 1 has no example, so tapping the play box only shows a toast and leaves the box
        // unchecked.
        assertEquals(twister.getString(R.string.no_example), toastText());
        assertFalse(((android.widget.CheckBox) twister.findViewById(R.id.cb_example_play)).isChecked());
        twister.findViewById(R.id.btn_enter).performClick();
        NewAudioRecordActivity recorder = next(NewAudioRecordActivity.class);
        waitUntil(() -> shows(recorder.findViewById(R.id.ll_content), "四是四，十是十"));
        record(recorder, 7);
        ((EditText) recorder.findViewById(R.id.edt_remark)).setText("第二次挑战，平翘舌清楚多了。");
        recorder.findViewById(R.id.btn_submit).performClick();
        answerPrompt(true);
        waitUntil(recorder::isFinishing);
        assertEquals(recorder.getString(R.string.submit_challenge_successed), toastText());
        ((SmartRefreshLayout) twister.findViewById(R.id.mRefreshLayout)).autoRefresh();
        RecyclerView sounds = twister.findViewById(R.id.mRecyclerView);
        waitUntil(() -> sounds.getAdapter().getItemCount() == 2);
        assertTrue(shows(sounds.getChildAt(0), "第二次挑战，平翘舌清楚多了。"));
    }

    private NewTongueTwisterDescActivity openTwister() {
        NewTongueTwisterDescActivity twister = open(route("/eloguence/training/tongue_twister").withInt("id", 1), NewTongueTwisterDescActivity.class);
        waitUntil(() -> shows(twister.findViewById(R.id.mRecyclerView), "第一次挑战"));
        return twister;
    }
}
