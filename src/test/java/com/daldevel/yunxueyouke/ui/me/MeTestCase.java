package com.daldevel.yunxueyouke.ui.me;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldevel.baselibrary.utils.SPUtil;
import com.daldevel.stubserver.Store;
import com.daldevel.yunxueyouke.AppTestCase;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.app.Constants;
import com.daldevel.yunxueyouke.ui.MainActivity;
import com.daldevel.yunxueyouke.ui.guide.AdActivity;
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
        login(phone, "abc123");
        SPUtil.put(Constants.ISFIRST, false);
        server.store.rows("ads").clear();
        launch();
        next(AdActivity.class);
        main = next(MainActivity.class);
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

    /**
     * The item's view, once the list has the item, laid out as a frame would. The main looper's clock
     * moves on meanwhile, as time passes on a device, so that the refresh layout's animated
     * auto-refresh starts the load.
     */
    protected View item(RecyclerView list, int position) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getAdapter() != null && list.getAdapter().getItemCount() > position;
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected void clickItem(RecyclerView list, int position) {
        item(list, position).performClick();
    }

    /** The text of a view in a list item. */
    protected String itemText(RecyclerView list, int position, int viewId) {
        return ((TextView) item(list, position).findViewById(viewId)).getText().toString();
    }

    /** The text of the view at that index in a row. */
    protected static String text(View row, int child) {
        return ((TextView) ((ViewGroup) row).getChildAt(child)).getText().toString();
    }

    /** The shown dialog that holds the view, once it is there. */
    protected Dialog dialogWith(int viewId) {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Answers the confirm prompt (PromptDialogFragment2). */
    protected void answerPrompt(boolean confirm) {
        dialogWith(R.id.tv_positive).findViewById(confirm ? R.id.tv_positive : R.id.tv_negative).performClick();
        waitUntil(() -> true);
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
