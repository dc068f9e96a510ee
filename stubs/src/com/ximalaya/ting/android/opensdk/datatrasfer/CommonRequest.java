// Stand-in for the Ximalaya open SDK (not served): holds the app's platform credentials; no request is sent,
// since the platform can't be reached from here (the app gets its album and track data from its own server).
package com.ximalaya.ting.android.opensdk.datatrasfer;

import android.content.Context;

public class CommonRequest {

    private static CommonRequest sInstance;
    private String mAppKey;
    private String mPackId;
    private String mAppSecret;
    private Context mContext;

    public static synchronized CommonRequest getInstanse() {
        if (sInstance == null) {
            sInstance = new CommonRequest();
        }
        return sInstance;
    }

    public void setAppkey(String appKey) {
        mAppKey = appKey;
    }

    public void setPackid(String packId) {
        mPackId = packId;
    }

    public void init(Context context, String appSecret) {
        mContext = context.getApplicationContext();
        mAppSecret = appSecret;
    }

    /** Drops the instance and its settings. */
    public static synchronized void release() {
        sInstance = null;
    }
}
