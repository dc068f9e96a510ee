/*
 * One multiple-choice question with its options. Every field except userGetPoint is read-only, and
 * setUserGetPoint is the only setter, so that value is the state written on the client once the
 * user has chosen an option.
 */
package com.daldevel.yunxueyouke.bean;

import java.util.List;

/**
 * 口才测评题目：sub 为选项，userGetPoint 为用户所选选项的分值
 */
public class QuestionBean2 {

    private int id;
    private String title;     //HTML
    private String type_text;
    private String selected;
    private List<SubBean> sub;
    private String userGetPoint;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType_text() {
        return type_text;
    }

    public String getSelected() {
        return selected;
    }

    public List<SubBean> getSub() {
        return sub;
    }

    public String getUserGetPoint() {
        return userGetPoint;
    }

    /**
     * Stores the point string as given. Nothing checks that it matches the point of one of the sub
     * entries.
     */
    public void setUserGetPoint(String userGetPoint) {
        this.userGetPoint = userGetPoint;
    }

    /**
     * 选项：sn 为选项字母，point 为分值
     */
    public static class SubBean {
        private String sn;
        private String title; //HTML
        private String point;

        public String getSn() {
            return sn;
        }

        public String getTitle() {
            return title;
        }

        public String getPoint() {
            return point;
        }
    }
}
