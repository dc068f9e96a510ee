/*
 * Read-only tongue twister entry with category, difficulty text, rich content, a sample audio
 * address and a challenge count.
 */
package com.daldevel.yunxueyouke.bean;

/**
 * 绕口令：content 为富文本，teacher_show_media 为示例音频，num 为挑战人数
 */
public class TongueTwisterBean {

    private int id;
    private String title;
    private String cate_name;
    private String type_text;  //难度
    private String content;
    private String teacher_show_media;
    private int num;
    private boolean is_try;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCate_name() {
        return cate_name;
    }

    public String getType_text() {
        return type_text;
    }

    public String getContent() {
        return content;
    }

    public String getTeacher_show_media() {
        return teacher_show_media;
    }

    public int getNum() {
        return num;
    }

    /**
     * The getter keeps the field name, which gives isIs_try. It stays false unless the incoming
     * data sets is_try.
     */
    public boolean isIs_try() {
        return is_try;
    }
}
