/*
 * Reads device facts from system services and network interfaces, turning each into a plain string
 * or int code. getOperatorType maps the SIM's operator code to a name. getNetworkState sorts the
 * active connection into the NETWORK_ constants, which getNetworkStateStr turns into digits.
 * getMacFromHardware formats the wlan0 address and falls back to a fixed placeholder. No state is
 * kept between calls.
 */
package com.daldevel.baselibrary.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Device facts for the statistics: operator, network type and MAC address.
 */
public class NetUtil {

    /**
     * The int codes returned by getNetworkState; their numeric values also form the text of
     * getNetworkStateStr.
     */
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_2G = 2;
    public static final int NETWORK_3G = 3;
    public static final int NETWORK_4G = 4;
    /**
     * Any mobile subtype not listed as 2G, 3G or 4G.
     */
    public static final int NETWORK_MOBILE = 5;

    /**
     * The SIM's operator: China Mobile, China Unicom, China Telecom, or "unknown".
     */
    public static String getOperatorType(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getSimOperator gives the MCC followed by the MNC; a value matching no case, such as an
        // empty one, falls to the default branch.
        String operator = tm == null ? null : tm.getSimOperator();
        if (operator == null) {
            return "unknown";
        }
        // A switch on a String compares with equals, so only exact codes match.
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
                return "China Mobile";
            case "46001":
            case "46006":
            case "46009":
                return "China Unicom";
            case "46003":
            case "46005":
            case "46011":
                return "China Telecom";
            default:
                return "unknown";
        }
    }

    /**
     * One of the NETWORK_ constants.
     */
    public static int getNetworkState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the active network is examined; a network that is absent or still connecting is
        // NETWORK_NONE.
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Wi-Fi is decided by type before the subtype, which only has meaning for mobile
        // connections.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NETWORK_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NETWORK_4G;
            // Unlisted or unknown subtypes are reported as NETWORK_MOBILE.
            default:
                return NETWORK_MOBILE;
        }
    }

    public static String getNetworkStateStr(Context context) {
        // Example: a Wi-Fi connection gives "1".
        return String.valueOf(getNetworkState(context));
    }

    /**
     * The wlan0 hardware address, or "02:00:00:00:00:00" when it cannot be read.
     */
    public static String getMacFromHardware() {
        try {
            // Every interface is scanned for the name wlan0, ignoring case; without one the loop
            // ends and the placeholder is returned.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    // wlan0 exists but reports no address, so the search stops at once.
                    break;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // Each byte becomes two upper-case hex digits plus a colon; Formatter treats a
                    // negative byte as unsigned.
                    sb.append(String.format("%02X:", b));
                }
                // Drops the trailing colon: bytes 0A and 1B build "0A:1B:" and return "0A:1B".
                return sb.substring(0, sb.length() - 1);
            }
        } catch (Exception e) {
            // Any failure, such as an exception while listing interfaces, is logged and the
            // placeholder is returned.
            L.w("NetUtil", String.valueOf(e));
        }
        return "02:00:00:00:00:00";
    }
}
