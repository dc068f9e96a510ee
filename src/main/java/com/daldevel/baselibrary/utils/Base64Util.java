package com.daldevel.baselibrary.utils;

import android.util.Base64;

import java.nio.charset.Charset;

public class Base64Util {

    /**
     * Standard Base64 of the UTF-8 text, on one line.
     */
    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }
}
