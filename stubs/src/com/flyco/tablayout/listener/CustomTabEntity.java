// Stand-in for FlycoTabLayout (support-ViewPager version, not served): one tab of a CommonTabLayout.
package com.flyco.tablayout.listener;

import android.support.annotation.DrawableRes;

public interface CustomTabEntity {
    String getTabTitle();

    /** Icon above the title while selected; 0 for none. */
    @DrawableRes
    int getTabSelectedIcon();

    /** Icon above the title while not selected; 0 for none. */
    @DrawableRes
    int getTabUnselectedIcon();
}
