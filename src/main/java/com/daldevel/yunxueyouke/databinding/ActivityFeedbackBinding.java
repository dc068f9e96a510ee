/*
 * Declares the base binding for the feedback layout. It holds no bindable data, only five id-bound
 * views as public fields: two edit texts, an image picker list, a type list and a text view.
 * Static factories inflate that layout or attach to an existing view, using DataBindingUtil's
 * default component unless one is given.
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

public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    protected ActivityFeedbackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatEditText edtContact
        , android.support.v7.widget.AppCompatEditText edtSuggest
        , com.mirkowu.imagepicker.view.ImagePickerRecyclerView mImageRecyclerView
        , android.support.v7.widget.RecyclerView mTypeRecyclerView
        , android.support.v7.widget.AppCompatTextView tvCopyQq
        ) {
        // Local field count comes from the subclass, which passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtContact = edtContact;
        this.edtSuggest = edtSuggest;
        this.mImageRecyclerView = mImageRecyclerView;
        this.mTypeRecyclerView = mTypeRecyclerView;
        this.tvCopyQq = tvCopyQq;
    }

    @NonNull
    public final android.support.v7.widget.AppCompatEditText edtContact;
    @NonNull
    public final android.support.v7.widget.AppCompatEditText edtSuggest;
    /**
     * The image picker list comes from the com.mirkowu.imagepicker library, so callers use that
     * library's API on it.
     */
    @NonNull
    public final com.mirkowu.imagepicker.view.ImagePickerRecyclerView mImageRecyclerView;
    @NonNull
    public final android.support.v7.widget.RecyclerView mTypeRecyclerView;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvCopyQq;

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityFeedbackBinding>inflate(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent; the caller attaches the returned root.
        return android.databinding.DataBindingUtil.<ActivityFeedbackBinding>inflate(inflater, R.layout.activity_feedback, null, false, bindingComponent);
    }
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        // Binds an already inflated feedback layout view using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The result is cast to this binding type.
        return (ActivityFeedbackBinding)bind(bindingComponent, view, R.layout.activity_feedback);
    }
}
