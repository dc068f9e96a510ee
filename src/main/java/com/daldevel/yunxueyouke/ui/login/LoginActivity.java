/*
 * Drives the login screen, which offers phone plus password, phone plus SMS captcha, or WeChat
 * sign-in. Clicks and tab changes pass checked input to LoginPresenter, and its Observables call
 * back into login, wechatLogin or sendSmsCaptcha. Every successful path ends in loginSuccessLogic,
 * which stores the user and then opens either industry selection or the home page. mLoginType is
 * set by the tab listener and decides which field and which server call a login uses. The activity
 * registers on EventBus in initialize and unregisters in onDestroy, so the tagged subscribers
 * (WeChat auth code, phone after a password reset, WeChat phone-binding result) only receive
 * events between those two points.
 */
package com.daldevel.yunxueyouke.ui.login;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.daldevel.baselibrary.base.databind.BaseBindActivity;
import com.daldevel.baselibrary.utils.CheckUtil;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.utils.L;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.databinding.ActivityLoginBinding;
import com.daldevel.yunxueyouke.uitl.CountDownTimer;
import com.daldevel.yunxueyouke.wxapi.WechatHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements the three listener interfaces itself; of the UMAuthListener callbacks, only error and
 * cancel do anything, each showing a toast.
 */
@Route(path = "/login/login")
public class LoginActivity extends BaseBindActivity<LoginPresenter, ActivityLoginBinding> implements
        RadioGroup.OnCheckedChangeListener, View.OnClickListener, UMAuthListener {

    private int mLoginType; //0-密码 1-验证码
    /**
     * Holds the user returned by wechatLogin so that a later successful phone-binding event can
     * finish the login with it; it stays null until a WeChat login response arrives.
     */
    private UserBean mWechatUser;
    /**
     * Drives the captcha button's countdown; it is created in initialize and started only after
     * the SMS request succeeds.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initialize() {
        ImmersionBar.with(this).statusBarColor(R.color.color_transparent).init();

        // Registration must happen before any of the tagged events below can be delivered;
        // onDestroy unregisters to match.
        EventBus.getDefault().register(this);

        binder.rgTab.setOnCheckedChangeListener(this);
        binder.tvGet.setOnClickListener(this);
        binder.tvLogin.setOnClickListener(this);
        binder.ivWechat.setOnClickListener(this);
        binder.tvForget.setOnClickListener(this);
        binder.tvRegister.setOnClickListener(this);
        binder.ivHide.setOnClickListener(this);

        // Pre-fills the phone with the stored user's mobile and puts the cursor at its end.
        binder.edtPhone.setText(UserBean.getUser().getMobile());
        binder.edtPhone.setSelection(binder.edtPhone.getText().length());

        // The listener is attached first, so clicking the first tab makes onCheckedChanged run
        // once and sets field visibility and mLoginType before any input.
        binder.rgTab.getChildAt(0).performClick();

        // While counting, the button is disabled, grey and shows the seconds left, e.g. count 42
        // reads 剩余42s; on finish it is re-enabled in orange with its normal label.
        mCountDownTimer = new CountDownTimer(new CountDownTimer.OnTimerCountDownListener() {
            @Override
            public void onFinish() {
                binder.tvGet.setEnabled(true);
                binder.tvGet.setText(getString(R.string.get_captcha));
                binder.tvGet.setTextColor(getResources().getColor(R.color.color_orange));
            }

            @Override
            public void onCountDown(long count) {
                binder.tvGet.setEnabled(false);
                binder.tvGet.setTextColor(getResources().getColor(R.color.color_text_gray3));
                binder.tvGet.setText("剩余" + count + "s");
            }
        });

        // Asks the server which third-party logins exist, to decide whether the WeChat entry is
        // shown.
        getAuthList();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rb_password:
                binder.tvRegister.setVisibility(View.VISIBLE);
                binder.tvForget.setVisibility(View.VISIBLE);
                binder.llForget.setVisibility(View.VISIBLE);
                binder.llPassword.setVisibility(View.VISIBLE);
                binder.llCaptcha.setVisibility(View.GONE);
                mLoginType = 0;
                break;
            case R.id.rb_captcha:
                binder.tvRegister.setVisibility(View.VISIBLE);
                binder.tvForget.setVisibility(View.INVISIBLE);
                binder.llForget.setVisibility(View.VISIBLE);
                binder.llPassword.setVisibility(View.GONE);
                binder.llCaptcha.setVisibility(View.VISIBLE);
                mLoginType = 1;
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_hide:
                // Does nothing while the password is empty. If the input type is exactly the bare
                // password variation, it becomes text plus password variation and the open-eye
                // icon shows; any other type is set back to the bare variation. The cursor is then
                // placed at the end of the text.
                if (TextUtils.isEmpty(binder.edtPassword.getText().toString())) return;
                boolean show = binder.edtPassword.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD;
                binder.edtPassword.setInputType(show ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD :
                        InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binder.ivHide.setImageDrawable(getResources().getDrawable(show ? R.mipmap.icon_eye_open : R.mipmap.icon_eye));
                binder.edtPassword.setSelection(binder.edtPassword.length());
                break;
            case R.id.tv_get:
                // A captcha is requested only for a phone that is non-empty and passes the format
                // check; the first check that fails ends the click.
                if (CheckUtil.isEmpty(binder.edtPhone.getText().toString().trim(), getString(R.string.hint_input_phone)))
                    return;
                if (CheckUtil.isIllegalPhone(binder.edtPhone.getText().toString().trim(), getString(R.string.hint_illegal_phone)))
                    return;
                sendSmsCaptcha(binder.edtPhone.getText().toString().trim());
                break;
            case R.id.tv_register:
                getRouter("/login/send_captcha").withString("pageType", "reg").navigation();
                break;
            case R.id.tv_login:
                // Login checks only that the phone is non-empty, not its format. It then takes the
                // secret from the password or captcha field, chosen by mLoginType, and passes the
                // same mode to the presenter.
                if (CheckUtil.isEmpty(binder.edtPhone.getText().toString().trim(), getString(R.string.hint_input_phone)))
                    return;
                EditText editText = mLoginType == 0 ? binder.edtPassword : binder.edtCaptcha;
                String pswd = editText.getText().toString().trim();
                if (CheckUtil.isEmpty(pswd, getString(mLoginType == 0 ? R.string.hint_input_password : R.string.hint_input_captcha)))
                    return;
                login(binder.edtPhone.getText().toString().trim(), pswd, mLoginType);
                break;
            case R.id.iv_wechat:
                sendWechatAuth();
                break;
            case R.id.tv_forget:
                getRouter("/login/send_captcha").withString("pageType", "forget").navigation();
                break;
            default:
                break;
        }
    }

    /**
     * Receives a WeChat authorization code posted under this tag and exchanges it for a user.
     */
    @Subscriber(tag = "wechat_auth_code")
    private void onWechatAuth(String code) {
        wechatLogin(code);
    }

    /**
     * Fills in the phone posted under this tag and puts the cursor at its end.
     */
    @Subscriber(tag = "set_password")
    private void onSetPassword(String phone) {
        binder.edtPhone.setText(phone);
        binder.edtPhone.setSelection(phone.length());
    }

    /**
     * Result 1 completes the pending WeChat login with mWechatUser; any other value clears the
     * stored user that wechatLogin saved.
     */
    @Subscriber(tag = "wxuser_bindphone")
    private void onWxUserBindPhone(int result) {
        if (result == 1) {
            loginSuccessLogic(mWechatUser);
        } else {
            UserBean.clear();
        }
    }

    // 获取授权方式
    private void getAuthList() {
        getPresenter().authList().subscribe(list -> {
            // An empty or missing list hides both the third-party row and the WeChat icon.
            boolean has = EmptyUtil.isNotEmpty(list);
            binder.llThirdparty.setVisibility(has ? View.VISIBLE : View.GONE);
            binder.ivWechat.setVisibility(has ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * mode is mLoginType, 0 for password and 1 for captcha, and it selects which server call the
     * presenter makes.
     */
    private void login(String phone, String pswd, int mode) {
        getPresenter().userLogin(phone, pswd, mode).subscribe(user -> {
            loginSuccessLogic(user);
        });
    }

    private void wechatLogin(String code) {
        getPresenter().wechatLogin(code).subscribe(user -> {
            // A WeChat account without a mobile is saved first so that token-based calls such as
            // wxLoginBindPhone can read its token, and the login finishes only when the
            // wxuser_bindphone event reports success. With a mobile, the login completes at once.
            if(TextUtils.isEmpty(user.getMobile())){
                UserBean.saveUser(user);
                getRouter("/login/send_captcha").withString("pageType", "wx_bind_mobile")
                        .navigation();
            }else{
                loginSuccessLogic(user);
            }
            // Kept in both cases; onWxUserBindPhone uses it only in the no-mobile case.
            mWechatUser = user;
        });
    }

    private void loginSuccessLogic(UserBean user) {
        // The user must be saved before the two requests below, because both presenter calls read
        // the token from the stored user.
        UserBean.saveUser(user);
        getPresenter().getSelectedCate().subscribe(cate -> {
            // A missing category, or one without an id, sends the user to choose an industry.
            // Otherwise the category is stored and used as a push tag, the student number becomes
            // the push alias, and the home page opens.
            if (cate == null || TextUtils.isEmpty(cate.getId())) {
                openActivityFinishSelf("/home/industry_category");
            } else {
                UserBean.updateUserCate(String.valueOf(cate.getId()), cate.getTitle());
                ToastUtil.s(R.string.login_successed);
                //添加分类标签
                PushAgent.getInstance(this).getTagManager()
                        .addTags(new TagManager.TCallBack() {
                            @Override
                            public void onMessage(boolean b, ITagManager.Result result) {
                                L.i("添加分类标签成功");
                            }
                        }, cate.getTitle());
                //添加学号别名
                PushAgent.getInstance(this).addAlias(user.getStudent_no(), "自定义类型", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean b, String s) {
                        L.i("添加学号别名成功");
                    }
                });
                openActivityFinishSelf("/home/main");
            }
        });
        // Runs alongside the category request, not after it; its result is only logged.
        getPresenter().userOpenApp().subscribe(res -> {
            L.i("userOpenApp");
        });
    }

    /**
     * Uses page type login, so the presenter sends type 0; the countdown starts only after the
     * server accepts the request.
     */
    private void sendSmsCaptcha(String phone) {
        getPresenter().sendSms(phone, "login").subscribe(data -> {
            ToastUtil.s(R.string.send_successed);
            mCountDownTimer.startCountDown();
        });
    }

    /**
     * Asks WeChat for authorization with user-info scope through the shared API object; this
     * method returns without waiting for a result.
     */
    private void sendWechatAuth() {
        // to send a sign in request
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "yuexue_login";
        WechatHelper.WXAPI.sendReq(req);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before base-class teardown so that tagged events stop reaching this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        ToastUtil.s(throwable.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        ToastUtil.s(R.string.auth_cancel);
    }

}
