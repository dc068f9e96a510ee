// Stand-in for the Ximalaya open SDK (not served): SDK switches.
package com.ximalaya.ting.android.opensdk.constants;

public class ConstantsOpenSdk {
    /** Test environment of the platform; nothing here reaches the platform either way. */
    public static boolean isDebug;
}
