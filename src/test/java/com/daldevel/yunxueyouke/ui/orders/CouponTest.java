/*
 * Tests the coupon screen in two modes. With isShowReceive it lists coupons the user can still
 * receive. Without it, it shows the user's own coupons by tab, with a toolbar action that redeems
 * a code. rows counts the BaseQuickAdapter's data list rather than the RecyclerView's item count,
 * so a header or empty view never adds to the number.
 */
package com.daldevel.yunxueyouke.ui.orders;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daldevel.stubserver.Store;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.ui.me.CouponActivity;
import com.daldevel.yunxueyouke.ui.web.WebActivity;
import com.daldevel.yunxueyouke.widget.PromptInputDialog;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class CouponTest extends OrderTestCase {

    private static final String USER = "13800000001";

    private static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void aCouponReceivedInTheCentreMovesToTheUsableTab() {
        login(USER, "abc123");
        // Setting the first held coupon's status to 2 takes it out of the usable tab. It is the
        // single row that tab 2 shows later, with its tag icon visible.
        server.store.rows("user_coupons").get(0).addProperty("status", 2);
        // as the home page's coupon-centre entry opens it
        CouponActivity page = open(route("/me/coupon").withBoolean("isShowReceive", true), CouponActivity.class);
        RecyclerView list = page.findViewById(R.id.mRecyclerView);
        // the two coupons held already are not offered again
        View offer = row(list, 0);
        // Exactly one coupon is on offer, because the two the user already holds are not listed.
        assertEquals(1, rows(list));
        assertEquals("满30减5", texts(offer.findViewById(R.id.tv_title)));
        // Receiving the coupon toasts get_successed and removes it from the offer list.
        assertEquals(page.getString(R.string.get_successed), clickForToast(offer.findViewById(R.id.tv_get)));
        waitUntil(() -> rows(list) == 0);
        clickTab(page, 0);
        // Tab 0 now holds the coupon still usable from before plus the one just received, which is
        // row 1.
        waitUntil(() -> rows(list) == 2);
        View received = row(list, 1);
        assertEquals("限时券", texts(received.findViewById(R.id.tv_title)));
        received.findViewById(R.id.tv_rule).performClick();
        // The rule link opens the web page with id 3 and type 2, as set by the received coupon.
        Intent rule = nextIntent(WebActivity.class);
        assertEquals(3, rule.getIntExtra("id", 0));
        assertEquals(2, rule.getIntExtra("type", 0));
        clickTab(page, 2);
        waitUntil(() -> rows(list) == 1);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.iv_tag).getVisibility());
    }

    @Test
    public void aCouponCodeIsRedeemedOnceAndRefusedTheSecondTime() {
        login(USER, "abc123");
        CouponActivity page = open(route("/me/coupon"), CouponActivity.class);
        RecyclerView list = page.findViewById(R.id.mRecyclerView);
        // The user holds two coupons at the start, so a successful redemption brings the list to
        // three.
        waitUntil(() -> rows(list) == 2);
        page.getToolbar().getRightTextView().performClick();
        PromptInputDialog dialog = shownDialog(page, PromptInputDialog.class);
        // an empty code is not sent
        assertEquals(page.getString(R.string.hint_conversion), clickForToast(dialog.getView().findViewById(R.id.tv_positive)));
        ((EditText) dialog.getView().findViewById(R.id.et_input)).setText("YXQ2024");
        // The success toast is conversion_successed_s filled with the title of the coupon the code
        // grants.
        assertEquals(String.format(page.getString(R.string.conversion_successed_s), "限时券"),
                clickForToast(dialog.getView().findViewById(R.id.tv_positive)));
        waitUntil(() -> rows(list) == 3);
        // The code row now records uid 1, the same uid the final count of user_coupons filters on.
        assertEquals("1", Store.text(server.store.rows("coupon_codes").get(0), "used_uid"));
        page.getToolbar().getRightTextView().performClick();
        PromptInputDialog again = shownDialog(page, PromptInputDialog.class);
        ((EditText) again.getView().findViewById(R.id.et_input)).setText("YXQ2024");
        // The second redemption of the same code is refused with the server's message, and the
        // count stays at three.
        assertEquals("该兑换码已使用", clickForToast(again.getView().findViewById(R.id.tv_positive)));
        assertEquals(3, server.store.where("user_coupons", "uid", "1").size());
    }
}
