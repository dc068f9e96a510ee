/*
 * Exposes the web view layout's container and progress bar as public fields; the layout has no
 * bound variables. The inflate overloads build R.layout.layout_webview and bind wraps a tree
 * already inflated from it. Each delegates to DataBindingUtil, which returns the concrete
 * subclass, and the overloads without a component pass DataBindingUtil's default one.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.daldevel.yunxueyouke.R;

public abstract class LayoutWebviewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llWebview;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Stores the views found in the inflated tree; the subclass passes 0 as _localFieldCount
     * because nothing is observed.
     */
    protected LayoutWebviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout llWebview, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llWebview = llWebview;
        this.progressBar = progressBar;
    }

    /**
     * When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutWebviewBinding)DataBindingUtil.<LayoutWebviewBinding>inflate(inflater, R.layout.layout_webview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutWebviewBinding)DataBindingUtil.<LayoutWebviewBinding>inflate(inflater, R.layout.layout_webview, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from layout_webview instead of creating new views.
     */
    public static LayoutWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutWebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutWebviewBinding)bind(bindingComponent, view, R.layout.layout_webview);
    }
}
