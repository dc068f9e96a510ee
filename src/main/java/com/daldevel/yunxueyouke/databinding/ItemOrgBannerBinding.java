/*
 * Declares the binding for the item_org_banner layout. It exposes an AppCompatImageView and a
 * FrameLayout named llRoot, and holds an OrgBannerBean in mBanner, which getBanner returns and
 * setBanner is declared abstract for. The static inflate and bind overloads all route to
 * DataBindingUtil with R.layout.item_org_banner, and those called without a DataBindingComponent
 * pass the default one.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.daldevel.yunxueyouke.bean.OrgBannerBean;

public abstract class ItemOrgBannerBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected OrgBannerBean mBanner;

    @NonNull
    public final AppCompatImageView ivImg;
    @NonNull
    public final FrameLayout llRoot;

    /**
     * localFieldCount is handed to ViewDataBinding to size the observable slots that a subclass
     * can register.
     */
    protected ItemOrgBannerBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppCompatImageView ivImg
        , FrameLayout llRoot
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivImg = ivImg;
        this.llRoot = llRoot;
    }
    public abstract void setBanner(@Nullable OrgBannerBean banner);

    @Nullable
    public OrgBannerBean getBanner() {
        return mBanner;
    }

    @NonNull
    public static ItemOrgBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrgBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params.
        return (ItemOrgBannerBinding)android.databinding.DataBindingUtil
            .<ItemOrgBannerBinding>inflate(inflater, com.daldevel.yunxueyouke.R.layout.item_org_banner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrgBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrgBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the inflated view detached from any
        // parent.
        return (ItemOrgBannerBinding)android.databinding.DataBindingUtil
            .<ItemOrgBannerBinding>inflate(inflater, com.daldevel.yunxueyouke.R.layout.item_org_banner, null, false, bindingComponent);
    }

    public static ItemOrgBannerBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrgBannerBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Meant for a view inflated from item_org_banner; the cast assumes the binding found for
        // that layout is of this type.
        return (ItemOrgBannerBinding)bind(bindingComponent, view, com.daldevel.yunxueyouke.R.layout.item_org_banner);
    }
}
