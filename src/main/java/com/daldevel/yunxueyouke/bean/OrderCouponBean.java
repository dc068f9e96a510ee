/*
 * A plain holder for two CouponBean lists, one named enable and one named unable, with no
 * observable support and no copying. Each getter returns the stored list, which is null until its
 * setter runs.
 */
package com.daldevel.yunxueyouke.bean;

import java.util.List;

public class OrderCouponBean {
    private List<CouponBean> enable_coupon_lists;
    private List<CouponBean> unable_coupon_lists;

    public List<CouponBean> getEnable_coupon_lists() {
        return enable_coupon_lists;
    }

    public void setEnable_coupon_lists(List<CouponBean> enable_coupon_lists) {
        this.enable_coupon_lists = enable_coupon_lists;
    }

    public List<CouponBean> getUnable_coupon_lists() {
        return unable_coupon_lists;
    }

    public void setUnable_coupon_lists(List<CouponBean> unable_coupon_lists) {
        this.unable_coupon_lists = unable_coupon_lists;
    }
}
