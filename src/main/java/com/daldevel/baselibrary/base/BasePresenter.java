package com.daldevel.baselibrary.base;

import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * Builds the requests of a screen. The screen attaches itself as mView when it creates the
 * presenter.
 */
public class BasePresenter {

    protected IBaseView mView;

    public void attachView(IBaseView view) {
        this.mView = view;
    }

    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return mView.bindToLifecycle();
    }
}
