/*
 * Checks the me tab itself: the profile and balance taken from the server, the exam countdown, and
 * the customer-service page. Each test opens the tab through MeTestCase.openMe, which sets main
 * and me. It then reads the tab's views, changes the store or answers a dialog, and waits for the
 * views to catch up.
 */
package com.daldevel.yunxueyouke.ui.me;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.webkit.WebView;
import android.widget.TextView;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.databinding.FragmentMeBinding;
import com.daldevel.yunxueyouke.ui.web.WebActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MeTest extends MeTestCase {

    @Test
    public void profileShowsTheServersUserAndReloadsWhenAnOrderSucceeds() throws Exception {
        // One paid and one unpaid order, so the course row shows one unlocked course.
        order(1, true);
        order(3, false);
        openMe("13800000001");
        FragmentMeBinding binding = DataBindingUtil.getBinding(me);
        assertEquals("小明", binding.tvNickname.getText().toString());
        assertEquals(main.getString(R.string.my_no_s, "S100001"), binding.tvId.getText().toString());
        // The balance is shown with a yuan sign and two decimals, so the stored 35.5 used below
        // reads ¥35.50.
        waitUntil(() -> childText(me.findViewById(R.id.ll_account), 1).equals("¥20.00"));
        assertEquals(main.getString(R.string.unlock_d, 1), childText(me.findViewById(R.id.ll_course), 1));
        server.store.userByMobile("13800000001").addProperty("balance", "35.5");
        // The balance is changed only in the store; posting order_successed on EventBus makes the
        // tab fetch the user again and show it.
        EventBus.getDefault().post(1, "order_successed");
        waitUntil(() -> childText(me.findViewById(R.id.ll_account), 1).equals("¥35.50"));
    }

    @Test
    public void examDatePickedIsStoredThenUpdatedAndCountedDown() throws Exception {
        openMe("13800000001");
        TextView countdown = me.findViewById(R.id.tv_coutdown);
        assertEquals(main.getString(R.string.set_countdown), countdown.getText().toString());
        countdown.performClick();
        // Picking a day ten days ahead shows a ten-day countdown, and picking today afterwards
        // shows the today text.
        pickDate(LocalDate.now().plusDays(10));
        waitUntil(() -> countdown.getText().toString().equals(main.getString(R.string.exam_day_d, 10)));
        countdown.performClick();
        pickDate(LocalDate.now());
        waitUntil(() -> countdown.getText().toString().equals(main.getString(R.string.countdown_today)));
        // The second pick updates the user's one stored row rather than adding another.
        List<JsonObject> rows = server.store.where("user_countdowns", "uid", "1");
        assertEquals(1, rows.size());
        assertEquals(LocalDate.now().toString(), rows.get(0).get("date").getAsString());
    }

    @Test
    public void customerServiceLoadsTheServersPageAndAsksBeforeCalling() throws Exception {
        WebActivity web = openFromMe("13800000001", R.id.ll_service, WebActivity.class);
        WebView view = web.findViewById(R.id.mWebview);
        waitUntil(() -> "https://kf.example.com/chat".equals(shadowOf(view).getLastLoadedUrl()));
        // A tel: link starts nothing on its own; only after the prompt is accepted does a dial
        // intent for that number start.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "tel:4000000000");
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        answerPrompt(true);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }
}
