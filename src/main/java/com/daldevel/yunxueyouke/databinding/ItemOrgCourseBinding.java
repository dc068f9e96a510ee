/*
 * Abstract binding for item_org_course. It exposes a course row's image, root LinearLayout and
 * three text views together with a CourseBean variable. Static factories either inflate
 * R.layout.item_org_course or wrap a view that already exists. The concrete class supplies
 * setCourse and the refresh logic. getCourse returns whatever that setter last stored.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ItemOrgCourseBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected com.daldevel.yunxueyouke.bean.CourseBean mCourse;

    // views
    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivImg;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvPeople;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvTag;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvTitle;

    /**
     * The base class receives localFieldCount to size its observer slots; the five views are kept
     * exactly as the subclass passes them.
     */
    protected ItemOrgCourseBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.support.v7.widget.AppCompatImageView ivImg
        , @NonNull android.widget.LinearLayout llRoot
        , @NonNull android.support.v7.widget.AppCompatTextView tvPeople
        , @NonNull android.support.v7.widget.AppCompatTextView tvTag
        , @NonNull android.support.v7.widget.AppCompatTextView tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivImg = ivImg;
        this.llRoot = llRoot;
        this.tvPeople = tvPeople;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
    }
    /**
     * Implementations must store the bean in mCourse and request a rebind, or getCourse and the
     * views disagree.
     */
    public abstract void setCourse(@Nullable com.daldevel.yunxueyouke.bean.CourseBean course);
    @Nullable
    public com.daldevel.yunxueyouke.bean.CourseBean getCourse() {
        return mCourse;
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent as the binding component.
     */
    @NonNull
    public static ItemOrgCourseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrgCourseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemOrgCourseBinding)android.databinding.DataBindingUtil.<ItemOrgCourseBinding>inflate(inflater, com.daldevel.yunxueyouke.R.layout.item_org_course, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrgCourseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent, so the caller is responsible for adding the root to a
     * container.
     */
    @NonNull
    public static ItemOrgCourseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemOrgCourseBinding)android.databinding.DataBindingUtil.<ItemOrgCourseBinding>inflate(inflater, com.daldevel.yunxueyouke.R.layout.item_org_course, null, false, bindingComponent);
    }
    public static ItemOrgCourseBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from item_org_course instead of inflating a new one.
     */
    public static ItemOrgCourseBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemOrgCourseBinding)bind(bindingComponent, view, com.daldevel.yunxueyouke.R.layout.item_org_course);
    }
}
