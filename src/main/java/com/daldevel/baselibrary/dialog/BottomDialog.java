/*
 * Bottom sheet of selectable rows. Title, data and listener are set first, then show(activity)
 * builds a new Dialog from base_dialog_bottom_list and adds one row per item. A row click calls
 * the listener with the item and its index, then closes the sheet, while the cancel row just
 * closes it. createBottomDialog and addRow are package-level helpers, so other sheets in this
 * package can reuse the same layout.
 */
package com.daldevel.baselibrary.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldevel.baselibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Sheet at the bottom of the screen: a title, one row per item and a cancel row. Picking a row
 * calls the listener and closes the sheet.
 */
public class BottomDialog<T> {

    private String mTitle;
    /**
     * Starts empty, so a sheet shown without setData has only its title and cancel row.
     */
    private List<T> mData = new ArrayList<>();
    private OnItemClickListener<T> mListener;
    private Dialog mDialog;

    public interface OnItemClickListener<T> {
        void onItemClick(BottomDialog dialog, T item, int position);
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setData(List<T> data) {
        this.mData = data;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.mListener = listener;
    }

    public void show(Activity activity) {
        // Each call builds a fresh dialog and rows from the current data.
        mDialog = createBottomDialog(activity, R.drawable.base_bottom_dialog_background);
        View view = mDialog.findViewById(R.id.base_bottom_dialog_root);
        TextView title = view.findViewById(R.id.base_bottom_dialog_title);
        title.setText(mTitle);
        // Only a null title hides the title view. An empty string keeps the view visible.
        title.setVisibility(mTitle == null ? View.GONE : View.VISIBLE);
        LinearLayout items = view.findViewById(R.id.base_bottom_dialog_items);
        for (int i = 0; i < mData.size(); i++) {
            // A copy is needed because the lambda can capture only an effectively final value, not
            // the loop variable.
            final int position = i;
            // The row text is the item's toString(). A null item shows "null".
            TextView row = addRow(items, String.valueOf(mData.get(i)));
            row.setOnClickListener(v -> {
                if (mListener != null) {
                    // The item is read from mData when the row is clicked, by its index.
                    mListener.onItemClick(this, mData.get(position), position);
                }
                // Runs even without a listener, so a pick always closes the sheet. The listener is
                // called while the dialog is still showing.
                dismiss();
            });
        }
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * The sheet of base_dialog_bottom_list with the given background, full width at the bottom.
     */
    static Dialog createBottomDialog(Activity activity, int background) {
        Dialog dialog = new Dialog(activity, R.style.BaseBottomDialog);
        dialog.setContentView(R.layout.base_dialog_bottom_list);
        // The caller's drawable replaces the root's background.
        dialog.findViewById(R.id.base_bottom_dialog_root).setBackgroundResource(background);
        // Cancel closes the dialog without calling any item listener.
        dialog.findViewById(R.id.base_bottom_dialog_cancel).setOnClickListener(v -> dialog.dismiss());
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The window spans the full width and fits its height to the rows.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    static TextView addRow(LinearLayout items, String text) {
        // Inflating against items gives the row its layout params. attachToRoot is false, so the
        // row is added explicitly on the next step.
        TextView row = (TextView) LayoutInflater.from(items.getContext()).inflate(R.layout.base_item_bottom_dialog, items, false);
        row.setText(text);
        items.addView(row);
        return row;
    }
}
