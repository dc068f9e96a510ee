/*
 * Shows a modal loading dialog in the library's style; the message view is hidden when the message
 * is empty or null.
 */
package com.daldevel.baselibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.daldevel.baselibrary.R;

/**
 * Spinner with a message, not cancelled by a touch outside.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, String message) {
        super(context, R.style.BaseLoadingDialog);
        // The layout must be set before findViewById can find the message view.
        setContentView(R.layout.base_dialog_loading);
        setCanceledOnTouchOutside(false);
        TextView messageView = findViewById(R.id.base_loading_message);
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
