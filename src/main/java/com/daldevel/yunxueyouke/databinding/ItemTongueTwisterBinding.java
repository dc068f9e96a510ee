/*
 * Abstract binding type for layout R.layout.item_tongue_twister, holding one nullable
 * TongueTwisterBean variable. Its inflate and bind factories all go through DataBindingUtil. The
 * overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent().
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.TongueTwisterBean;

public abstract class ItemTongueTwisterBinding extends ViewDataBinding {
    // variables
    @Nullable
    @Bindable
    protected TongueTwisterBean mTongueTwister;

    protected ItemTongueTwisterBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * An implementation must store the bean and schedule a rebind so the views follow it.
     */
    public abstract void setTongueTwister(@Nullable TongueTwisterBean tongueTwister);
    @Nullable
    public com.daldevel.yunxueyouke.bean.TongueTwisterBean getTongueTwister() {
        return mTongueTwister;
    }

    @NonNull
    public static ItemTongueTwisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTongueTwisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemTongueTwisterBinding>inflate(inflater, R.layout.item_tongue_twister, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTongueTwisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTongueTwisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no parent-derived layout parameters.
        return android.databinding.DataBindingUtil.<ItemTongueTwisterBinding>inflate(inflater, R.layout.item_tongue_twister, null, false, bindingComponent);
    }
    public static ItemTongueTwisterBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTongueTwisterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must have been inflated from item_tongue_twister for the binding to match this
        // layout.
        return (ItemTongueTwisterBinding) bind(bindingComponent, view, R.layout.item_tongue_twister);
    }
}
