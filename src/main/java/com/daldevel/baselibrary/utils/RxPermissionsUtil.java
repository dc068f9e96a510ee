/*
 * Wraps Android runtime permission requests in an Observable. request first checks the grants and
 * returns true at once when all are held. Otherwise it reuses or adds a fragment with no window
 * under a fixed tag and hands it a fresh subject and the permissions. The fragment asks the system
 * either right away or in onCreate. Its result callback emits a single Boolean and completes the
 * subject. showPermissionDialog is a separate confirm dialog for explaining a request.
 */
package com.daldevel.baselibrary.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import com.daldevel.baselibrary.R;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Runtime permissions as an Observable that emits once whether all were granted.
 */
public class RxPermissionsUtil {

    /**
     * Permission groups for callers; request returns true only when every permission in the group
     * is granted.
     */
    public static final String[] AUDIO = {Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    public static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Lets a later request find and reuse the fragment instead of adding a second one.
     */
    private static final String FRAGMENT_TAG = "RxPermissionsUtil";

    /**
     * Emits true at once when every permission is already granted; otherwise asks the user and
     * emits the answer. The activity must be a FragmentActivity.
     */
    public static Observable<Boolean> request(Activity activity, String... permissions) {
        if (isGranted(activity, permissions)) {
            return Observable.just(true);
        }
        // Throws ClassCastException for an activity that is not a FragmentActivity.
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fm.beginTransaction().add(fragment, FRAGMENT_TAG).commit();
        }
        // A PublishSubject does not replay, so the caller must subscribe before the answer
        // arrives, as it does by subscribing on return.
        PublishSubject<Boolean> result = PublishSubject.create();
        fragment.mResult = result;
        // Set before the fragment is created, since the commit above runs later and onCreate reads
        // these fields.
        fragment.mPermissions = permissions;
        // an added fragment asks now; a new one asks once it is created (the commit may run later)
        if (fragment.isAdded())
            fragment.requestPermissions(permissions, 1);
        return result;
    }

    /**
     * The negative button has no listener and only closes the dialog.
     */
    public static void showPermissionDialog(Context context, String title, String msg, DialogInterface.OnClickListener onConfirm) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(R.string.base_confirm, onConfirm)
                .setNegativeButton(R.string.base_cancel, null)
                .show();
    }

    private static boolean isGranted(Context context, String... permissions) {
        // An empty permissions list counts as granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Window-less fragment that receives the answer to the permission request.
     */
    public static class RequestFragment extends Fragment {

        /**
         * Package-private so request can set them. Both are lost if the system recreates the
         * fragment, and then onCreate asks for nothing.
         */
        PublishSubject<Boolean> mResult;
        String[] mPermissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Only a fragment set up by request has permissions; this asks for them once the
            // fragment is attached.
            if (mPermissions != null)
                requestPermissions(mPermissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // An empty result, which the platform gives when the request is interrupted, counts as
            // denied.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                // A single denial makes the answer false.
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (mResult != null) {
                mResult.onNext(granted);
                mResult.onComplete();
                // Cleared so that a later callback does not emit into a completed subject; the
                // request code is not checked.
                mResult = null;
            }
        }
    }
}
