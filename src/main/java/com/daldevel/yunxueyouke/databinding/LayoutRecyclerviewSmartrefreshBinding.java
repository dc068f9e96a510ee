/*
 * Exposes the RecyclerView and SmartRefreshLayout of layout_recyclerview_smartrefresh. The inflate
 * overloads build the view tree through DataBindingUtil, and the bind overloads wrap a root that
 * is already inflated. Forms without a DataBindingComponent forward the default component, so
 * every path ends in one call carrying this layout's id. The layout declares no variables, so the
 * class has no setter or getter, only two final view references set once by the constructor.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevel.yunxueyouke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract so the subclass can supply the view lookup and rebind methods that ViewDataBinding
 * requires.
 */
public abstract class LayoutRecyclerviewSmartrefreshBinding extends ViewDataBinding {
    /**
     * The subclass builds this from the root slot, so mRefreshLayout and getRoot() refer to the
     * same view.
     */
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final SmartRefreshLayout mRefreshLayout;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass
     * passes 0.
     */
    protected LayoutRecyclerviewSmartrefreshBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , RecyclerView mRecyclerView, SmartRefreshLayout mRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
    }




    @NonNull
    public static LayoutRecyclerviewSmartrefreshBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRecyclerviewSmartrefreshBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into root, attaching when attachToRoot is true, and casts DataBindingUtil's
        // generic result to this type.
        return (LayoutRecyclerviewSmartrefreshBinding) DataBindingUtil.<LayoutRecyclerviewSmartrefreshBinding>inflate(inflater, R.layout.layout_recyclerview_smartrefresh, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutRecyclerviewSmartrefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRecyclerviewSmartrefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned tree is detached until the
        // caller adds it somewhere.
        return (LayoutRecyclerviewSmartrefreshBinding) DataBindingUtil.<LayoutRecyclerviewSmartrefreshBinding>inflate(inflater, R.layout.layout_recyclerview_smartrefresh, null, false, bindingComponent);
    }

    public static LayoutRecyclerviewSmartrefreshBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutRecyclerviewSmartrefreshBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Relies on ViewDataBinding's bind with this layout's id; the view should be the root of
        // layout_recyclerview_smartrefresh.
        return (LayoutRecyclerviewSmartrefreshBinding)bind(bindingComponent, view, R.layout.layout_recyclerview_smartrefresh);
    }
}
