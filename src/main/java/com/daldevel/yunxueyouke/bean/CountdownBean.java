/*
 * A read-only countdown response; day is kept as a string and is not parsed here.
 */
package com.daldevel.yunxueyouke.bean;

/**
 * 考试倒计时：status 为设置状态，num 为剩余天数，day 为考试日期（yyyy-MM-dd）
 */
public class CountdownBean {

    private int status;
    private int num;
    private String day;

    public int getStatus() {
        return status;
    }

    public int getNum() {
        return num;
    }

    public String getDay() {
        return day;
    }
}
