/*
 * A registration screen that checks a phone number, asks the presenter to send an SMS code, then
 * submits the phone and code to register. Every tap goes through onClick, which switches on the
 * view id. The "get code" button starts a countdown only after the send succeeds, and the
 * countdown's listener keeps the button disabled until it finishes. The confirm button checks the
 * phone, the code and the agreement checkbox before calling register. A successful register saves
 * the user, opens the password-setup screen with setType 0 and closes this screen.
 */
package com.daldevel.yunxueyouke.ui.login;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;

import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.CheckUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CommonBean;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.databinding.ActivityRegisterBinding;
import com.daldevel.yunxueyouke.uitl.CountDownTimer;

@Deprecated
public class RegisterActivity extends BaseToolbarActivity<LoginPresenter,ActivityRegisterBinding> implements View.OnClickListener
        ,CompoundButton.OnCheckedChangeListener {
    /**
     * Created in initialize and started only from a successful SMS send. Its listener is the only
     * code that changes the get-code button's state.
     */
    private CountDownTimer countDownTimer;

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder().setTitle(R.string.register).build(this);
    }

    @Override
    protected void initialize() {
        // Both buttons and the agreement link all route to this activity's onClick, so adding a
        // clickable view also needs a case there.
        binder.llSendCaptcha.tvGet.setOnClickListener(this);
        binder.llSendCaptcha.btnConfirm.setOnClickListener(this);
        binder.llSendCaptcha.tvAgreement.setOnClickListener(this);
        binder.llSendCaptcha.cbRead.setOnCheckedChangeListener(this);

        // The shared captcha layout's confirm button is relabelled, so here it submits a
        // registration.
        binder.llSendCaptcha.btnConfirm.setText(getString(R.string.register));
        countDownTimer = new CountDownTimer(new CountDownTimer.OnTimerCountDownListener() {
            @Override
            public void onFinish() {
                // Restores the idle label and orange colour and re-enables the button, so a new
                // code can be requested.
                binder.llSendCaptcha.tvGet.setEnabled(true);
                binder.llSendCaptcha.tvGet.setText(getString(R.string.get_captcha));
                binder.llSendCaptcha.tvGet.setTextColor(getResources().getColor(R.color.color_orange));
            }

            @Override
            public void onCountDown(long remainSeconds) {
                // This runs on every tick and disables the button again each time, so it stays
                // inactive for the whole countdown, showing for example "剩余59s".
                binder.llSendCaptcha.tvGet.setEnabled(false);
                binder.llSendCaptcha.tvGet.setTextColor(getResources().getColor(R.color.color_text_gray3));
                binder.llSendCaptcha.tvGet.setText("剩余"+remainSeconds+"s");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_get:
                // Each CheckUtil call returns true when the input fails, which ends the click. The
                // second argument is the message given for that failure.
                if (CheckUtil.isEmpty(binder.llSendCaptcha.edtPhone.getText().toString().trim(),getString(R.string.hint_input_phone)))return;
                // The empty check runs first, so the legality check only ever sees non-empty text.
                if (CheckUtil.isIllegalPhone(binder.llSendCaptcha.edtPhone.getText().toString().trim(),getString(R.string.hint_illegal_phone)))return;
                sendSmsCaptcha(binder.llSendCaptcha.edtPhone.getText().toString().trim());
                break;
            case R.id.btn_confirm:
                if (CheckUtil.isEmpty(binder.llSendCaptcha.edtPhone.getText().toString().trim(),getString(R.string.hint_input_phone)))return;
                if (CheckUtil.isEmpty(binder.llSendCaptcha.edtCaptcha.getText().toString().trim(),getString(R.string.hint_input_captcha)))return;
                // The agreement is enforced only at submit time, after both fields pass. The
                // checkbox listener itself only recolours the link.
                if (!binder.llSendCaptcha.cbRead.isChecked()){
                    ToastUtil.l(R.string.register_agreement);
                    return;
                }
                register(binder.llSendCaptcha.edtPhone.getText().toString().trim(),binder.llSendCaptcha.edtCaptcha.getText().toString().trim());
                break;
            case R.id.tv_agreement:
                openActivity("/login/agreement");
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only restyles the agreement link: orange when ticked, gray otherwise.
        binder.llSendCaptcha.tvAgreement.setTextColor(getResources().getColor(isChecked ? R.color.color_orange : R.color.color_text_gray3));
    }

    private void register(String phone, String captcha) {
        getPresenter().register(phone,captcha).subscribe(new RxCallback<UserBean>(){
            @Override
            public void onSuccess(@Nullable UserBean bean) {
                // A null user means nothing is saved. The screen closes and a failure toast is
                // shown.
                if (bean == null){
                    finish();
                    ToastUtil.l(R.string.register_fail);
                    return;
                }
                // Saves the user before opening the password-setup screen with setType 0.
                // SetPasswordActivity treats 0 as TYPE_REG_SET and blocks back presses for it.
                UserBean.saveUser(bean);
                getRouter("/login/set_passwd").withInt("setType",0).navigation();
                finish();
                ToastUtil.l(R.string.register_successed);
            }
        });
    }

    private void sendSmsCaptcha(String phone) {
        // "reg" is the SMS type for registration. SendCaptchaActivity sends the same value for its
        // "reg" page.
        getPresenter().sendSms(phone,"reg").subscribe(new RxCallback<CommonBean>() {
            @Override
            public void onSuccess(@Nullable CommonBean bean) {
                ToastUtil.s(R.string.send_successed);
                // The countdown starts only after a successful send, so a failed request leaves
                // the button usable.
                countDownTimer.startCountDown();
            }
        });
    }
}
