/*
 * Shows a message in a centered, non-cancelable dialog built from the transient_notification
 * layout and closes it after a delay. The constructor builds and sizes an inner Dialog, and every
 * show and dismiss call acts on that Dialog. Call showTimeAndMessage before showToast so the text
 * and delay are set. showToast shows the dialog and starts a thread that sleeps for the delay,
 * then posts a message that the handler turns into a dismiss.
 */
package com.daldevel.baselibrary.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.daldevel.baselibrary.R;

/**
 * 自定义Toast
 */
public class ToastDialog extends Dialog implements Runnable {
    private int mShowTime;
    private Context mContext;
    private TextView tv_toast;
    private static final int SUCCESS = 0;
    private Dialog mDialog;

    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Only messages whose what is SUCCESS, sent by dialogCancel, dismiss the dialog.
            if (msg.what == SUCCESS) {
                mDialog.dismiss();
            }
            super.handleMessage(msg);
        }

    };

    public ToastDialog(Context context) {
        super(context, R.style.ToastDialog);
        this.mContext = context;
        mDialog = new Dialog(mContext, R.style.ToastDialog);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        initView();
        initViews();
        initData();
    }

    private void initData() {
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

    }

    private void initView() {
        mDialog.setContentView(R.layout.transient_notification);
    }

    private void initViews() {
        tv_toast = (TextView) mDialog.findViewById(R.id.message);
    }

    /**
     * 设置显示的时间和内容
     *
     * @param message
     * @param showTime
     */
    public void showTimeAndMessage(CharSequence message, int showTime) {
        // The delay is in milliseconds, as passed to Thread.sleep; if it is never set it stays 0
        // and the dialog closes almost at once.
        mShowTime = showTime;
        tv_toast.setText(message);
    }

    @Override
    public void run() {
        while (true) {
            try {
                // If the sleep throws, the trace is printed and the loop starts the full wait
                // again; only a completed sleep reaches the break.
                Thread.sleep(mShowTime);
                dialogCancel();
                break;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void showDialog() {
        mDialog.show();
    }

    @Override
    public void dismiss() {
        // The check makes dismiss do nothing when the dialog is not showing.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void showLoading() {
    }

    public void showToast() {
        mDialog.show();
        new Thread(this).start();
    }

    public void dialogCancel() {
        Message msg = Message.obtain();
        msg.what = SUCCESS;
        handler.sendMessage(msg);
    }
}
