/*
 * Adapts a plain title string to the tab library's CustomTabEntity, so a tab layout can be filled
 * with titles only.
 */
package com.daldevel.yunxueyouke.base;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 只有文字的标签页（CommonTabLayout），无图标
 */
public class TabEntity implements CustomTabEntity {

    private String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        // Both icon getters return 0, meaning no drawable resource.
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
