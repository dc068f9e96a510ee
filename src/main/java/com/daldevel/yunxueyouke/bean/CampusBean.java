/*
 * A campus model that is both bindable and Parcelable, so it can be shown in a list and passed
 * between screens. writeToParcel and the Parcel constructor must handle the same five fields in
 * the same order.
 */
package com.daldevel.yunxueyouke.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 机构校区：列表绑定 title、address，地图页按 lat、lon 定位
 */
public class CampusBean extends BaseObservable implements Parcelable {

    private int id;
    private String title;
    private String address;
    private double lat;
    private double lon;

    public int getId() {
        return id;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is id, title, address, lat, lon, and the Parcel constructor reads in
        // exactly this order, so adding a field means changing both.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.address);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lon);
    }

    public CampusBean() {
    }

    /**
     * Reading out of order would shift the values, for example reading a double where a string was
     * written.
     */
    protected CampusBean(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.address = in.readString();
        this.lat = in.readDouble();
        this.lon = in.readDouble();
    }

    /**
     * Android looks up the static CREATOR field by name to rebuild instances from a Parcel;
     * newArray only allocates the array.
     */
    public static final Creator<CampusBean> CREATOR = new Creator<CampusBean>() {
        @Override
        public CampusBean createFromParcel(Parcel source) {
            return new CampusBean(source);
        }

        @Override
        public CampusBean[] newArray(int size) {
            return new CampusBean[size];
        }
    };
}
