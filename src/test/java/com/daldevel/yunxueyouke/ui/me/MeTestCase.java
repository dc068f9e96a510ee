package com.daldevel.yunxueyouke.ui.me;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldevel.stubserver.Store;
import com.daldevel.yunxueyouke.AppTestCase;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.ui.MainActivity;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Locale;

import static org.robolectric.Shadows.shadowOf;

/** Opens the "me" tab as the user reaches it (start, main, tab) and answers the dialogs its screens show. */
abstract class MeTestCase extends AppTestCase {

    protected MainActivity main;
    protected View me;

    /** Logs the user in, starts the app past the splash and taps the "me" tab. */
    protected View openMe(String phone) throws Exception {
        main = launchMain(phone);
        main.findViewById(R.id.rb_me).performClick();
        me = MeFragment.getInstance().getView();
        waitUntil(() -> ((TextView) me.findViewById(R.id.tv_coutdown)).length() > 0);
        return me;
    }

    /**
     * A course order of user 1 at the course's price, stored as the order page stores it; a paid one
     * also gives the course, as its payment does. Answers the order number.
     */
    protected String order(int courseId, boolean paid) {
        JsonObject course = server.store.byId("courses", String.valueOf(courseId));
        JsonObject order = new JsonObject();
        order.addProperty("uid", 1);
        order.addProperty("kind", "course");
        order.addProperty("pay_code", "ali_app");
        order.addProperty("status", paid ? 1 : 0);
        order.addProperty("create_time", Store.now());
        order.addProperty("pay_expiry_time", System.currentTimeMillis() / 1000 + 900);
        order.addProperty("goods_id", courseId);
        order.add("goods_amount", course.get("price"));
        order.addProperty("coupon_amount", "0.00");
        order.add("total_amount", course.get("price"));
        server.store.insert("orders", order);
        String orderNo = String.format(Locale.US, "K%s%06d", Store.now().substring(0, 10).replace("-", ""), Store.number(order, "id"));
        order.addProperty("order_sn", orderNo);
        if (paid) {
            JsonObject owned = new JsonObject();
            owned.addProperty("uid", 1);
            owned.addProperty("course_id", courseId);
            owned.add("pay_amount", course.get("price"));
            owned.addProperty("create_time", Store.now());
            owned.addProperty("order_no", orderNo);
            server.store.insert("user_courses", owned);
        }
        return orderNo;
    }

    /** Taps a row of the "me" tab and starts the screen it asks for. */
    protected <T extends Activity> T openFromMe(String phone, int row, Class<T> screen) throws Exception {
        openMe(phone).findViewById(row).performClick();
        return next(screen);
    }

    /** Moves the main looper's clock on by a second, as the user takes a moment, so running animations end. */
    protected void letTimePass() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The text of the view at that index in a row. */
    protected static String childText(View row, int child) {
        return ((TextView) ((ViewGroup) row).getChildAt(child)).getText().toString();
    }

    /** Taps a row of the bottom list sheet. */
    protected void pickFromList(int position) {
        ViewGroup items = dialogWith(R.id.base_bottom_dialog_items).findViewById(R.id.base_bottom_dialog_items);
        items.getChildAt(position).performClick();
    }

    /** Sets the date on the shown date picker and confirms it. */
    protected void pickDate(LocalDate date) {
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
