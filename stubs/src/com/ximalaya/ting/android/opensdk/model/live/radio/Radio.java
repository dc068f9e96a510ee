// Stand-in for the Ximalaya open SDK (not served): a live radio station.
package com.ximalaya.ting.android.opensdk.model.live.radio;

import com.google.gson.annotations.SerializedName;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;

public class Radio extends PlayableModel {

    @SerializedName("radio_name")
    private String radioName;
    @SerializedName("cover_url_large")
    private String coverUrlLarge;

    public String getRadioName() {
        return radioName;
    }

    public String getCoverUrlLarge() {
        return coverUrlLarge;
    }
}
