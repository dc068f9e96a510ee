/*
 * Turns millisecond durations into short text forms and parses the dotted forms back into
 * milliseconds. Both format methods pad each part through getString.
 */
package com.daldevel.yunxueyouke.uitl;

/**
 *时长格式化处理
 */
public class FormatDuration {

    /**
     * <60s:49s
     * >=60s <3600s:03.49
     * >=3600s:03.04.49
     */
    public static String format(int milliseconds){
        // For example 49000 gives "49s", 229000 falls in the next branch as 3 min 49 s, giving
        // "03.49", and 3749000 gives "01.02.29".
        if (milliseconds < 60000){
            return milliseconds%60000/1000+"s";
        } else if (milliseconds >= 60000 && milliseconds < 3600000){
            return getString(milliseconds%3600000/60000)+"."+getString(milliseconds%60000/1000);
        }else {
            return getString(milliseconds/3600000)+"."+getString(milliseconds%3600000/60000)+"."+getString(milliseconds%60000/1000);
        }
    }

    private static String getString(int value){
        // Pads 1 to 9 with a leading zero, so 3 gives "03"; zero or a negative value gives "00".
        return value > 0 ? value < 10 ? "0" + value : value + "" : "00";
    }

    /**
     * <3600s:03:49
     * >=3600s:03:04:49
     */
    public static String format2(int milliseconds){
        // Same split as format but with colons and no seconds-only branch, so 49000 gives "00:49"
        // and 229000 gives "03:49".
        if (milliseconds < 3600000){
            return getString(milliseconds%3600000/60000)+":"+getString(milliseconds%60000/1000);
        }else {
            return getString(milliseconds/3600000)+":"+getString(milliseconds%3600000/60000)+":"+getString(milliseconds%60000/1000);
        }
    }

    /**
     * 时间格式化
     * @param milliseconds 1.04
     * @return 64000 ms
     * @return 转换为毫秒
     */
    public static int formatMilliseconds(String milliseconds){
        // Reads the "Ns", "mm.ss" or "hh.mm.ss" form from format, so "42s" gives 42000, "1.04" gives
        // 64000 and "1.02.29" gives 3749000.
        if(milliseconds.equals("0") || milliseconds.equals("0.00")){
            return 0;
        }
        if (milliseconds.endsWith("s")){
            return Integer.valueOf(milliseconds.substring(0, milliseconds.length() - 1)) * 1000;
        }
        // The dot is escaped because split takes a regular expression, in which a bare dot matches
        // any character.
        String[] split = milliseconds.split("\\.");
        if (split.length == 2){
           return (Integer.valueOf(split[0]) * 60 * 1000) + (Integer.valueOf(split[1]) * 1000);
        }else if (split.length == 3){
           return (Integer.valueOf(split[0]) *60 * 60 * 1000) + (Integer.valueOf(split[1]) * 60 * 1000) + (Integer.valueOf(split[2]) * 1000);
        }
        // Any other shape returns 0, and a non-numeric part throws NumberFormatException.
        return 0;
    }
}
