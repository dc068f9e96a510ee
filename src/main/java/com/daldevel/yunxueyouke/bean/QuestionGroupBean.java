/*
 * Acts as a group header row in an expandable list of questions. When the adapter expands the
 * group, getSubItems hands it the group's question list. Item type 0 and level 0 mark the row as a
 * top-level header, while QuestionBean rows report type 1.
 */
package com.daldevel.yunxueyouke.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class QuestionGroupBean extends AbstractExpandableItem<QuestionBean> implements MultiItemEntity {
    private int gourpType;
    private String gourpName;
    private List<QuestionBean> quesList;

    public int getGourpType() {
        return gourpType;
    }

    public void setGourpType(int gourpType) {
        this.gourpType = gourpType;
    }

    public String getGourpName() {
        return gourpName;
    }

    public void setGourpName(String gourpName) {
        this.gourpName = gourpName;
    }

    public List<QuestionBean> getQuesList() {
        return quesList;
    }

    public void setQuesList(List<QuestionBean> quesList) {
        this.quesList = quesList;
    }

    @Override
    public List<QuestionBean> getSubItems() {
        return getQuesList();
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
