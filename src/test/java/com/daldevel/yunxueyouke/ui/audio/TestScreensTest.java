package com.daldevel.yunxueyouke.ui.audio;

import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldevel.yunxueyouke.ui.TestActivity;
import com.daldevel.yunxueyouke.ui.TwoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class TestScreensTest extends AudioTestCase {

    @Test
    public void theTestScreenShowsItsTitle() {
        ARouter.getInstance().build("/test/test").navigation(RuntimeEnvironment.getApplication());
        TestActivity test = next(TestActivity.class);
        assertEquals("i am 007", test.getToolbar().getTitleTextView().getText().toString());
    }

    @Test
    public void theSplitScreenShowsItsTwoHalvesWithoutAToolbar() {
        ARouter.getInstance().build("/home/two").navigation(RuntimeEnvironment.getApplication());
        TwoActivity two = next(TwoActivity.class);
        assertNull(two.getToolbar());
        ViewGroup split = (ViewGroup) ((ViewGroup) two.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, split.getChildCount());
    }
}
