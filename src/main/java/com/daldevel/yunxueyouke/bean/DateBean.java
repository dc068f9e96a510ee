/*
 * A read-only calendar day, with year, month and day kept as strings and a check-in flag.
 */
package com.daldevel.yunxueyouke.bean;

/**
 * 签到日历中的一天
 */
public class DateBean {

    private String year;
    private String month;
    private String day;
    private boolean is_clock_in;

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public String getDay() {
        return day;
    }

    public boolean isIs_clock_in() {
        return is_clock_in;
    }
}
