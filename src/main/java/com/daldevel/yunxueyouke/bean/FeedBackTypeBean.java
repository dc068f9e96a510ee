/*
 * A read-only feedback option with an id and a display title.
 */
package com.daldevel.yunxueyouke.bean;

/**
 * 意见反馈类型
 */
public class FeedBackTypeBean {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
