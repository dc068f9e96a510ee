/*
 * Small helpers for the app package, the soft keyboard and whether the keyboard is up, each
 * working from a Context or View passed in.
 */
package com.daldevel.baselibrary.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class AppUtil {

    public static String getVersionName(Context context) {
        try {
            // Reads the version name of the app's own package; the not-found case returns an empty
            // string.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token ties the request to the view's window, so the view must be attached.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftKeyboard(View view) {
        // Focus comes first, since the input method shows for the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * True when the visible part of the window ends more than 100dp above the bottom of root.
     */
    public static boolean isKeyboardShown(View root) {
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        // Example at density 3: the threshold is 300 px. A root bottom of 2000 with the visible
        // frame ending at 1200 gives 800, so the keyboard counts as shown.
        return root.getBottom() - visible.bottom > DisplayUtil.dip2px(root.getContext(), 100);
    }
}
