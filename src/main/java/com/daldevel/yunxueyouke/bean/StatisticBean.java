/*
 * Per-category practice statistics: num and rate are @Bindable for display and course_id and title
 * are not. rate stays a string.
 */
package com.daldevel.yunxueyouke.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 用户某一课程分类的练习统计：num 为做题数，rate 为正确率
 */
public class StatisticBean extends BaseObservable {

    private int course_id;
    private String title;
    private int num;
    private String rate;

    public int getCourse_id() {
        return course_id;
    }

    public String getTitle() {
        return title;
    }

    @Bindable
    public int getNum() {
        return num;
    }

    @Bindable
    public String getRate() {
        return rate;
    }
}
