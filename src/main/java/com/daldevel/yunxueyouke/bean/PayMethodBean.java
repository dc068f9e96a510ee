/*
 * Read-only payment option whose four values are all strings, so the money balance must be parsed
 * before any comparison or arithmetic.
 */
package com.daldevel.yunxueyouke.bean;

/**
 * 支付方式：code 为 balance / ali_app / wx_app，money 为余额（仅 balance 有）
 */
public class PayMethodBean {

    private String code;
    private String title;
    private String icon;
    private String money;

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getMoney() {
        return money;
    }
}
