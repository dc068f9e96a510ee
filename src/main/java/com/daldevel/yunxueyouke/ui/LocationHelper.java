/*
 * Sets up a location client once, in the constructor, for a single high-accuracy fix that includes
 * address data. startLocation sends the request, and the result goes to the listener given at
 * construction.
 */
package com.daldevel.yunxueyouke.ui;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德单次定位（带地址，用于取城市），结果交给传入的监听
 */
public class LocationHelper {

    private AMapLocationClient mLocationClient;

    public LocationHelper(Context context, AMapLocationListener listener) {
        // Using the application context keeps the client from holding the calling screen.
        mLocationClient = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(listener);
    }

    public void startLocation() {
        mLocationClient.startLocation();
    }
}
