/*
 * Carries a sort name and a title between Android components as a Parcelable. writeToParcel writes
 * the two strings, and the Parcel constructor, reached through CREATOR, reads them back in the
 * same order.
 */
package com.daldevel.yunxueyouke.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AnswerBean implements Parcelable {

    private String sort_name;
    private String title;

    public String getSort_name() {
        return sort_name;
    }

    public void setSort_name(String sort_name) {
        this.sort_name = sort_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor. Swapping the
        // two lines would load the title into sort_name on the other side.
        dest.writeString(this.sort_name);
        dest.writeString(this.title);
    }

    public AnswerBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A null string written by
     * writeString comes back as null from readString.
     */
    protected AnswerBean(Parcel in) {
        this.sort_name = in.readString();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<AnswerBean> CREATOR = new Parcelable.Creator<AnswerBean>() {
        @Override
        public AnswerBean createFromParcel(Parcel source) {
            return new AnswerBean(source);
        }

        @Override
        public AnswerBean[] newArray(int size) {
            return new AnswerBean[size];
        }
    };
}
