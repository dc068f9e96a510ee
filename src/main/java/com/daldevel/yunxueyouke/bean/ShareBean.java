/*
 * Immutable share payload: all three values are fixed at construction and exposed through getters
 * only, with no null checks on the arguments.
 */
package com.daldevel.yunxueyouke.bean;

/**
 * 分享内容
 */
public class ShareBean {

    private String url;
    private String title;
    private String desc;

    public ShareBean(String url, String title, String desc) {
        this.url = url;
        this.title = title;
        this.desc = desc;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
