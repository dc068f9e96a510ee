/*
 * Gives typed access to the fragment_question layout's RecyclerView and its two title text views
 * through final fields. Every inflate and bind overload resolves to DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.fragment_question. The overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.daldevel.yunxueyouke.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentQuestionBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView mRecyclerView;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvTitle;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvTitleType;
    /**
     * Protected constructor. Subclasses pass the three views in this parameter order, plus the
     * observed-field count for the base class.
     */
    protected FragmentQuestionBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView mRecyclerView
        , android.support.v7.widget.AppCompatTextView tvTitle
        , android.support.v7.widget.AppCompatTextView tvTitleType
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
        this.tvTitle = tvTitle;
        this.tvTitleType = tvTitleType;
    }

    @NonNull
    public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Follows LayoutInflater rules: root gives layout params and becomes the parent only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentQuestionBinding>inflate(inflater, com.daldevel.yunxueyouke.R.layout.fragment_question, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, for callers that add the view themselves.
        return android.databinding.DataBindingUtil.<FragmentQuestionBinding>inflate(inflater, com.daldevel.yunxueyouke.R.layout.fragment_question, null, false, bindingComponent);
    }
    public static FragmentQuestionBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from fragment_question instead of inflating a new one.
     */
    public static FragmentQuestionBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentQuestionBinding)bind(bindingComponent, view, com.daldevel.yunxueyouke.R.layout.fragment_question);
    }
}
