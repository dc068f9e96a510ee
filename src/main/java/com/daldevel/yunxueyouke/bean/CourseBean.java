/*
 * Holds one course record so Android data binding can show it and so it can travel between
 * components inside a Parcel. Each getter marked @Bindable exposes a field to layouts. Most
 * setters store the value and then call notifyPropertyChanged with a fixed integer id. The setters
 * setType, setNums, setClass_show_type, setClass_url, setBrand_id and setFree store the value
 * without notifying. writeToParcel and the Parcel constructor must handle fields in the same
 * order, and they carry 14 of the 22 fields, so the rest arrive at their defaults on the receiving
 * side.
 */
package com.daldevel.yunxueyouke.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

public class CourseBean extends BaseObservable implements Parcelable{

    private int id;
    private String title;
    private String content;
    private String old_price;
    private String price;
    private String request_code;
    private String img;
    private int is_open_share;
    private int share_user_num;
    private int learn_num;
    private String wechat;
    private String tel;
    private int nums;
    private String type;

    private String share_link;


    private int love_num;


    private boolean is_love;

    private boolean is_possess;

    private int class_show_type;
    private int brand_id;
    private String class_url;
    private boolean free;

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        // BaseObservable.notifyPropertyChanged hands this literal id to every registered callback,
        // and each notifying setter here passes its own literal. A setter that skips the call
        // leaves observers holding the value they last read.
        notifyPropertyChanged(126);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(89);
    }
    @Bindable
    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
        notifyPropertyChanged(191);
    }
    @Bindable
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
        notifyPropertyChanged(125);
    }

    @Bindable
    public String getOld_price() {
        return old_price;
    }

    public void setOld_price(String old_price) {
        this.old_price = old_price;
        notifyPropertyChanged(14);
    }
    @Bindable
    public int getIs_open_share() {
        return is_open_share;
    }

    public void setIs_open_share(int is_open_share) {
        this.is_open_share = is_open_share;
        notifyPropertyChanged(138);
    }
    @Bindable
    public int getShare_user_num() {
        return share_user_num;
    }

    public void setShare_user_num(int share_user_num) {
        this.share_user_num = share_user_num;
        notifyPropertyChanged(209);
    }
    @Bindable
    public int getLearn_num() {
        return learn_num;
    }

    public void setLearn_num(int learn_num) {
        this.learn_num = learn_num;
        notifyPropertyChanged(188);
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
    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
        notifyPropertyChanged(10);
    }
    @Bindable
    public int getLove_num() {
        return love_num;
    }

    public void setLove_num(int love_num) {
        this.love_num = love_num;
        notifyPropertyChanged(94);
    }
    @Bindable
    public boolean islove() {
        return is_love;
    }

    public void setIs_love(boolean is_love) {
        this.is_love = is_love;
        notifyPropertyChanged(161);
    }

    @Bindable
    public boolean isPossess() {
        return is_possess;
    }

    public void setIs_possess(boolean is_possess) {
        this.is_possess = is_possess;
        notifyPropertyChanged(15);
    }
    @Bindable
    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
        notifyPropertyChanged(204);
    }
    @Bindable
    public String getRequest_code() {
        return request_code;
    }

    public void setRequest_code(String request_code) {
        this.request_code = request_code;
        notifyPropertyChanged(27);
    }
    @Bindable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
    @Bindable
    public String getShare_link() {
        return share_link;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
        notifyPropertyChanged(130);
    }
    @Bindable
    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }
    @Bindable
    public void setClass_show_type(int class_show_type) {
        this.class_show_type = class_show_type;
    }

    public int getClass_show_type() {
        return class_show_type;
    }
    @Bindable
    public String getClass_url() {
        return class_url;
    }

    public void setClass_url(String class_url) {
        this.class_url = class_url;
    }
    @Bindable
    public int getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }
    @Bindable
    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public CourseBean() {
    }

    /**
     * Returns 0 because no field is a file descriptor, so the CONTENTS_FILE_DESCRIPTOR bit is not
     * set.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.img);
        dest.writeString(this.price);
        dest.writeString(this.old_price);
        dest.writeInt(this.is_open_share);
        dest.writeInt(this.share_user_num);
        dest.writeInt(this.learn_num);
        dest.writeString(this.content);
        dest.writeString(this.wechat);
        dest.writeString(this.request_code);
        dest.writeInt(this.love_num);
        // Each boolean takes one byte, 1 for true and 0 for false. The reader treats any nonzero
        // byte as true.
        dest.writeByte(this.is_love ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_possess ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Fields it never reads keep Java defaults, so
     * after a round trip tel, type, share_link and class_url are null, nums, class_show_type and
     * brand_id are 0, and free is false.
     */
    protected CourseBean(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.img = in.readString();
        this.price = in.readString();
        this.old_price = in.readString();
        this.is_open_share = in.readInt();
        this.share_user_num = in.readInt();
        this.learn_num = in.readInt();
        this.content = in.readString();
        this.wechat = in.readString();
        this.request_code = in.readString();
        this.love_num = in.readInt();
        this.is_love = in.readByte() != 0;
        this.is_possess = in.readByte() != 0;
    }

    /**
     * The platform looks up this public static field by the name CREATOR when unparcelling a
     * CourseBean, so the name and modifiers must stay as they are.
     */
    public static final Creator<CourseBean> CREATOR = new Creator<CourseBean>() {
        @Override
        public CourseBean createFromParcel(Parcel source) {
            return new CourseBean(source);
        }

        @Override
        public CourseBean[] newArray(int size) {
            return new CourseBean[size];
        }
    };
}
