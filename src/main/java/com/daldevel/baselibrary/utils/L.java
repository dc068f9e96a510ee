/*
 * Forwards to android.util.Log at info, debug and warn levels; the forms without a tag delegate to
 * the tagged ones.
 */
package com.daldevel.baselibrary.utils;

import android.util.Log;

/**
 * Log shortcuts; the one-argument forms use the tag "L".
 */
public class L {

    private static final String TAG = "L";

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        // String.valueOf logs a null message as the text null.
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
