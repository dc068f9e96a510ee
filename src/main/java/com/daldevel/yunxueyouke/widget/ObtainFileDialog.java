/*
 * A dialog that shows a title, a WeChat ID and an optional claim code passed in through show. The
 * static show methods store the values in fields and hand the dialog to the base class. initialize
 * fills the views from those fields, and initContentView sizes the window. The confirm button
 * copies the ID, shows a toast only if the copy succeeded, opens WeChat through WechatHelper.WXAPI
 * and dismisses.
 */
package com.daldevel.yunxueyouke.widget;

import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldevel.baselibrary.base.BaseDialogFragment;
import com.daldevel.baselibrary.utils.ScreenUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.uitl.CommonUtil;
import com.daldevel.yunxueyouke.wxapi.WechatHelper;

/**
 * 领取资料 / 咨询弹窗：显示要添加的微信号和领取口令（口令为空时不显示）。
 * 点确定复制微信号并打开微信。
 */
public class ObtainFileDialog extends BaseDialogFragment {

    /**
     * Set by show before the dialog is shown; initialize reads them.
     */
    private String mWechat;
    private String mTitle;
    private String mCode;

    /**
     * Passes a null title, so the default title string is used.
     */
    public static void show(FragmentManager fragmentManager, String wechat, String code) {
        show(fragmentManager, wechat, null, code);
    }

    /**
     * @param title 为空时用默认标题“领取资料”
     */
    public static void show(FragmentManager fragmentManager, String wechat, String title, String code) {
        ObtainFileDialog dialog = new ObtainFileDialog();
        dialog.mWechat = wechat;
        dialog.mTitle = title;
        dialog.mCode = code;
        dialog.show(fragmentManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_obtain_file;
    }

    @Override
    public void initialize() {
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvWechat = findViewById(R.id.tv_wechat);
        TextView tvCode = findViewById(R.id.tv_code);
        tvTitle.setText(TextUtils.isEmpty(mTitle) ? getString(R.string.obtain_file_title) : mTitle);
        // The ID is inserted into a format resource rather than shown alone.
        tvWechat.setText(getString(R.string.obtain_file_wechat_s, mWechat));
        // An empty or null code hides the code row entirely.
        if (TextUtils.isEmpty(mCode)) {
            tvCode.setVisibility(View.GONE);
        } else {
            tvCode.setText(getString(R.string.obtain_file_code_s, mCode));
        }
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // WeChat is opened and the dialog closed whether or not the copy succeeded.
            if (CommonUtil.copyStr(getContext(), mWechat)) {
                ToastUtil.s(getString(R.string.cope_successed));
            }
            WechatHelper.WXAPI.openWXApp();
            dismiss();
        });
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        // Width is four fifths of the screen in integer pixels, so 1080 gives 864; height wraps
        // the content.
        getDialog().getWindow().setLayout(ScreenUtil.getScreenWidth(getContext()) * 4 / 5,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
