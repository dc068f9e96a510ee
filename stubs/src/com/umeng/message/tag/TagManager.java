// Stand-in for the Umeng SDK (served, but its classes fail bytecode verification under Robolectric): tags of this device; no push service is reachable, so each call answers failure.
package com.umeng.message.tag;

import com.umeng.message.common.inter.ITagManager;

public class TagManager {

    public interface TCallBack {
        void onMessage(boolean isSuccess, ITagManager.Result result);
    }

    public void addTags(TCallBack callBack, String... tags) {
        ITagManager.Result result = new ITagManager.Result();
        result.status = "fail";
        result.msg = "push service not available";
        callBack.onMessage(false, result);
    }
}
