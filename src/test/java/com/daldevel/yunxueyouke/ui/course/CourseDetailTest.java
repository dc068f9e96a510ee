/*
 * Robolectric tests of CourseDetailActivity, using startApp, openDetail, own and open from the
 * base test classes. Each test opens a course by id, finds the screen's data binding through its
 * confirm button, and then works the view pager: tab 0 holds the intro WebView, tab 1 the chapter
 * catalogue, tab 2 the comments. The tests cover prices and trial marks, lessons without video,
 * comment likes and posting, claiming a free course, ordering a paid one, the buy prompt on a
 * locked lesson, the share panel, and unlocking through friends' assists. Server-side effects are
 * checked by reading store rows after the screen acts.
 */
package com.daldevel.yunxueyouke.ui.course;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CatalogueBean;
import com.daldevel.yunxueyouke.bean.CommentBean;
import com.daldevel.yunxueyouke.bean.CourseAssistBean;
import com.daldevel.yunxueyouke.bean.CourseBean;
import com.daldevel.yunxueyouke.bean.MyCourseBean;
import com.daldevel.yunxueyouke.databinding.ActivityCourseDetailBinding;
import com.daldevel.yunxueyouke.databinding.ActivityCoursePlayerBinding;
import com.daldevel.yunxueyouke.player.SampleControlVideoPlayer;
import com.daldevel.yunxueyouke.ui.me.MycourseActivity;
import com.daldevel.yunxueyouke.ui.order.OrderPaymentActivity;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CourseDetailTest extends CourseTestCase {

    @Test
    public void detailShowsPriceIntroAndCatalogue() throws Exception {
        startApp();
        CourseDetailActivity detail = openDetail(1);
        ActivityCourseDetailBinding binding = binding(detail);
        // Course 1 is paid, so the old price carries 199.00 and the button reads buy.
        assertTrue(binding.tvOldPrice.getText().toString().contains("199.00"));
        assertEquals(detail.getString(R.string.btn_buy), binding.btnConfirm.getText().toString());
        ViewGroup intro = fragment(binding, 0).getView().findViewById(R.id.ll_webview);
        // The WebView may be added later, so the test waits until the last child of ll_webview is
        // one.
        waitUntil(() -> intro.getChildCount() > 0 && intro.getChildAt(intro.getChildCount() - 1) instanceof WebView);
        BaseQuickAdapter catalogue = catalogue(binding);
        assertEquals("第一章 职业理念", ((CatalogueBean) catalogue.getData().get(0)).getTitle());
        assertEquals(2, ((CatalogueBean) catalogue.getData().get(0)).getNodes().size());
        // In the first chapter, node 0 shows the trial mark as VISIBLE and node 1 as INVISIBLE,
        // which keeps its space in the row instead of GONE.
        View trial = lesson(binding, 0, 0).findViewById(R.id.tv_try);
        assertEquals(View.VISIBLE, trial.getVisibility());
        assertEquals(View.INVISIBLE, lesson(binding, 0, 1).findViewById(R.id.tv_try).getVisibility());
    }

    @Test
    public void aLessonWithoutAVideoIsNotOpened() throws Exception {
        // With course 2 owned, tapping its node 2, which has no video, must toast no_url and start
        // no activity.
        own(2);
        startApp();
        ActivityCourseDetailBinding binding = binding(openDetail(2));
        catalogue(binding);
        lesson(binding, 0, 2).performClick();
        assertEquals(binding.getRoot().getContext().getString(R.string.no_url), toastText());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void commentsAreListedAndALikeCountsOnceOnTheServer() throws Exception {
        startApp();
        ActivityCourseDetailBinding binding = binding(openDetail(1));
        BaseQuickAdapter comments = comments(binding);
        assertEquals("李老师", ((CommentBean) comments.getData().get(0)).getUname());
        RecyclerView list = fragment(binding, 2).getView().findViewById(R.id.mRecyclerView);
        // Liking row 1 sets isLove on the bound bean and raises its count to 1. A second tap must
        // only toast that the like was already given, and the stored love_num stays 1.
        row(list, 1).findViewById(R.id.ll_like).performClick();
        waitUntil(() -> ((CommentBean) comments.getData().get(1)).isLove());
        assertEquals(binding.getRoot().getContext().getString(R.string.like_successed), toastText());
        assertEquals(1, ((CommentBean) comments.getData().get(1)).getLove_num());
        row(list, 1).findViewById(R.id.ll_like).performClick();
        waitUntil(() -> toastText().equals("您已经点过赞了"));
        assertEquals(1, server.store.byId("course_comments", "2").get("love_num").getAsInt());
    }

    @Test
    public void aPostedCommentIsListedAfter() throws Exception {
        startApp();
        ActivityCourseDetailBinding binding = binding(openDetail(1));
        BaseQuickAdapter comments = comments(binding);
        // Opening the input and posting empty text only toasts the hint, and the store keeps its
        // two seeded comments.
        binding.tvComment.performClick();
        binding.tvPost.performClick();
        assertEquals(binding.getRoot().getContext().getString(R.string.hint_input_comment2), toastText());
        assertEquals(2, server.store.rows("course_comments").size());
        binding.edtMessage.setText("讲得很透彻");
        binding.cbPush.setChecked(true);
        // With text entered and the push box checked, the new comment becomes row 3 in the store
        // and index 1 in the list. It carries is_sync_circle 1 from the checkbox, and the input is
        // cleared.
        binding.tvPost.performClick();
        waitUntil(() -> comments.getData().size() == 3);
        assertEquals(binding.getRoot().getContext().getString(R.string.comment_successed), toastText());
        assertEquals("", binding.edtMessage.getText().toString());
        assertEquals("讲得很透彻", ((CommentBean) comments.getData().get(1)).getContent());
        JsonObject stored = server.store.byId("course_comments", "3");
        assertEquals("小明", stored.get("uname").getAsString());
        assertEquals(1, stored.get("is_sync_circle").getAsInt());
    }

    @Test
    public void tappingALessonOfAFreeCourseClaimsItAndOpensThatLesson() throws Exception {
        startApp();
        ActivityCourseDetailBinding binding = binding(openDetail(2));
        catalogue(binding);
        // Tapping node 1 of free course 2 claims the course and opens CoursePlayerActivity playing
        // that node. The My Course screen then lists one course, id 2.
        lesson(binding, 0, 1).performClick();
        SampleControlVideoPlayer video = ((ActivityCoursePlayerBinding) DataBindingUtil.findBinding(
                next(CoursePlayerActivity.class).findViewById(R.id.tv_file))).mSamplePlayer;
        waitUntil(() -> video.getCurrentState() == SampleControlVideoPlayer.CURRENT_STATE_PLAYING);
        assertEquals("1.2 教育的起源", video.getTitleTextView().getText().toString());
        main.getRouter("/me/my_course").navigation(main);
        MycourseActivity mine = next(MycourseActivity.class);
        BaseQuickAdapter owned = (BaseQuickAdapter) ((RecyclerView) mine.findViewById(R.id.mRecyclerView)).getAdapter();
        waitUntil(() -> owned.getData().size() == 1);
        assertEquals(2, ((MyCourseBean) owned.getData().get(0)).getCourse_id());
    }

    @Test
    public void theButtonClaimsAFreeCourseAndOpensAPaidOnesOrder() throws Exception {
        startApp();
        ActivityCourseDetailBinding free = binding(openDetail(2));
        // For a free course the button opens the player with the course bean and adds one
        // user_courses row. For paid course 1 it opens an order with type 1001 and goodsId 1.
        free.btnConfirm.performClick();
        assertEquals(2, ((CourseBean) nextIntent(CoursePlayerActivity.class).getParcelableExtra("courseBean")).getId());
        assertEquals(1, server.store.where("user_courses", "course_id", "2").size());
        ActivityCourseDetailBinding paid = binding(openDetail(1));
        paid.btnConfirm.performClick();
        Intent order = nextIntent(OrderPaymentActivity.class);
        assertEquals(1001, order.getIntExtra("type", 0));
        assertEquals(1, order.getIntExtra("goodsId", 0));
    }

    @Test
    public void aLockedLessonAsksToBuyTheCourse() throws Exception {
        startApp();
        ActivityCourseDetailBinding binding = binding(openDetail(1));
        catalogue(binding);
        lesson(binding, 0, 1).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The prompt quotes 99.00, not the 199.00 old price, and confirming opens an order for
        // course 1.
        assertEquals(binding.getRoot().getContext().getString(R.string.please_buy, "99.00"),
                ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_positive).performClick();
        assertEquals(1, nextIntent(OrderPaymentActivity.class).getIntExtra("goodsId", 0));
    }

    @Test
    public void sharingOpensTheSharePanel() throws Exception {
        startApp();
        // a course that did not load has nothing to share yet
        CourseDetailActivity missing = open(CourseDetailActivity.class, "/course/detail", p -> p.withString("courseId", "999"));
        waitUntil(() -> "课程不存在".equals(toastText()));
        missing.findViewById(R.id.img_toolbar_menu_right).performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        CourseDetailActivity detail = openDetail(1);
        detail.findViewById(R.id.img_toolbar_menu_right).performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        // A loaded course opens a four-item panel, and the first item only toasts that it is
        // unavailable.
        assertEquals(4, panel.getListView().getAdapter().getCount());
        shadowOf(panel).clickOnItem(0);
        assertTrue(toastText().contains("不可用"));
    }

    @Test
    public void friendsAssistUnlocksTheCourse() throws Exception {
        startApp();
        CourseDetailActivity detail = openDetail(4);
        ActivityCourseDetailBinding binding = binding(detail);
        RecyclerView slots = binding.llHeader.mRecyclerView;
        // Course 4 unlocks through assists: the header shows three slots, and a locked lesson only
        // toasts please_assist.
        waitUntil(() -> slots.getAdapter() != null && slots.getAdapter().getItemCount() == 3);
        catalogue(binding);
        lesson(binding, 0, 1).performClick();
        assertEquals(detail.getString(R.string.please_assist), toastText());
        // Tapping assist shows a dialog. The test expects this to leave a course_games row for uid
        // 1, whose code the helper rows below reuse.
        binding.llHeader.llAssist.performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        String code = server.store.where("course_games", "uid", "1").get(0).get("code").getAsString();
        // Two helpers, uid 2 and uid 3, are added under that code. After a refresh the course
        // becomes possessed and a helper fills slot 1; tapping assist then raises no dialog, and
        // the button opens the player.
        for (int uid = 2; uid <= 3; uid++) {
            JsonObject help = new JsonObject();
            help.addProperty("code", code);
            help.addProperty("uid", uid);
            server.store.insert("course_game_helps", help);
        }
        binding.mRefreshLayout.autoRefresh();
        // Waiting on the refresh state as well as isPossess keeps the slot check from running
        // before the refresh ends.
        waitUntil(() -> detail.mCourseBean.isPossess() && binding.mRefreshLayout.getState() == RefreshState.None);
        CourseAssistBean.ListsBean helper = (CourseAssistBean.ListsBean) ((BaseQuickAdapter) slots.getAdapter()).getData().get(1);
        assertEquals("李老师", helper.getNick_name());
        ShadowAlertDialog.reset();
        binding.llHeader.llAssist.performClick();
        waitUntil(() -> true);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        binding.btnConfirm.performClick();
        nextIntent(CoursePlayerActivity.class);
    }

    private ActivityCourseDetailBinding binding(CourseDetailActivity detail) {
        // Any view in the layout would find the same binding; btn_confirm is the one used.
        return DataBindingUtil.findBinding(detail.findViewById(R.id.btn_confirm));
    }

    private Fragment fragment(ActivityCourseDetailBinding binding, int tab) {
        // The test relies on getItem returning the fragment the pager shows, since it waits on
        // that fragment's view.
        Fragment fragment = ((FragmentPagerAdapter) binding.mViewPager.getAdapter()).getItem(tab);
        waitUntil(() -> fragment.getView() != null);
        return fragment;
    }

    /** Opens the catalogue tab and waits for its chapters. */
    private BaseQuickAdapter catalogue(ActivityCourseDetailBinding binding) {
        // Selecting tab 1 first makes the pager show the catalogue fragment, whose view fragment()
        // then waits for.
        binding.mViewPager.setCurrentItem(1);
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) fragment(binding, 1).getView().findViewById(R.id.mRecyclerView)).getAdapter();
        waitUntil(() -> adapter.getData().size() > 0);
        return adapter;
    }

    private BaseQuickAdapter comments(ActivityCourseDetailBinding binding) {
        binding.mViewPager.setCurrentItem(2);
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) fragment(binding, 2).getView().findViewById(R.id.mRecyclerView)).getAdapter();
        waitUntil(() -> adapter.getData().size() > 0);
        return adapter;
    }

    private View lesson(ActivityCourseDetailBinding binding, int chapter, int node) {
        RecyclerView chapters = fragment(binding, 1).getView().findViewById(R.id.mRecyclerView);
        // Each chapter row holds its own RecyclerView of nodes, so a lesson is a node row inside a
        // chapter row.
        return row(row(chapters, chapter).findViewById(R.id.mRecyclerView), node);
    }
}
