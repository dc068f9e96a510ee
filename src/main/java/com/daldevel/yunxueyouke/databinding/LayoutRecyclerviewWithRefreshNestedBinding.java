/*
 * Exposes the NestedScrollView, SmartRefreshLayout and RecyclerView of
 * layout_recyclerview_with_refresh_nested. The inflate overloads create the tree through
 * DataBindingUtil, and the bind overloads wrap a root view that already exists. Variants without a
 * DataBindingComponent forward DataBindingUtil's default, so each route ends in one call carrying
 * this layout's id. The layout has no variables, and the three final view fields are assigned once
 * in the constructor.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevel.yunxueyouke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract so the subclass provides the lookup and rebind hooks ViewDataBinding needs.
 */
public abstract class LayoutRecyclerviewWithRefreshNestedBinding extends ViewDataBinding {
    /**
     * The subclass fills these from slots 2, 1 and 0, and slot 0 is the root, so mScrollView is
     * the same view as getRoot().
     */
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final NestedScrollView mScrollView;

    /**
     * _localFieldCount sizes ViewDataBinding's field tracking; the subclass passes 0 because
     * nothing is observed.
     */
    protected LayoutRecyclerviewWithRefreshNestedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , RecyclerView mRecyclerView, SmartRefreshLayout mRefreshLayout, NestedScrollView mScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.mScrollView = mScrollView;
    }




    @NonNull
    public static LayoutRecyclerviewWithRefreshNestedBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so both variants share one inflation call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRecyclerviewWithRefreshNestedBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into root, attaching when attachToRoot is true, then narrows the generic result
        // to this type.
        return (LayoutRecyclerviewWithRefreshNestedBinding) DataBindingUtil.<LayoutRecyclerviewWithRefreshNestedBinding>inflate(inflater, R.layout.layout_recyclerview_with_refresh_nested, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutRecyclerviewWithRefreshNestedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRecyclerviewWithRefreshNestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false leave the returned tree detached, so the caller
        // must add it to a container.
        return (LayoutRecyclerviewWithRefreshNestedBinding) DataBindingUtil.<LayoutRecyclerviewWithRefreshNestedBinding>inflate(inflater, R.layout.layout_recyclerview_with_refresh_nested, null, false, bindingComponent);
    }

    public static LayoutRecyclerviewWithRefreshNestedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutRecyclerviewWithRefreshNestedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses ViewDataBinding's bind with this layout's id; the view is expected to be the root
        // of this layout.
        return (LayoutRecyclerviewWithRefreshNestedBinding)bind(bindingComponent, view, R.layout.layout_recyclerview_with_refresh_nested);
    }
}
