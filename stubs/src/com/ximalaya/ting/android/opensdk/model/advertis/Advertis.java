// Stand-in for the Ximalaya open SDK (not served): an audio advert.
package com.ximalaya.ting.android.opensdk.model.advertis;

public class Advertis {

    private String name;

    public String getName() {
        return name;
    }
}
