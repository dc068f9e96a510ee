/*
 * Declares the binding for the item_my_course layout. It exposes the image and title views, keeps
 * the MyCourseBean in mCourse for getCourse, and leaves setCourse abstract. Every inflate and bind
 * overload resolves to DataBindingUtil with R.layout.item_my_course, and overloads called without
 * a DataBindingComponent use the default one.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevel.yunxueyouke.bean.MyCourseBean;

public abstract class ItemMyCourseBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected MyCourseBean mCourse;

    @NonNull
    public final AppCompatImageView ivImg;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * localFieldCount tells ViewDataBinding how many observable objects the subclass may register;
     * the subclass takes the two views from its bindings array.
     */
    protected ItemMyCourseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppCompatImageView ivImg
        , AppCompatTextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivImg = ivImg;
        this.tvTitle = tvTitle;
    }
    public abstract void setCourse(@Nullable MyCourseBean course);

    @Nullable
    public MyCourseBean getCourse() {
        return mCourse;
    }

    @NonNull
    public static ItemMyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil creating the binding class registered for
        // item_my_course.
        return (ItemMyCourseBinding)android.databinding.DataBindingUtil
            .<ItemMyCourseBinding>inflate(inflater, com.daldevel.yunxueyouke.R.layout.item_my_course, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent with attachToRoot false, so the inflated root comes back detached
        // and without parent layout params.
        return (ItemMyCourseBinding)android.databinding.DataBindingUtil
            .<ItemMyCourseBinding>inflate(inflater, com.daldevel.yunxueyouke.R.layout.item_my_course, null, false, bindingComponent);
    }

    public static ItemMyCourseBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyCourseBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated from item_my_course instead of inflating a new
        // one.
        return (ItemMyCourseBinding)bind(bindingComponent, view, com.daldevel.yunxueyouke.R.layout.item_my_course);
    }
}
