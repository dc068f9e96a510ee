/*
 * Turns an Observable of wrapped Gank responses into an Observable of their results, tied to a
 * view that shows progress and errors. The request is subscribed on an IO thread, and map,
 * doOnError and doFinally run on the main thread after observeOn. The stream is bound to the
 * view's lifecycle last.
 */
package com.daldevel.yunxueyouke.api;

import com.daldevel.baselibrary.base.IBaseView;
import com.daldevel.baselibrary.network.ApiException;
import com.daldevel.baselibrary.network.RxJava2NullException;
import com.daldevel.yunxueyouke.bean.GankBaseBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * NetworkTransformer 的 Gank 接口版：拆出 GankBaseBean 的 results。error 为 true 时抛 ApiException，
 * results 为空时抛 RxJava2NullException；请求在 IO 线程，结果在主线程，随界面生命周期结束。
 */
public class GankNetworkTransformer<T> implements ObservableTransformer<GankBaseBean<T>, T> {

    private final IBaseView mView;

    public GankNetworkTransformer(IBaseView view) {
        this.mView = view;
    }

    @Override
    public ObservableSource<T> apply(Observable<GankBaseBean<T>> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mView.showProgressDialog())
                .map(bean -> {
                    // The error flag becomes an ApiException, so it goes to doOnError and the
                    // subscriber's onError instead of onNext.
                    if (bean.error) {
                        throw new ApiException(-1, "error");
                    }
                    if (bean.results == null) {
                        throw new RxJava2NullException();
                    }
                    return bean.results;
                })
                .doOnError(e -> {
                    // A null results value is not shown to the user, but it still ends the stream
                    // with an error for the subscriber.
                    if (!(e instanceof RxJava2NullException)) {
                        mView.showError(e);
                    }
                })
                .doFinally(() -> {
                    // doFinally runs on completion, on error and on disposal, so the progress
                    // dialog is hidden in each case.
                    mView.hideProgressDialog();
                    mView.onRequestFinish();
                })
                .compose(mView.<T>bindToLifecycle());
    }
}
