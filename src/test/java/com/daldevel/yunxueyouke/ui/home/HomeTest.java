/*
 * Drives the home page of the main screen against the stub server's seeded rows and checks what
 * each part shows and where a tap leads. Each test edits server.store or saved preferences first,
 * launches main through launchMain, then waits for the views that fill asynchronously.
 * pickCategory taps a sub-category in IndustryActivity and waits for it to close; the user's
 * category then decides which panels appear and what the feed loads. answer adds answered
 * questions that the study plan counts.
 */
package com.daldevel.yunxueyouke.ui.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import com.daldevel.baselibrary.utils.SPUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CatalogueBean;
import com.daldevel.yunxueyouke.bean.LastPlayBean;
import com.daldevel.yunxueyouke.ui.MainActivity;
import com.daldevel.yunxueyouke.ui.course.CourseDetailActivity;
import com.daldevel.yunxueyouke.ui.course.CoursePlayerActivity;
import com.daldevel.yunxueyouke.ui.eloquence.CategoryHomeActivity;
import com.daldevel.yunxueyouke.ui.eloquence.signin.NewSignInDescActivity;
import com.daldevel.yunxueyouke.ui.eloquence.training.TrainingHomeActivity;
import com.daldevel.yunxueyouke.ui.practice.PracticeSubjectActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class HomeTest extends HomeTestCase {

    @Test
    public void homeFeedShowsTheRowsOfTheUsersCategory() throws Exception {
        MainActivity main = launchMain("13800000001");
        View home = HomeFragment2.getInstance().getView();
        CoursePanelLayout online = home.findViewById(R.id.online_panel);
        CoursePanelLayout offline = home.findViewById(R.id.offline_panel);
        RecyclerView menu = home.findViewById(R.id.mMenuRecyclerView);
        ViewFlipper notices = home.findViewById(R.id.mViewFlipper);
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.mBanner)).getChildAt(0);
        // each part of the page is filled by a reply of its own, in no fixed order
        waitUntil(() -> menu.getChildCount() == 4 && online.getAdapter().getItemCount() == 3 && offline.getAdapter().getItemCount() > 0
                && notices.getChildCount() > 0 && banner.getAdapter() != null && text(main, R.id.iv_reddot).length() > 0);
        assertTrue(showsExactly(menu, "考点练习"));
        // most learners first, under the panel's own title
        assertEquals(main.getString(R.string.home_online_panel), text(online, R.id.tv_title));
        assertTrue(showsExactly(((RecyclerView) online.findViewById(R.id.mRecyclerView)).getChildAt(0), "教育知识与能力入门"));
        assertTrue(showsExactly(offline, "教资笔试周末班"));
        assertEquals(2, notices.getChildCount());
        assertEquals("2", text(main, R.id.iv_reddot));
        assertEquals(2, banner.getAdapter().getCount());
        // Tapping the first banner page opens the course it links to, with the id passed as the
        // String "1".
        banner.getChildAt(0).performClick();
        assertExtra(nextIntent(CourseDetailActivity.class), "courseId", "1");
    }

    @Test
    public void switchingTheCategorySavesItAndReloadsTheFeed() throws Exception {
        MainActivity main = launchMain("13800000001");
        View home = HomeFragment2.getInstance().getView();
        CoursePanelLayout online = home.findViewById(R.id.online_panel);
        waitUntil(() -> online.getAdapter().getItemCount() == 3);
        main.findViewById(R.id.tv_serach).performClick();
        IndustryActivity industry = next(IndustryActivity.class);
        // Group 1, item 0 is the sub-category that the server then stores as cate_id 38, titled
        // 口才.
        pickCategory(industry, 1, 0);
        // Choosing a category returns to MainActivity, and the home feed reloads for it.
        nextIntent(MainActivity.class);
        assertTrue(industry.isFinishing());
        assertEquals("38", server.store.userByMobile("13800000001").get("cate_id").getAsString());
        assertEquals("口才", text(main, R.id.tv_title));
        // The online panel goes from three courses to the single one of the new category.
        waitUntil(() -> online.getAdapter().getItemCount() == 1);
        assertTrue(showsExactly(online, "三分钟即兴演讲"));
        // The eloquence sign-in panel appears for this category.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_eloquence_sign_plan).getVisibility());
    }

    @Test
    public void withoutACategoryNothingLoadsAndBackIsRefusedUntilOneIsChosen() throws Exception {
        // An empty cate_id stands for a user who has not picked a category.
        server.store.userByMobile("13800000001").addProperty("cate_id", "");
        MainActivity main = launchMain("13800000001");
        View home = HomeFragment2.getInstance().getView();
        ViewFlipper notices = home.findViewById(R.id.mViewFlipper);
        // Notices still load without a category: the two seeded ones.
        waitUntil(() -> notices.getChildCount() == 2);
        idleFor(1000);
        JsonObject notice = new JsonObject();
        notice.addProperty("uid", 0);
        notice.addProperty("type", 1);
        notice.addProperty("title", "新课上线");
        // A notice added now would raise the count to three if the refresh loaded notices; the
        // count staying at two shows nothing reloads without a category.
        server.store.insert("messages", notice);
        ((SmartRefreshLayout) home.findViewById(R.id.mRefreshLayout)).autoRefresh();
        // idleFor advances the looper clock so the refresh animation can finish while replies come
        // in.
        idleFor(1500);
        assertEquals(2, notices.getChildCount());

        main.findViewById(R.id.tv_serach).performClick();
        IndustryActivity industry = next(IndustryActivity.class);
        // Back is refused while no category is chosen: a toast asks for one and the screen stays
        // open.
        industry.onBackPressed();
        assertEquals(industry.getString(R.string.please_category_select), toastText());
        assertFalse(industry.isFinishing());
        pickCategory(industry, 0, 0);
        assertTrue(industry.isFinishing());
        assertEquals("教师资格证", text(main, R.id.tv_title));
        // With a category set, the reload picks up the notice inserted above, giving three.
        waitUntil(() -> notices.getChildCount() == 3);
    }

    @Test
    public void studyPlanShowsThePractisedSubjectAndContinuesIt() throws Exception {
        // One right and one wrong answer: the plan then shows 2 answered and 50%, that is 1 of 2
        // right.
        answer("Q1", 1);
        answer("Q2", 0);
        MainActivity main = launchMain("13800000001");
        View plan = HomeFragment2.getInstance().getView().findViewById(R.id.ll_study_plan);
        waitUntil(() -> "综合素质".equals(text(plan, R.id.tv_more_point)));
        assertTrue(showsExactly(plan, "2") && showsExactly(plan, "50%"));
        plan.findViewById(R.id.iv_continue).performClick();
        Intent subject = nextIntent(PracticeSubjectActivity.class);
        // courseCateId is the int 101 and assertExtra compares with equals, so a String "101"
        // would not match.
        assertExtra(subject, "courseCateId", 101);
        assertExtra(subject, "cateTitle", "综合素质");
    }

    @Test
    public void studyPlanTilesAreLaidOutAndOpenTheirSubject() throws Exception {
        launchMain("13800000001");
        RecyclerView tiles = HomeFragment2.getInstance().getView().findViewById(R.id.mCateRecyclerView);
        // Two subject tiles are seeded; the second, 教育知识, carries id 102.
        waitUntil(() -> tiles.getChildCount() == 2);
        View tile = tiles.getChildAt(1);
        // A nonzero size shows the tile was laid out, not only bound.
        assertTrue(tile.getWidth() > 0 && tile.getHeight() > 0 && showsExactly(tile, "教育知识"));
        tile.performClick();
        Intent subject = nextIntent(PracticeSubjectActivity.class);
        assertExtra(subject, "courseCateId", 102);
        assertExtra(subject, "cateTitle", "教育知识");
    }

    @Test
    public void lastPlayedBarResumesTheCourseAndCanBeClosed() throws Exception {
        login("13800000001", "abc123");
        // Built from JSON so its fields are set as a catalogue reply sets them; only id 12 and the
        // title are checked later.
        CatalogueBean.Node node = new Gson().fromJson("{\"id\":12,\"title\":\"1.2 学生观\",\"video_time\":\"12.00\",\"last_play_rate\":\"40\"}",
                CatalogueBean.Node.class);
        // Saving this under last_play_id before launch is what makes the bar appear; it names
        // CoursePlayerActivity and course "1", which the tap below reopens with the node.
        SPUtil.putSerializableObject("last_play_id", new LastPlayBean(CoursePlayerActivity.class.getSimpleName(), "1", server.imageUrl("course1"), node));
        launchMain("13800000001");
        View bar = HomeFragment2.getInstance().getView().findViewById(R.id.rl_last_play);
        waitUntil(() -> bar.getVisibility() == View.VISIBLE);
        assertEquals("1.2 学生观", text(bar, R.id.tv_last_title));
        bar.performClick();
        Intent player = nextIntent(CoursePlayerActivity.class);
        assertExtra(player, "courseId", "1");
        assertEquals(12, ((CatalogueBean.Node) player.getSerializableExtra("mLastNode")).getId());
        bar.findViewById(R.id.iv_close).performClick();
        waitUntil(() -> bar.getVisibility() == View.GONE);
        // Closing the bar also removes the saved object, so the bar has nothing to show on the
        // next launch.
        assertNull(SPUtil.getSerializableObject("last_play_id"));
    }

    @Test
    public void eloquencePanelOpensSignInEvaluationAndTraining() throws Exception {
        // The second seeded user has a category with the eloquence panel, three menu entries and
        // no study plan.
        launchMain("13800000002");
        View home = HomeFragment2.getInstance().getView();
        View panel = home.findViewById(R.id.ll_eloquence_sign_plan);
        RecyclerView menu = home.findViewById(R.id.mMenuRecyclerView);
        waitUntil(() -> panel.getVisibility() == View.VISIBLE && menu.getChildCount() == 3);
        assertEquals(View.GONE, home.findViewById(R.id.ll_study_plan).getVisibility());
        panel.findViewById(R.id.fl_sign_in).performClick();
        nextIntent(NewSignInDescActivity.class);
        panel.findViewById(R.id.rl_eloquence_test).performClick();
        assertExtra(nextIntent(CategoryHomeActivity.class), "homeType", 1);
        panel.findViewById(R.id.rl_eloquence_practice).performClick();
        nextIntent(TrainingHomeActivity.class);
    }

    /** Taps the sub-category at that place of that group in the right-hand list. */
    private void pickCategory(IndustryActivity industry, int group, int item) {
        RecyclerView groups = industry.findViewById(R.id.cateRecyclerView);
        // Both groups must be on screen and the chosen group's inner list must hold more than item
        // children, so getChildAt(item) below is not null; the indices count attached views, not
        // adapter positions.
        waitUntil(() -> groups.getChildCount() == 2
                && ((RecyclerView) groups.getChildAt(group).findViewById(R.id.mRecyclerView)).getChildCount() > item);
        ((RecyclerView) groups.getChildAt(group).findViewById(R.id.mRecyclerView)).getChildAt(item).performClick();
        // A pick closes IndustryActivity, so callers can check the outcome right after.
        waitUntil(industry::isFinishing);
    }

    private void answer(String sn, int right) {
        JsonObject answer = new JsonObject();
        // uid 1 is the signed-in user's row id; is_right takes 1 for right and 0 for wrong.
        answer.addProperty("uid", 1);
        answer.addProperty("sn", sn);
        answer.addProperty("is_right", right);
        server.store.insert("user_answers", answer);
    }
}
