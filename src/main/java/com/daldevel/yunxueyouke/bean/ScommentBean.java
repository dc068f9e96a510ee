/*
 * Holds one comment: the poster's name, uhead, content, clock_in_num, time, type, media length and
 * an is_teacher flag, plus three p-prefixed fields for a second user. The scalar setters for id
 * through create_time fire notifyPropertyChanged. The type, media_len and is_teacher setters do
 * not. Parcelling covers the first nine fields only, so puid, puname and puhead are lost when the
 * object goes through a Parcel. The class can only be built with its four-argument constructor or
 * from a Parcel, since it has no no-argument constructor.
 */
package com.daldevel.yunxueyouke.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

public class ScommentBean extends BaseObservable implements Parcelable {
    private int id;
    private String uname;
    private String uhead;
    private String content;
    private int clock_in_num;
    private String create_time;
    private int type;
    private int media_len;
    private int is_teacher;

    /**
     * These three fields are absent from writeToParcel and the Parcel constructor, so they are
     * null after unparcelling.
     */
    private String puid ;
    private String puname;
    private String puhead;

    /**
     * Assigns the four fields directly, without setters, so no change notification fires. id,
     * create_time, type, media_len and is_teacher keep their defaults of 0 or null.
     */
    public ScommentBean(String uname, String uhead, String content, int clock_in_num) {
        this.uname = uname;
        this.uhead = uhead;
        this.content = content;
        this.clock_in_num = clock_in_num;
    }

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(126);
    }

    @Bindable
    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
        notifyPropertyChanged(12);
    }

    @Bindable
    public String getUhead() {
        return uhead;
    }

    public void setUhead(String uhead) {
        this.uhead = uhead;
        notifyPropertyChanged(156);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(91);
    }

    @Bindable
    public int getClock_in_num() {
        return clock_in_num;
    }

    public void setClock_in_num(int clock_in_num) {
        this.clock_in_num = clock_in_num;
        notifyPropertyChanged(92);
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
    public int getType() {
        return type;
    }

    /**
     * This setter, like setMedia_len and setIs_teacher, fires no notification, so a bound view
     * keeps the old value until it is rebound.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Bindable
    public int getMedia_len() {
        return media_len;
    }

    public void setMedia_len(int media_len) {
        this.media_len = media_len;
    }

    @Bindable
    public int getIs_teacher() {
        return is_teacher;
    }

    public void setIs_teacher(int is_teacher) {
        this.is_teacher = is_teacher;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.uname);
        dest.writeString(this.uhead);
        dest.writeString(this.content);
        dest.writeInt(this.clock_in_num);
        dest.writeString(this.create_time);
        dest.writeInt(this.type);
        dest.writeInt(this.media_len);
        dest.writeInt(this.is_teacher);
    }

    /**
     * Reads the nine parcelled fields back in write order. The three p-prefixed fields stay null.
     */
    protected ScommentBean(Parcel in) {
        this.id = in.readInt();
        this.uname = in.readString();
        this.uhead = in.readString();
        this.content = in.readString();
        this.clock_in_num = in.readInt();
        this.create_time = in.readString();
        this.type = in.readInt();
        this.media_len = in.readInt();
        this.is_teacher = in.readInt();
    }

    public String getPuid() {
        return puid;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }

    public String getPuname() {
        return puname;
    }

    public void setPuname(String puname) {
        this.puname = puname;
    }

    public String getPuhead() {
        return puhead;
    }

    public void setPuhead(String puhead) {
        this.puhead = puhead;
    }

    /**
     * Parcel uses this to rebuild instances and arrays. Each instance comes from the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<ScommentBean> CREATOR = new Parcelable.Creator<ScommentBean>() {
        @Override
        public ScommentBean createFromParcel(Parcel source) {
            return new ScommentBean(source);
        }

        @Override
        public ScommentBean[] newArray(int size) {
            return new ScommentBean[size];
        }
    };
}
