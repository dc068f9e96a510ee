/*
 * Read-only training module card: a title, a shorter subtitle in min_title and an icon in ico.
 */
package com.daldevel.yunxueyouke.bean;

/**
 * 口才训练模块
 */
public class TrainBean {

    private String title;
    private String min_title;
    private String ico;

    public String getTitle() {
        return title;
    }

    public String getMin_title() {
        return min_title;
    }

    public String getIco() {
        return ico;
    }
}
