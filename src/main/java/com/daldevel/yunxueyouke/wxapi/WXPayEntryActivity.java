/*
 * An activity with no layout that only receives the WeChat SDK's callbacks. Both the first launch
 * and any later intent delivered to the running instance go through
 * WechatHelper.WXAPI.handleIntent. onResp turns a payment result into a toast and, on success, an
 * EventBus event tagged order_successed, then finishes.
 */
package com.daldevel.yunxueyouke.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.yunxueyouke.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.simple.eventbus.EventBus;

/**
 * Receives WeChat's answer to the PayReq that WechatHelper.setPrepayId sends; each entry path hands
 * its intent to WechatHelper.WXAPI, which calls back onReq or onResp.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WechatHelper.WXAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery when the activity is reused.
        setIntent(intent);
        WechatHelper.WXAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // 支付的返回：成功时同支付宝一样通知订单页等
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only errCode is checked: ERR_OK shows a long toast, cancel a short one, and every
            // other code counts as failure.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                ToastUtil.l(R.string.pay_successed);
                // Payload -1 with the tag order_successed; subscribers are matched by that tag.
                EventBus.getDefault().post(-1, "order_successed");
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtil.s(R.string.pay_canceled);
            } else {
                ToastUtil.s(R.string.pay_failed);
            }
        }
        // Every response closes this screen.
        finish();
    }
}
