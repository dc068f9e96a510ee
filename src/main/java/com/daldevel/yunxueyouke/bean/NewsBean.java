/*
 * Read-only news item: an id with its title and content text, none of them settable.
 */
package com.daldevel.yunxueyouke.bean;

/**
 * 机构资讯
 */
public class NewsBean {

    private int id;
    private String title;
    private String content;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
