/*
 * Holds one report entry: a grade, an is_right value and a count. Parcelable support lets it pass
 * through a Parcel. The getters carry @Bindable, but no setter fires a notification, so bound
 * views pick up changes only when the binding is evaluated again.
 */
package com.daldevel.yunxueyouke.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

public class ReportBean extends BaseObservable implements Parcelable {
    private String grade;
    private int is_right;
    private int count;

    @Bindable
    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }
    @Bindable
    public int getIs_right() {
        return is_right;
    }

    public void setIs_right(int is_right) {
        this.is_right = is_right;
    }
    @Bindable
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.grade);
        dest.writeInt(this.is_right);
        dest.writeInt(this.count);
    }

    public ReportBean() {
    }

    /**
     * Restores the three fields in write order. A mismatch would put an int into the wrong field,
     * or read the string from the wrong position.
     */
    protected ReportBean(Parcel in) {
        this.grade = in.readString();
        this.is_right = in.readInt();
        this.count = in.readInt();
    }

    public static final Creator<ReportBean> CREATOR = new Creator<ReportBean>() {
        @Override
        public ReportBean createFromParcel(Parcel source) {
            return new ReportBean(source);
        }

        @Override
        public ReportBean[] newArray(int size) {
            return new ReportBean[size];
        }
    };
}
