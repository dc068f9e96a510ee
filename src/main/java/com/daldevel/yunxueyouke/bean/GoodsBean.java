/*
 * Every setter stores its value and then calls notifyPropertyChanged with its own fixed id, so
 * views bound to the @Bindable getters refresh one property at a time.
 */
package com.daldevel.yunxueyouke.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/**
 * Line item nested in OrderBean, OrderConfirmBean and OrderUnPayBean. Prices and amounts stay as
 * strings exactly as received, and no arithmetic happens here. Serializable, so OrderBean can
 * parcel its goods list.
 */
public class GoodsBean extends BaseObservable implements Serializable {

    private int goods_id;
    private String goods_name;
    private String goods_img;
    private String goods_price;
    private String goods_old_price;
    private int goods_status;
    /**
     * Any int is accepted, including zero or negative values, because setGoods_num performs no
     * check.
     */
    private int goods_num;
    /**
     * Stored exactly as given. Nothing here ties it to goods_num or goods_price, so changing the
     * count or price leaves this total unchanged.
     */
    private String goods_amount;
    @Bindable
    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
        notifyPropertyChanged(16);
    }
    @Bindable
    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
        notifyPropertyChanged(68);
    }
    @Bindable
    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
        notifyPropertyChanged(55);
    }
    @Bindable
    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
        notifyPropertyChanged(29);
    }
    @Bindable
    public String getGoods_old_price() {
        return goods_old_price;
    }

    public void setGoods_old_price(String goods_old_price) {
        this.goods_old_price = goods_old_price;
        notifyPropertyChanged(20);
    }
    @Bindable
    public int getGoods_status() {
        return goods_status;
    }

    public void setGoods_status(int goods_status) {
        this.goods_status = goods_status;
        notifyPropertyChanged(44);
    }
    @Bindable
    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
        notifyPropertyChanged(26);
    }
    @Bindable
    public String getGoods_amount() {
        return goods_amount;
    }

    /**
     * The literal 104 is also passed by the goods_amount setters of OrderBean and OrderUnPayBean,
     * so a change to this id should be made in all three places together.
     */
    public void setGoods_amount(String goods_amount) {
        this.goods_amount = goods_amount;
        notifyPropertyChanged(104);
    }
}
