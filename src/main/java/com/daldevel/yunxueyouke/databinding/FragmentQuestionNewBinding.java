/*
 * Gives typed access to the fragment_question_new layout, whose three parts llChoice, llMaterial
 * and llShort are ViewStubProxy wrappers rather than plain views. A stub's contents exist only
 * after that stub is inflated, so callers go through the proxy. The inflate and bind overloads
 * resolve to DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.fragment_question_new,
 * and use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.daldevel.yunxueyouke.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentQuestionNewBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.databinding.ViewStubProxy llChoice;
    @NonNull
    public final android.databinding.ViewStubProxy llMaterial;
    @NonNull
    public final android.databinding.ViewStubProxy llShort;
    /**
     * Protected constructor. Subclasses pass the three stub proxies in this order, plus the
     * observed-field count for the base class.
     */
    protected FragmentQuestionNewBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.databinding.ViewStubProxy llChoice
        , android.databinding.ViewStubProxy llMaterial
        , android.databinding.ViewStubProxy llShort
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llChoice = llChoice;
        this.llMaterial = llMaterial;
        this.llShort = llShort;
    }

    @NonNull
    public static FragmentQuestionNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentQuestionNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Follows LayoutInflater rules: root gives layout params and becomes the parent only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentQuestionNewBinding>inflate(inflater, com.daldevel.yunxueyouke.R.layout.fragment_question_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentQuestionNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentQuestionNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, for callers that add the view themselves.
        return android.databinding.DataBindingUtil.<FragmentQuestionNewBinding>inflate(inflater, com.daldevel.yunxueyouke.R.layout.fragment_question_new, null, false, bindingComponent);
    }
    public static FragmentQuestionNewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentQuestionNewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from fragment_question_new rather than inflating a new
        // one.
        return (FragmentQuestionNewBinding)bind(bindingComponent, view, com.daldevel.yunxueyouke.R.layout.fragment_question_new);
    }
}
