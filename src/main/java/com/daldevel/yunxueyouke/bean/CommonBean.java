/*
 * Fields are plain and unvalidated, and callers read whichever subset a given response fills.
 */
package com.daldevel.yunxueyouke.bean;

/**
 * 通用数据封装
 */
public class CommonBean {

    /**
     * Ints default to 0 and strings to null when left unset, so an unset status cannot be told
     * apart from a status of 0.
     */
    private int status;
    private int is_new_user;
    private String tmp_id;
    private String title;
    private String wx_code;
    private String url;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_new_user() {
        return is_new_user;
    }

    public void setIs_new_user(int is_new_user) {
        this.is_new_user = is_new_user;
    }

    public String getTmp_id() {
        return tmp_id;
    }

    public void setTmp_id(String tmp_id) {
        this.tmp_id = tmp_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWx_code() {
        return wx_code;
    }

    public void setWx_code(String wx_code) {
        this.wx_code = wx_code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
