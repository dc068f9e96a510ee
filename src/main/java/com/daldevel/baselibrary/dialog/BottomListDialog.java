/*
 * Builds a bottom sheet from a list of texts. The setters store the data, corner style and
 * listener and return this for chaining. show then creates a fresh dialog from that state and adds
 * one clickable row per text. A click reports the text and its index to the listener, then closes
 * the sheet through dismiss, which callers can also use.
 */
package com.daldevel.baselibrary.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldevel.baselibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Sheet at the bottom of the screen listing texts, with a cancel row. Picking a row calls the
 * listener and closes the sheet.
 */
public class BottomListDialog {

    /**
     * Starts empty, so show without setData adds no rows; a list passed to setData is kept by
     * reference and must not be null.
     */
    private List<String> mData = new ArrayList<>();
    private boolean mRoundBackground;
    private OnItemClickListener mListener;
    /**
     * Replaced on every show and read by dismiss; null until the first show.
     */
    private Dialog mDialog;

    public interface OnItemClickListener {
        void onItemClick(BottomListDialog dialog, String title, int position);
    }

    public BottomListDialog setData(List<String> data) {
        this.mData = data;
        return this;
    }

    /**
     * Rounds the top corners of the sheet.
     */
    public BottomListDialog useRoundBackground() {
        this.mRoundBackground = true;
        return this;
    }

    public BottomListDialog setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
        return this;
    }

    public void show(Activity activity) {
        mDialog = BottomDialog.createBottomDialog(activity, mRoundBackground
                ? R.drawable.base_bottom_dialog_round_background : R.drawable.base_bottom_dialog_background);
        mDialog.findViewById(R.id.base_bottom_dialog_title).setVisibility(View.GONE);
        LinearLayout items = mDialog.findViewById(R.id.base_bottom_dialog_items);
        for (int i = 0; i < mData.size(); i++) {
            // Each row keeps its own index; the text is looked up again in mData when the row is
            // clicked.
            final int position = i;
            TextView row = BottomDialog.addRow(items, mData.get(i));
            row.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(this, mData.get(position), position);
                }
                // Runs even without a listener, so any click closes the sheet.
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
}
