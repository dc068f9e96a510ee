/*
 * A read-only industry node whose id is a string rather than an int.
 */
package com.daldevel.yunxueyouke.bean;

import java.util.List;

/**
 * 行业分类：一级分类下挂 son 子分类
 */
public class IndustryBean {

    private String id;
    private String name;
    private String title;
    /**
     * son holds child nodes of the same type, so the tree can nest to any depth; it stays null
     * unless the response fills it.
     */
    private List<IndustryBean> son;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public List<IndustryBean> getSon() {
        return son;
    }
}
