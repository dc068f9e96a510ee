/*
 * Abstract binding type for the item_org layout. It holds the six views an org list item exposes
 * and the OrgBean variable, and offers static factories. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.item_org. Both bind overloads end in ViewDataBinding's
 * protected bind. Callers therefore get a concrete subclass without naming it. That subclass
 * supplies setOrg along with the observation and rebind logic.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ItemOrgBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected com.daldevel.yunxueyouke.bean.OrgBean mOrg;

    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivOrgpic;
    @NonNull
    public final android.widget.LinearLayout llCourse;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvOrgName;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvShowCourse;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvShowDetail;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvSub;

    /**
     * localFieldCount tells the base class how many observable slots to keep for this binding; the
     * views are stored exactly as passed, without checks.
     */
    protected ItemOrgBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull de.hdodenhof.circleimageview.CircleImageView ivOrgpic
        , @NonNull android.widget.LinearLayout llCourse
        , @NonNull android.support.v7.widget.AppCompatTextView tvOrgName
        , @NonNull android.support.v7.widget.AppCompatTextView tvShowCourse
        , @NonNull android.support.v7.widget.AppCompatTextView tvShowDetail
        , @NonNull android.support.v7.widget.AppCompatTextView tvSub
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivOrgpic = ivOrgpic;
        this.llCourse = llCourse;
        this.tvOrgName = tvOrgName;
        this.tvShowCourse = tvShowCourse;
        this.tvShowDetail = tvShowDetail;
        this.tvSub = tvSub;
    }
    /**
     * An implementation has to store the bean in mOrg and schedule a rebind, otherwise getOrg and
     * the views fall out of step.
     */
    public abstract void setOrg(@Nullable com.daldevel.yunxueyouke.bean.OrgBean Org);
    @Nullable
    public com.daldevel.yunxueyouke.bean.OrgBean getOrg() {
        return mOrg;
    }

    /**
     * Overloads without a component fall back to DataBindingUtil.getDefaultComponent.
     */
    @NonNull
    public static ItemOrgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemOrgBinding)android.databinding.DataBindingUtil.<ItemOrgBinding>inflate(inflater, com.daldevel.yunxueyouke.R.layout.item_org, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrgBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root view to
     * a container itself.
     */
    @NonNull
    public static ItemOrgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemOrgBinding)android.databinding.DataBindingUtil.<ItemOrgBinding>inflate(inflater, com.daldevel.yunxueyouke.R.layout.item_org, null, false, bindingComponent);
    }
    public static ItemOrgBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches a binding to a view already inflated from item_org instead of inflating a new one.
     */
    public static ItemOrgBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemOrgBinding)bind(bindingComponent, view, com.daldevel.yunxueyouke.R.layout.item_org);
    }
}
