package com.daldevel.yunxueyouke.ui.orders;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.daldevel.yunxueyouke.AppTestCase;
import com.daldevel.yunxueyouke.R;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the order, coupon, account and welfare tests. */
abstract class OrderTestCase extends AppTestCase {

    /** Opens the route as the app does (ARouter, from this test's application) and starts the screen it asked for. */
    <T extends Activity> T open(Postcard postcard, Class<T> expected) {
        postcard.navigation(RuntimeEnvironment.getApplication());
        return next(expected);
    }

    Postcard route(String path) {
        return ARouter.getInstance().build(path);
    }

    /** Like waitUntil, but the app's clock runs on meanwhile, so its delayed posts (a list's auto-refresh) happen. */
    void waitRunning(BooleanSupplier condition) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Alipay answers paid from now on in this test. */
    void alipayPays() {
        PayTask.testPayer = new PaidAlipay();
    }

    @After
    public void alipayCancels() {
        PayTask.testPayer = null;
    }

    /** The text of the last toast, or null. */
    String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString();
    }

    /** Clicks the view and waits for the next toast; answers its text. */
    String clickForToast(View view) {
        int shown = ShadowToast.shownToastCount();
        view.performClick();
        waitRunning(() -> ShadowToast.shownToastCount() > shown);
        return toast();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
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
        waitRunning(() -> refresh.getState() == RefreshState.None);
        ViewGroup tabLayout = activity.findViewById(R.id.mTabLayout);
        ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(position).performClick();
    }

    /** The row at that adapter position once the list has laid it out. */
    View item(RecyclerView list, int position) {
        waitRunning(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The dialog of that class the activity shows. */
    <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        waitRunning(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    List<JsonObject> orders() {
        return server.store.rows("orders");
    }

    JsonObject user(String mobile) {
        return server.store.userByMobile(mobile);
    }
}
