package com.daldevel.baselibrary.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * The day of millis as "yyyy-MM-dd".
     */
    public static String getDay(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }

    /**
     * Seconds as "mm:ss", or "HH:mm:ss" from one hour on; negative counts show as zero.
     */
    public static String secToTime2(long sec) {
        sec = Math.max(sec, 0);
        long hour = sec / 3600;
        long minute = sec % 3600 / 60;
        long second = sec % 60;
        if (hour > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.US, "%02d:%02d", minute, second);
    }

    /**
     * A "yyyy-MM-dd HH:mm:ss" time relative to now: "just now", minutes, hours or days ago, and
     * the date from 30 days on. Text in another form is returned as it is.
     */
    public static String timeParseFor(String createTime) {
        Date date;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(createTime);
        } catch (ParseException | NullPointerException e) {
            return createTime;
        }
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        } else if (minutes < 30 * 24 * 60) {
            return minutes / (24 * 60) + "天前";
        }
        return createTime.substring(0, 10);
    }
}
