package com.daldevel.yunxueyouke.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 下单支付信息，按字段直接读取：god 为 true 表示订单已付清，
 * aliinfo 为支付宝订单串，wx_info 为微信支付参数
 */
public class PayInfoBean {

    public boolean god;
    public String aliinfo;
    public WxPayBean wx_info;

    public static class WxPayBean {
        public String partnerid;
        public String prepayid;
        // 服务端键名为 package，是 Java 关键字
        @SerializedName("package")
        public String packageValue;
        public String noncestr;
        public String timestamp;
        public String sign;
    }
}
