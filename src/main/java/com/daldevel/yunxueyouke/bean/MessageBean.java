/*
 * Message row model in which getContent and getCreate_time are @Bindable. The class has no setters
 * and never calls notifyPropertyChanged, so bound views show whatever values the object held when
 * it was bound.
 */
package com.daldevel.yunxueyouke.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 系统消息：module + detail_id 决定点击后的跳转
 */
public class MessageBean extends BaseObservable {

    private int id;
    private String title;
    private String content;
    private String create_time;
    private String module;
    private String detail_id;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    @Bindable
    public String getCreate_time() {
        return create_time;
    }

    public String getModule() {
        return module;
    }

    public String getDetail_id() {
        return detail_id;
    }
}
