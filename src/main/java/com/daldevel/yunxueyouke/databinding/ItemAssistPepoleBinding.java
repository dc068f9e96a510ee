/*
 * Gives typed access to the item_assist_pepole layout's circular image and title views, and holds
 * the CourseAssistBean.ListsBean entry they show. The static inflate and bind overloads all go
 * through DataBindingUtil, using the default DataBindingComponent unless one is passed. setAssist
 * is abstract and is implemented by a subclass such as ItemAssistPepoleBindingImpl, while
 * getAssist returns whatever that setter stored.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevel.yunxueyouke.bean.CourseAssistBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemAssistPepoleBinding extends android.databinding.ViewDataBinding {

    /**
     * The bound entry. It is null until setAssist stores one.
     */
    @Bindable
    protected CourseAssistBean.ListsBean mAssist;
    @NonNull
    public final CircleImageView ivImg;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * Keeps the two view references the subclass found. localFieldCount is the number of
     * observable slots the subclass uses.
     */
    protected ItemAssistPepoleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CircleImageView ivImg, AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivImg = ivImg;
        this.tvTitle = tvTitle;
    }
    /**
     * Implementations store the entry and schedule a rebind. Null is accepted.
     */
    public abstract void setAssist(@Nullable com.daldevel.yunxueyouke.bean.CourseAssistBean.ListsBean assist);
    @Nullable
    public CourseAssistBean.ListsBean getAssist() {
        return mAssist;
    }

    @NonNull
    public static ItemAssistPepoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAssistPepoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemAssistPepoleBinding>inflate(inflater, com.daldevel.yunxueyouke.R.layout.item_assist_pepole, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAssistPepoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAssistPepoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemAssistPepoleBinding>inflate(inflater, com.daldevel.yunxueyouke.R.layout.item_assist_pepole, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated instead of creating new views.
     */
    public static ItemAssistPepoleBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAssistPepoleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from item_assist_pepole.
        return (ItemAssistPepoleBinding)bind(bindingComponent, view, com.daldevel.yunxueyouke.R.layout.item_assist_pepole);
    }
}
