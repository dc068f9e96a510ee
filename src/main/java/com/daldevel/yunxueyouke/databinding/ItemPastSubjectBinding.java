/*
 * Abstract binding for item_past_subject. It keeps the start icon, root LinearLayout, number, tag
 * and title views together with a PastSubjectBean variable. Static factories either inflate
 * R.layout.item_past_subject or attach to an existing view. setSubject is abstract; its
 * implementation must store mSubject, which getSubject returns.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ItemPastSubjectBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected com.daldevel.yunxueyouke.bean.PastSubjectBean mSubject;

    // views
    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivStart;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvNum;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvTag;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvTitle;

    /**
     * localFieldCount sizes the base class's observer slots; the views are assigned exactly as
     * given, so the subclass decides which layout view fills each role.
     */
    protected ItemPastSubjectBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.support.v7.widget.AppCompatImageView ivStart
        , @NonNull android.widget.LinearLayout llRoot
        , @NonNull android.support.v7.widget.AppCompatTextView tvNum
        , @NonNull android.support.v7.widget.AppCompatTextView tvTag
        , @NonNull android.support.v7.widget.AppCompatTextView tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivStart = ivStart;
        this.llRoot = llRoot;
        this.tvNum = tvNum;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
    }
    /**
     * The implementation must store the bean and request a rebind so the views show it on the next
     * binding pass.
     */
    public abstract void setSubject(@Nullable com.daldevel.yunxueyouke.bean.PastSubjectBean subject);
    @Nullable
    public com.daldevel.yunxueyouke.bean.PastSubjectBean getSubject() {
        return mSubject;
    }

    /**
     * Delegates using DataBindingUtil.getDefaultComponent as the binding component.
     */
    @NonNull
    public static ItemPastSubjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPastSubjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemPastSubjectBinding)android.databinding.DataBindingUtil.<ItemPastSubjectBinding>inflate(inflater, com.daldevel.yunxueyouke.R.layout.item_past_subject, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPastSubjectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller adds the returned root to a
     * container itself.
     */
    @NonNull
    public static ItemPastSubjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemPastSubjectBinding)android.databinding.DataBindingUtil.<ItemPastSubjectBinding>inflate(inflater, com.daldevel.yunxueyouke.R.layout.item_past_subject, null, false, bindingComponent);
    }
    public static ItemPastSubjectBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from item_past_subject instead of inflating a fresh one.
     */
    public static ItemPastSubjectBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemPastSubjectBinding)bind(bindingComponent, view, com.daldevel.yunxueyouke.R.layout.item_past_subject);
    }
}
