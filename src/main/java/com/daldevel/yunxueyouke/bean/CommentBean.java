/*
 * Observable comment record holding the author's name and avatar, the content and time, like state
 * and count, top and sync-to-circle flags, and a reply list whose entries are themselves
 * CommentBean objects. Most setters notify data binding with a fixed id. The like count, like flag
 * and replies change silently, so after a like toggle the view needs refreshing by other means.
 */
package com.daldevel.yunxueyouke.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

public class CommentBean extends BaseObservable {

    private int id;         //评论ID
    private String uname;   //评论人姓名
    private String create_time;   //评论时间
    private String content;  //评论内容
    private boolean is_love;  //评论人是否点赞
    private int love_num; //评论点赞数
    private String head_pic; //评论人头像
    private int is_top; //1：置顶，0：非置顶
    private int is_sync_circle; //1：同步到学习圈，0：不同步到学习圈

    /**
     * Replies reuse CommentBean, so a reply can carry its own mg_list, and nothing limits the
     * nesting depth. The list stays null when never set.
     */
    private List<CommentBean> mg_list;  //留言回复数组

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
    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
        notifyPropertyChanged(128);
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
    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
        notifyPropertyChanged(71);
    }

    @Bindable
    public int getLove_num() {
        return love_num;
    }

    public void setLove_num(int love_num) {
        this.love_num = love_num;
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
    public int getIs_sync_circle() {
        return is_sync_circle;
    }

    public void setIs_sync_circle(int is_sync_circle) {
        this.is_sync_circle = is_sync_circle;
        notifyPropertyChanged(37);
    }

    /**
     * The getter and setter names differ (isLove, setIslove), but both work on the is_love field.
     */
    public boolean isLove() {
        return is_love;
    }

    public void setIslove(boolean is_love) {
        this.is_love = is_love;
    }

    public List<CommentBean> getMg_list() {
        return mg_list;
    }

    public void setMg_list(List<CommentBean> mg_list) {
        this.mg_list = mg_list;
    }

}
