/*
 * Moves scene 1's dialogue one node forward: a submit without a recording is refused, then a 6 s
 * recording is submitted and confirmed. Progress moving from 0 to 1 of 2, one stored reply and the
 * next node's prompt together show that the reply was accepted.
 */
package com.daldevel.yunxueyouke.ui.eloquence;

import android.widget.TextView;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.ui.eloquence.training.SceneTrainingActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SceneTrainingTest extends EloquenceTestCase {

    @Test
    public void aRecordedReplyAnswersTheNodeAndOpensTheNext() throws Exception {
        SceneTrainingActivity scene = open(route("/eloguence/training/scene").withInt("sceneId", 1), SceneTrainingActivity.class);
        waitUntil(() -> shows(scene.findViewById(R.id.mMainRecyclerView), "你好，请先说说你的名字。"));
        TextView progress = scene.findViewById(R.id.tv_progress);
        assertEquals(String.format(scene.getString(R.string.d_progress_d), 0, 2), progress.getText().toString());
        scene.findViewById(R.id.ll_submit).performClick();
        assertEquals(scene.getString(R.string.please_record_first), toastText());

        record(scene, 6);
        scene.findViewById(R.id.ll_submit).performClick();
        answerPrompt(true);
        waitUntil(() -> progress.getText().toString().equals(String.format(scene.getString(R.string.d_progress_d), 1, 2)));
        // After one answered node, the first training row holds exactly one reply.
        JsonObject training = server.store.rows("scene_trainings").get(0);
        assertEquals(1, training.getAsJsonArray("replies").size());
        waitUntil(() -> shows(scene.findViewById(R.id.mMainRecyclerView), "为什么想做这份工作？"));
    }
}
