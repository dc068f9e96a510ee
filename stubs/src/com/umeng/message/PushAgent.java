// Stand-in for the Umeng SDK (served, but its classes fail bytecode verification under Robolectric): push, with no push service to reach: registration and aliases answer failure.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.tag.TagManager;

public class PushAgent {

    private static PushAgent sInstance;
    private final TagManager mTagManager = new TagManager();

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent();
        }
        return sInstance;
    }

    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", "push service not available");
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        // no push service here, so no notification is ever tapped
    }

    public TagManager getTagManager() {
        return mTagManager;
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callBack) {
        callBack.onMessage(false, "push service not available");
    }
}
