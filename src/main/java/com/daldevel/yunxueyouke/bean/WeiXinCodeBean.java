/*
 * Holds an account string and a QR code string, wechat_account and wechat_qrcode, as two plain
 * fields with getters and setters and no logic.
 */
package com.daldevel.yunxueyouke.bean;

public class WeiXinCodeBean {
    private String wechat_account;
    private String wechat_qrcode;

    public String getWechat_account() {
        return wechat_account;
    }

    public void setWechat_account(String wechat_account) {
        this.wechat_account = wechat_account;
    }

    public String getWechat_qrcode() {
        return wechat_qrcode;
    }

    public void setWechat_qrcode(String wechat_qrcode) {
        this.wechat_qrcode = wechat_qrcode;
    }
}
