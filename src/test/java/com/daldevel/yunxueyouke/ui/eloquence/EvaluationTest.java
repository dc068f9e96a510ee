/*
 * Takes the basic evaluation from its description screen through to hand-in. startEvaluation opens
 * evaluation 1, starts it and waits for both questions to be bound, and choose then taps an option
 * inside a question's own nested list. The first test answers both questions and checks the report
 * and the stored score. The second hands in with the shown question unanswered and checks that the
 * stored test keeps status 0.
 */
package com.daldevel.yunxueyouke.ui.eloquence;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.ui.eloquence.evaluation.EvaluationActivity;
import com.daldevel.yunxueyouke.ui.eloquence.evaluation.EvaluationDescActivity;
import com.daldevel.yunxueyouke.ui.eloquence.evaluation.EvaluationReportActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class EvaluationTest extends EloquenceTestCase {

    @Test
    public void answersHandedInGiveTheServersReport() throws Exception {
        EvaluationActivity test = startEvaluation();
        choose(test, 0, 2);   // 5 points
        // The counter moving to 2 shows that the first answer took and that the second question is
        // now shown.
        waitUntil(() -> ((TextView) test.findViewById(R.id.tv_size)).getText().toString().startsWith("2"));
        choose(test, 1, 1);   // 3 points
        // Hand-in is the toolbar's right-hand text, and its confirm prompt must be accepted before
        // the report opens.
        test.getToolbar().getRightTextView().performClick();
        answerPrompt(true);
        EvaluationReportActivity report = next(EvaluationReportActivity.class);
        assertTrue(shows(report.getWindow().getDecorView(), "进阶"));
        JsonObject handedIn = server.store.rows("evaluation_tests").get(0);
        // The stored point is the sum of the two choices marked above, 5 + 3 = 8.
        assertEquals(8, handedIn.get("point").getAsInt());
        RecyclerView classes = report.findViewById(R.id.mRecyclerView);
        waitUntil(() -> classes.getAdapter().getItemCount() > 0);
    }

    @Test
    public void handingInWithTheShownQuestionUnansweredIsRefused() {
        EvaluationActivity test = startEvaluation();
        // Only the first question is answered, so the hand-in below is refused.
        choose(test, 0, 0);
        waitUntil(() -> ((TextView) test.findViewById(R.id.tv_size)).getText().toString().startsWith("2"));
        test.getToolbar().getRightTextView().performClick();
        assertEquals(test.getString(R.string.un_answer_all2), toastText());
        // The test row exists but keeps status 0 after the refusal.
        assertEquals(0, server.store.rows("evaluation_tests").get(0).get("status").getAsInt());
    }

    private EvaluationActivity startEvaluation() {
        EvaluationDescActivity desc = open(route("/eloguence/evaluation/evaluation_desc").withInt("mEvaluationId", 1), EvaluationDescActivity.class);
        waitUntil(() -> shows(desc.getWindow().getDecorView(), "口才基础测评"));
        desc.findViewById(R.id.tv_start).performClick();
        EvaluationActivity test = next(EvaluationActivity.class);
        RecyclerView questions = test.findViewById(R.id.mRecyclerView);
        // Two questions must be in the adapter, and at least one must be bound to a view, before
        // options can be tapped.
        waitUntil(() -> questions.getAdapter().getItemCount() == 2 && questions.getChildCount() > 0);
        return test;
    }

    private void choose(EvaluationActivity test, int question, int option) {
        RecyclerView questions = test.findViewById(R.id.mRecyclerView);
        waitUntil(() -> questions.findViewHolderForAdapterPosition(question) != null);
        // Each question holds its options in a nested list that reuses the id mRecyclerView, so
        // the lookup starts from the question's own item view, not from the screen.
        RecyclerView options = questions.findViewHolderForAdapterPosition(question).itemView.findViewById(R.id.mRecyclerView);
        // All three options must be bound before the one at the given index is tapped.
        waitUntil(() -> options.getChildCount() == 3);
        options.getChildAt(option).performClick();
        waitUntil(() -> true);
    }
}
