/*
 * Checks that the evaluation category home and the training home list their seeded entries, and
 * that tapping the first row asks for the matching detail screen with id 1. The training test
 * first picks the module at position 1, which leads to the tongue-twister category.
 */
package com.daldevel.yunxueyouke.ui.eloquence;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.daldevel.yunxueyouke.ui.eloquence.evaluation.EvaluationDescActivity;
import com.daldevel.yunxueyouke.ui.eloquence.training.NewTongueTwisterDescActivity;
import com.daldevel.yunxueyouke.ui.eloquence.training.TrainingHomeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CategoryTest extends EloquenceTestCase {

    @Test
    public void evaluationHomeListsTheCategorysEvaluations() {
        CategoryHomeActivity home = open(route("/eloguence/category_home").withInt("homeType", 1), CategoryHomeActivity.class);
        // listIn only returns a shown list that already has rows, so this waits for the data to
        // arrive, not just for the layout.
        waitUntil(() -> listIn(home.getWindow().getDecorView()) != null);
        assertTrue(shows(home.getWindow().getDecorView(), "综合"));
        assertTrue(shows(home.getWindow().getDecorView(), "口才基础测评"));
        listIn(home.getWindow().getDecorView()).getChildAt(0).performClick();
        Intent desc = nextIntent(EvaluationDescActivity.class);
        assertEquals(1, desc.getIntExtra("mEvaluationId", 0));
    }

    @Test
    public void trainingModulesOpenTheirCategoryHomes() {
        TrainingHomeActivity training = open(route("/eloguence/training/home"), TrainingHomeActivity.class);
        waitUntil(() -> listIn(training.getWindow().getDecorView()) != null);
        RecyclerView modules = listIn(training.getWindow().getDecorView());
        // Three training modules are served, and the one at position 1 opens the category home
        // whose twister is checked below.
        assertEquals(3, modules.getAdapter().getItemCount());
        modules.getChildAt(1).performClick();
        CategoryHomeActivity home = next(CategoryHomeActivity.class);
        waitUntil(() -> shows(home.getWindow().getDecorView(), "四和十"));
        listIn(home.getWindow().getDecorView()).getChildAt(0).performClick();
        assertEquals(1, nextIntent(NewTongueTwisterDescActivity.class).getIntExtra("id", 0));
    }
}
