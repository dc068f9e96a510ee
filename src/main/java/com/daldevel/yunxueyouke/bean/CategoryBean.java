/*
 * A simple category model with three constructors, so entries can be built in code as well as
 * filled from responses.
 */
package com.daldevel.yunxueyouke.bean;

/**
 * 分类（课程分类、口才分类、标签页标题等）
 */
public class CategoryBean {

    private int id;
    private String cate_name;
    private int cate_id;

    public CategoryBean() {
    }

    /**
     * This constructor leaves cate_id at 0.
     */
    public CategoryBean(int id, String cate_name) {
        this.id = id;
        this.cate_name = cate_name;
    }

    public CategoryBean(int id, String cate_name, int cate_id) {
        this.id = id;
        this.cate_name = cate_name;
        this.cate_id = cate_id;
    }

    public int getId() {
        return id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public int getCate_id() {
        return cate_id;
    }
}
