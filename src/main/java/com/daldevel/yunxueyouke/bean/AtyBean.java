/*
 * A read-only model for an activity detail screen; with no setters or constructors, its fields are
 * set only through deserialization.
 */
package com.daldevel.yunxueyouke.bean;

/**
 * 活动详情：url_type 为 1 时展示 title + content，否则加载 h5_url
 */
public class AtyBean {

    private int id;
    private String title;
    private String content;
    private int url_type;
    private String h5_url;
    private String tel;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getUrl_type() {
        return url_type;
    }

    public String getH5_url() {
        return h5_url;
    }

    public String getTel() {
        return tel;
    }
}
