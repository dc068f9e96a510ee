/*
 * Tests the past-exam paper screens. They list papers with their difficulty and candidate count,
 * sit a paper and read the score from the report, ignore a re-pick of the shown subject, and
 * manage the wrong-answer book. Questions are answered through PracticeTest.choose. Server state
 * is set up either through the UI or by calling the app's own PracticeService directly, and
 * results are checked as rows in server.store.
 */
package com.daldevel.yunxueyouke.ui.practice;

import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.api.RetrofitClient;
import com.daldevel.yunxueyouke.api.service.PracticeService;
import com.daldevel.yunxueyouke.ui.practice.new_practice.NewPracticeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PastExamTest extends PracticeTestCase {

    /**
     * Opens the list with course category 0 and no title, then blocks until the known paper row is
     * shown, so callers can click it straight away.
     */
    private PastExamActivity openPastExams() {
        PastExamActivity papers = open(route("/practice/past_exam").withInt("courseCateId", 0).withString("cateTitle", null),
                PastExamActivity.class);
        waitUntil(() -> row(papers.findViewById(R.id.mRecyclerView), "2023年上半年综合素质真题") != null);
        return papers;
    }

    /**
     * Delegates to PracticeTest's static helper so both suites pick options the same way.
     */
    private static void choose(RecyclerView questions, int index, String tag) {
        PracticeTest.choose(questions, index, tag);
    }

    @Test
    public void aPastPaperIsTakenAndScoredAndCountsItsCandidate() {
        login("13800000001", "abc123");
        PastExamActivity papers = openPastExams();
        RecyclerView list = papers.findViewById(R.id.mRecyclerView);
        assertNotNull(row(list, papers.getString(R.string.difficulty_s, "中等")));
        // do_it_pepole_d formatted with 2 is the candidate count before this sitting; after
        // handing in, paper 1's num in the store must be 3.
        assertNotNull(row(list, papers.getString(R.string.do_it_pepole_d, 2)));
        row(list, "2023年上半年综合素质真题").performClick();
        NewPracticeActivity exam = next(NewPracticeActivity.class);
        RecyclerView questions = exam.findViewById(R.id.mRecyclerView);
        waitUntil(() -> questions.getChildCount() > 0);
        choose(questions, 0, "A");
        choose(questions, 1, "A");
        exam.findViewById(R.id.tv_answer_done).performClick();
        answerPrompt(true);
        ReportActivity report = next(ReportActivity.class);
        // Two questions each answered A give 50%, so one of them is right; the first wrong-book
        // row stored for uid 1 is P2, the one answered wrongly.
        assertEquals("50%", ((TextView) report.findViewById(R.id.tv_correct_rate)).getText().toString());
        assertEquals(3, server.store.byId("papers", "1").get("num").getAsInt());
        assertEquals("P2", server.store.where("user_years_error_ex", "uid", "1").get(0).get("sn").getAsString());
    }

    @Test
    public void pickingTheCurrentSubjectAgainIsIgnored() {
        login("13800000001", "abc123");
        PastExamActivity papers = openPastExams();
        // Tapping the toolbar title shows the subject popup; picking the subject already shown
        // must leave the popup open and the title unchanged.
        papers.getToolbar().getTitleTextView().performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView cates = popup.getContentView().findViewById(R.id.mRecyclerView);
        waitUntil(() -> row(cates, "综合素质") != null);
        row(cates, "综合素质").performClick();
        assertTrue(popup.isShowing());
        assertEquals("综合素质", papers.getToolbar().getTitleTextView().getText().toString());
    }

    @Test
    public void aWrongPastExamAnswerIsInItsWrongBookAndLeavesItOnlyWhenRemovalIsConfirmed() {
        String token = login("13800000001", "abc123").getToken();
        PracticeService service = RetrofitClient.getPracticeService();
        // Seeds a wrong answer without the UI: it fetches paper 1's question sheet to get its sn,
        // then posts P2 answered A against that sheet, blocking on each call.
        String sheet = service.getPastExamQuestions(token, 1).blockingFirst().data.getSn();
        service.postPastExamAnswers(RequestBody.create(MediaType.parse("application/json"), "{\"token\":\"" + token
                + "\",\"sn\":\"" + sheet + "\",\"answers\":[{\"sn\":\"P2\",\"sort_name\":\"A\"}]}")).blockingFirst();
        // The toolbar's right text opens a second PastExamActivity showing the wrong book, where
        // paper rows carry their wrong count.
        openPastExams().getToolbar().getRightTextView().performClick();
        PastExamActivity book = next(PastExamActivity.class);
        RecyclerView list = book.findViewById(R.id.mRecyclerView);
        settle();
        waitUntil(() -> row(list, book.getString(R.string.wrong_num_d, 1)) != null);
        row(list, "2023年上半年综合素质真题").performClick();
        NewPracticeActivity practice = next(NewPracticeActivity.class);
        RecyclerView questions = practice.findViewById(R.id.mRecyclerView);
        waitUntil(() -> questions.getChildCount() > 0);
        assertNotNull(row(questions, "《教师法》规定教师享有的权利是"));
        practice.findViewById(R.id.tv_remove).performClick();
        // Declining the removal prompt must keep the single wrong-book row; only confirming
        // empties both the list and the store.
        answerPrompt(false);
        assertEquals(1, server.store.rows("user_years_error_ex").size());
        practice.findViewById(R.id.tv_remove).performClick();
        answerPrompt(true);
        waitUntil(() -> questions.getAdapter().getItemCount() == 0);
        assertTrue(server.store.rows("user_years_error_ex").isEmpty());
    }
}
