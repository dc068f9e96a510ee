/*
 * Holds an order with string money fields, a payment code, a creation time string, an integer
 * expiry value, coupon details and lists of GoodsBean and CouponBean. Every scalar field has a
 * @Bindable getter and a setter that notifies with a fixed id. The two lists are neither bindable
 * nor notified, so replacing them sends no callback. Nothing is computed here: total_amount,
 * goods_amount, coupon_price and coupon_amount are each set on their own, so no sum between them
 * is enforced.
 */
package com.daldevel.yunxueyouke.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

public class OrderUnPayBean extends BaseObservable {

    private String order_sn;
    private String total_amount;
    private String goods_amount;
    private int status;
    private int is_use_coupon;
    private String coupon_name;
    private String coupon_price;
    private String coupon_sn;
    private String pay_code;
    private String create_time;
    /**
     * Kept as a bare int that setPay_expiry_time stores unchanged. Nothing here relates it to
     * create_time, which is held as a string.
     */
    private int pay_expiry_time;
    private String coupon_amount;

    /**
     * A list of GoodsBean here, unlike the single GoodsBean that OrderConfirmBean keeps under the
     * same name goods_info.
     */
    private List<GoodsBean> goods_info;

    private List<CouponBean> coupon_lists;
    /**
     * Returns the stored list itself, so edits by the caller change this bean. It returns null
     * until setGoods_info runs.
     */
    public List<GoodsBean> getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(List<GoodsBean> goods_info) {
        this.goods_info = goods_info;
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
    @Bindable
    public String getGoods_amount() {
        return goods_amount;
    }

    public void setGoods_amount(String goods_amount) {
        this.goods_amount = goods_amount;
        notifyPropertyChanged(104);
    }
    @Bindable
    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
        notifyPropertyChanged(160);
    }
    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(134);
    }
    @Bindable
    public String getPay_code() {
        return pay_code;
    }

    public void setPay_code(String pay_code) {
        this.pay_code = pay_code;
        notifyPropertyChanged(58);
    }
    @Bindable
    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
        notifyPropertyChanged(71);
    }
    @Bindable
    public int getIs_use_coupon() {
        return is_use_coupon;
    }

    public void setIs_use_coupon(int is_use_coupon) {
        this.is_use_coupon = is_use_coupon;
        notifyPropertyChanged(34);
    }
    @Bindable
    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
        notifyPropertyChanged(4);
    }
    @Bindable
    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
        notifyPropertyChanged(174);
    }
    @Bindable
    public String getCoupon_sn() {
        return coupon_sn;
    }

    public void setCoupon_sn(String coupon_sn) {
        this.coupon_sn = coupon_sn;
        notifyPropertyChanged(95);
    }
    @Bindable
    public int getPay_expiry_time() {
        return pay_expiry_time;
    }

    public void setPay_expiry_time(int pay_expiry_time) {
        this.pay_expiry_time = pay_expiry_time;
        notifyPropertyChanged(115);
    }
    @Bindable
    public String getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
        // coupon_amount notifies with 43 and coupon_price with 174, so observers see them as two
        // separate properties.
        notifyPropertyChanged(43);
    }

}
