/*
 * Holds one voice post with its like count, like lists, comments and reply text. It serves as
 * observable data for bound views, as a row in a multi-type list and as a Parcelable passed
 * between components. Most setters store the value and then call notifyPropertyChanged with a
 * fixed field id so bound views refresh; keep_day, tips, create_time, detail_id, the list fields
 * and the show-all flag are plain assignments. writeToParcel and the Parcel constructor walk the
 * fields in one fixed order that both sides must keep.
 */
package com.daldevel.yunxueyouke.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SoundBean extends BaseObservable implements MultiItemEntity, Parcelable {
    private int id;
    private int love;//点赞数量
    private String user_img;
    private String user_name;
    private int user_type;
    private String content;//声音文件
    private int media_len;//时长
    private boolean is_love;
    private int comment_count;
    private String teacher_reply;
    private String saysay;
    private int is_top;
    private int keep_day;
    private String tips;
    private String create_time;
    private String detail_id;
    private List<ScommentBean> comment_lists;
    private List<String> love_lists;
    /**
     * A display flag, not loaded from any source here; it is carried through the parcel as the
     * last byte written and read.
     */
    private boolean isShowAllComment;//是否展示所有评论

    /**
     * The multi-item adapter chooses the row layout by this number, so posts with different
     * user_type values get the view type registered for that value.
     */
    @Override
    public int getItemType() {
        return user_type;
    }

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        // notifyPropertyChanged tells registered callbacks that the property with this field id
        // changed; each setter's id must match the id the binding layer uses for that getter, or
        // bound views will not refresh.
        notifyPropertyChanged(126);
    }

    @Bindable
    public int getLove() {
        return love;
    }

    public void setLove(int love) {
        this.love = love;
        notifyPropertyChanged(135);
    }

    @Bindable
    public String getUser_img() {
        return user_img;
    }

    public void setUser_img(String user_img) {
        this.user_img = user_img;
        notifyPropertyChanged(150);
    }

    @Bindable
    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
        notifyPropertyChanged(28);
    }

    @Bindable
    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
        notifyPropertyChanged(120);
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
    public int getMedia_len() {
        return media_len;
    }

    public void setMedia_len(int media_len) {
        this.media_len = media_len;
        notifyPropertyChanged(70);
    }

    @Bindable
    public boolean isIs_love() {
        return is_love;
    }

    public void setIs_love(boolean is_love) {
        this.is_love = is_love;
        notifyPropertyChanged(161);
    }

    @Bindable
    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
        notifyPropertyChanged(1);
    }

    @Bindable
    public String getSaysay() {
        return saysay;
    }

    public void setSaysay(String saysay) {
        this.saysay = saysay;
        notifyPropertyChanged(206);
    }

    @Bindable
    public String getTeacher_reply() {
        return teacher_reply;
    }

    public void setTeacher_reply(String teacher_reply) {
        this.teacher_reply = teacher_reply;
        notifyPropertyChanged(2);
    }

    @Bindable
    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
        notifyPropertyChanged(151);
    }

    @Bindable
    public int getKeep_day() {
        return keep_day;
    }

    public void setKeep_day(int keep_day) {
        this.keep_day = keep_day;
    }

    @Bindable
    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getCreate_time() {
        return create_time;
    }

    @Bindable
    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    @Bindable
    public String getDetail_id() {
        return detail_id;
    }

    public void setDetail_id(String detail_id) {
        this.detail_id = detail_id;
    }

    public List<ScommentBean> getComment_lists() {
        return comment_lists;
    }

    public void setComment_lists(List<ScommentBean> comment_lists) {
        this.comment_lists = comment_lists;
    }

    public List<String> getLove_lists() {
        return love_lists;
    }

    public void setLove_lists(List<String> love_lists) {
        this.love_lists = love_lists;
    }

    public boolean isShowAllComment() {
        return isShowAllComment;
    }

    public void setShowAllComment(boolean showAllComment) {
        isShowAllComment = showAllComment;
    }

    public SoundBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values are file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in a fixed order that the Parcel constructor reads back one for one;
        // adding, removing or reordering a field here needs the same change there, or every later
        // read is shifted.
        dest.writeInt(this.id);
        dest.writeInt(this.love);
        dest.writeString(this.user_img);
        dest.writeString(this.user_name);
        dest.writeInt(this.user_type);
        dest.writeString(this.content);
        dest.writeInt(this.media_len);
        // Booleans go in as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.is_love ? (byte) 1 : (byte) 0);
        dest.writeInt(this.comment_count);
        dest.writeString(this.teacher_reply);
        dest.writeString(this.saysay);
        dest.writeInt(this.is_top);
        dest.writeInt(this.keep_day);
        dest.writeString(this.tips);
        dest.writeString(this.create_time);
        dest.writeString(this.detail_id);
        // writeTypedList writes the element count and then each ScommentBean through its own
        // writeToParcel; a null list is written as -1 and comes back as null.
        dest.writeTypedList(this.comment_lists);
        dest.writeStringList(this.love_lists);
        dest.writeByte(this.isShowAllComment ? (byte) 1 : (byte) 0);
    }

    protected SoundBean(Parcel in) {
        // Reads in exactly the order writeToParcel wrote; for example, reading media_len before
        // content would put the string's bytes into an int and misalign the rest.
        this.id = in.readInt();
        this.love = in.readInt();
        this.user_img = in.readString();
        this.user_name = in.readString();
        this.user_type = in.readInt();
        this.content = in.readString();
        this.media_len = in.readInt();
        // Any nonzero byte reads back as true, matching the 1/0 written for is_love.
        this.is_love = in.readByte() != 0;
        this.comment_count = in.readInt();
        this.teacher_reply = in.readString();
        this.saysay = in.readString();
        this.is_top = in.readInt();
        this.keep_day = in.readInt();
        this.tips = in.readString();
        this.create_time = in.readString();
        this.detail_id = in.readString();
        // Rebuilds the comment list through ScommentBean.CREATOR, so ScommentBean must itself be
        // Parcelable with a matching write and read order.
        this.comment_lists = in.createTypedArrayList(ScommentBean.CREATOR);
        this.love_lists = in.createStringArrayList();
        this.isShowAllComment = in.readByte() != 0;
    }

    /**
     * Parcelable requires this public static field named CREATOR; it turns a parcel back into a
     * SoundBean by calling the protected Parcel constructor.
     */
    public static final Creator<SoundBean> CREATOR = new Creator<SoundBean>() {
        @Override
        public SoundBean createFromParcel(Parcel source) {
            return new SoundBean(source);
        }

        @Override
        public SoundBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the Parcel machinery
            // fills it.
            return new SoundBean[size];
        }
    };

    public List<String> getLove_imgs() {
        return love_imgs;
    }

    public void setLove_imgs(List<String> love_imgs) {
        this.love_imgs = love_imgs;
    }

    private List<String> love_imgs;//点赞头像图片
}
