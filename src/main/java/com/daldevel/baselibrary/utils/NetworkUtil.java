/*
 * Checks the active connection, and shows a plain alert with one confirm button when there is
 * none; NetworkTransformer uses both before each request.
 */
package com.daldevel.baselibrary.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.daldevel.baselibrary.R;

public class NetworkUtil {

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A network that exists but is not yet connected counts as offline.
        return info != null && info.isConnected();
    }

    public static void showNoNetWorkDialog(Context context) {
        // The null listener lets the confirm button simply close the alert.
        new AlertDialog.Builder(context)
                .setMessage(R.string.base_no_network)
                .setPositiveButton(R.string.base_confirm, null)
                .show();
    }
}
