/*
 * Robolectric tests of XimalayaAudioActivity, the album player, run against the server store that
 * AppTestCase provides. Each test logs in, shapes the store's rows and opens the album through
 * openAlbum, then waits on views, toasts or store rows. The long test follows one session: track
 * list, playback, play logs, speed, pause, a brand link, and a resume through the last-play entry
 * kept by SPUtil. The other two tests check that a saved position past the first 200 tracks only
 * raises a toast, and that a page of tracks that failed to load is fetched again on the next
 * load-more.
 */
package com.daldevel.yunxueyouke.ui.audio;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.daldevel.baselibrary.utils.SPUtil;
import com.daldevel.yunxueyouke.AppTestCase;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.LastPlayBean;
import com.daldevel.yunxueyouke.bean.XmAlbumBean;
import com.daldevel.yunxueyouke.ui.web.WebActivity;
import com.daldevel.yunxueyouke.ui.ximalaya.XimalayaAudioActivity;
import com.daldevel.yunxueyouke.ui.ximalaya.XmAlbumIntroFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class XimalayaTest extends AppTestCase {

    @Test
    public void albumListsItsTracksPlaysThePickedOneLogsEachPlayAndResumesItNextTime() {
        login("13800000001", "abc123");
        // The list is read again after the screen acts, so the test relies on rows returning the
        // store's own list rather than a copy.
        List<JsonObject> logs = server.store.rows("ximalaya_play_logs");
        // Only brand 1 stays recommended, with show type 2 and a URL. With this setup the test
        // expects the player's first brand image to open that URL in WebActivity.
        server.store.rows("brands").forEach(row -> row.addProperty("is_recommend", 0));
        JsonObject brand = server.store.byId("brands", "1");
        brand.addProperty("is_recommend", 1);
        brand.addProperty("brand_show_type", 2);
        brand.addProperty("brand_url", "https://brand.example/qihang");
        // The controller is kept so the test can later pause, stop and destroy the screen itself.
        ActivityController<XimalayaAudioActivity> opened = openAlbum(false);
        XimalayaAudioActivity screen = opened.get();
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // Three rows match the album's three seeded tracks, and row 1 is the second track.
        waitUntil(() -> list.getChildCount() == 3);
        assertEquals("第2集 自我介绍", text(list.getChildAt(1), R.id.tv_tracktitle));
        assertEquals("09:00", text(list.getChildAt(1), R.id.tv_duration));
        assertEquals(screen.getString(R.string.num_d, "3"), text(screen.getWindow().getDecorView(), R.id.tv_count));
        XmAlbumIntroFragment intro = (XmAlbumIntroFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof XmAlbumIntroFragment).findFirst().get();
        assertEquals("每天十分钟听懂一个考点。", ((TextView) ((ViewGroup) intro.getView()).getChildAt(0)).getText().toString());

        // Tapping row 1 starts the second track. That must write one play log for node 9002 and
        // leave the returned log id in the screen.
        list.getChildAt(1).performClick();
        View player = screen.findViewById(R.id.ll_player);
        assertEquals("第2集 自我介绍", text(player, R.id.tv_title));
        waitUntil(() -> logs.size() == 1 && playLogOf(screen) != null);
        assertEquals("9002", logs.get(0).get("node_id").getAsString());
        // Five seconds of main-looper time should move the shown position to 00:05.
        shadowOf(screen.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("00:05", text(player, R.id.tv_currpos));
        player.findViewById(R.id.btn_next_sound).performClick();
        assertEquals("第3集 应急应变", text(player, R.id.tv_title));
        // Skipping ahead closes the first log with a stop time and at least 5000 ms played, then
        // opens a second log for node 9003.
        waitUntil(() -> logs.size() == 2 && logs.get(0).has("stop_time"));
        assertTrue(logs.get(0).get("time").getAsInt() >= 5000);
        assertEquals("9003", logs.get(1).get("node_id").getAsString());

        player.findViewById(R.id.tv_speed).performClick();
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("RecyclerDialogFragment") != null);
        DialogFragment speeds = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("RecyclerDialogFragment");
        // Picks the fourth speed row. After a one-second settle, 10 s of looper time must move the
        // position by 20 s, with 2 s of slack, so that row plays at double speed.
        row(speeds.getDialog().findViewById(R.id.mRecyclerView), 3).performClick();
        shadowOf(screen.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int at = seconds(player);
        shadowOf(screen.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(at + 20, seconds(player), 2);
        // While paused, 10 s of looper time must leave the position unchanged. The second click
        // resumes play before the brand check.
        player.findViewById(R.id.btn_play_or_pause).performClick();
        assertEquals(screen.getString(R.string.continue_play), text(screen.getWindow().getDecorView(), R.id.tv_play_tag));
        at = seconds(player);
        shadowOf(screen.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(at, seconds(player));
        player.findViewById(R.id.btn_play_or_pause).performClick();

        waitUntil(() -> player.findViewById(R.id.iv_brand_first).hasOnClickListeners());
        player.findViewById(R.id.iv_brand_first).performClick();
        WebActivity web = next(WebActivity.class);
        assertEquals("https://brand.example/qihang", shadowOf((WebView) web.findViewById(R.id.mWebview)).getLastLoadedUrl());

        // leaving while it plays keeps the place, and the last-play entry resumes it
        opened.pause().stop().destroy();
        // The play index is zero-based, so 2 is the third track, the one playing when the screen
        // was destroyed.
        LastPlayBean last = (LastPlayBean) SPUtil.getSerializableObject("last_play_id");
        assertEquals(2, last.getPlayIndex());
        XimalayaAudioActivity resumed = openAlbum(true).get();
        waitUntil(() -> "第3集 应急应变".equals(text(resumed.findViewById(R.id.ll_player), R.id.tv_title)));
        // Resuming writes a fresh log for the same node rather than reopening the closed one.
        waitUntil(() -> logs.size() == 3);
        assertEquals("9003", logs.get(2).get("node_id").getAsString());
    }

    @Test
    public void resumingBeyondTheFirstTwoHundredTracksOnlySaysWhereItStopped() {
        login("13800000001", "abc123");
        // Index 250 is the 251st track, beyond the first 200. The test expects only a toast naming
        // episode 251, an empty player title and no play log.
        SPUtil.putSerializableObject("last_play_id", new LastPlayBean("XimalayaAudioActivity", 250, "第251集", 600, album()));
        XimalayaAudioActivity screen = openAlbum(true).get();
        waitUntil(() -> "您上次播放至251集哦".equals(toastText()));
        shadowOf(screen.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, text(screen.findViewById(R.id.ll_player), R.id.tv_title).length());
        assertTrue(server.store.rows("ximalaya_play_logs").isEmpty());
    }

    @Test
    public void aPageOfTracksThatFailedIsAskedForAgain() {
        login("13800000001", "abc123");
        // Twenty-two copies with order numbers 3 to 24 join the three seeded tracks, giving 25: a
        // first page of 20 and a second page of 5.
        for (int i = 3; i < 25; i++) {
            JsonObject track = server.store.byId("ximalaya_tracks", "9001").deepCopy();
            track.addProperty("order_num", i);
            server.store.insert("ximalaya_tracks", track);
        }
        XimalayaAudioActivity screen = openAlbum(false).get();
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        JsonObject album = server.store.byId("ximalaya_albums", "1");
        // Without the album row the next page request fails with a toast. Once the row is back,
        // load-more must fetch that same page, so the count reaches 25 instead of staying at 20.
        server.store.rows("ximalaya_albums").remove(album);
        SmartRefreshLayout tracks = screen.findViewById(R.id.mRefreshLayout);
        tracks.autoLoadMore();
        waitUntil(() -> "专辑不存在".equals(toastText()));
        server.store.rows("ximalaya_albums").add(album);
        tracks.autoLoadMore();
        waitUntil(() -> list.getAdapter().getItemCount() == 25);
    }

    /** The player's position, in seconds. */
    private static int seconds(View player) {
        // Expects mm:ss text, so 01:25 gives 1 × 60 + 25 = 85.
        String[] time = text(player, R.id.tv_currpos).split(":");
        return Integer.parseInt(time[0]) * 60 + Integer.parseInt(time[1]);
    }

    private XmAlbumBean album() {
        return new Gson().fromJson(server.store.byId("ximalaya_albums", "1"), XmAlbumBean.class);
    }

    /** Opens the album as the home screen does: from its list, or from the last-play entry. */
    private ActivityController<XimalayaAudioActivity> openAlbum(boolean isLastPlay) {
        // Robolectric only records the intent the route starts. Building the activity from
        // nextIntent and calling setup takes it through create, start and resume, so its views
        // exist.
        route("/ximalaya/audio").withSerializable("album", album()).withBoolean("isLastPlay", isLastPlay)
                .navigation(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(XimalayaAudioActivity.class, nextIntent(XimalayaAudioActivity.class)).setup();
    }

    /** The server's log id that the screen got back for the playing track (the next log call closes it). */
    private static Object playLogOf(XimalayaAudioActivity screen) {
        try {
            Field tmpId = XimalayaAudioActivity.class.getDeclaredField("mTmpId");
            tmpId.setAccessible(true);
            // If the private field is renamed, the lookup throws and the test fails with an
            // AssertionError.
            return tmpId.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
