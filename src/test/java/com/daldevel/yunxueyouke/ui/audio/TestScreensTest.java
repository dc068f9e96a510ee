/*
 * Opens two screens by ARouter path through AppTestCase's open(). The test screen must show its
 * fixed toolbar title. The split screen must have no toolbar and a content root with two children.
 */
package com.daldevel.yunxueyouke.ui.audio;

import android.view.ViewGroup;

import com.daldevel.yunxueyouke.AppTestCase;
import com.daldevel.yunxueyouke.ui.TestActivity;
import com.daldevel.yunxueyouke.ui.TwoActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class TestScreensTest extends AppTestCase {

    @Test
    public void theTestScreenShowsItsTitle() {
        TestActivity test = open(route("/test/test"), TestActivity.class);
        assertEquals("i am 007", test.getToolbar().getTitleTextView().getText().toString());
    }

    @Test
    public void theSplitScreenShowsItsTwoHalvesWithoutAToolbar() {
        TwoActivity two = open(route("/home/two"), TwoActivity.class);
        assertNull(two.getToolbar());
        // The first child of android.R.id.content is the layout the activity set as its content.
        ViewGroup split = (ViewGroup) ((ViewGroup) two.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, split.getChildCount());
    }
}
