// Stand-in for GSYVideoPlayer (not served): keeps the one player that plays at a time and the one shown in window
// fullscreen.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {

    private static GSYBaseVideoPlayer sCurrentPlayer;
    private static GSYBaseVideoPlayer sFullPlayer;

    /** Called by a player that starts; any other playing player is released. */
    public static void onPlayerStart(GSYBaseVideoPlayer player) {
        if (sCurrentPlayer != null && sCurrentPlayer != player) {
            sCurrentPlayer.release();
        }
        sCurrentPlayer = player;
    }

    /** Called by a player entering (player) or leaving (null) window fullscreen. */
    public static void onWindowFullscreen(GSYBaseVideoPlayer player) {
        sFullPlayer = player;
    }

    /** Brings a player shown in window fullscreen in this activity back to its place; false if there is none. */
    public static boolean backFromWindowFull(Context context) {
        if (sFullPlayer != null && GSYBaseVideoPlayer.activityOf(sFullPlayer.getContext())
                == GSYBaseVideoPlayer.activityOf(context)) {
            sFullPlayer.quitWindowFullscreen();
            return true;
        }
        return false;
    }

    /** Leaves window fullscreen and stops the playing player. */
    public static void releaseAllVideos() {
        if (sFullPlayer != null) {
            sFullPlayer.quitWindowFullscreen();
        }
        if (sCurrentPlayer != null) {
            sCurrentPlayer.release();
            sCurrentPlayer = null;
        }
    }
}
