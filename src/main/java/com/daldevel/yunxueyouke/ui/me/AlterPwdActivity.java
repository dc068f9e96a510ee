/*
 * Lets the user change the password through three fields for the old, new and repeated password,
 * each with an eye icon that toggles masking, plus a confirm button. onClick runs the checks in
 * order and only then calls alterPassword. alterPassword sends the trimmed values through
 * UserPresenter and, on success, shows a toast and closes the screen.
 */
package com.daldevel.yunxueyouke.ui.me;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.CheckUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CommonBean;
import com.daldevel.yunxueyouke.databinding.ActivityAlterPwdBinding;

import io.reactivex.annotations.Nullable;

@Route(path = "/me/alter_pwd")
public class AlterPwdActivity extends BaseToolbarActivity<UserPresenter, ActivityAlterPwdBinding> implements View.OnClickListener {

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder().setTitle(R.string.alter_pwd)
                .build(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alter_pwd;
    }

    @Override
    protected void initialize() {
        // All four views share onClick, which dispatches on the view id.
        binder.ivHide.setOnClickListener(this);
        binder.ivHide2.setOnClickListener(this);
        binder.ivHide3.setOnClickListener(this);
        binder.btnConfirm.setOnClickListener(this);
    }

    /**
     * All three trimmed values are sent, including the repeat. Only onSuccess is overridden, so
     * failures are left to RxCallback's own handling.
     */
    private void alterPassword() {
        ((UserPresenter) getPresenter()).alterPassword(binder.edtOldpassword.getText()
                .toString()
                .trim(), binder.edtPassword.getText()
                .toString()
                .trim(), binder.edtSecond.getText()
                .toString()
                .trim())
                .subscribe(new RxCallback<CommonBean>() {
                    @Override
                    public void onSuccess(@Nullable CommonBean commonBean) {
                        ToastUtil.l(R.string.alter_successed);
                        finish();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_hide:
                switchPwdHiding(binder.edtOldpassword, binder.ivHide);
                break;
            case R.id.iv_hide2:
                switchPwdHiding(binder.edtPassword, binder.ivHide2);
                break;
            case R.id.iv_hide3:
                switchPwdHiding(binder.edtSecond, binder.ivHide3);
                break;
            case R.id.btn_confirm:
                // Fields are checked in screen order, and the first empty one stops the click; its
                // hint string is passed to CheckUtil.isEmpty along with the value.
                if (CheckUtil.isEmpty(binder.edtOldpassword.getText()
                        .toString()
                        .trim(), getString(R.string.hint_input_oldpassword))) return;
                if (CheckUtil.isEmpty(binder.edtPassword.getText()
                        .toString()
                        .trim(), getString(R.string.hint_input_password))) return;
                if (CheckUtil.isEmpty(binder.edtSecond.getText()
                        .toString()
                        .trim(), getString(R.string.hint_confirm_password))) return;
                // Comparison is on trimmed text, so "abc " and "abc" count as a match; a mismatch
                // shows pwd_notmatch and sends nothing.
                if (!binder.edtPassword.getText()
                        .toString()
                        .trim()
                        .equals(binder.edtSecond.getText()
                                .toString()
                                .trim())) {
                    ToastUtil.l(R.string.pwd_notmatch);
                    return;
                }
                alterPassword();
                break;
            default:
                break;
        }
    }

    /**
     * Toggles one field's input type and its eye icon; an empty field is left unchanged, icon
     * included.
     */
    private void switchPwdHiding(EditText editText, ImageView imageView) {
        if (TextUtils.isEmpty(editText.getText()
                .toString())) return;
        // A bare password variation without the text class is shown as plain text
        boolean isPwdVisible = editText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD;
        // Each call flips between two fixed values. The bare password variation becomes that
        // variation plus TYPE_CLASS_TEXT, and any other type, including the combined one, becomes
        // the bare variation again.
        editText.setInputType(isPwdVisible ? InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT
                : InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The icon follows the same test: icon_eye_open after switching to the combined type,
        // icon_eye after switching to the bare one.
        imageView.setImageDrawable(getResources().getDrawable(isPwdVisible ? R.mipmap.icon_eye_open : R.mipmap.icon_eye));
        // Places the cursor after the last character, so editing continues at the end after the
        // input type changes.
        editText.setSelection(editText.length());
    }
}
