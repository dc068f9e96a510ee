/*
 * Robolectric tests of CoursePlayerActivity and its SampleControlVideoPlayer, reached either from
 * a catalogue lesson on the detail screen or straight through the /course/player route. Play time
 * is advanced with the main looper's clock. Progress is checked in the course_progress rows the
 * player writes when it switches lesson or closes. The other tests cover back in fullscreen, a
 * course like that counts once, and the handout dialog.
 */
package com.daldevel.yunxueyouke.ui.course;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.databinding.ActivityCourseDetailBinding;
import com.daldevel.yunxueyouke.databinding.ActivityCoursePlayerBinding;
import com.daldevel.yunxueyouke.player.SampleControlVideoPlayer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CoursePlayerTest extends CourseTestCase {

    @Test
    public void thePlayerPlaysThePickedLessonAndReportsWhereItGot() throws Exception {
        own(1);
        startApp();
        ActivityCourseDetailBinding detail = DataBindingUtil.findBinding(openDetail(1).findViewById(R.id.btn_confirm));
        detail.mViewPager.setCurrentItem(1);
        RecyclerView chapters = ((FragmentPagerAdapter) detail.mViewPager.getAdapter()).getItem(1).getView().findViewById(R.id.mRecyclerView);
        waitUntil(() -> chapters.getAdapter().getItemCount() > 0);
        // Node 1 of the first chapter is lesson 1.2, stored as node 12. After 91 s of clock,
        // switching to node 0 must save node 12 with at least 90000 ms.
        row(row(chapters, 0).findViewById(R.id.mRecyclerView), 1).performClick();
        CoursePlayerActivity player = next(CoursePlayerActivity.class);
        SampleControlVideoPlayer video = binding(player).mSamplePlayer;
        waitUntil(() -> video.getCurrentState() == SampleControlVideoPlayer.CURRENT_STATE_PLAYING);
        assertEquals("1.2 学生观", video.getTitleTextView().getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91));
        row(row(lessons(player), 0).findViewById(R.id.mRecyclerView), 0).performClick();
        waitUntil(() -> progress(12) != null);
        assertTrue(progress(12).get("time").getAsInt() >= 90000);
        assertEquals("1.1 教育观", video.getTitleTextView().getText().toString());
        // at 1.25x, 31 s of listening take the lesson 38.75 s in
        player.findViewById(R.id.tv_speed).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        // Leaving the player must also save progress, this time for node 11, lesson 1.1.
        player.onBackPressed();
        waitUntil(player::isFinishing);
        assertTrue(progress(11).get("time").getAsInt() >= 38000);
    }

    @Test
    public void backInFullscreenOnlyLeavesFullscreen() throws Exception {
        own(1);
        startApp();
        CoursePlayerActivity player = open(CoursePlayerActivity.class, "/course/player", p -> p.withString("courseId", "1"));
        SampleControlVideoPlayer video = binding(player).mSamplePlayer;
        // Opened by route with only a course id, the player waits on its cover, and tapping the
        // cover's play text starts playback.
        waitUntil(() -> video.getCoverStartLayout().getVisibility() == View.VISIBLE);
        video.getCoverPlayTextView().performClick();
        assertEquals(SampleControlVideoPlayer.CURRENT_STATE_PLAYING, video.getCurrentState());
        View slot = (View) video.getParent();
        // Fullscreen moves the video view into the activity's content frame. Back must return it
        // to its former parent and leave the activity open.
        video.getFullscreenButton().performClick();
        assertSame(player.findViewById(android.R.id.content), video.getParent());
        player.onBackPressed();
        assertSame(slot, video.getParent());
        assertFalse(player.isFinishing());
    }

    @Test
    public void aCourseLikeCountsOnceAndHandoutsShowTheWechatToAsk() throws Exception {
        startApp();
        CoursePlayerActivity player = open(CoursePlayerActivity.class, "/course/player", p -> p.withString("courseId", "1"));
        ActivityCoursePlayerBinding binding = binding(player);
        waitUntil(() -> binding.getCourse() != null);
        // The like icon raises the course's count to 9. A later tap on the count must only toast
        // that the like was given, and the stored love_num stays 9.
        binding.ivLike.performClick();
        waitUntil(() -> binding.getCourse().getLove_num() == 9);
        assertEquals(player.getString(R.string.like_successed), toastText());
        assertEquals("9", binding.tvLikenum.getText().toString());
        binding.tvLikenum.performClick();
        waitUntil(() -> toastText().equals("您已经点过赞了"));
        assertEquals(9, server.store.byId("courses", "1").get("love_num").getAsInt());
        // The handout dialog fills its WeChat id and code lines from the course, through
        // obtain_file_wechat_s and obtain_file_code_s.
        binding.tvFile.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog handouts = ShadowDialog.getLatestDialog();
        assertEquals(player.getString(R.string.obtain_file_wechat_s, "course_helper"), ((TextView) handouts.findViewById(R.id.tv_wechat)).getText().toString());
        assertEquals(player.getString(R.string.obtain_file_code_s, "综合素质资料"), ((TextView) handouts.findViewById(R.id.tv_code)).getText().toString());
    }

    private ActivityCoursePlayerBinding binding(CoursePlayerActivity player) {
        // tv_file lies in the player layout, so the binding found is the activity's.
        return DataBindingUtil.findBinding(player.findViewById(R.id.tv_file));
    }

    private RecyclerView lessons(CoursePlayerActivity player) {
        RecyclerView list = ((FragmentPagerAdapter) binding(player).mViewPager.getAdapter()).getItem(0).getView().findViewById(R.id.mRecyclerView);
        waitUntil(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() > 0);
        return list;
    }

    private JsonObject progress(int nodeId) {
        // Returns null until a row exists for the node, which lets callers use it as a wait
        // condition.
        return server.store.where("course_progress", "node_id", String.valueOf(nodeId)).stream().findFirst().orElse(null);
    }
}
