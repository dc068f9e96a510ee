/*
 * A read-only evaluation result that implements Parcelable by writing its three strings in a fixed
 * order and reading them back in the same order.
 */
package com.daldevel.yunxueyouke.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 测评结果，经路由以 Parcelable 传给报告页
 */
public class EvaluationReportBean implements Parcelable {

    private String title;
    private String level;
    private String content; //富文本

    public String getTitle() {
        return title;
    }

    public String getLevel() {
        return level;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order title, level, content must match the Parcel constructor; writeString also
        // accepts null values.
        dest.writeString(this.title);
        dest.writeString(this.level);
        dest.writeString(this.content);
    }

    public EvaluationReportBean() {
    }

    /**
     * Fields are read back in write order; swapping two reads would silently mix up values, since
     * all three are strings.
     */
    protected EvaluationReportBean(Parcel in) {
        this.title = in.readString();
        this.level = in.readString();
        this.content = in.readString();
    }

    /**
     * Parcelable needs this CREATOR for unparceling; it passes the work to the Parcel constructor.
     */
    public static final Creator<EvaluationReportBean> CREATOR = new Creator<EvaluationReportBean>() {
        @Override
        public EvaluationReportBean createFromParcel(Parcel source) {
            return new EvaluationReportBean(source);
        }

        @Override
        public EvaluationReportBean[] newArray(int size) {
            return new EvaluationReportBean[size];
        }
    };
}
