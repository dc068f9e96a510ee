// Stand-in for the Umeng SDK (served, but its classes fail bytecode verification under Robolectric): alias callback.
package com.umeng.message;

public class UTrack {

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
