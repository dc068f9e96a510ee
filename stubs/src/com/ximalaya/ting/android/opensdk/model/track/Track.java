// Stand-in for the Ximalaya open SDK (not served): one sound of an album, read with Gson from the platform's
// JSON keys (id, kind, track_title, cover_url_large, duration in seconds, play_count, order_num).
package com.ximalaya.ting.android.opensdk.model.track;

import com.google.gson.annotations.SerializedName;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;

public class Track extends PlayableModel {

    @SerializedName("track_title")
    private String trackTitle;
    @SerializedName("cover_url_large")
    private String coverUrlLarge;
    private int duration;
    @SerializedName("play_count")
    private long playCount;
    @SerializedName("order_num")
    private int orderNum;

    public String getTrackTitle() {
        return trackTitle;
    }

    public String getCoverUrlLarge() {
        return coverUrlLarge;
    }

    /** Length in seconds. */
    public int getDuration() {
        return duration;
    }

    public long getPlayCount() {
        return playCount;
    }

    /** 0-based place of the sound in its album. */
    public int getOrderNum() {
        return orderNum;
    }

    @Override
    public String toString() {
        return "Track{" + getDataId() + ", " + trackTitle + "}";
    }
}
