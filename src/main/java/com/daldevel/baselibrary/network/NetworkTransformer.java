/*
 * Adapts a request Observable of BaseBean replies into an Observable of their payloads for a view.
 * When subscribed, it checks the connection: with none it shows a no-network dialog and cancels,
 * otherwise it may show the loading dialog. Replies are unwrapped on the main thread, and errors
 * other than an empty payload go to the view. The loading state is cleared when the request ends,
 * and the view supplies the lifecycle binding that disposes it.
 */
package com.daldevel.baselibrary.network;

import com.daldevel.baselibrary.base.IBaseView;
import com.daldevel.baselibrary.utils.NetworkUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the IO thread and delivers its data on the main thread, tied to the view's
 * lifecycle. A code other than 200 becomes an ApiException and a null data an
 * RxJava2NullException.
 */
public class NetworkTransformer<T> implements ObservableTransformer<BaseBean<T>, T> {

    /**
     * Supplies the context, the dialogs, the error display and the lifecycle binding.
     */
    private final IBaseView mView;
    private final boolean mShowLoading;

    public NetworkTransformer(IBaseView view) {
        // Shows the loading dialog unless told otherwise.
        this(view, true);
    }

    public NetworkTransformer(IBaseView view, boolean showLoading) {
        this.mView = view;
        this.mShowLoading = showLoading;
    }

    @Override
    public ObservableSource<T> apply(Observable<BaseBean<T>> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    if (!NetworkUtil.isConnected(mView.getContext())) {
                        NetworkUtil.showNoNetWorkDialog(mView.getContext());
                        mView.onRequestFinish();
                        // Disposing here cancels before the request is made. No item or end event
                        // follows, so doFinally does not run and onRequestFinish is called above
                        // instead.
                        disposable.dispose();
                    } else if (mShowLoading) {
                        mView.showProgressDialog();
                    }
                })
                .map(bean -> {
                    // The code is checked before the data, so an error reply with a null payload
                    // still becomes an ApiException carrying the server's msg.
                    if (bean.code != 200) {
                        throw new ApiException(bean.code, bean.msg);
                    }
                    if (bean.data == null) {
                        throw new RxJava2NullException();
                    }
                    return bean.data;
                })
                .doOnError(e -> {
                    // The empty-payload error is passed on to the subscriber but not shown.
                    if (!(e instanceof RxJava2NullException)) {
                        mView.showError(e);
                    }
                })
                .doFinally(() -> {
                    // Hides only what doOnSubscribe showed. This runs on error, on completion or
                    // on disposal, including disposal by the lifecycle binding below.
                    if (mShowLoading) {
                        mView.hideProgressDialog();
                    }
                    mView.onRequestFinish();
                })
                .compose(mView.<T>bindToLifecycle());
    }
}
