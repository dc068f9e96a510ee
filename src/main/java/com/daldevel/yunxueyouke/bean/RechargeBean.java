/*
 * Recharge package that can cross Activity boundaries as a Parcelable. writeToParcel writes id,
 * title and price in that order, and the Parcel constructor reads them back in the same order, so
 * adding a field means changing both methods in step.
 */
package com.daldevel.yunxueyouke.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 充值套餐，经路由以 Parcelable 传给支付页
 */
public class RechargeBean implements Parcelable {

    private int id;
    private String title;
    private String price;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.price);
    }

    /**
     * The no-argument constructor leaves id at 0 and title and price null.
     */
    public RechargeBean() {
    }

    protected RechargeBean(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.price = in.readString();
    }

    /**
     * CREATOR is the static field the Parcelable mechanism looks up to rebuild instances; newArray
     * sizes arrays for typed array reads.
     */
    public static final Creator<RechargeBean> CREATOR = new Creator<RechargeBean>() {
        @Override
        public RechargeBean createFromParcel(Parcel source) {
            return new RechargeBean(source);
        }

        @Override
        public RechargeBean[] newArray(int size) {
            return new RechargeBean[size];
        }
    };
}
