/*
 * Robolectric tests of SelectedAdapter, driven through QuestionsAdapter with two questions of type
 * 1 and type 2, each offering answers A, B and C. Setup lays out a 480 by 2000 list so every row
 * has a view holder. click taps an answer row, lays out again and reads the inner adapter's
 * selected positions, while shown reads each row view's selected flag. The tests check the stored
 * list, what is marked on screen and the answer passed to the click listener.
 */
package com.daldevel.baselibrary.base;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.AnswerBean;
import com.daldevel.yunxueyouke.bean.QuestionBean;
import com.daldevel.yunxueyouke.ui.practice.new_practice.QuestionsAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Single and multiple selection of SelectedAdapter, through the answer rows of the practice question list. */
@RunWith(RobolectricTestRunner.class)
public class SelectedAdapterTest {

    private RecyclerView list;
    /**
     * Sort name of the last answer reported by the answer click listener; null until a click.
     */
    private String answered;

    @Before
    public void showQuestions() {
        // setup drives the activity through create, start and resume, so the list is attached to a
        // live window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        QuestionsAdapter adapter = new QuestionsAdapter(R.layout.item_question,
                new ArrayList<>(Arrays.asList(question(1), question(2))));
        adapter.setOnAnswerItemClickListener((options, question, answer) -> answered = answer.getSort_name());
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Laying out right away creates view holders for both questions and their answers, which
        // options and shown look up by position.
        layout();
    }

    private static QuestionBean question(int type) {
        QuestionBean question = new QuestionBean();
        question.setType(type);
        question.setTitle("Q" + type);
        List<AnswerBean> answers = new ArrayList<>();
        for (String name : new String[]{"A", "B", "C"}) {
            AnswerBean answer = new AnswerBean();
            answer.setSort_name(name);
            answer.setTitle("option " + name);
            answers.add(answer);
        }
        question.setAnswer_list(answers);
        return question;
    }

    private void layout() {
        // A fixed 480×2000 size lays out every row, so holder lookups by position find them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
    }

    private RecyclerView options(int question) {
        // The answer list is the RecyclerView with id mRecyclerView inside the question row.
        return list.findViewHolderForAdapterPosition(question).itemView.findViewById(R.id.mRecyclerView);
    }

    /** Clicks an answer row and returns the selection the adapter keeps. */
    private List<Integer> click(int question, int option) {
        options(question).findViewHolderForAdapterPosition(option).itemView.performClick();
        // Lays out again after the click so rebound rows show the new selection before it is read.
        layout();
        return ((SelectedAdapter<?>) options(question).getAdapter()).getSelectedList();
    }

    /** The rows marked selected on screen, e.g. "-B-". */
    private String shown(int question) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            // Position i maps to the i-th letter of "ABC", and an unselected row prints a dash.
            rows.append(options(question).findViewHolderForAdapterPosition(i).itemView.isSelected() ? "ABC".charAt(i) : '-');
        }
        return rows.toString();
    }

    @Test
    public void singleChoiceStartsEmptyAndKeepsOnlyTheLastClick() {
        assertEquals("---", shown(0));
        // Question 0 is type 1: clicking B selects position 1 and reports sort name B, and
        // clicking C then replaces it with position 2.
        assertEquals(Arrays.asList(1), click(0, 1));
        assertEquals("B", answered);
        assertEquals(Arrays.asList(2), click(0, 2));
        assertEquals("--C", shown(0));
    }

    @Test
    public void multiChoiceAddsEachClickAndASecondClickRemovesIt() {
        // Question 1 is type 2: A then C gives [0, 2] in click order, and clicking A again removes
        // it, leaving [2].
        assertEquals(Arrays.asList(0), click(1, 0));
        assertEquals(Arrays.asList(0, 2), click(1, 2));
        assertEquals("C", answered);
        assertEquals("A-C", shown(1));
        assertEquals(Arrays.asList(2), click(1, 0));
        assertEquals("--C", shown(1));
    }
}
