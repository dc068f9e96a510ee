/*
 * A data-binding model for an article. Getters marked @Bindable can be bound in layouts, but only
 * love_nums has a setter that notifies bound views when it changes. The other fields have getters
 * only and are filled from the response.
 */
package com.daldevel.yunxueyouke.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.daldevel.yunxueyouke.BR;

/**
 * 资料中心文章：type 为 1 时 content 为站内 HTML，否则打开 other_art_url
 */
public class ArticleBean extends BaseObservable {

    private int id;
    private int type;
    private String title;
    private String img;
    private int views;
    private int love_nums;
    private int is_top; //1：置顶
    private boolean is_love;
    private String content;
    private String other_art_url;
    private String weixin;   //领取资料的微信号
    private String get_code; //领取资料的口令

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getImg() {
        return img;
    }

    @Bindable
    public int getViews() {
        return views;
    }

    @Bindable
    public int getLove_nums() {
        return love_nums;
    }

    public void setLove_nums(int love_nums) {
        this.love_nums = love_nums;
        // The generated BR.love_nums id refreshes any view bound to the like count; no other
        // @Bindable property is ever notified by this class.
        notifyPropertyChanged(BR.love_nums);
    }

    @Bindable
    public int getIs_top() {
        return is_top;
    }

    /**
     * is_love has no setter, so a like can change love_nums here while this flag stays as it came
     * from the response.
     */
    public boolean isIs_love() {
        return is_love;
    }

    public String getContent() {
        return content;
    }

    public String getOther_art_url() {
        return other_art_url;
    }

    public String getWeixin() {
        return weixin;
    }

    public String getGet_code() {
        return get_code;
    }
}
