/*
 * Typed binding for the item layout. It exposes no view fields and carries two variables, data and
 * itemP, both of type Class. The static inflate and bind overloads all go through DataBindingUtil,
 * using the default DataBindingComponent unless one is passed. The abstract setters are left to a
 * subclass such as ItemBindingImpl.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ItemBinding extends android.databinding.ViewDataBinding {

    /**
     * Both variables are raw Class values. getData and getItemP return whatever the setters
     * stored, or null.
     */
    @Bindable
    protected Class mData;
    @Bindable
    protected Class mItemP;
    /**
     * Only the base state is set up, because the layout has no views held in fields.
     */
    protected ItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setData(@Nullable Class data);
    @Nullable
    public Class getData() {
        return mData;
    }
    public abstract void setItemP(@Nullable Class itemP);
    @Nullable
    public Class getItemP() {
        return mItemP;
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the view to root; otherwise root only supplies layout params.
        return android.databinding.DataBindingUtil.<ItemBinding>inflate(inflater, com.daldevel.yunxueyouke.R.layout.item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root is not attached anywhere.
        return android.databinding.DataBindingUtil.<ItemBinding>inflate(inflater, com.daldevel.yunxueyouke.R.layout.item, null, false, bindingComponent);
    }
    public static ItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated from the item layout.
        return (ItemBinding)bind(bindingComponent, view, com.daldevel.yunxueyouke.R.layout.item);
    }
}
