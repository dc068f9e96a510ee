/*
 * Pager fragment that defers loading until it is visible. onViewCreated binds the view, creates
 * the presenter once, and calls initEventAndData. After that, setUserVisibleHint and the view's
 * creation together decide between lazyLoad, onUserVisible and onUserInvisible. isViewCreated and
 * isLoaded are reset in onDestroyView, so a recreated view loads again. Example in a ViewPager:
 * the hint is false before the view exists, so nothing loads. Swiping to the page sets it true and
 * runs lazyLoad. Swiping away calls onUserInvisible, and coming back calls onUserVisible.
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
 * Fragment that loads its data the first time it is visible. initEventAndData() runs once the view
 * exists, lazyLoad() when the view exists and the visibility hint is set (a hint given before the
 * view is kept), later hint changes call onUserVisible()/onUserInvisible().
 */
public abstract class BaseBindLazyFragment<P extends BasePresenter, B extends ViewDataBinding> extends BaseFragment {

    protected B binder;
    private P mPresenter;
    /**
     * True from the end of onViewCreated until onDestroyView. Hints that arrive while it is false
     * are only stored by super.
     */
    private boolean isViewCreated;
    /**
     * Guarantees lazyLoad runs at most once per created view.
     */
    private boolean isLoaded;

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();

    protected abstract void lazyLoad();

    public void onUserVisible() {
    }

    public void onUserInvisible() {
    }

    protected void bindView(View view) {
        // The layout is inflated without binding and bound here, to the view that already exists.
        binder = DataBindingUtil.bind(view);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView(view);
        // Created only the first time, so the presenter outlives view recreation.
        if (mPresenter == null) {
            mPresenter = createPresenter();
            if (mPresenter != null) {
                mPresenter.attachView(this);
            }
        }
        // Runs before lazyLoad, so the views and listeners are set up before any data arrives.
        initEventAndData();
        isViewCreated = true;
        // Applies a visible hint that came before the view existed. It also covers fragments that
        // were never given a hint.
        if (getUserVisibleHint()) {
            isLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Without a view there is nothing to load into. onViewCreated picks up the stored hint
        // later.
        if (!isViewCreated) {
            return;
        }
        if (!isVisibleToUser) {
            onUserInvisible();
        } else if (isLoaded) {
            onUserVisible();
        } else {
            isLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both flags reset, so the next created view is loaded once again when it becomes visible.
        isViewCreated = false;
        isLoaded = false;
    }

    public P getPresenter() {
        return mPresenter;
    }

    @SuppressWarnings("unchecked")
    public P createPresenter() {
        return (P) BaseBindActivity.newPresenter(getClass());
    }
}
