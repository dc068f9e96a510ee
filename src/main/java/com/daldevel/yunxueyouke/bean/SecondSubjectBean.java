/*
 * Plain holder for one second-level heading in the test-paper list: a title, ids, a parent id and
 * three counters. It is not observable, so changes reach the screen only when the list item is
 * bound again. For a multi-type adapter it always reports item type 1.
 */
package com.daldevel.yunxueyouke.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 测试专区 试卷列表的二级标题
 */

public class SecondSubjectBean implements MultiItemEntity {
    private String title;
    private int id;
    private int cate_id;
    private int course_cate;
    private int pid;
    /**
     * son_num, ex_num and user_ex_num are stored as given, and no relation between them, such as
     * user_ex_num not exceeding ex_num, is checked here.
     */
    private int son_num;
    private int ex_num;
    private int user_ex_num;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCate_id() {
        return cate_id;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public int getCourse_cate() {
        return course_cate;
    }

    public void setCourse_cate(int course_cate) {
        this.course_cate = course_cate;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getSon_num() {
        return son_num;
    }

    public void setSon_num(int son_num) {
        this.son_num = son_num;
    }

    public int getEx_num() {
        return ex_num;
    }

    public void setEx_num(int ex_num) {
        this.ex_num = ex_num;
    }

    public int getUser_ex_num() {
        return user_ex_num;
    }

    public void setUser_ex_num(int user_ex_num) {
        this.user_ex_num = user_ex_num;
    }

    /**
     * Every instance returns 1, so an adapter that mixes this with other MultiItemEntity types
     * must map type 1 to this heading's layout.
     */
    @Override
    public int getItemType() {
        return 1;
    }


}
