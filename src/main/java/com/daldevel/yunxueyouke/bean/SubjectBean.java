/*
 * Describes a subject category as a top-level row of an expandable list whose children are the
 * SecondSubjectBean entries in sub, together with the category's numeric fields. getSubItems hands
 * the sub list to the expandable adapter, while getLevel and getItemType both return 0, so every
 * SubjectBean sits at level zero and uses view type 0.
 */
package com.daldevel.yunxueyouke.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 科目
 */
public class SubjectBean extends AbstractExpandableItem<SecondSubjectBean> implements MultiItemEntity {

    private int id;  //分类ID
    private int cate_id;
    private int course_cate;
    private String title;
    private int pid;
    private List<SecondSubjectBean> sub;
    private int son_num;
    private int ex_num;
    private int user_ex_num;


    /**
     * Delegates to getSub, so whatever list setSub last stored is what the adapter expands;
     * replacing sub changes the children shown on the next expand.
     */
    @Override
    public List<SecondSubjectBean> getSubItems() {
        return getSub();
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public List<SecondSubjectBean> getSub() {
        return sub;
    }

    public void setSub(List<SecondSubjectBean> sub) {
        this.sub = sub;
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

    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Level 0 marks this as the outermost tier; its SecondSubjectBean children report their own
     * level.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
