package com.daldevel.baselibrary;

import android.app.Application;

import com.daldevel.baselibrary.utils.L;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Keeps the application instance for the helpers that are called without a Context.
 */
public class BaseApplication extends Application {

    private static BaseApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // Requests subscribed without an error callback end here; the view has already shown the
        // error through NetworkTransformer.
        RxJavaPlugins.setErrorHandler(e -> L.w("RxJava", String.valueOf(e)));
    }

    public static BaseApplication getInstance() {
        return sInstance;
    }
}
