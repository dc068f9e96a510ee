/*
 * count_page lets a caller compare the page it has loaded against the total number of pages.
 */
package com.daldevel.yunxueyouke.bean;

import java.util.List;

/**
 * 分页数据：lists 为当前页，count_page 为总页数
 */
public class PageBean<T> {

    private int count_page;
    private List<T> lists;

    public int getCount_page() {
        return count_page;
    }

    public List<T> getLists() {
        return lists;
    }
}
