// Stand-in for the Umeng SDK (served, but its classes fail bytecode verification under Robolectric): basic set-up, which has no service to reach here.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
