// Stand-in for the Ximalaya open SDK (not served): player switches.
package com.ximalaya.ting.android.player;

public class XMediaPlayerConstants {
    public static boolean isDebug;
    public static boolean isDebugPlayer;
}
