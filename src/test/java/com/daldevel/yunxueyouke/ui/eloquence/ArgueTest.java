/*
 * Drives the debate-topic screen through its routes against the test server, and checks both what
 * the screens show and the rows the server's store holds. The first test signs in as user 1, picks
 * the positive side, and confirms that a second choice is refused and stores nothing. The second
 * test stays signed in as the teacher from the base class and submits a recorded point. Both start
 * from openTopic, which waits for topic 1's seeded argument to be listed before returning the
 * screen.
 */
package com.daldevel.yunxueyouke.ui.eloquence;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.ui.eloquence.training.NewArgueDescActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

public class ArgueTest extends EloquenceTestCase {

    @Test
    public void aChosenSideIsKeptAndCantBeChangedAfterwards() {
        login("13800000001", "abc123");
        NewArgueDescActivity argue = openTopic();
        argue.findViewById(R.id.rl_positive).performClick();
        answerPrompt(true);
        // The store holds two stands once the choice is saved, so the new stand is the one at
        // index 1; clicking the positive card is what stores type 1.
        waitUntil(() -> server.store.rows("argue_stands").size() == 2);
        JsonObject stand = server.store.rows("argue_stands").get(1);
        assertEquals(1, stand.get("uid").getAsInt());
        assertEquals(1, stand.get("type").getAsInt());
        // the count of the positive side, under its card
        TextView positives = (TextView) ((ViewGroup) argue.findViewById(R.id.rl_positive).getParent()).getChildAt(1);
        waitUntil(() -> positives.getText().toString().equals("2"));
        argue.findViewById(R.id.rl_negative).performClick();
        assertEquals(argue.getString(R.string.stand_immutable), toastText());
        assertEquals(2, server.store.rows("argue_stands").size());
        // a topic that did not load offers no side to choose
        NewArgueDescActivity missing = open(route("/eloguence/training/argue").withInt("id", 2), NewArgueDescActivity.class);
        waitUntil(() -> "辩题不存在".equals(toastText()));
        missing.findViewById(R.id.rl_positive).performClick();
        assertEquals(2, server.store.rows("argue_stands").size());
    }

    @Test
    public void aSubmittedPointIsListedWithTheDebaters() throws Exception {
        NewArgueDescActivity argue = openTopic();
        argue.findViewById(R.id.btn_enter).performClick();
        NewAudioRecordActivity recorder = next(NewAudioRecordActivity.class);
        waitUntil(() -> shows(recorder.findViewById(R.id.ll_content), "大学生是否应该兼职"));
        record(recorder, 6);
        EditText remark = recorder.findViewById(R.id.edt_remark);
        remark.setText("兼职很好");
        recorder.findViewById(R.id.btn_submit).performClick();
        // A remark under the minimum length is refused with a toast.
        assertEquals(recorder.getString(R.string.at_least_10_len), toastText());
        remark.setText("兼职能让人提前了解社会，也学会管理时间。");
        recorder.findViewById(R.id.btn_submit).performClick();
        answerPrompt(true);
        waitUntil(recorder::isFinishing);
        assertEquals(recorder.getString(R.string.submit_standpoint_successed), toastText());
        ((SmartRefreshLayout) argue.findViewById(R.id.mRefreshLayout)).autoRefresh();
        waitUntil(() -> shows(argue.findViewById(R.id.mRecyclerView), "兼职能让人提前了解社会"));
        List<JsonObject> sounds = server.store.where("eloquence_sounds", "module", "argue");
        // Index 1 is the point just submitted, stored with user_type 1 while the teacher is signed
        // in.
        assertEquals(1, sounds.get(1).get("user_type").getAsInt());
    }

    private NewArgueDescActivity openTopic() {
        NewArgueDescActivity argue = open(route("/eloguence/training/argue").withInt("id", 1), NewArgueDescActivity.class);
        waitUntil(() -> shows(argue.findViewById(R.id.mRecyclerView), "兼职让人更早了解社会。"));
        return argue;
    }
}
