// Stand-in for the AMap location SDK (served, but its client can't locate here): a fix with its province and
// city, or an error code with its reason.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    String province = "";
    String city = "";
    String cityCode = "";
    int errorCode;
    String errorInfo = "success";

    public AMapLocation(Location location) {
        super(location);
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    /** 0 for a fix, 12 without location permission, 13 when no provider has a fix. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
