package com.daldevel.baselibrary.network;

import android.support.annotation.Nullable;

import com.daldevel.baselibrary.utils.L;
import com.daldevel.baselibrary.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for requests. A reply without data arrives as onSuccess(null); a server error goes to
 * onApiException. Other errors have already been shown by the view and are only logged.
 */
public abstract class RxCallback<T> implements Observer<T> {

    public abstract void onSuccess(@Nullable T data);

    public void onApiException(ApiException e) {
        ToastUtil.s(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            onApiException((ApiException) e);
        } else if (e instanceof RxJava2NullException) {
            onSuccess(null);
        } else {
            L.w("RxCallback", String.valueOf(e));
        }
    }

    @Override
    public void onComplete() {
    }
}
