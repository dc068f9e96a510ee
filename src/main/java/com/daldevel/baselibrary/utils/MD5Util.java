/*
 * Hashes text with MD5 and formats the digest as hex.
 */
package com.daldevel.baselibrary.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    /**
     * The MD5 of the UTF-8 text as 32 lower-case hex digits.
     */
    public static String ToMD5NOKey(String text) {
        try {
            // text must not be null.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Formatter prints a byte as unsigned hex, so -1 gives ff and each byte stays two
                // digits.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must support MD5; the checked case is rethrown unchecked so callers
            // need not catch it.
            throw new IllegalStateException(e);
        }
    }
}
