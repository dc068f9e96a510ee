/*
 * Banner item in which type and media_img are @Bindable for layout expressions, while url has a
 * plain getter with no change-notification marker.
 */
package com.daldevel.yunxueyouke.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 机构详情轮播：type 区分图片与视频，media_img 为封面，url 为媒体地址
 */
public class OrgBannerBean extends BaseObservable {

    private int type;
    private String media_img;
    private String url;

    @Bindable
    public int getType() {
        return type;
    }

    @Bindable
    public String getMedia_img() {
        return media_img;
    }

    public String getUrl() {
        return url;
    }
}
