package com.daldevel.baselibrary.base;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * What a presenter and NetworkTransformer need from the screen that shows the results.
 */
public interface IBaseView {

    Context getContext();

    void onRequestFinish();

    void showProgressDialog();

    void hideProgressDialog();

    void showError(Throwable e);

    <T> LifecycleTransformer<T> bindToLifecycle();
}
