/*
 * Typed binding for the item_campus layout. It holds the address and name text views and the
 * CampusBean they show. The static inflate and bind overloads go through DataBindingUtil, using
 * the default DataBindingComponent unless one is given. setCampus is abstract, so a subclass
 * decides how the bean reaches the views, while getCampus returns the stored bean or null.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevel.yunxueyouke.bean.CampusBean;

public abstract class ItemCampusBinding extends android.databinding.ViewDataBinding {

    /**
     * The bound campus, set through the subclass's setCampus. It is null until set.
     */
    @Bindable
    protected CampusBean mCampus;
    @NonNull
    public final AppCompatTextView tvAddress;
    @NonNull
    public final AppCompatTextView tvName;
    /**
     * Keeps the two view references the subclass found. localFieldCount is the number of
     * observable slots the subclass uses.
     */
    protected ItemCampusBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AppCompatTextView tvAddress, AppCompatTextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.tvAddress = tvAddress;
        this.tvName = tvName;
    }
    /**
     * Implementations receive the bean to show. Null is accepted.
     */
    public abstract void setCampus(@Nullable CampusBean campus);
    @Nullable
    public CampusBean getCampus() {
        return mCampus;
    }

    @NonNull
    public static ItemCampusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCampusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; otherwise root only provides
        // layout params.
        return android.databinding.DataBindingUtil.<ItemCampusBinding>inflate(inflater, com.daldevel.yunxueyouke.R.layout.item_campus, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCampusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCampusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, so the caller must place the returned root itself.
        return android.databinding.DataBindingUtil.<ItemCampusBinding>inflate(inflater, com.daldevel.yunxueyouke.R.layout.item_campus, null, false, bindingComponent);
    }
    public static ItemCampusBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCampusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds to a view already inflated from item_campus instead of creating new views. The
        // cast assumes that layout.
        return (ItemCampusBinding)bind(bindingComponent, view, com.daldevel.yunxueyouke.R.layout.item_campus);
    }
}
