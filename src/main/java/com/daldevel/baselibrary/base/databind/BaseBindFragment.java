/*
 * Fragment whose view is a data-binding layout. onCreateView inflates the binding and creates the
 * presenter once. initialize() runs in onViewCreated, after the view exists. The presenter class
 * is found the same way as in BaseBindActivity.
 */
package com.daldevel.baselibrary.base.databind;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevel.baselibrary.base.BaseFragment;
import com.daldevel.baselibrary.base.BasePresenter;

/**
 * Fragment whose layout is a data-binding layout; initialize() runs once the view exists.
 */
public abstract class BaseBindFragment<P extends BasePresenter, B extends ViewDataBinding> extends BaseFragment {

    protected B binder;
    private P mPresenter;

    protected abstract int getLayoutId();

    protected abstract void initialize();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new binding is made each time the view is recreated, for example on return from the
        // back stack.
        binder = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // The presenter survives view recreation. It is created and attached only on the first
        // onCreateView.
        if (mPresenter == null) {
            mPresenter = createPresenter();
            if (mPresenter != null) {
                mPresenter.attachView(this);
            }
        }
        return binder.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned, so binder and the presenter are both ready.
        initialize();
    }

    public P getPresenter() {
        return mPresenter;
    }

    @SuppressWarnings("unchecked")
    public P createPresenter() {
        // Uses the first presenter type argument, found by walking up from the concrete subclass.
        return (P) BaseBindActivity.newPresenter(getClass());
    }
}
