/*
 * A password-setup screen opened through ARouter with an injected setType mode and an optional
 * phone. The mode picks the toolbar title and decides whether back is allowed: registration setup
 * blocks it so a password must be set. Confirm checks that both fields are non-empty and sends
 * them to the presenter. On success it posts the phone under "set_password" when one was passed,
 * then finishes. The eye icons toggle each field's input type between two password variants.
 */
package com.daldevel.yunxueyouke.ui.login;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.CheckUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CommonBean;
import com.daldevel.yunxueyouke.databinding.ActivityPasswordSetBinding;

import org.simple.eventbus.EventBus;

@Route(path = "/login/set_passwd")
public class SetPasswordActivity extends BaseToolbarActivity<LoginPresenter, ActivityPasswordSetBinding> implements View.OnClickListener {
    /**
     * Modes passed in as setType: TYPE_REG_SET follows registration and blocks back, and
     * TYPE_RESET follows password recovery and gets the reset title. TYPE_SET is used here only to
     * get the default set-password title.
     */
    public static final int TYPE_REG_SET = 0;
    public static final int TYPE_RESET = 1;
    public static final int TYPE_SET = 2;
    @Autowired
    int setType;
    @Autowired
    String phone;

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder().build(this);
    }

    @Override
    protected void initialize() {
        // Only TYPE_RESET gets the reset title. Both other modes, and any other value, show the
        // set-password title.
        getToolbar().setToolbarTitle(setType == TYPE_RESET?R.string.reset_password:R.string.set_password);
        binder.tvConfirm.setOnClickListener(this);
        binder.ivHide.setOnClickListener(this);
        binder.ivHideC.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_set;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Both fields must be non-empty. Whether they match is not checked here; both
                // values go to the presenter.
                if (CheckUtil.isEmpty(binder.edtPassword.getText().toString().trim(),getString(R.string.hint_input_password)))return;
                if (CheckUtil.isEmpty(binder.edtConfirm.getText().toString().trim(),getString(R.string.hint_confirm_password)))return;
                setPassword(binder.edtPassword.getText().toString().trim(),binder.edtConfirm.getText().toString().trim());
                break;
            case R.id.iv_hide:
                switchPwdHideing(binder.edtPassword,binder.ivHide);
                break;
            case R.id.iv_hide_c:
                switchPwdHideing(binder.edtConfirm,binder.ivHideC);
                break;
        }
    }

    private void setPassword(String password, String confirm) {
        getPresenter().setPassword(password,confirm).subscribe(new RxCallback<CommonBean>(){
            @Override
            public void onSuccess(@Nullable CommonBean bean) {
                ToastUtil.l(R.string.set_successed);
                // An empty or absent phone skips the event. Both SendCaptchaActivity flows pass
                // one, so their subscribers receive the number.
                if (!TextUtils.isEmpty(phone)){
                    EventBus.getDefault().post(phone,"set_password");
                }
                finish();
            }
        });
    }

    private void switchPwdHideing(EditText editText, ImageView imageView){
        // Does nothing while the field is empty, so the icon and input type change only once there
        // is text.
        if (TextUtils.isEmpty(editText.getText().toString()))return;
        // Compares against the bare variation flag. For example, inputType 0x80 becomes 0x81 (text
        // class plus password) and shows the open eye, while any other value, such as 0x81,
        // becomes 0x80 and shows the closed eye.
        boolean isNumber = editText.getInputType() == EditorInfo.TYPE_TEXT_VARIATION_PASSWORD;
        editText.setInputType(isNumber?EditorInfo.TYPE_CLASS_TEXT|EditorInfo.TYPE_TEXT_VARIATION_PASSWORD: EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
        imageView.setImageDrawable(getResources().getDrawable(isNumber?R.mipmap.icon_eye_open:R.mipmap.icon_eye));
        // Puts the caret back at the end of the text after the input type changes.
        editText.setSelection(editText.length());
    }

    @Override
    public void onBackPressed() {
        // After registration the user cannot back out until a password is set. Other modes close
        // normally.
        if (setType == TYPE_REG_SET){
            ToastUtil.l(R.string.please_set_password);
            return;
        }
        super.onBackPressed();
    }
}
