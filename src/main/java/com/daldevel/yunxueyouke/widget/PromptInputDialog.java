/*
 * A dialog that asks for one line of text. show stores the title, hint and listener on a new
 * instance. initialize puts the title and hint on the views and wires the buttons: cancel only
 * dismisses, and confirm validates the trimmed input. The window is sized to four fifths of the
 * screen width.
 */
package com.daldevel.yunxueyouke.widget;

import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.daldevel.baselibrary.base.BaseDialogFragment;
import com.daldevel.baselibrary.utils.ScreenUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.yunxueyouke.R;

/**
 * 单行输入框。确定时输入为空则提示 hint 并保持打开，否则关闭并回调去掉首尾空白的输入。
 */
public class PromptInputDialog extends BaseDialogFragment {

    private String mTitle;
    private String mHint;
    /**
     * Reached only from the confirm button; cancel never calls it.
     */
    private OnInputListener mOnInputListener;

    public static void show(FragmentManager fragmentManager, String title, String hint, OnInputListener listener) {
        PromptInputDialog dialog = new PromptInputDialog();
        dialog.mTitle = title;
        dialog.mHint = hint;
        dialog.mOnInputListener = listener;
        dialog.show(fragmentManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_prompt_input;
    }

    @Override
    public void initialize() {
        TextView tvTitle = findViewById(R.id.tv_title);
        EditText etInput = findViewById(R.id.et_input);
        tvTitle.setText(mTitle);
        etInput.setHint(mHint);
        findViewById(R.id.tv_negative).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_positive).setOnClickListener(v -> {
            // Trimming makes input of only spaces count as empty; for example, "  abc " is
            // delivered as "abc".
            String input = etInput.getText().toString().trim();
            if (input.isEmpty()) {
                // The hint text is reused as the toast message.
                ToastUtil.s(mHint);
                return;
            }
            // Dismissed before the callback runs.
            dismiss();
            mOnInputListener.onInput(input);
        });
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        getDialog().getWindow().setLayout(ScreenUtil.getScreenWidth(getContext()) * 4 / 5,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface OnInputListener {
        void onInput(String input);
    }
}
