/*
 * Teacher card model whose four string fields are all @Bindable. It has no setters and never calls
 * notifyPropertyChanged, so bound views show only the values present at bind time.
 */
package com.daldevel.yunxueyouke.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 机构师资
 */
public class TeacherBean extends BaseObservable {

    private String title;
    private String img;
    private String tag;
    private String type_name;

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getImg() {
        return img;
    }

    @Bindable
    public String getTag() {
        return tag;
    }

    @Bindable
    public String getType_name() {
        return type_name;
    }
}
