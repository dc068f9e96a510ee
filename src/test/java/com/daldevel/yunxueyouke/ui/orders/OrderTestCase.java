package com.daldevel.yunxueyouke.ui.orders;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.daldevel.yunxueyouke.AppTestCase;
import com.daldevel.yunxueyouke.R;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Helpers of the order, coupon, account and welfare tests. */
abstract class OrderTestCase extends AppTestCase {

    /** Alipay answers paid from now on in this test. */
    void alipayPays() {
        PayTask.testPayer = new PaidAlipay();
    }

    @After
    public void alipayCancels() {
        PayTask.testPayer = null;
    }

    /** Clicks the view and waits for the next toast; answers its text. */
    String clickForToast(View view) {
        int shown = ShadowToast.shownToastCount();
        view.performClick();
        waitUntil(() -> ShadowToast.shownToastCount() > shown);
        return toastText();
    }

    /** All texts shown in the view, joined by "|". */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i))).append('|');
            }
        }
        return all.toString();
    }

    /** Clicks a tab of the screen's mTabLayout once its list has stopped refreshing, as the user does. */
    void clickTab(Activity activity, int position) {
        SmartRefreshLayout refresh = activity.findViewById(R.id.mRefreshLayout);
        waitUntil(() -> refresh.getState() == RefreshState.None);
        ViewGroup tabLayout = activity.findViewById(R.id.mTabLayout);
        ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(position).performClick();
    }

    List<JsonObject> orders() {
        return server.store.rows("orders");
    }

    JsonObject user(String mobile) {
        return server.store.userByMobile(mobile);
    }
}
