/*
 * Tests the exam-point practice flow end to end. It covers the subject list and switching
 * subjects, answering in NewPracticeActivity, handing in, and the report with its analysis mode.
 * It also covers the answer card, continuing the last point through PracticeActivity's pager of
 * material and short-answer pages, and the wrong-answer book. The static helper choose, which
 * PastExamTest also uses, depends on page to find the laid-out child for a question. Tests log in,
 * drive screens by clicks, wait for loads with waitUntil, then check both the UI and the server's
 * store.
 */
package com.daldevel.yunxueyouke.ui.practice;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.daldevel.baselibrary.base.BaseFragment;
import com.daldevel.baselibrary.base.FragmentBasePagerAdapter;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.api.RetrofitClient;
import com.daldevel.yunxueyouke.api.service.PracticeService;
import com.daldevel.yunxueyouke.ui.practice.new_practice.NewPracticeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PracticeTest extends PracticeTestCase {

    /**
     * Opens the exam-point subject list with pageType 1, category 0 and no title; the wrong book
     * is reached later from this screen's toolbar.
     */
    private PracticeSubjectActivity openSubjects() {
        return open(route("/practice/subject").withInt("pageType", 1).withInt("courseCateId", 0)
                .withString("cateTitle", null), PracticeSubjectActivity.class);
    }

    @Test
    public void subjectListShowsTheExamPointsOfTheFirstSubjectAndStartsOne() {
        login("13800000001", "abc123");
        PracticeSubjectActivity subjects = openSubjects();
        RecyclerView list = subjects.findViewById(R.id.mRecyclerView);
        waitUntil(() -> row(list, "职业理念") != null);
        // The title shows the first subject, and the server holds c_cate_id 101 for the user.
        assertEquals("综合素质", subjects.getToolbar().getTitleTextView().getText().toString());
        assertEquals("101", server.store.userByMobile("13800000001").get("c_cate_id").getAsString());
        // Clicking a top-level row expands it so its child exam point appears; that child's start
        // icon launches practice with its node id and title.
        row(list, "职业理念").performClick();
        waitUntil(() -> row(list, "教育观") != null);
        row(list, "教育观").findViewById(R.id.iv_start).performClick();
        Intent practice = nextIntent(NewPracticeActivity.class);
        assertEquals(2, practice.getIntExtra("nodeId", 0));
        assertEquals("教育观", practice.getStringExtra("subjectTitle"));
    }

    @Test
    public void pickingTheCurrentSubjectKeepsThePopupAndBackClosesItFirst() {
        login("13800000001", "abc123");
        PracticeSubjectActivity subjects = openSubjects();
        RecyclerView list = subjects.findViewById(R.id.mRecyclerView);
        waitUntil(() -> row(list, "职业理念") != null);
        TextView title = subjects.getToolbar().getTitleTextView();
        title.performClick();
        waitUntil(() -> true);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView cates = popup.getContentView().findViewById(R.id.mRecyclerView);
        waitUntil(() -> row(cates, "综合素质") != null);
        row(cates, "综合素质").performClick();
        assertTrue(popup.isShowing());
        // Back first closes the open popup and leaves the activity running.
        subjects.onBackPressed();
        assertFalse(popup.isShowing());
        assertFalse(subjects.isFinishing());
        settle();
        title.performClick();
        // Choosing a different subject stores c_cate_id 102 for the user, retitles the toolbar and
        // reloads the list, so the first subject's row disappears.
        row(cates, "教育知识").performClick();
        waitUntil(() -> "102".equals(server.store.userByMobile("13800000001").get("c_cate_id").getAsString()));
        assertEquals("教育知识", title.getText().toString());
        waitUntil(() -> row(list, "职业理念") == null);
    }

    /**
     * Opens NewPracticeActivity for a node and blocks until at least one question page is laid
     * out, because choose and page only see laid-out children.
     */
    private NewPracticeActivity openQuestions(int pageType, int nodeId, String title) {
        NewPracticeActivity practice = open(route("/new_practice/new_practice").withString("subjectTitle", title)
                .withInt("pageType", pageType).withInt("nodeId", nodeId), NewPracticeActivity.class);
        RecyclerView questions = practice.findViewById(R.id.mRecyclerView);
        waitUntil(() -> questions.getChildCount() > 0);
        return practice;
    }

    /** Shows the question at the index and taps its option with the tag. */
    static void choose(RecyclerView questions, int index, String tag) {
        // Scrolling and then settling lays out the target page; page must find it, or the lookup
        // of its option list has no view to search.
        questions.scrollToPosition(index);
        settle();
        RecyclerView options = page(questions, index).findViewById(R.id.mRecyclerView);
        row(options, tag).performClick();
    }

    /** The shown page of the question at the index. */
    static View page(RecyclerView questions, int index) {
        // Children are recycled views, so a child's index is not the question index; matching the
        // adapter position finds the right one, and null means the question is not laid out.
        for (int i = 0; i < questions.getChildCount(); i++) {
            if (questions.getChildAdapterPosition(questions.getChildAt(i)) == index) {
                return questions.getChildAt(i);
            }
        }
        return null;
    }

    /** Hands in exam point 1: question Q1 (right answer B) answered A, Q2 (AB) answered AB. */
    private ReportActivity handInExamPointOne(NewPracticeActivity practice) {
        RecyclerView questions = practice.findViewById(R.id.mRecyclerView);
        choose(questions, 0, "A");
        // Waiting for page 0 to leave the layout lets the list move past the single-choice
        // question before Q2 is picked.
        waitUntil(() -> page(questions, 0) == null);
        // Q2 takes several options, so A and then B are tapped on the same page to select AB.
        choose(questions, 1, "A");
        choose(questions, 1, "B");
        practice.findViewById(R.id.tv_answer_done).performClick();
        answerPrompt(true);
        return next(ReportActivity.class);
    }

    @Test
    public void handingInIsScoredByTheServerAndTheReportShowsRightAndWrong() {
        login("13800000001", "abc123");
        ReportActivity report = handInExamPointOne(openQuestions(1, 1, "职业理念"));
        // Q1 answered A against B is wrong and Q2 answered AB is right, giving 1 of 2, or 50%;
        // report_d_d_s is matched as a prefix because its string argument is given empty.
        assertEquals("50%", ((TextView) report.findViewById(R.id.tv_correct_rate)).getText().toString());
        assertTrue(((TextView) report.findViewById(R.id.tv_report)).getText().toString().startsWith(report.getString(R.string.report_d_d_s, 2, 1, "")));
        RecyclerView cells = report.findViewById(R.id.mRecyclerView);
        waitUntil(() -> row(cells, "2") != null);
        // In the answer sheet, the wrong Q1 cell is orange and the right Q2 cell is green.
        assertEquals(R.drawable.shape_radius_orange_1024, background(row(cells, "1").findViewById(R.id.tv_position)));
        assertEquals(R.drawable.shape_radius_green_1024, background(row(cells, "2").findViewById(R.id.tv_position)));
        JsonObject user = server.store.userByMobile("13800000001");
        // The server records node 1 as the last practised point and Q1 as the user's first
        // wrong-book entry.
        assertEquals(1, user.get("last_node_id").getAsInt());
        assertEquals("Q1", server.store.where("user_error_ex", "uid", "1").get(0).get("sn").getAsString());
    }

    /**
     * Returns the resource id the view's background drawable was created from, through
     * Robolectric's shadow, so tests can compare cell colours by resource.
     */
    static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void handingInWithoutAnyAnswerIsRefused() {
        login("13800000001", "abc123");
        NewPracticeActivity practice = openQuestions(1, 1, "职业理念");
        practice.findViewById(R.id.tv_answer_done).performClick();
        answerPrompt(false);
        // With nothing answered, the prompt leads to the no_answer toast, and no row reaches
        // user_answers.
        assertEquals(practice.getString(R.string.no_answer), toastText());
        assertTrue(server.store.rows("user_answers").isEmpty());
    }

    @Test
    public void reportAnalysisTurnsThePracticeIntoReviewWithTheServersStatistics() {
        login("13800000001", "abc123");
        NewPracticeActivity practice = openQuestions(1, 1, "职业理念");
        ReportActivity report = handInExamPointOne(practice);
        // Analysis finishes the report and returns to the same NewPracticeActivity in review mode:
        // the title is shown and the hand-in button is hidden.
        report.findViewById(R.id.tv_analysis).performClick();
        assertTrue(report.isFinishing());
        waitUntil(() -> practice.findViewById(R.id.tv_title).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, practice.findViewById(R.id.tv_answer_done).getVisibility());
        RecyclerView questions = practice.findViewById(R.id.mRecyclerView);
        settle();
        RecyclerView options = page(questions, 0).findViewById(R.id.mRecyclerView);
        // report_t_c with 1 and "0%" and the right answer B appear as rows among question 1's
        // options; they are the server's statistics for Q1.
        waitUntil(() -> row(options, practice.getString(R.string.report_t_c, 1, "0%")) != null);
        assertNotNull(row(options, practice.getString(R.string.right_answer_s, "B")));
    }

    /** Hands in one answer on an exam point through the app's own service, as an earlier practice. */
    static void handIn(String token, int nodeId, String sn, String answer) {
        // Fetches the node's question sheet to get its sn, then posts one answer as raw JSON, so
        // the server records a practice before any screen opens.
        PracticeService service = RetrofitClient.getPracticeService();
        String sheet = service.getExamPointQuestions(token, nodeId).blockingFirst().data.getSn();
        service.postAnswers(RequestBody.create(MediaType.parse("application/json"), "{\"token\":\"" + token
                + "\",\"sn\":\"" + sheet + "\",\"answers\":[{\"sn\":\"" + sn + "\",\"sort_name\":\"" + answer + "\"}]}")).blockingFirst();
    }

    @Test
    public void theLastPractisedExamPointIsOfferedAndItsMaterialAndShortQuestionsHandedIn() {
        String token = login("13800000001", "abc123").getToken();
        // Handing in M1-1 on node 5 makes that node the last practised one, so the subject screen
        // shows the bottom bar naming it and a continue button.
        handIn(token, 5, "M1-1", "B");
        PracticeSubjectActivity subjects = openSubjects();
        waitUntil(() -> subjects.findViewById(R.id.ll_bottom).getVisibility() == View.VISIBLE);
        assertEquals(subjects.getString(R.string.last_node_s, "案例分析"), ((TextView) subjects.findViewById(R.id.tv_last)).getText().toString());
        subjects.findViewById(R.id.tv_continue).performClick();
        // PracticeActivity pages through question fragments: the first is a material question with
        // its own inner pager of sub-questions, and the second is a short-answer page.
        PracticeActivity practice = next(PracticeActivity.class);
        ViewPager pager = practice.findViewById(R.id.mViewPager);
        waitUntil(() -> pager.getAdapter() != null);
        settle();
        BaseFragment[] pages = ((FragmentBasePagerAdapter) pager.getAdapter()).getFragments();
        ViewPager material = pages[0].getView().findViewById(R.id.mViewPager);
        BaseFragment[] parts = ((FragmentBasePagerAdapter) material.getAdapter()).getFragments();
        // Sub-question one gets A; sub-question two gets A and then C.
        row(parts[0].getView().findViewById(R.id.mRecyclerView), "A").performClick();
        row(parts[1].getView().findViewById(R.id.mRecyclerView), "A").performClick();
        row(parts[1].getView().findViewById(R.id.mRecyclerView), "C").performClick();
        // Paging to the last question shows the the_last_question toast.
        pager.setCurrentItem(1);
        assertEquals(practice.getString(R.string.the_last_question), toastText());
        EditText answer = pages[1].getView().findViewById(R.id.et_answer);
        answer.setText("耐心关爱");
        // The keyboard's done action commits the typed short answer before hand-in.
        answer.onEditorAction(EditorInfo.IME_ACTION_DONE);
        practice.findViewById(R.id.tv_answer_done).performClick();
        answerPrompt(false);
        ReportActivity report = next(ReportActivity.class);
        // The report uses the same format as the exam-point report, here filled with 3 and 2 for
        // the three answers handed in.
        assertTrue(((TextView) report.findViewById(R.id.tv_report)).getText().toString().startsWith(report.getString(R.string.report_d_d_s, 3, 2, "")));
        // Again finishes the old practice and starts a new PracticeActivity for node 5.
        report.findViewById(R.id.tv_again).performClick();
        assertTrue(practice.isFinishing());
        assertEquals(5, nextIntent(PracticeActivity.class).getIntExtra("nodeId", 0));
    }

    @Test
    public void answerCardShowsWhatIsAnsweredJumpsToANumberAndHandsIn() {
        login("13800000001", "abc123");
        NewPracticeActivity practice = openQuestions(1, 1, "职业理念");
        RecyclerView questions = practice.findViewById(R.id.mRecyclerView);
        // B is Q1's right answer; once the list has moved past Q1, the answer card is opened.
        choose(questions, 0, "B");
        waitUntil(() -> page(questions, 0) == null);
        practice.findViewById(R.id.tv_answer_card).performClick();
        AnswerCardActivity card = next(AnswerCardActivity.class);
        RecyclerView cells = card.findViewById(R.id.mRecyclerView);
        waitUntil(() -> row(cells, "2") != null);
        assertNotNull(row(cells, "单选题"));
        // Blue marks answered question 1 and gray marks unanswered question 2; a question-type
        // heading row groups the cells.
        assertEquals(R.drawable.shape_radius_blue_1024, background(row(cells, "1").findViewById(R.id.tv_position)));
        assertEquals(R.drawable.shape_radius_gray_1024, background(row(cells, "2").findViewById(R.id.tv_position)));
        // Tapping cell 1 closes the card and brings question 1 back into the layout.
        row(cells, "1").performClick();
        assertTrue(card.isFinishing());
        waitUntil(() -> page(questions, 0) != null);
        practice.findViewById(R.id.tv_answer_card).performClick();
        AnswerCardActivity again = next(AnswerCardActivity.class);
        // Answering true at this prompt hands nothing in and keeps the card open; answering false
        // the second time hands in, and Q1 right with Q2 unanswered gives 50%.
        again.findViewById(R.id.tv_answer_done).performClick();
        answerPrompt(true);
        assertFalse(again.isFinishing());
        assertTrue(server.store.rows("user_answers").isEmpty());
        again.findViewById(R.id.tv_answer_done).performClick();
        answerPrompt(false);
        ReportActivity report = next(ReportActivity.class);
        assertEquals("50%", ((TextView) report.findViewById(R.id.tv_correct_rate)).getText().toString());
        assertTrue(again.isFinishing());
    }

    @Test
    public void aWrongAnswerIsInTheWrongBookAndLeavesItOnlyWhenRemovalIsConfirmed() {
        // Seeds Q1 on node 2 answered A, against the right answer B, as an earlier wrong answer.
        handIn(login("13800000001", "abc123").getToken(), 2, "Q1", "A");
        PracticeSubjectActivity subjects = openSubjects();
        waitUntil(() -> row(subjects.findViewById(R.id.mRecyclerView), "职业理念") != null);
        // The right toolbar text opens a second PracticeSubjectActivity for the wrong book, where
        // subjects show their wrong counts.
        subjects.getToolbar().getRightTextView().performClick();
        PracticeSubjectActivity book = next(PracticeSubjectActivity.class);
        RecyclerView list = book.findViewById(R.id.mRecyclerView);
        settle();
        waitUntil(() -> row(list, "职业理念") != null);
        assertNotNull(row(list, book.getString(R.string.wrong_num_d, 1)));
        row(list, "职业理念").performClick();
        waitUntil(() -> row(list, "教育观") != null);
        row(list, "教育观").findViewById(R.id.iv_start).performClick();
        NewPracticeActivity practice = next(NewPracticeActivity.class);
        RecyclerView questions = practice.findViewById(R.id.mRecyclerView);
        waitUntil(() -> questions.getChildCount() > 0);
        RecyclerView options = page(questions, 0).findViewById(R.id.mRecyclerView);
        // In the wrong book, the right answer is shown on the question at once.
        assertNotNull(row(options, practice.getString(R.string.right_answer_s, "B")));
        practice.findViewById(R.id.tv_remove).performClick();
        answerPrompt(false);
        assertEquals(1, server.store.rows("user_error_ex").size());
        practice.findViewById(R.id.tv_remove).performClick();
        answerPrompt(true);
        // Confirming removal empties both the adapter and user_error_ex.
        waitUntil(() -> questions.getAdapter().getItemCount() == 0);
        assertTrue(server.store.rows("user_error_ex").isEmpty());
        // removing again from the emptied set does nothing
        practice.findViewById(R.id.tv_remove).performClick();
        answerPrompt(true);
        assertFalse(practice.isFinishing());
    }
}
