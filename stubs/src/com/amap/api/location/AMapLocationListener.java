// Stand-in for the AMap location SDK (served, but its client can't locate here): receives the client's result.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
