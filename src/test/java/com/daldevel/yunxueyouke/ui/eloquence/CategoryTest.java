package com.daldevel.yunxueyouke.ui.eloquence;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.daldevel.yunxueyouke.ui.eloquence.evaluation.EvaluationDescActivity;
import com.daldevel.yunxueyouke.ui.eloquence.training.NewTongueTwisterDescActivity;
import com.daldevel.yunxueyouke.ui.eloquence.training.TrainingHomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CategoryTest extends EloquenceTestCase {

    @Test
    public void evaluationHomeListsTheCategorysEvaluations() {
        route("/eloguence/category_home").withInt("homeType", 1).navigation(RuntimeEnvironment.getApplication());
        CategoryHomeActivity home = next(CategoryHomeActivity.class);
        waitUntil(() -> listIn(home.getWindow().getDecorView()) != null);
        assertTrue(shows(home.getWindow().getDecorView(), "综合"));
        assertTrue(shows(home.getWindow().getDecorView(), "口才基础测评"));
        listIn(home.getWindow().getDecorView()).getChildAt(0).performClick();
        Intent desc = nextIntent(EvaluationDescActivity.class);
        assertEquals(1, desc.getIntExtra("mEvaluationId", 0));
    }

    @Test
    public void trainingModulesOpenTheirCategoryHomes() {
        route("/eloguence/training/home").navigation(RuntimeEnvironment.getApplication());
        TrainingHomeActivity training = next(TrainingHomeActivity.class);
        waitRunning(() -> listIn(training.getWindow().getDecorView()) != null);
        RecyclerView modules = listIn(training.getWindow().getDecorView());
        assertEquals(3, modules.getAdapter().getItemCount());
        modules.getChildAt(1).performClick();
        CategoryHomeActivity home = next(CategoryHomeActivity.class);
        waitUntil(() -> shows(home.getWindow().getDecorView(), "四和十"));
        listIn(home.getWindow().getDecorView()).getChildAt(0).performClick();
        assertEquals(1, nextIntent(NewTongueTwisterDescActivity.class).getIntExtra("id", 0));
    }
}
