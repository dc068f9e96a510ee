/*
 * Declares the binding contract for a layout whose only exposed view is a FrameLayout, held in the
 * final field mRootView. It has no bindable variables. Its static factories either inflate
 * R.layout.activity_nest_fragment, with or without a parent, or bind an existing view. Each routes
 * to DataBindingUtil and uses the default component when none is given.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.daldevel.yunxueyouke.R;

public abstract class ActivityNestFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout mRootView;

    /**
     * The subclass supplies the FrameLayout from its binding array; it is stored as given.
     */
    protected ActivityNestFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout mRootView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRootView = mRootView;
    }
    @NonNull
    public static ActivityNestFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNestFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_nest_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNestFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false.
        return DataBindingUtil.inflate(inflater, R.layout.activity_nest_fragment, null, false, bindingComponent);
    }
    public static ActivityNestFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNestFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows the base ViewDataBinding for this layout id to this type.
        return (ActivityNestFragmentBinding)bind(bindingComponent, view, R.layout.activity_nest_fragment);
    }
}
