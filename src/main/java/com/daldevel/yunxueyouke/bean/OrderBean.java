/*
 * Holds one order for data binding and for passing in a Parcel: money fields as strings, several
 * int status codes and a list of GoodsBean line items. Each scalar setter notifies observers with
 * a fixed id. setGoods_list does not notify and its getter has no @Bindable mark, so replacing the
 * list sends no change callback. writeToParcel and the Parcel constructor handle the same eleven
 * fields in the same order, so every field survives a round trip.
 */
package com.daldevel.yunxueyouke.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OrderBean extends BaseObservable implements Parcelable{

    private String order_sn;
    private String amount;
    private int status;
    private int son_status;
    private String goods_amount;
    private int is_use_coupon;
    private String coupon_price;
    private String coupon_sn;
    private int order_status;
    private String order_status_text;
    private List<GoodsBean> goods_list;
    @Bindable
    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
        notifyPropertyChanged(160);
    }
    @Bindable
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(200);
    }
    @Bindable
    public int getStatus() {
        return status;
    }

    /**
     * 134 is the same id that OrderUnPayBean and MyCourseBean.CourseStauts pass from their status
     * setters.
     */
    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(134);
    }
    @Bindable
    public int getSon_status() {
        return son_status;
    }

    public void setSon_status(int son_status) {
        this.son_status = son_status;
        notifyPropertyChanged(61);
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
    public int getIs_use_coupon() {
        return is_use_coupon;
    }

    public void setIs_use_coupon(int is_use_coupon) {
        this.is_use_coupon = is_use_coupon;
        notifyPropertyChanged(34);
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
    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
        notifyPropertyChanged(7);
    }
    @Bindable
    public String getOrder_status_text() {
        return order_status_text;
    }

    public void setOrder_status_text(String order_status_text) {
        this.order_status_text = order_status_text;
        notifyPropertyChanged(119);
    }

    /**
     * Returns the stored list itself rather than a copy, so edits made by the caller change this
     * order directly.
     */
    public List<GoodsBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<GoodsBean> goods_list) {
        this.goods_list = goods_list;
    }

    public OrderBean() {
    }

    /**
     * Returns 0 because no field is a file descriptor, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.order_sn);
        dest.writeString(this.amount);
        dest.writeInt(this.status);
        dest.writeInt(this.son_status);
        dest.writeString(this.goods_amount);
        dest.writeInt(this.is_use_coupon);
        dest.writeString(this.coupon_price);
        dest.writeString(this.coupon_sn);
        dest.writeInt(this.order_status);
        dest.writeString(this.order_status_text);
        // writeList sends each GoodsBean through the Parcel's generic value path. That path
        // serializes the item because GoodsBean implements Serializable and not Parcelable.
        dest.writeList(this.goods_list);
    }

    protected OrderBean(Parcel in) {
        this.order_sn = in.readString();
        this.amount = in.readString();
        this.status = in.readInt();
        this.son_status = in.readInt();
        this.goods_amount = in.readString();
        this.is_use_coupon = in.readInt();
        this.coupon_price = in.readString();
        this.coupon_sn = in.readString();
        this.order_status = in.readInt();
        this.order_status_text = in.readString();
        // A fresh ArrayList is created before readList fills it, so goods_list is never null after
        // unparcelling, even if it was null when written. Passing GoodsBean's class loader lets
        // that class be resolved during deserialization.
        this.goods_list = new ArrayList<GoodsBean>();
        in.readList(this.goods_list, GoodsBean.class.getClassLoader());
    }

    /**
     * The platform finds this public static CREATOR by name and rebuilds an OrderBean through the
     * protected Parcel constructor.
     */
    public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel source) {
            return new OrderBean(source);
        }

        @Override
        public OrderBean[] newArray(int size) {
            return new OrderBean[size];
        }
    };
}
