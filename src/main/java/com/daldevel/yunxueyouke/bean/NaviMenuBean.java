/*
 * Read-only navigation entry whose private fields have no setters, so they are filled
 * reflectively, for example by a JSON parser.
 */
package com.daldevel.yunxueyouke.bean;

/**
 * 首页导航菜单：title、img 为显示内容，url 为模块标识（如 "m_exam"）
 */
public class NaviMenuBean {

    private String title;
    private String img;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
