/*
 * Converts dp to pixels using the screen density.
 */
package com.daldevel.baselibrary.utils;

import android.content.Context;

public class DisplayUtil {

    /**
     * dp to pixels, rounded.
     */
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds: 3 dp at density 1.5 is 4.5, giving 5.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
