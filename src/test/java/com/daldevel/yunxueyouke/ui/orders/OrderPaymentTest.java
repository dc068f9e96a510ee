/*
 * Drives the order payment screen for course orders against the stub server. It covers pricing
 * with and without a coupon, paying by Alipay, by balance or through WeChat, paying an unpaid
 * order later from My orders, and an expired order. The pay-method rows are used as 0 for balance,
 * 1 for Alipay (pay_code ali_app) and 2 for WeChat. placeOrder creates an unpaid order through the
 * app's own order service without the screen. payCode reads the screen's private mPayCode by
 * reflection to see which method it will pay with.
 */
package com.daldevel.yunxueyouke.ui.orders;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.api.RetrofitClient;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.ui.me.CouponActivity;
import com.daldevel.yunxueyouke.ui.me.MyOrderActivity;
import com.daldevel.yunxueyouke.ui.order.OrderPaymentActivity;
import com.daldevel.yunxueyouke.wxapi.WXPayEntryActivity;
import com.daldevel.stubserver.Store;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class OrderPaymentTest extends OrderTestCase {

    private static final String USER = "13800000001";

    /** As the course detail's buy button opens it. */
    private OrderPaymentActivity openCourseOrder(int courseId) {
        // Type 1001 with a goodsId opens a new order for that course. Type 1003 with an orderNO,
        // used below, opens an existing order instead.
        return open(route("/course/order").withInt("type", 1001).withInt("goodsId", courseId), OrderPaymentActivity.class);
    }

    /** An order placed through the app's own service, as the order page places it. */
    private String placeOrder(String courseId, String payCode, String couponSn) {
        // blockingFirst waits for the first response and returns its data, the new order number.
        // The token comes from UserBean, so the caller must have logged in first.
        return RetrofitClient.getOrderService().takeOrder(UserBean.getUser().getToken(), courseId, payCode, couponSn)
                .blockingFirst().data;
    }

    @Test
    public void courseOrderIsCreatedAtTheServersAmountAndStaysUnpaidWhenAlipayDoesNotPay() {
        login(USER, "abc123");
        OrderPaymentActivity page = openCourseOrder(3);
        // the held "口才专享" coupon (10 off) is applied first: the server computes 49 - 10
        waitUntil(() -> text(page, R.id.tv_paymoney).equals("¥39.00"));
        assertEquals("口才专享减10.00", text(page, R.id.tv_coupon));
        RecyclerView methods = page.findViewById(R.id.mRecyclerView);
        // The first method row starts selected. Tapping row 1 switches to Alipay, which is why the
        // order below is stored with ali_app.
        assertTrue(row(methods, 0).isSelected());
        row(methods, 1).performClick();
        // there is no Alipay here: it answers cancelled
        assertEquals(page.getString(R.string.pay_canceled), clickForToast(page.findViewById(R.id.btn_confirm)));
        // One order exists, with the discounted 39.00 total, the coupon's serial and status 0,
        // meaning unpaid.
        assertEquals(1, orders().size());
        JsonObject order = orders().get(0);
        assertEquals("39.00", Store.text(order, "total_amount"));
        assertEquals("C20240002", Store.text(order, "coupon_sn"));
        assertEquals("ali_app", Store.text(order, "pay_code"));
        assertEquals(0, Store.number(order, "status"));
        // Once the order exists, the coupon row refuses any change with already_take_order.
        assertEquals(page.getString(R.string.already_take_order), clickForToast(page.findViewById(R.id.ll_coupon)));
        // paying again reuses the order
        assertEquals(page.getString(R.string.pay_canceled), clickForToast(page.findViewById(R.id.btn_confirm)));
        assertEquals(1, orders().size());
        assertFalse(page.isFinishing());
    }

    @Test
    public void aChosenCouponOrNoneIsPricedByTheServerButACouponThatDoesNotFitIsRefused() {
        login(USER, "abc123");
        OrderPaymentActivity page = openCourseOrder(3);
        waitUntil(() -> text(page, R.id.tv_paymoney).equals("¥39.00"));
        page.findViewById(R.id.ll_coupon).performClick();
        CouponActivity coupons = next(CouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.mRecyclerView);
        // header "no coupon", the fitting coupon, then "满100减20" that a 49.00 course does not reach
        assertEquals(coupons.getString(R.string.coupon_inconformity), clickForToast(row(list, 2)));
        // A refused coupon leaves the coupon list open, so the user can choose again.
        assertFalse(coupons.isFinishing());
        ((ViewGroup) row(list, 0)).getChildAt(0).performClick();
        // The first child of the header row is the no-coupon choice, so the price returns to the
        // full 49.00.
        waitUntil(() -> text(page, R.id.tv_paymoney).equals("¥49.00"));
        assertEquals(page.getString(R.string.nonuse_coupon2), text(page, R.id.tv_coupon));
        // Choosing the fitting coupon closes the list, and the server prices the order at 39.00
        // again.
        row(list, 1).performClick();
        assertTrue(coupons.isFinishing());
        waitUntil(() -> text(page, R.id.tv_paymoney).equals("¥39.00"));
    }

    @Test
    public void anUnpaidOrderIsPaidLaterFromMyOrdersWithTheBalance() {
        login(USER, "abc123");
        // The order is placed with Alipay and the coupon, at 39.00. The balance is raised to
        // 100.00 only afterwards, for the later payment.
        String orderNo = placeOrder("3", "ali_app", "C20240002");
        user(USER).addProperty("balance", "100.00");
        MyOrderActivity myOrders = open(route("/me/order"), MyOrderActivity.class);
        RecyclerView list = myOrders.findViewById(R.id.mRecyclerView);
        row(list, 0).performClick();
        OrderPaymentActivity page = next(OrderPaymentActivity.class);
        waitUntil(() -> text(page, R.id.tv_orderNO).contains(orderNo));
        RecyclerView methods = page.findViewById(R.id.mRecyclerView);
        // The method stored on the order, ali_app, is the one selected when the order is reopened.
        assertTrue(row(methods, 1).isSelected());
        row(methods, 0).performClick();
        // the screen pays with the method once the server's answer to the change has reached it
        waitUntil(() -> "balance".equals(payCode(page)));
        // The switch is already recorded on the server before paying, so the stored order says
        // balance.
        assertEquals("balance", Store.text(orders().get(0), "pay_code"));
        assertEquals(page.getString(R.string.pay_successed), clickForToast(page.findViewById(R.id.btn_confirm)));
        assertTrue(page.isFinishing());
        assertEquals(1, Store.number(orders().get(0), "status"));
        // 100.00 minus the 39.00 total leaves 61.00, and course 3 is granted to the user.
        assertEquals("61.00", Store.text(user(USER), "balance"));
        assertEquals(3, Store.number(server.store.rows("user_courses").get(0), "course_id"));
        // My orders reloads: the unpaid tab is empty now
        waitUntil(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
    }

    @Test
    public void anExpiredOrderCannotBePaid() {
        login(USER, "abc123");
        String orderNo = placeOrder("3", "ali_app", "");
        // pay_expiry_time is stored in seconds, so this puts the expiry 60 seconds in the past.
        orders().get(0).addProperty("pay_expiry_time", System.currentTimeMillis() / 1000 - 60);
        OrderPaymentActivity page = open(route("/course/order").withInt("type", 1003).withString("orderNO", orderNo),
                OrderPaymentActivity.class);
        waitUntil(() -> text(page, R.id.btn_confirm).equals(page.getString(R.string.order_expiry)));
        RecyclerView methods = page.findViewById(R.id.mRecyclerView);
        // Both choosing a method and confirming are refused with order_expiry. The stored pay_code
        // and status must stay unchanged.
        assertEquals(page.getString(R.string.order_expiry), clickForToast(row(methods, 0)));
        assertEquals(page.getString(R.string.order_expiry), clickForToast(page.findViewById(R.id.btn_confirm)));
        assertEquals("ali_app", Store.text(orders().get(0), "pay_code"));
        assertEquals(0, Store.number(orders().get(0), "status"));
    }

    @Test
    public void aPaidAnswerFromAlipayMarksTheOrderPaid() {
        login("13800000002", "abc123");
        alipayPays();
        OrderPaymentActivity page = openCourseOrder(1);
        // This second user holds no coupon that applies, so course 1 is priced at the full 99.00.
        waitUntil(() -> text(page, R.id.tv_paymoney).equals("¥99.00"));
        RecyclerView methods = page.findViewById(R.id.mRecyclerView);
        // a balance of 0.00 cannot be picked
        assertFalse(row(methods, 0).isEnabled());
        row(methods, 1).performClick();
        assertEquals(page.getString(R.string.pay_successed), clickForToast(page.findViewById(R.id.btn_confirm)));
        assertTrue(page.isFinishing());
        assertEquals(1, Store.number(orders().get(0), "status"));
        // The paid amount is copied into the user's course row.
        assertEquals("99.00", Store.text(server.store.rows("user_courses").get(0), "pay_amount"));
    }

    @Test
    public void weChatsAnswerIsToldAndAPaidOneClosesTheOrder() {
        login(USER, "abc123");
        OrderPaymentActivity page = openCourseOrder(3);
        waitUntil(() -> text(page, R.id.tv_paymoney).equals("¥39.00"));
        // Row 2 is WeChat.
        row(page.findViewById(R.id.mRecyclerView), 2).performClick();
        // no WeChat app here: the pay request goes nowhere until WeChat answers
        page.findViewById(R.id.btn_confirm).performClick();
        // Waiting for the order row proves the click placed the order, even though no WeChat app
        // answers.
        waitUntil(() -> !orders().isEmpty());
        // A cancelled reply finishes the WeChat entry activity and toasts pay_canceled, but the
        // order page stays open.
        assertTrue(weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing());
        assertEquals(page.getString(R.string.pay_canceled), toastText());
        assertFalse(page.isFinishing());
        // A later ERR_OK reply toasts pay_successed and closes the order page.
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        assertEquals(page.getString(R.string.pay_successed), toastText());
        assertTrue(page.isFinishing());
    }

    /** WeChat's reply to the pay request. */
    private WXPayEntryActivity weChatAnswers(int errCode) {
        // Only errCode is set on the reply. The reply is then delivered through the base helper to
        // WXPayEntryActivity.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        return weChatAnswers(resp, WXPayEntryActivity.class);
    }

    /** The pay method the screen will pay with. */
    private static String payCode(OrderPaymentActivity page) {
        // If the field is missing or cannot be read, the test fails with an AssertionError that
        // names the cause.
        try {
            Field code = OrderPaymentActivity.class.getDeclaredField("mPayCode");
            code.setAccessible(true);
            return (String) code.get(page);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
