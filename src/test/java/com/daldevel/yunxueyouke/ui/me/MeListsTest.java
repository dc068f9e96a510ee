/*
 * Checks the lists reached from the me tab: messages, bought courses, orders, play history and the
 * QR-code card. Rows are put straight into the stub server's store before each screen opens,
 * through MeTestCase.order for orders and the local played helper for progress. Each list's
 * content can therefore be traced to those rows. The tests read the BaseQuickAdapter's data and
 * each row's views, then tap a row and check the intent it starts.
 */
package com.daldevel.yunxueyouke.ui.me;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daldevel.baselibrary.utils.FileUtil;
import com.daldevel.stubserver.Store;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CatalogueBean;
import com.daldevel.yunxueyouke.bean.MessageBean;
import com.daldevel.yunxueyouke.databinding.ActivityMyQrcodeBinding;
import com.daldevel.yunxueyouke.ui.course.CourseDetailActivity;
import com.daldevel.yunxueyouke.ui.course.CoursePlayerActivity;
import com.daldevel.yunxueyouke.ui.order.OrderPaymentActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MeListsTest extends MeTestCase {

    /**
     * The adapter's data list, which counts every loaded item whether or not a row view exists for
     * it.
     */
    private static List<?> rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The position (ms) the player saved for the user in the lesson, as course/player_time stores it. */
    private void played(int uid, int nodeId, int time) {
        JsonObject row = new JsonObject();
        row.addProperty("uid", uid);
        row.addProperty("node_id", nodeId);
        row.addProperty("time", time);
        row.addProperty("update_time", Store.now());
        // Sets update_time to the store's current time, as the stored row carries it.
        server.store.insert("course_progress", row);
    }

    @Test
    public void messagesListThoseToEveryoneAndToTheUserNewestFirstAndOpenTheirLink() throws Exception {
        // A message addressed to user 2 is added; user 1's list must leave it out and show only
        // the two other messages.
        JsonObject other = new JsonObject();
        other.addProperty("uid", 2);
        other.addProperty("type", 1);
        other.addProperty("content", "给李老师的消息");
        other.addProperty("create_time", "2024-03-09 08:00:00");
        server.store.insert("messages", other);
        openMe("13800000001");
        main.findViewById(R.id.rl_message).performClick();
        MessageActivity messages = next(MessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.mRecyclerView);
        assertEquals("一张满100减20的优惠券已放入账户。", text(row(list, 0), R.id.tv_message));
        assertEquals(2, rows(list).size());
        // The second message links to module m_course, and tapping it opens the detail of course
        // 1.
        assertEquals("m_course", ((MessageBean) rows(list).get(1)).getModule());
        row(list, 1).performClick();
        assertEquals("1", nextIntent(CourseDetailActivity.class).getStringExtra("courseId"));
    }

    @Test
    public void myCoursesAreThoseOfPaidOrdersAndOpenTheirDetail() throws Exception {
        // Only the paid order's course is listed; the unpaid order for course 3 gives no course.
        order(1, true);
        order(3, false);
        MycourseActivity courses = openFromMe("13800000001", R.id.ll_course, MycourseActivity.class);
        RecyclerView list = courses.findViewById(R.id.mRecyclerView);
        assertEquals("综合素质精讲", text(row(list, 0), R.id.tv_title));
        assertEquals(1, rows(list).size());
        row(list, 0).performClick();
        assertEquals("1", nextIntent(CourseDetailActivity.class).getStringExtra("courseId"));
    }

    @Test
    public void ordersListUnpaidThenPaidOnesEachOpeningItsPage() throws Exception {
        order(1, true);
        // The unpaid tab shows first, and its row opens the payment page with type 1003 and the
        // order number that order() built.
        String unpaid = order(3, false);
        MyOrderActivity orders = openFromMe("13800000001", R.id.ll_order, MyOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.mRecyclerView);
        assertEquals("三分钟即兴演讲", text(row(list, 0), R.id.tv_title));
        assertEquals(1, rows(list).size());
        row(list, 0).performClick();
        Intent pay = nextIntent(OrderPaymentActivity.class);
        assertEquals(1003, pay.getIntExtra("type", 0));
        assertEquals(unpaid, pay.getStringExtra("orderNO"));
        ArrayList<View> tabs = new ArrayList<>();
        orders.findViewById(R.id.mTabLayout).findViewsWithText(tabs, orders.getString(R.string.payed), View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText also matches text that merely contains the label, so views whose text
        // is not exactly the paid label are dropped.
        tabs.removeIf(tab -> !((TextView) tab).getText().toString().equals(orders.getString(R.string.payed)));
        // A second on the looper clock passes first, so the tab animation has ended before the
        // tap.
        letTimePass();
        tabs.get(0).performClick();
        waitUntil(() -> text(row(list, 0), R.id.tv_title).equals("综合素质精讲"));
        assertEquals(1, rows(list).size());
        row(list, 0).performClick();
        assertEquals("1", nextIntent(CourseDetailActivity.class).getStringExtra("courseId"));
    }

    @Test
    public void playHistoryResumesTheLessonWhereItWasLeft() throws Exception {
        // The other user's progress is ignored, and only user 1's entry for node 12 is listed.
        played(2, 21, 60000);
        played(1, 12, 300000);
        PlayHistoryActivity history = openFromMe("13800000001", R.id.ll_play_record, PlayHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.mRecyclerView);
        assertEquals("1.2 学生观", text(row(list, 0), R.id.tv_title));
        // The saved position is 300000 ms, or 300 s, against a lesson of 12 min 30 s, or 750 s:
        // 300 / 750 = 0.4, shown as 40.00 followed by a percent sign.
        assertEquals(history.getString(R.string.play_to_s, "40.00") + "%", text(row(list, 0), R.id.tv_progress));
        assertEquals(1, rows(list).size());
        row(list, 0).performClick();
        Intent player = nextIntent(CoursePlayerActivity.class);
        assertEquals("1", player.getStringExtra("courseId"));
        CatalogueBean.Node node = (CatalogueBean.Node) player.getSerializableExtra("mLastNode");
        assertEquals(12, node.getId());
        // The node passed to the player carries the saved position as minutes.seconds, so 300000
        // ms reads 05.00.
        assertEquals("05.00", node.getLastPlaytime());
        assertEquals("12.30", node.getVideo_time());
    }

    @Test
    public void qrCodeCardIsSavedAndOfferedToTheShareBoard() throws Exception {
        QRCodeActivity qrcode = openFromMe("13800000001", R.id.ll_qrcode, QRCodeActivity.class);
        ActivityMyQrcodeBinding binding = DataBindingUtil.findBinding(qrcode.findViewById(R.id.cv_content));
        waitUntil(() -> binding.getQrcode() != null);
        // The card's image URL is the server's image for this user's number S100001, the same
        // number the profile shows.
        assertEquals(server.imageUrl("qrcode_S100001"), binding.getQrcode().getUrl());
        qrcode.findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Sharing first writes the card to a PNG named after that number in the app's disk files
        // directory.
        assertTrue(new File(FileUtil.getDiskFilesDir(), "qrcode_S100001.png").length() > 0);
        ListView platforms = ShadowAlertDialog.getLatestAlertDialog().getListView();
        // The share board offers four platforms, and the first one answers with a toast containing
        // the not-available text.
        assertEquals(4, platforms.getCount());
        platforms.performItemClick(null, 0, 0);
        assertTrue(toastText().contains("不可用"));
    }
}
