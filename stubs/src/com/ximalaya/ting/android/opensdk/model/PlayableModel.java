// Stand-in for the Ximalaya open SDK (not served): anything the player can play, known by its platform id.
package com.ximalaya.ting.android.opensdk.model;

import com.google.gson.annotations.SerializedName;

public class PlayableModel {

    @SerializedName("id")
    private long dataId;

    public long getDataId() {
        return dataId;
    }
}
