package com.daldevel.baselibrary.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.Locale;

public class DecimalUtil {

    /**
     * A price with two decimals: "12.5" gives "12.50", empty gives "0.00". A value that is not a
     * number is returned as it is.
     */
    public static String foramtPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return "0.00";
        }
        try {
            return new BigDecimal(price.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return price;
        }
    }

    /**
     * value as a percentage of total with two decimals: 30 of 120 gives "25.00".
     */
    public static String foramtRate(int value, int total) {
        return String.format(Locale.US, "%.2f", value * 100.0 / total);
    }

    /**
     * Counts from ten thousand on in units of 万 with one decimal: 123456 gives "12.3万".
     */
    public static String foramtTenThousand(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format(Locale.US, "%.1f万", count / 10000.0);
    }
}
