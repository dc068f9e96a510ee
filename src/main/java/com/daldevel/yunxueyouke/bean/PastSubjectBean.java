/*
 * Read-only paper entry: title, difficulty and num are @Bindable for list layouts and id is not.
 * difficulty is kept as a string rather than a number.
 */
package com.daldevel.yunxueyouke.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 历年真题试卷
 */
public class PastSubjectBean extends BaseObservable {

    private int id;
    private String title;
    private String difficulty;
    private int num; //做题人数

    public int getId() {
        return id;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getDifficulty() {
        return difficulty;
    }

    @Bindable
    public int getNum() {
        return num;
    }
}
