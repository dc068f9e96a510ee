/*
 * A read-only response model for a pop-up ad: a count plus one nested AdInfoBean with an image, a
 * link kind and its targets.
 */
package com.daldevel.yunxueyouke.bean;

/**
 * 广告：count 大于 0 时弹出，ad_info 为广告内容
 */
public class AdBean {

    private int count;
    private AdInfoBean ad_info;

    public int getCount() {
        return count;
    }

    public AdInfoBean getAd_info() {
        return ad_info;
    }

    /**
     * No setters or constructors are declared, so these fields get values only through
     * deserialization.
     */
    public static class AdInfoBean {
        private int id;
        private String img;
        private int link_type; //1：APP内模块，2：WEB页面
        private String url;
        private int detail_id;

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public int getLink_type() {
            return link_type;
        }

        public String getUrl() {
            return url;
        }

        public int getDetail_id() {
            return detail_id;
        }
    }
}
