/*
 * A phone-and-SMS-code screen shared by four flows, chosen by the injected pageType: registration,
 * forgotten password, binding a phone, and binding a phone after WeChat login. initialize adjusts
 * the title, button text and agreement row for the flow. onClick validates the input and then
 * sends to the matching presenter call by switching on pageType again. A successful code send
 * starts the countdown that locks the get-code button. Registration and password recovery hand off
 * to the set-password route. The bind flows finish after a toast and report their result through
 * EventBus under the tag "wxuser_bindphone".
 */
package com.daldevel.yunxueyouke.ui.login;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.CheckUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CommonBean;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.databinding.ActivitySendCaptchaBinding;
import com.daldevel.yunxueyouke.uitl.CountDownTimer;

import org.simple.eventbus.EventBus;

@Route(path = "/login/send_captcha")
public class SendCaptchaActivity extends BaseToolbarActivity<LoginPresenter, ActivitySendCaptchaBinding> implements View.OnClickListener
        , CompoundButton.OnCheckedChangeListener {
    /**
     * Injected by ARouter from the "pageType" extra. initialize, onClick and onStop all read it.
     * Values other than the four handled ones keep the default UI, and confirm then only
     * validates.
     */
    @Autowired
    String pageType;
    private CountDownTimer mCountDownTimer;

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder().setTitle(R.string.register).build(this);
    }

    @Override
    protected void initialize() {
        // Only "reg" shows the agreement row and wires up its checkbox and link. The other flows
        // just retitle the toolbar and relabel confirm.
        switch (pageType) {
            case "reg"://注册
                binder.llSendCaptcha.cbRead.setOnCheckedChangeListener(this);
                binder.llSendCaptcha.llAgreement.setVisibility(View.VISIBLE);
                binder.llSendCaptcha.tvAgreement.setOnClickListener(this);
                break;
            case "forget"://忘记密码
                getToolbar().setToolbarTitle(R.string.forget_password2);
                binder.llSendCaptcha.btnConfirm.setText(R.string.next_step);
                break;
            // Both bind flows share the same title, button text and tips row. They differ only in
            // the SMS type and the submit call made in onClick.
            case "bind_mobile"://绑定手机号
            case "wx_bind_mobile":
                getToolbar().setToolbarTitle(R.string.bind_phone);
                binder.llSendCaptcha.btnConfirm.setText(R.string.bind);
                binder.llSendCaptcha.tvTips.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // The get-code and confirm buttons are wired for every page type, including unrecognised
        // ones.
        binder.llSendCaptcha.tvGet.setOnClickListener(this);
        binder.llSendCaptcha.btnConfirm.setOnClickListener(this);
        // Same countdown behaviour as registration: each tick disables the button and shows the
        // seconds left, and finishing restores it.
        mCountDownTimer = new CountDownTimer(new CountDownTimer.OnTimerCountDownListener() {
            @Override
            public void onFinish() {
                binder.llSendCaptcha.tvGet.setEnabled(true);
                binder.llSendCaptcha.tvGet.setText(getString(R.string.get_captcha));
                binder.llSendCaptcha.tvGet.setTextColor(getResources().getColor(R.color.color_orange));
            }

            @Override
            public void onCountDown(long remainSeconds) {
                binder.llSendCaptcha.tvGet.setEnabled(false);
                binder.llSendCaptcha.tvGet.setTextColor(getResources().getColor(R.color.color_text_gray3));
                binder.llSendCaptcha.tvGet.setText("剩余" + remainSeconds + "s");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_captcha;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get:
                // Unlike confirm, sending a code checks only whether the phone is legal, with no
                // separate empty check.
                if (CheckUtil.isIllegalPhone(binder.llSendCaptcha.edtPhone.getText().toString().trim(), getString(R.string.hint_illegal_phone)))
                    return;
                // The WeChat bind flow requests its SMS with type "bind_mobile", so both bind
                // flows get codes of the same type. Every other page sends pageType unchanged.
                if(pageType.equals("wx_bind_mobile")){
                    sendSmsCaptcha(binder.llSendCaptcha.edtPhone.getText().toString().trim(), "bind_mobile");
                }else {
                    sendSmsCaptcha(binder.llSendCaptcha.edtPhone.getText().toString().trim(), pageType);
                }
                break;
            case R.id.tv_agreement:
                openActivity("/login/agreement");
                break;
            case R.id.btn_confirm:
                // The trimmed phone and code are read once here and passed on to whichever flow
                // handler runs.
                String phone = binder.llSendCaptcha.edtPhone.getText().toString().trim();
                String captcha = binder.llSendCaptcha.edtCaptcha.getText().toString().trim();
                if (CheckUtil.isEmpty(phone, getString(R.string.hint_input_phone))) return;
                if (CheckUtil.isEmpty(captcha, getString(R.string.hint_input_captcha)))
                    return;
                switch (pageType) {
                    case "reg"://注册
                        // The agreement checkbox is enforced only for registration. The other
                        // flows never show it.
                        if (!binder.llSendCaptcha.cbRead.isChecked()) {
                            ToastUtil.l(R.string.register_agreement);
                            return;
                        }
                        register(phone, captcha);
                        break;
                    case "forget"://忘记密码
                        findPassword(phone, captcha);
                        break;
                    case "bind_mobile"://绑定手机号
                        bindPhone(phone, captcha);
                        break;
                    case "wx_bind_mobile":
                        // The arguments go captcha first, then phone, matching the order of
                        // wxLoginBindPhone's parameters.
                        wxLoginBindPhone(captcha, phone);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        binder.llSendCaptcha.tvAgreement.setTextColor(getResources().getColor(isChecked ? R.color.color_orange : R.color.color_text_gray3));
    }

    /**
     * Every flow, including unrecognised page types, sends its code through this method. The
     * countdown starts only on success.
     */
    private void sendSmsCaptcha(String phone, String type) {
        getPresenter().sendSms(phone, type).subscribe(new RxCallback<CommonBean>() {
            @Override
            public void onSuccess(@Nullable CommonBean bean) {
                ToastUtil.s(R.string.send_successed);
                mCountDownTimer.startCountDown();
            }
        });
    }

    private void register(String phone, String captcha) {
        getPresenter().register(phone, captcha).subscribe(new RxCallback<UserBean>() {
            @Override
            public void onSuccess(@Nullable UserBean bean) {
                // The returned user is passed to saveUser without a null check. This differs from
                // RegisterActivity, which finishes early on null.
                UserBean.saveUser(bean);
                // TYPE_REG_SET makes the next screen block back presses. The phone extra is read
                // again from the input field. After the password is saved, SetPasswordActivity
                // posts it under "set_password".
                getRouter("/login/set_passwd").withInt("setType", SetPasswordActivity.TYPE_REG_SET)
                        .withString("phone", binder.llSendCaptcha.edtPhone.getText().toString().trim()).navigation();
                ToastUtil.l(R.string.register_successed);
                finish();
            }
        });
    }

    private void findPassword(String phone, String captcha) {
        getPresenter().findPassword(phone, captcha).subscribe(new RxCallback<UserBean>() {
            @Override
            public void onSuccess(@Nullable UserBean bean) {
                UserBean.saveUser(bean);
                // TYPE_RESET gives the password screen its reset title and leaves back navigation
                // enabled. No success toast is shown here before finishing.
                getRouter("/login/set_passwd").withInt("setType", SetPasswordActivity.TYPE_RESET)
                        .withString("phone", binder.llSendCaptcha.edtPhone.getText().toString().trim()).navigation();
                finish();
            }
        });
    }
    /**
     * 绑定手机
     */
    private void bindPhone(String phone, String captcha) {
        getPresenter().bindPhone(phone, captcha).subscribe(new RxCallback<CommonBean>() {
            @Override
            public void onSuccess(@Nullable CommonBean bean) {
                ToastUtil.l(R.string.bind_phone_successed);
                finish();
            }
        });
    }

    /**
     * 微信登录后绑定手机号
     */
    private void wxLoginBindPhone(String captcha, String phone) {
        getPresenter().wxLoginBindPhone(captcha,phone)
                .subscribe(new RxCallback<CommonBean>(){
                    @Override
                    public void onSuccess(@Nullable CommonBean bean) {
                        ToastUtil.l(R.string.bind_phone_successed);
                        // Posts 1 under "wxuser_bindphone" before closing, so subscribers learn
                        // that the WeChat-login binding succeeded.
                        EventBus.getDefault().post(1,"wxuser_bindphone");
                        finish();
                    }
                });

    }

    @Override
    protected void onStop() {
        // For the plain bind page, every stop posts 0 under the same tag. That includes leaving
        // the screen after a successful bind or moving the app to the background. The WeChat bind
        // page posts only on success.
        if (pageType.equals("bind_mobile")) {
            EventBus.getDefault().post(0,"wxuser_bindphone");
        }
        super.onStop();
    }
}
