// Stand-in for the Umeng SDK (served, but its classes fail bytecode verification under Robolectric): statistics, which are not sent anywhere here.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public enum PageMode {AUTO, MANUAL}

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }
}
