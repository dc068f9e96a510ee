/*
 * Declares the binding for the guide layout: it exposes a LinearLayout, a ViewPager and two text
 * views found by id as public fields, with no bindable data. The inflate overloads create that
 * layout with or without a parent and component, and the bind overloads attach to an already
 * inflated view. The overloads without a component use DataBindingUtil's default one.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevel.yunxueyouke.R;

public abstract class ActivityGuideBinding extends ViewDataBinding {

    protected ActivityGuideBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llEnter
        , android.support.v4.view.ViewPager mViewPager
        , android.support.v7.widget.AppCompatTextView tvAgreement
        , android.support.v7.widget.AppCompatTextView tvEnter
        ) {
        // Local field count comes from the concrete subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.llEnter = llEnter;
        this.mViewPager = mViewPager;
        this.tvAgreement = tvAgreement;
        this.tvEnter = tvEnter;
    }

    @NonNull
    public final android.widget.LinearLayout llEnter;
    @NonNull
    public final android.support.v4.view.ViewPager mViewPager;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvAgreement;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvEnter;

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityGuideBinding>inflate(inflater, R.layout.activity_guide, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller places the root view.
        return android.databinding.DataBindingUtil.<ActivityGuideBinding>inflate(inflater, R.layout.activity_guide, null, false, bindingComponent);
    }
    public static ActivityGuideBinding bind(@NonNull View view) {
        // Binds an existing guide layout view with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The result is cast to this binding type.
        return (ActivityGuideBinding)bind(bindingComponent, view, R.layout.activity_guide);
    }
}
