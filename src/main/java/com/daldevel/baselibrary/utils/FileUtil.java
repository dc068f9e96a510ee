/*
 * Resolves app storage directories and measures cache size, all through the application instance.
 * Both directory getters share dir, which prefers external files storage and creates the folder.
 * getCacheSize sums the internal and external cache trees through the recursive size and picks a
 * unit.
 */
package com.daldevel.baselibrary.utils;

import android.content.Context;
import android.os.Environment;

import com.daldevel.baselibrary.BaseApplication;

import java.io.File;
import java.util.Locale;

public class FileUtil {

    /**
     * The app's own directory on external storage (internal files when there is none).
     */
    public static File getAppRootDir() {
        return dir(null);
    }

    /**
     * Where the app keeps pictures it saves.
     */
    public static File getDiskFilesDir() {
        return dir(Environment.DIRECTORY_PICTURES);
    }

    private static File dir(String type) {
        Context context = BaseApplication.getInstance();
        File dir = context.getExternalFilesDir(type);
        // getExternalFilesDir gives null when external storage is unavailable; the fallback puts
        // the type in as a subfolder of internal files.
        if (dir == null) {
            dir = type == null ? context.getFilesDir() : new File(context.getFilesDir(), type);
        }
        dir.mkdirs();
        return dir;
    }

    /**
     * Size of the internal and external cache directories, e.g. "1.25MB".
     */
    public static String getCacheSize() {
        Context context = BaseApplication.getInstance();
        // size treats a null or missing directory as 0, so a device without an external cache
        // still gets a result.
        long size = size(context.getCacheDir()) + size(context.getExternalCacheDir());
        double kb = size / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        // Example: 1310720 bytes is 1280 KB, which is not under 1024, so the result is 1.25MB.
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024);
    }

    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles gives null for an unreadable directory, which then counts as 0.
        if (children != null) {
            for (File child : children) {
                size += size(child);
            }
        }
        return size;
    }
}
