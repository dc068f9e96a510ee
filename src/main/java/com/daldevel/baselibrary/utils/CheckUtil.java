package com.daldevel.baselibrary.utils;

import android.text.TextUtils;

/**
 * Input checks: each returns true for bad input and then shows the given message.
 */
public class CheckUtil {

    public static boolean isEmpty(String text, String msg) {
        if (TextUtils.isEmpty(text)) {
            ToastUtil.s(msg);
            return true;
        }
        return false;
    }

    /**
     * A mobile number is 11 digits starting with 1.
     */
    public static boolean isIllegalPhone(String phone, String msg) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            ToastUtil.s(msg);
            return true;
        }
        return false;
    }
}
