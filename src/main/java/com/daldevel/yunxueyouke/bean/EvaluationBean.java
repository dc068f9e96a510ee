/*
 * A bindable evaluation model with read-only fields. The @Bindable getters feed layout bindings,
 * but this class never calls notifyPropertyChanged, so bound views show the values present at
 * binding time.
 */
package com.daldevel.yunxueyouke.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 口才测评
 */
public class EvaluationBean extends BaseObservable {

    private int id;
    private String title;
    private String cate_name;
    private String list_img;
    private String des;
    private String content;        //富文本说明
    private int test_num;          //测评人数
    private int ex_num;            //题目数
    private int ex_time_string;    //测评时长（分钟）

    public int getId() {
        return id;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getCate_name() {
        return cate_name;
    }

    @Bindable
    public String getList_img() {
        return list_img;
    }

    @Bindable
    public String getDes() {
        return des;
    }

    public String getContent() {
        return content;
    }

    @Bindable
    public int getTest_num() {
        return test_num;
    }

    @Bindable
    public int getEx_num() {
        return ex_num;
    }

    @Bindable
    public int getEx_time_string() {
        return ex_time_string;
    }
}
