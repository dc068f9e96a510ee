/*
 * Gives typed access to the fragment_org layout's RecyclerView and SmartRefreshLayout through
 * final fields set once in the constructor. Every static inflate and bind overload ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.fragment_org. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.daldevel.yunxueyouke.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentOrgBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView mRecyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout;
    /**
     * Protected, so only subclasses build it. They pass the views already found in the inflated
     * tree, plus the number of observed fields for the base class.
     */
    protected FragmentOrgBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView mRecyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
    }

    @NonNull
    public static FragmentOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Follows LayoutInflater rules: root supplies layout params and becomes the parent only
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentOrgBinding>inflate(inflater, com.daldevel.yunxueyouke.R.layout.fragment_org, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOrgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, so the returned root carries no container
        // layout params.
        return android.databinding.DataBindingUtil.<FragmentOrgBinding>inflate(inflater, com.daldevel.yunxueyouke.R.layout.fragment_org, null, false, bindingComponent);
    }
    public static FragmentOrgBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOrgBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // For a view tree already inflated from fragment_org, rather than inflating a new one.
        return (FragmentOrgBinding)bind(bindingComponent, view, com.daldevel.yunxueyouke.R.layout.fragment_org);
    }
}
