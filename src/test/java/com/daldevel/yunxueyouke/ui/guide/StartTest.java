/*
 * Launches the app from its entry point in different saved states and follows which activities
 * open next. A first launch shows the guide, whose enter button appears only on the last page and
 * clears the first-launch flag; later launches show the splash ad, which either opens its link or
 * counts down to the main screen. Even with the open-position ad removed, the launch passes
 * through AdActivity. The last test switches the main screen's four tabs and reads the top bar
 * each one sets.
 */
package com.daldevel.yunxueyouke.ui.guide;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.daldevel.baselibrary.utils.SPUtil;
import com.daldevel.yunxueyouke.AppTestCase;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.app.Constants;
import com.daldevel.yunxueyouke.ui.MainActivity;
import com.daldevel.yunxueyouke.ui.course.CourseDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestCase {

    @Test
    public void firstLaunchShowsTheGuideWhosePagesLeadToMain() throws Exception {
        login("13800000001", "abc123");
        launch();
        GuideActivity guide = next(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.mViewPager);
        waitUntil(() -> pager.getAdapter() != null);
        // The enter button is expected hidden until the last page, so more than one page is needed
        // for that check to mean anything.
        assertTrue(pager.getAdapter().getCount() > 1);
        assertEquals(View.GONE, guide.findViewById(R.id.ll_enter).getVisibility());
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.ll_enter).getVisibility());
        guide.findViewById(R.id.tv_enter).performClick();
        next(MainActivity.class);
        // Entering main has stored false under ISFIRST, so the next launch takes the splash-ad
        // path; the default true is read only if nothing was stored.
        assertFalse((boolean) SPUtil.get(Constants.ISFIRST, true));
    }

    @Test
    public void laterLaunchShowsTheSplashAdWhoseTapOpensItsLink() throws Exception {
        login("13800000001", "abc123");
        // Storing false under ISFIRST skips the guide, as any launch after the first would.
        SPUtil.put(Constants.ISFIRST, false);
        launch();
        AdActivity ad = next(AdActivity.class);
        waitUntil(() -> ad.findViewById(R.id.iv_ad).hasOnClickListeners());
        ad.findViewById(R.id.iv_ad).performClick();
        // main opens under the ad's link: the seeded open ad links to the course module with detail 1
        Intent first = nextIntent(null);
        Intent second = nextIntent(null);
        // The test doesn't rely on which of the two was started first: whichever is not
        // MainActivity is taken as the course screen.
        Intent course = first.getComponent().getClassName().equals(MainActivity.class.getName()) ? second : first;
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("1", course.getStringExtra("courseId"));
    }

    @Test
    public void splashAdCountsDownToMain() throws Exception {
        login("13800000001", "abc123");
        SPUtil.put(Constants.ISFIRST, false);
        launch();
        AdActivity ad = next(AdActivity.class);
        TextView countdown = ad.findViewById(R.id.tv_coutdown);
        waitUntil(() -> countdown.getText().length() > 0);
        // ad_skip_d formatted with 3 is the first text the countdown shows, so it starts from
        // three.
        assertEquals(ad.getString(R.string.ad_skip_d, 3), countdown.getText().toString());
        next(MainActivity.class);
        assertTrue(ad.isFinishing());
    }

    @Test
    public void withoutASplashAdTheLaunchGoesStraightToMain() throws Exception {
        // Only rows at the open position are dropped, leaving the other ads in the store.
        server.store.rows("ads").removeIf(row -> "open".equals(row.get("position").getAsString()));
        login("13800000001", "abc123");
        SPUtil.put(Constants.ISFIRST, false);
        launch();
        next(AdActivity.class);
        next(MainActivity.class);
    }

    @Test
    public void mainShowsFourTabsAndEachSetsTheTopBar() throws Exception {
        MainActivity main = launchMain("13800000001");
        TextView title = main.findViewById(R.id.tv_title);
        assertEquals(main.getString(R.string.circle), clickTab(main, R.id.rb_circle, title));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_my_circle).getVisibility());
        assertEquals(main.getString(R.string.offline_org_recommend), clickTab(main, R.id.rb_org, title));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_city).getVisibility());
        clickTab(main, R.id.rb_me, title);
        assertEquals(View.GONE, main.findViewById(R.id.ll_topbar).getVisibility());
        clickTab(main, R.id.rb_home, title);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_topbar).getVisibility());
    }

    private String clickTab(MainActivity main, int tab, TextView title) {
        main.findViewById(tab).performClick();
        waitUntil(() -> true);
        for (int id : new int[]{R.id.rb_home, R.id.rb_circle, R.id.rb_org, R.id.rb_me}) {
            // After each click exactly one tab is checked, the one clicked.
            assertEquals(id == tab, ((RadioButton) main.findViewById(id)).isChecked());
        }
        return title.getText().toString();
    }
}
