/*
 * Abstract binding type for the item_help layout. It exposes a scroll container and one text view,
 * and holds a plain String as its help variable. The subclass implements setHelp. Every static
 * inflate and bind overload goes through DataBindingUtil with R.layout.item_help, falling back to
 * the default DataBindingComponent when none is given.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevel.yunxueyouke.R;

public abstract class ItemHelpBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView mRootView;

    @NonNull
    public final AppCompatTextView tvHelp;

    /**
     * A plain String, which cannot report its own changes, so only setHelp causes a rebind.
     */
    @Bindable
    protected String mHelp;

    protected ItemHelpBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, NestedScrollView mRootView, AppCompatTextView tvHelp) {
        super(bindingComponent, root, localFieldCount);
        this.mRootView = mRootView;
        this.tvHelp = tvHelp;
    }

    public abstract void setHelp(@Nullable String help);

    @Nullable
    public String getHelp() {
        return mHelp;
    }

    @NonNull
    public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemHelpBinding) DataBindingUtil.inflate(inflater, R.layout.item_help, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemHelpBinding) DataBindingUtil.inflate(inflater, R.layout.item_help, null, false, bindingComponent);
    }

    /**
     * Binds to an existing view that was inflated from item_help.
     */
    public static ItemHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHelpBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemHelpBinding) bind(bindingComponent, view, R.layout.item_help);
    }
}
