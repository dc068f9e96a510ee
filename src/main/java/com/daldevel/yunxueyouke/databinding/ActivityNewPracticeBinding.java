/*
 * Declares the binding contract for a layout of eleven views: one image view, seven text views,
 * two linear containers and a RecyclerView. Each view is exposed as a final public field. There
 * are no bindable variables, so callers work with the views directly through these fields. The
 * static factories either inflate R.layout.activity_new_practice, with or without a parent, or
 * bind an existing view. They go through DataBindingUtil and use the default component when none
 * is given.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.daldevel.yunxueyouke.R;

public abstract class ActivityNewPracticeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final LinearLayoutCompat llContent;
    @NonNull
    public final LinearLayout llTopbar;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final AppCompatTextView tvAnswerCard;
    @NonNull
    public final AppCompatTextView tvAnswerDone;
    @NonNull
    public final AppCompatTextView tvRecordTime;
    @NonNull
    public final AppCompatTextView tvRemove;
    @NonNull
    public final AppCompatTextView tvSize;
    @NonNull
    public final AppCompatTextView tvSubject;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Arguments are stored in the order given. A subclass that passes views in another order would
     * put them in the wrong fields. The int is forwarded as the count of observed local fields.
     */
    protected ActivityNewPracticeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivBack
        , LinearLayoutCompat llContent
        , LinearLayout llTopbar
        , RecyclerView mRecyclerView
        , AppCompatTextView tvAnswerCard
        , AppCompatTextView tvAnswerDone
        , AppCompatTextView tvRecordTime
        , AppCompatTextView tvRemove
        , AppCompatTextView tvSize
        , AppCompatTextView tvSubject
        , AppCompatTextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llContent = llContent;
        this.llTopbar = llTopbar;
        this.mRecyclerView = mRecyclerView;
        this.tvAnswerCard = tvAnswerCard;
        this.tvAnswerDone = tvAnswerDone;
        this.tvRecordTime = tvRecordTime;
        this.tvRemove = tvRemove;
        this.tvSize = tvSize;
        this.tvSubject = tvSubject;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ActivityNewPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_new_practice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewPracticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null root and attachToRoot false.
        return DataBindingUtil.inflate(inflater, R.layout.activity_new_practice, null, false, bindingComponent);
    }
    public static ActivityNewPracticeBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewPracticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows the base ViewDataBinding returned for this layout id to this type.
        return (ActivityNewPracticeBinding)bind(bindingComponent, view, R.layout.activity_new_practice);
    }
}
