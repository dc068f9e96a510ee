/*
 * A read-only model for the day's task, with its text, example audio, share link and check-in
 * flag.
 */
package com.daldevel.yunxueyouke.bean;

/**
 * 每日签到任务
 */
public class DailyTaskBean {

    private String title;
    private String tips;
    private String content;            //富文本
    private String teacher_show_media; //示例音频
    private String share_url;
    private boolean is_clock_in;       //当日是否已签到

    public String getTitle() {
        return title;
    }

    public String getTips() {
        return tips;
    }

    public String getContent() {
        return content;
    }

    public String getTeacher_show_media() {
        return teacher_show_media;
    }

    public String getShare_url() {
        return share_url;
    }

    /**
     * The accessor is is_clock_in, while DateBean uses isIs_clock_in for the same kind of flag.
     */
    public boolean is_clock_in() {
        return is_clock_in;
    }
}
