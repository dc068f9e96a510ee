/*
 * Checks the account screen. A recharge package is chosen and paid on the order payment screen
 * while Alipay answers paid, and then the balance and a new record row show the 100 added. A
 * second test checks that confirming before the packages have loaded starts nothing.
 */
package com.daldevel.yunxueyouke.ui.orders;

import android.support.v7.widget.RecyclerView;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.ui.me.AccountActivity;
import com.daldevel.yunxueyouke.ui.me.UserRecordActivity;
import com.daldevel.yunxueyouke.ui.order.OrderPaymentActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends OrderTestCase {

    @Test
    public void aRechargePaidThroughAlipayAddsToTheBalanceAndShowsInTheRecords() {
        login("13800000001", "abc123");
        alipayPays();
        AccountActivity account = open(route("/me/account"), AccountActivity.class);
        // The balance starts at 20.00, and package row 0, 50元, is the one selected at first.
        waitUntil(() -> text(account, R.id.tv_balance).equals("20.00"));
        assertEquals("50元", text(account, R.id.tv_title));
        // Tapping row 1 selects 100元, and the title follows the selection.
        row(account.findViewById(R.id.mRecyclerView), 1).performClick();
        assertEquals("100元", text(account, R.id.tv_title));
        account.findViewById(R.id.tv_confirm).performClick();
        OrderPaymentActivity page = next(OrderPaymentActivity.class);
        assertEquals(String.format(page.getString(R.string.recharge_s), "100元"), text(page, R.id.tv_title));
        RecyclerView methods = page.findViewById(R.id.mRecyclerView);
        // the balance cannot pay a recharge: Alipay and WeChat are left, Alipay first
        waitUntil(() -> methods.getAdapter().getItemCount() == 2);
        assertEquals(page.getString(R.string.pay_successed), clickForToast(page.findViewById(R.id.btn_confirm)));
        assertTrue(page.isFinishing());
        // The 20.00 balance plus the 100 recharge gives 120.00 once the account screen has
        // reloaded after the payment screen closes.
        waitUntil(() -> text(account, R.id.tv_balance).equals("120.00"));
        account.getToolbar().getRightTextView().performClick();
        UserRecordActivity records = next(UserRecordActivity.class);
        // The newest record row, row 0, must show the recharge-success label and +100.00.
        String row = texts(row(records.findViewById(R.id.mRecyclerView), 0));
        assertTrue(row, row.contains("充值成功") && row.contains("+100.00"));
    }

    @Test
    public void confirmingBeforeThePackagesLoadIsIgnored() {
        login("13800000001", "abc123");
        AccountActivity account = open(route("/me/account"), AccountActivity.class);
        // The click comes straight after opening, while the package list is still empty. No
        // activity may have been queued to start.
        account.findViewById(R.id.tv_confirm).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
