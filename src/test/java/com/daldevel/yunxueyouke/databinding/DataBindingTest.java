/*
 * Inflates data-binding layouts under plain Robolectric, with no server or AppTestCase setup. One
 * test binds a CourseBean through BaseBindAdapter into an item_course row and reads that row's
 * text views. The other inflates FragmentHome2Binding and checks that its included bindings hold
 * the very views found under the root. It then flips the binding's two layout variables.
 */
package com.daldevel.yunxueyouke.databinding;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.daldevel.baselibrary.base.databind.BaseBindAdapter;
import com.daldevel.yunxueyouke.BR;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CourseBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** Data-binding layouts of the app show what they are bound to. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void courseItemShowsTheBeansTitlePriceAndLearners() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CourseBean course = new CourseBean();
        course.setTitle("演讲入门");
        // The price string "12.5" is expected back as "¥12.50", with two decimals after the
        // currency sign.
        course.setPrice("12.5");
        course.setLearn_num(30);
        course.setIs_open_share(1);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // as the home and course lists join it
        list.setAdapter(new BaseBindAdapter<>(R.layout.item_course, BR.course));
        ((BaseBindAdapter<CourseBean>) list.getAdapter()).setNewData(Collections.singletonList(course));
        activity.setContentView(list);
        // Without a measure and layout pass the RecyclerView creates no view holder, and
        // findViewHolderForAdapterPosition(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("演讲入门", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("¥12.50", ((TextView) row.findViewById(R.id.tv_tag)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_tag).getVisibility());
        // s_people is a format string, filled here with the learn_num of 30 set above.
        assertEquals(activity.getString(R.string.s_people, 30), ((TextView) row.findViewById(R.id.tv_people)).getText().toString());
    }

    @Test
    public void homeLayoutBindsItsIncludedLayouts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Inflated with no parent, so the root is detached, but findViewById still searches its
        // own tree.
        FragmentHome2Binding home = FragmentHome2Binding.inflate(activity.getLayoutInflater());
        View root = home.getRoot();
        // each included binding holds the views of its own part of the page
        assertSame(root.findViewById(R.id.ll_eloquence_sign_plan), home.llEloquenceSignPlan.getRoot());
        assertSame(root.findViewById(R.id.fl_sign_in), home.llEloquenceSignPlan.flSignIn);
        assertSame(root.findViewById(R.id.rl_last_play), home.rlLastPlay.mRootView);
        assertSame(root.findViewById(R.id.tv_more_point), home.llStudyPlan.tvMorePoint);
        // HomeFragment2 sets these from the user's industry and the last play record
        home.setIsEloquence(true);
        home.setShowPlayRecord(false);
        // Values set through the binding's setters are applied on a later frame.
        // executePendingBindings applies them now, so the visibility asserts see the new values.
        home.executePendingBindings();
        assertEquals(View.VISIBLE, home.llEloquenceSignPlan.getRoot().getVisibility());
        assertEquals(View.GONE, home.rlLastPlay.getRoot().getVisibility());
        // Only isEloquence changes here. showPlayRecord stays false, so only the sign-plan
        // visibility is checked again.
        home.setIsEloquence(false);
        home.executePendingBindings();
        assertEquals(View.GONE, home.llEloquenceSignPlan.getRoot().getVisibility());
    }
}
