/*
 * Holds a single IWXAPI, created once in the static initializer from the app instance and
 * WXAPP_ID, and shared with WXEntryActivity. setPrepayId copies the payment fields into a PayReq
 * and sends it; the signature is taken from the bean and is not computed here.
 */
package com.daldevel.yunxueyouke.wxapi;

import com.daldevel.baselibrary.utils.MD5Util;
import com.daldevel.yunxueyouke.app.App;
import com.daldevel.yunxueyouke.bean.PayInfoBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Random;

public class WechatHelper {

    public static String WXAPP_ID = "YOUR_WECHAT_APP_ID";
    // IWXAPI 是第三方app和微信通信的openapi接口
    public static IWXAPI WXAPI;


    static {
        WXAPI = WXAPIFactory.createWXAPI(App.getInstance(), WXAPP_ID);
    }

    /**
     * 设置参数(支付)
     */
    public static void setPrepayId(String tradeType, PayInfoBean.WxPayBean wxPay) {

        // 启动微信支付界面
        PayReq request = new PayReq();
        request.appId = WXAPP_ID;
        request.partnerId = wxPay.partnerid;
        request.prepayId = wxPay.prepayid;
        request.packageValue = wxPay.packageValue;
        request.nonceStr = wxPay.noncestr;
        request.timeStamp = wxPay.timestamp;
        request.sign = wxPay.sign;

        // The payment result does not come back here; it arrives through the SDK's response
        // callback.
        WXAPI.sendReq(request);

    }

    /**
     * 随机数的MD5值作为随机字符串
     */
    private static String genNonceStr() {
        Random random = new Random();
        // The nonce is the MD5 of a random integer from 0 to 9999.
        return MD5Util.ToMD5NOKey(String.valueOf(random.nextInt(10000)));
    }

    /**
     * 生成时间戳(秒)
     */
    private static long genTimeStamp() {
        // Whole seconds since the epoch; the division drops the milliseconds.
        return System.currentTimeMillis() / 1000;
    }
}
