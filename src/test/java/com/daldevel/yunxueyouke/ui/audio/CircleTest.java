/*
 * Tests the training circle against the stub server. Each test seeds recordings, comments and
 * likes into the server's store, signs in and opens MainActivity's circle tab. It then reads the
 * feed rows, opens a person's circle, or plays and likes a post. The store's like list is sized
 * after each like to count what the app saved.
 */
package com.daldevel.yunxueyouke.ui.audio;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;

import com.daldevel.yunxueyouke.AppTestCase;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.player.AudioPlayerManager;
import com.daldevel.yunxueyouke.ui.MainActivity;
import com.daldevel.yunxueyouke.ui.circle.TrainingCircleActivity;
import com.daldevel.yunxueyouke.ui.circle.TrainingCircleFragment;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CircleTest extends AppTestCase {

    /**
     * Picked by i % 3 in the first test. So i = 12 gives clock_in, 11 gives tongues_twister and 10
     * gives argue, the modules of the three newest rows.
     */
    private static final String[] MODULES = {"clock_in", "argue", "tongues_twister"};

    /**
     * Empties the three tables before each test, so the counts asserted below see only the rows
     * the test inserts.
     */
    @Before
    public void onlyTheTestsRecordings() {
        server.store.rows("eloquence_sounds").clear();
        server.store.rows("eloquence_loves").clear();
        server.store.rows("eloquence_comments").clear();
    }

    @Test
    public void feedPagesThroughTheSharedRecordingsPlaysOneAndCountsALikeOnce() throws Exception {
        JsonObject newest = null;
        for (int i = 1; i <= 12; i++) {
            newest = share(MODULES[i % 3], 2, i);
        }
        // Uid 3's thirteenth recording is marked not synced to the circle. The feed is expected to
        // reach only twelve rows, so this recording must stay out.
        share("argue", 3, 13).addProperty("is_sync_circle", 0);
        for (int i = 1; i <= 3; i++) {
            JsonObject comment = new JsonObject();
            comment.addProperty("sound_id", newest.get("id").getAsInt());
            comment.addProperty("uid", 3);
            comment.addProperty("type", 0);
            comment.addProperty("content", "加油" + i);
            comment.addProperty("create_time", "2024-03-12 21:00:00");
            server.store.insert("eloquence_comments", comment);
        }
        List<JsonObject> loves = server.store.rows("eloquence_loves");
        MainActivity main = launchMain("13800000001");
        main.findViewById(R.id.rb_circle).performClick();
        RecyclerView feed = circle(main).findViewById(R.id.mRecyclerView);
        // The first page holds ten of the twelve shared recordings. The last two arrive only with
        // the load-more below.
        waitUntil(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() == 10);
        View first = row(feed, 0);
        assertEquals("李老师", text(first, R.id.tv_name));
        assertEquals("#每日打卡#：2024-03-12", text(first, R.id.tv_from));
        RecyclerView comments = first.findViewById(R.id.mChildRecyclerView);
        // Three comments sit on the newest recording, but the row starts with two. tv_show_all
        // then loads the third and hides itself.
        assertEquals(2, comments.getAdapter().getItemCount());
        first.findViewById(R.id.tv_show_all).performClick();
        waitUntil(() -> comments.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, first.findViewById(R.id.tv_show_all).getVisibility());
        assertEquals("加油3", text(row(comments, 2), R.id.tv_txt_comment));
        assertEquals("#绕口令#：四和十", text(row(feed, 1), R.id.tv_from));
        assertEquals("#辩论的艺术#：大学生是否应该兼职", text(row(feed, 2), R.id.tv_from));
        SmartRefreshLayout refresh = circle(main).findViewById(R.id.mRefreshLayout);
        // Load-more is asked for only once the first page's refresh has settled back to None.
        waitUntil(() -> refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        waitUntil(() -> feed.getAdapter().getItemCount() == 12);

        // Registers a 72000 ms clip for recording 12's URL, so Robolectric's media player shadow
        // can prepare it when play is clicked.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://media.example/sound12.mp3"), new ShadowMediaPlayer.MediaInfo(72000, 0));
        row(feed, 0).findViewById(R.id.iv_play).performClick();
        assertTrue(AudioPlayerManager.getInstance().isPlaying());
        SeekBar progress = row(feed, 0).findViewById(R.id.seek_bar);
        // 72 is the duration in seconds (72000 / 1000). It is also recording 12's media_len of 60
        // + 12, so either source gives it.
        assertEquals(72, progress.getMax());
        // the player tells its position each second
        waitUntil(() -> progress.getProgress() > 0);

        row(feed, 0).findViewById(R.id.ll_like).performClick();
        waitUntil(() -> main.getString(R.string.like_successed).equals(toastText()));
        assertEquals(1, loves.size());
        assertTrue(text(row(feed, 0), R.id.tv_like).contains("小明"));
        // The repeat click is answered with the liked toast at once, with no wait. The idle pass
        // after it lets any request land, and the count must stay at one.
        row(feed, 0).findViewById(R.id.ll_like).performClick();
        assertEquals(main.getString(R.string.liked), toastText());
        waitUntil(() -> true);
        assertEquals(1, loves.size());
    }

    @Test
    public void aPersonsCircleShowsOnlyTheirRecordingsAndMineKnowsWhatILiked() throws Exception {
        share("argue", 2, 1);
        share("tongues_twister", 3, 2);
        JsonObject mine = share("clock_in", 1, 3);
        JsonObject love = new JsonObject();
        love.addProperty("sound_id", mine.get("id").getAsInt());
        love.addProperty("uid", 1);
        List<JsonObject> loves = server.store.rows("eloquence_loves");
        // A like by uid 1 on uid 1's own recording, added straight to the store, so the signed-in
        // user's own circle shows that post as already liked.
        loves.add(love);
        MainActivity main = launchMain("13800000001");
        main.findViewById(R.id.rb_circle).performClick();
        RecyclerView feed = circle(main).findViewById(R.id.mRecyclerView);
        waitUntil(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() == 3);
        // Row 1 is recording n = 2, shared by uid 3. Its avatar opens that person's circle.
        row(feed, 1).findViewById(R.id.iv_header).performClick();
        RecyclerView theirs = personsCircle();
        assertEquals(1, theirs.getAdapter().getItemCount());
        assertEquals("新同学", text(row(theirs, 0), R.id.tv_name));

        main.findViewById(R.id.tv_my_circle).performClick();
        RecyclerView list = personsCircle();
        assertEquals(1, list.getAdapter().getItemCount());
        View post = row(list, 0);
        assertEquals("小明", text(post, R.id.tv_name));
        post.findViewById(R.id.ll_like).performClick();
        // The like seeded before launch makes this first click a repeat, so no second like is
        // saved.
        assertEquals(main.getString(R.string.liked), toastText());
        waitUntil(() -> true);
        assertEquals(1, loves.size());
    }

    /** A recording of the user shared to the circle, the n-th of the test's days. */
    private JsonObject share(String module, int uid, int n) {
        JsonObject sound = new JsonObject();
        sound.addProperty("module", module);
        // Clock-in rows are keyed by day n, the other modules by detail 1. create_time also uses
        // day n, so a larger n is newer.
        sound.addProperty("detail_id", module.equals("clock_in") ? String.format("2024-03-%02d", n) : "1");
        sound.addProperty("uid", uid);
        sound.addProperty("content", "https://media.example/sound" + n + ".mp3");
        sound.addProperty("media_len", 60 + n);
        sound.addProperty("saysay", "第" + n + "次练习");
        sound.addProperty("is_sync_circle", 1);
        sound.addProperty("create_time", String.format("2024-03-%02d 20:00:00", n));
        return server.store.insert("eloquence_sounds", sound);
    }

    /** The list of the circle screen the app opened, once its first page is shown. */
    private RecyclerView personsCircle() {
        RecyclerView list = next(TrainingCircleActivity.class).findViewById(R.id.mRecyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    private static View circle(MainActivity main) {
        // get() throws when no TrainingCircleFragment has been added, so call this only after the
        // circle tab was clicked.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof TrainingCircleFragment).findFirst().get().getView();
    }
}
