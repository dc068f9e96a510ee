/*
 * A read-only model for one home carousel item: the same link fields as AdBean.AdInfoBean plus a
 * title, set only through deserialization.
 */
package com.daldevel.yunxueyouke.bean;

/**
 * 首页轮播图
 */
public class BannerBean {

    private int id;
    private String title;
    private String img;
    private int link_type; //1：APP内模块，2：WEB页面
    private String url;
    private int detail_id;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public int getLink_type() {
        return link_type;
    }

    public String getUrl() {
        return url;
    }

    public int getDetail_id() {
        return detail_id;
    }
}
