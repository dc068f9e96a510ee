/*
 * Plain data holder for one circle post. It holds the author's id, name and avatar, the post text
 * and time, a log id and a check-in day count. It also has an optional shared item (id, title,
 * media and media length), an icon and tips text, like state with a count and liker names, and
 * comments as ScommentBean entries. The class does not extend BaseObservable, so setting a field
 * refreshes nothing; callers must re-render after changes.
 */
package com.daldevel.yunxueyouke.bean;

import java.util.List;

public class CircleBean {

    private int id;
    private int uid;
    private String user_name;
    private String user_head;
    private String saysay;
    private String create_time;
    private int log_id;
    private int clock_in_day;
    private int share_module;
    private String share_detail_id;
    private String share_detail_title;
    private String share_detail_media;
    private int share_detail_media_len;
    private String icon;
    private String tips;
    private boolean is_love;
    private int love;
    private List<String> love_lists;
    private List<ScommentBean> comment_lists;
    /**
     * Defaults to false and changes only through setShowAllComment.
     */
    private boolean isShowAllComment;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_head() {
        return user_head;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public String getSaysay() {
        return saysay;
    }

    public void setSaysay(String saysay) {
        this.saysay = saysay;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getShare_module() {
        return share_module;
    }

    public void setShare_module(int share_module) {
        this.share_module = share_module;
    }

    public String getShare_detail_id() {
        return share_detail_id;
    }

    public void setShare_detail_id(String share_detail_id) {
        this.share_detail_id = share_detail_id;
    }

    public String getShare_detail_title() {
        return share_detail_title;
    }

    public void setShare_detail_title(String share_detail_title) {
        this.share_detail_title = share_detail_title;
    }

    public String getShare_detail_media() {
        return share_detail_media;
    }

    public void setShare_detail_media(String share_detail_media) {
        this.share_detail_media = share_detail_media;
    }

    public int getShare_detail_media_len() {
        return share_detail_media_len;
    }

    /**
     * The media length is an int with no unit or range check. It reads 0 when never set.
     */
    public void setShare_detail_media_len(int share_detail_media_len) {
        this.share_detail_media_len = share_detail_media_len;
    }

    public int getClock_in_day() {
        return clock_in_day;
    }

    public void setClock_in_day(int clock_in_day) {
        this.clock_in_day = clock_in_day;
    }

    public int getLog_id() {
        return log_id;
    }

    public void setLog_id(int log_id) {
        this.log_id = log_id;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * The like flag, the love count and love_lists are stored independently. Nothing here keeps
     * them in step, so toggling a like means updating each one.
     */
    public boolean isIs_love() {
        return is_love;
    }

    public void setIs_love(boolean is_love) {
        this.is_love = is_love;
    }

    public int getLove() {
        return love;
    }

    public void setLove(int love) {
        this.love = love;
    }

    /**
     * Both lists are returned and stored by reference. Editing the returned list changes this
     * post's state directly, and a post whose list was never set returns null.
     */
    public List<String> getLove_lists() {
        return love_lists;
    }

    public void setLove_lists(List<String> love_lists) {
        this.love_lists = love_lists;
    }

    public List<ScommentBean> getComment_lists() {
        return comment_lists;
    }

    public void setComment_lists(List<ScommentBean> comment_lists) {
        this.comment_lists = comment_lists;
    }

    public boolean isShowAllComment() {
        return isShowAllComment;
    }

    /**
     * The setter drops the is prefix, so under JavaBean naming the boolean property pair is
     * isShowAllComment and setShowAllComment.
     */
    public void setShowAllComment(boolean showAllComment) {
        isShowAllComment = showAllComment;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
