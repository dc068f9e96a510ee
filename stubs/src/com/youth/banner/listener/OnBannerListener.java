// Stand-in for the Banner 1.4 library (com.youth.banner, not served): banner page click callback.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
