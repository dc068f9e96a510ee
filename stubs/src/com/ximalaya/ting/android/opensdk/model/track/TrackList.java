// Stand-in for the Ximalaya open SDK (not served): a page of an album's sounds, read with Gson from the
// platform's JSON keys (tracks, total_count, album_intro).
package com.ximalaya.ting.android.opensdk.model.track;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrackList {

    private List<Track> tracks;
    @SerializedName("total_count")
    private int totalCount;
    @SerializedName("album_intro")
    private String albumIntro;

    public List<Track> getTracks() {
        return tracks;
    }

    /** Number of sounds in the whole album. */
    public int getTotalCount() {
        return totalCount;
    }

    public String getAlbumIntro() {
        return albumIntro;
    }
}
