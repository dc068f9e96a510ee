/*
 * Schedules a one-shot callback tied to an activity's lifetime.
 */
package com.daldevel.baselibrary.utils;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class RxCommonUtil {

    /**
     * Runs operate on the main thread after delay milliseconds, unless the activity is destroyed
     * first.
     */
    public static void delayedOperate(RxAppCompatActivity activity, long delay, Consumer<Long> operate) {
        // timer counts on RxJava's computation scheduler and emits 0 once. observeOn moves that
        // tick to the main thread, and the binding disposes the timer on DESTROY, so operate never
        // runs after the activity is destroyed.
        Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.<Long>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(operate);
    }
}
