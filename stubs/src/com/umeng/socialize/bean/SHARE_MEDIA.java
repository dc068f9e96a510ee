// Stand-in for Umeng share (not served): the share platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("微信"),
    WEIXIN_CIRCLE("微信朋友圈"),
    QQ("QQ"),
    QZONE("QQ空间");

    private final String mShowName;

    SHARE_MEDIA(String showName) {
        mShowName = showName;
    }

    public String getShowName() {
        return mShowName;
    }
}
