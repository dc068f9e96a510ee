/*
 * Reads and writes one private SharedPreferences file through the application instance. put and
 * get pick the typed accessor from the runtime type of the value or the default, so a key must be
 * read with a default of the same type it was written with. Serializable objects go through Java
 * serialization and Base64 into a string entry, using the same put and get.
 */
package com.daldevel.baselibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.daldevel.baselibrary.BaseApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The app's SharedPreferences. get/put keep the type of the value (String, Integer, Boolean,
 * Float, Long); serializable objects are stored as Base64 text.
 */
public class SPUtil {

    /**
     * All keys share this one file; changing the name makes earlier values unreachable.
     */
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp() {
        // Looked up on every call instead of being held, so it only needs the application to
        // exist.
        return BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Other types are stored as their toString text: a Double 1.5 becomes the string
            // "1.5". A null value goes through putString, which SharedPreferences treats as
            // removal.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes in the background; get sees the new in-memory value right away.
        editor.apply();
    }

    /**
     * The stored value, of the type of defaultValue, or defaultValue when the key is absent.
     */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = sp();
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // Any other default, or null, reads a string; reading a key stored with a different type
        // throws ClassCastException.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    public static void putSerializableObject(String key, Object obj) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(obj);
            // Closing flushes the stream, so the byte array holds the whole object before
            // encoding.
            out.close();
            // NO_WRAP keeps the text on one line, matching the decode flag below.
            put(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            // A failure, such as an object that cannot be serialized, is logged and nothing is
            // stored.
            L.w("SPUtil", String.valueOf(e));
        }
    }

    /**
     * The object stored by putSerializableObject, or null when there is none.
     */
    public static Object getSerializableObject(String key) {
        // An absent key gives the empty default, which means nothing was stored.
        String text = (String) get(key, "");
        if (text.isEmpty()) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            Object obj = in.readObject();
            in.close();
            return obj;
        } catch (Exception e) {
            // Corrupt text or a class that cannot be read is logged and treated as absent.
            L.w("SPUtil", String.valueOf(e));
            return null;
        }
    }
}
