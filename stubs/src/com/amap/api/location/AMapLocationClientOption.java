// Stand-in for the AMap location SDK (served, but its client can't locate here): how the client locates.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    boolean needAddress;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    /** The stand-in reports one result for each startLocation anyway. */
    public AMapLocationClientOption setOnceLocation(boolean once) {
        return this;
    }

    /** Whether the result carries province and city. */
    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }
}
