/*
 * Generic page of catalogue results: a total count, a page count, that page's items of type T and
 * a media type. All are plain fields with no change notification.
 */
package com.daldevel.yunxueyouke.bean;

import java.util.List;

public class CataloguePageBean<T> {

    private int count;
    private int count_page;
    private List<T> lists;
    private int media_type;     // 课程类型， 1：多媒体课; 2：文档课程；0：无效值 取值从章的ID

    public int getMedia_type() {
        return media_type;
    }

    public void setMedia_type(int media_type) {
        this.media_type = media_type;
    }

    public List<T> getLists() {
        return lists;
    }

    public void setLists(List<T> lists) {
        this.lists = lists;
    }

    public int getCount_page() {
        return count_page;
    }

    public void setCount_page(int count_page) {
        this.count_page = count_page;
    }

    /**
     * This accessor pair is named size but reads and writes the count field, so code looking for a
     * count property sees only size.
     */
    public int getSize() {
        return count;
    }

    public void setSize(int count) {
        this.count = count;
    }

}
