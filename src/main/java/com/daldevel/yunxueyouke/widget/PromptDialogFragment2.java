/*
 * A two-button prompt configured by chained setters, each storing one value and returning the same
 * dialog. initialize copies the stored content and button texts into the layout and wires both
 * buttons to onButtonClick. The setters therefore take effect only if called before the views are
 * filled in initialize.
 */
package com.daldevel.yunxueyouke.widget;

import android.view.ViewGroup;
import android.widget.TextView;

import com.daldevel.baselibrary.base.BaseDialogFragment;
import com.daldevel.baselibrary.utils.ScreenUtil;
import com.daldevel.yunxueyouke.R;

/**
 * 双按钮确认框。点任一按钮先关闭对话框，再回调监听：确定为 true，取消为 false。
 */
public class PromptDialogFragment2 extends BaseDialogFragment {

    private String mContent;
    private String mNegativeText;
    private String mPositiveText;
    /**
     * Optional; with none set, both buttons only dismiss.
     */
    private OnButtonClickListener mOnButtonClickListener;

    public PromptDialogFragment2 setContent(String content) {
        this.mContent = content;
        return this;
    }

    public PromptDialogFragment2 setNegativeButton(String text) {
        this.mNegativeText = text;
        return this;
    }

    public PromptDialogFragment2 setPositiveButton(String text) {
        this.mPositiveText = text;
        return this;
    }

    public PromptDialogFragment2 setOnButtonClickListener(OnButtonClickListener listener) {
        this.mOnButtonClickListener = listener;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_prompt;
    }

    @Override
    public void initialize() {
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvNegative = findViewById(R.id.tv_negative);
        TextView tvPositive = findViewById(R.id.tv_positive);
        // A text that was never set stays null, which TextView shows as empty.
        tvContent.setText(mContent);
        tvNegative.setText(mNegativeText);
        tvPositive.setText(mPositiveText);
        tvNegative.setOnClickListener(v -> onButtonClick(false));
        tvPositive.setOnClickListener(v -> onButtonClick(true));
    }

    private void onButtonClick(boolean isConfirm) {
        // Dismiss comes first, so the listener is called with a dialog that is already being
        // closed.
        dismiss();
        if (mOnButtonClickListener != null) {
            mOnButtonClickListener.onClick(this, isConfirm);
        }
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        // 宽为屏幕的 80%
        getDialog().getWindow().setLayout(ScreenUtil.getScreenWidth(getContext()) * 4 / 5,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface OnButtonClickListener {
        /**
         * Passes this instance, so one listener can serve several prompts.
         */
        void onClick(PromptDialogFragment2 dialog, boolean isConfirm);
    }
}
