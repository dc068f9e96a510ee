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
import com.daldevel.yunxueyouke.AppTestCase;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.app.Constants;
import com.daldevel.yunxueyouke.ui.MainActivity;
import com.daldevel.yunxueyouke.ui.guide.AdActivity;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;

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
