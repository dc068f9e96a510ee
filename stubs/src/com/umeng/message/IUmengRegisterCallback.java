// Stand-in for the Umeng SDK (served, but its classes fail bytecode verification under Robolectric): push registration callback.
package com.umeng.message;

public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String s, String s1);
}
