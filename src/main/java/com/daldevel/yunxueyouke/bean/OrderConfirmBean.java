/*
 * Groups a single GoodsBean, a coupon amount string, a total string and a list of CouponBean. Only
 * total_amount is @Bindable and notifies observers, using id 83, which it shares with
 * OrderUnPayBean. The other setters store their values silently.
 */
package com.daldevel.yunxueyouke.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

public class OrderConfirmBean extends BaseObservable {

    private GoodsBean goods_info;
    private String coupon_amount;
    private String total_amount;
    private List<CouponBean> coupon_lists;
    public GoodsBean getGoods_info() {
        return goods_info;
    }

    /**
     * Keeps the reference it is given. Later edits to that GoodsBean notify its own listeners, not
     * this object's.
     */
    public void setGoods_info(GoodsBean goods_info) {
        this.goods_info = goods_info;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }
    @Bindable
    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
        notifyPropertyChanged(83);
    }

    public List<CouponBean> getCoupon_lists() {
        return coupon_lists;
    }

    public void setCoupon_lists(List<CouponBean> coupon_lists) {
        this.coupon_lists = coupon_lists;
    }
}
