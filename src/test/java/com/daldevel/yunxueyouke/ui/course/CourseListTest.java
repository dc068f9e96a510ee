/*
 * Robolectric tests of CourseActivity, opened through the /home/course route, whose tabs are built
 * from the course categories. With no type it lists online courses per category tab; type 1 with
 * an orgId lists an organisation's classes; type 2 lists audio albums. Each kind of row opens its
 * own detail screen. The helpers wait for the pager adapter and then for each tab fragment's view
 * before reading BaseQuickAdapter data. One test checks that the screening screen selects the
 * chosen category's tab.
 */
package com.daldevel.yunxueyouke.ui.course;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CourseBean;
import com.daldevel.yunxueyouke.bean.XmAlbumBean;
import com.daldevel.yunxueyouke.ui.org.OfflineCourseDetailActivity;
import com.daldevel.yunxueyouke.ui.ximalaya.XimalayaAudioActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CourseListTest extends CourseTestCase {

    @Test
    public void onlineCoursesArePagedAndFilteredByTheirCategoryTab() throws Exception {
        // Ten copies of course 1 join the three seeded courses, so the all tab shows a first page
        // of 10 and load-more brings it to 13.
        for (int i = 0; i < 10; i++) {
            JsonObject course = server.store.byId("courses", "1").deepCopy();
            course.addProperty("title", "课程" + i);
            server.store.insert("courses", course);
        }
        startApp();
        CourseActivity screen = open(CourseActivity.class, "/home/course", p -> p);
        ViewPager pager = pager(screen);
        // Three tabs: the all tab first, then the categories.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("全部", pager.getAdapter().getPageTitle(0));
        assertEquals("综合素质", pager.getAdapter().getPageTitle(1));
        BaseQuickAdapter all = list(pager, 0);
        waitUntil(() -> all.getData().size() == 10);
        loadMore(pager.getChildAt(0).findViewById(R.id.mRefreshLayout));
        waitUntil(() -> all.getData().size() == 13);
        pager.setCurrentItem(2);
        BaseQuickAdapter knowledge = list(pager, 2);
        waitUntil(() -> knowledge.getData().size() == 1);
        assertEquals("教育知识与能力入门", ((CourseBean) knowledge.getData().get(0)).getTitle());
        // The only course in tab 2 is id 2, and its row passes that id to the detail screen as a
        // string extra.
        row(recycler(pager, 2), 0).performClick();
        assertEquals("2", nextIntent(CourseDetailActivity.class).getStringExtra("courseId"));
    }

    @Test
    public void anOrganisationsClassesAndTheAudioAlbumsListTheirOwnRows() throws Exception {
        startApp();
        CourseActivity classes = open(CourseActivity.class, "/home/course", p -> p.withInt("type", 1).withInt("orgId", 1));
        assertEquals(classes.getString(R.string.class_course), ((TextView) classes.findViewById(R.id.tv_toolbar_title)).getText().toString());
        ViewPager pager = pager(classes);
        assertEquals(3, pager.getAdapter().getCount());
        BaseQuickAdapter all = list(pager, 0);
        waitUntil(() -> all.getData().size() == 2);
        assertEquals("教资笔试周末班", ((CourseBean) all.getData().get(0)).getTitle());
        // The people line formats the stored apply count, 12, through apply_nums_d.
        TextView people = row(recycler(pager, 0), 0).findViewById(R.id.tv_people);
        assertEquals(classes.getString(R.string.apply_nums_d, "12"), people.getText().toString());
        // Class rows open OfflineCourseDetailActivity with the course id and the orgId passed in,
        // both as int extras.
        row(recycler(pager, 0), 0).performClick();
        Intent offline = nextIntent(OfflineCourseDetailActivity.class);
        assertEquals(1, offline.getIntExtra("courseId", 0));
        assertEquals(1, offline.getIntExtra("orgId", 0));

        CourseActivity albums = open(CourseActivity.class, "/home/course", p -> p.withInt("type", 2));
        ViewPager albumPager = pager(albums);
        albumPager.setCurrentItem(1);
        BaseQuickAdapter daily = list(albumPager, 1);
        waitUntil(() -> daily.getData().size() == 1);
        assertEquals("综合素质每日听", ((XmAlbumBean) daily.getData().get(0)).getTitle());
        row(recycler(albumPager, 1), 0).performClick();
        nextIntent(XimalayaAudioActivity.class);
    }

    @Test
    public void screeningPicksTheTabOfTheChosenCategory() throws Exception {
        startApp();
        CourseActivity screen = open(CourseActivity.class, "/home/course", p -> p);
        ViewPager pager = pager(screen);
        screen.findViewById(R.id.ll_screening).performClick();
        ScreeningActivity screening = next(ScreeningActivity.class);
        RecyclerView grid = screening.findViewById(R.id.mRecyclerView);
        // The grid holds three entries. Tapping index 2 finishes screening and moves the pager to
        // tab 2, so grid index and tab index match here.
        waitUntil(() -> grid.getAdapter().getItemCount() == 3);
        assertEquals("教育知识", ((TextView) row(grid, 2)).getText().toString());
        row(grid, 2).performClick();
        assertTrue(screening.isFinishing());
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void withoutCategoriesNoTabsAreBuilt() throws Exception {
        // With the category table emptied, the screen only shows a toast and never sets a pager
        // adapter.
        server.store.rows("course_cates").clear();
        startApp();
        CourseActivity screen = open(CourseActivity.class, "/home/course", p -> p);
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertNull(((ViewPager) screen.findViewById(R.id.mViewPager)).getAdapter());
    }

    private ViewPager pager(CourseActivity screen) {
        ViewPager pager = screen.findViewById(R.id.mViewPager);
        // The adapter appears only once categories have loaded, so every helper waits for it
        // first.
        waitUntil(() -> pager.getAdapter() != null);
        return pager;
    }

    private RecyclerView recycler(ViewPager pager, int tab) {
        // Every tab is a CourseFragment, and its view is awaited before the list is looked up.
        CourseFragment fragment = (CourseFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        waitUntil(() -> fragment.getView() != null);
        return fragment.getView().findViewById(R.id.mRecyclerView);
    }

    private BaseQuickAdapter list(ViewPager pager, int tab) {
        return (BaseQuickAdapter) recycler(pager, tab).getAdapter();
    }
}
