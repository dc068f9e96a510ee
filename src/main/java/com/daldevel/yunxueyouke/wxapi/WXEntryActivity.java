/*
 * Receives WeChat SDK callbacks. Creation, a new intent and an activity result each pass their
 * intent to the shared WechatHelper.WXAPI, which calls back onReq or onResp on this activity.
 * onResp maps the error code to a message. For a login response it posts any non-empty auth code
 * on the EventBus under the tag "wechat_auth_code" and shows the message. It then finishes, so the
 * activity closes after every response.
 */
package com.daldevel.yunxueyouke.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.yunxueyouke.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.simple.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Intent intent = getIntent();
            // Exceptions are printed and swallowed, so a bad intent cannot crash creation; the
            // activity then stays open because no onResp arrives to finish it.
            WechatHelper.WXAPI.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent in step with the latest launch before it is
        // handled.
        setIntent(intent);
        WechatHelper.WXAPI.handleIntent(intent, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        WechatHelper.WXAPI.handleIntent(data, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Stays 0 for any error code not listed below.
        int result = 0;

        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // 授权成功
                result = R.string.auth_successed;
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // 取消授权
                result = R.string.auth_cancel;
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                // 权限被拒绝
                result = R.string.auth_denied;
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                // 不支持
                result = R.string.auth_unsupport;
                break;
            default:
                break;
        }
        // 1: 登录授权的返回
        if (resp.getType() == 1) {
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            if (!TextUtils.isEmpty(authResp.code)) {
                // Only a non-empty code is posted, so subscribers to this tag get a usable login
                // code and never an empty one.
                EventBus.getDefault().post(authResp.code, "wechat_auth_code");
            }
            ToastUtil.l(result);
        }
        // Finishes on every response type, including ones that are not login responses and get no
        // toast.
        finish();
    }

}
