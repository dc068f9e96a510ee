// Stand-in for the Banner 1.4 library (com.youth.banner, not served): the style and indicator gravity values
// the callers pass.
package com.youth.banner;

public class BannerConfig {
    /** setBannerStyle: a row of dots, one per page. */
    public static final int CIRCLE_INDICATOR = 1;
    /** setIndicatorGravity: the dots centred at the bottom. */
    public static final int CENTER = 6;
}
