/*
 * Gives typed access to the views of the activity_org_detail layout and declares one bindable
 * variable, org, of type OrgBean. The static inflate and bind methods pass the layout id to
 * DataBindingUtil, which builds the concrete binding. That binding locates the views and hands
 * them to the protected constructor, which keeps each one in a public final field. setOrg is left
 * abstract, so storing a new OrgBean is the concrete binding's job, while getOrg only returns the
 * stored field.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.flyco.tablayout.CommonTabLayout;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.OrgBean;
import com.daldevel.yunxueyouke.widget.ExpandableTextView2;

public abstract class ActivityOrgDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnConfirm;
    /**
     * ExpandableTextView2 comes from this app's widget package. Exposing it with its own type lets
     * callers use its methods without a cast.
     */
    @NonNull
    public final ExpandableTextView2 expandableDesc;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayoutCompat llContent;
    @NonNull
    public final LinearLayout llCourse;
    @NonNull
    public final LinearLayout llExpand;
    @NonNull
    public final LinearLayout llIntroduction;
    @NonNull
    public final LinearLayout llTeachers;
    @NonNull
    public final RecyclerView mBannerRecyclerView;
    @NonNull
    public final RecyclerView mCampusRecyclerView;
    @NonNull
    public final RecyclerView mCourserRecyclerView;
    @NonNull
    public final NestedScrollView mScrollView;
    @NonNull
    public final CommonTabLayout mTabLayout;
    @NonNull
    public final RecyclerView mTeacherRecyclerView;
    @NonNull
    public final ViewFlipper mViewFlipper;
    @NonNull
    public final AppCompatTextView tvAllCourse;
    @NonNull
    public final AppCompatTextView tvCall;
    @NonNull
    public final AppCompatTextView tvExpand;
    @NonNull
    public final AppCompatTextView tvService;
    @Bindable
    protected OrgBean mOrg;

    /**
     * Views arrive in the alphabetical order of their field names, so a subclass must match this
     * exact order. Many parameters share a type (six LinearLayout, four RecyclerView, four
     * AppCompatTextView), so a swap would still compile but wire the wrong view.
     */
    protected ActivityOrgDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnConfirm, ExpandableTextView2 expandableDesc, AppCompatImageView ivIcon, LinearLayout llAddress, LinearLayout llBottom, LinearLayoutCompat llContent, LinearLayout llCourse, LinearLayout llExpand, LinearLayout llIntroduction, LinearLayout llTeachers, RecyclerView mBannerRecyclerView, RecyclerView mCampusRecyclerView, RecyclerView mCourserRecyclerView, NestedScrollView mScrollView, CommonTabLayout mTabLayout, RecyclerView mTeacherRecyclerView, ViewFlipper mViewFlipper, AppCompatTextView tvAllCourse, AppCompatTextView tvCall, AppCompatTextView tvExpand, AppCompatTextView tvService) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.expandableDesc = expandableDesc;
        this.ivIcon = ivIcon;
        this.llAddress = llAddress;
        this.llBottom = llBottom;
        this.llContent = llContent;
        this.llCourse = llCourse;
        this.llExpand = llExpand;
        this.llIntroduction = llIntroduction;
        this.llTeachers = llTeachers;
        this.mBannerRecyclerView = mBannerRecyclerView;
        this.mCampusRecyclerView = mCampusRecyclerView;
        this.mCourserRecyclerView = mCourserRecyclerView;
        this.mScrollView = mScrollView;
        this.mTabLayout = mTabLayout;
        this.mTeacherRecyclerView = mTeacherRecyclerView;
        this.mViewFlipper = mViewFlipper;
        this.tvAllCourse = tvAllCourse;
        this.tvCall = tvCall;
        this.tvExpand = tvExpand;
        this.tvService = tvService;
    }

    @Nullable
    public OrgBean getOrg() {
        // Returns the bean from the last setOrg call that stored one, or null if none has.
        return mOrg;
    }

    /**
     * Left abstract, so the concrete binding for activity_org_detail supplies the body. getOrg
     * reads only mOrg, so an implementation has to write the bean there for the getter to see it.
     */
    public abstract void setOrg(@Nullable OrgBean mOrg);

    @NonNull
    public static ActivityOrgDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates, so every attached-inflate path goes
        // through the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrgDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
        // The layout id makes DataBindingUtil create the binding class registered for
        // activity_org_detail, which is why the cast to this type holds.
        return (ActivityOrgDetailBinding) DataBindingUtil.<ActivityOrgDetailBinding>inflate(inflater, R.layout.activity_org_detail, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityOrgDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrgDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent _bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller is
        // responsible for attaching the root view.
        return (ActivityOrgDetailBinding)DataBindingUtil.<ActivityOrgDetailBinding>inflate(inflater, R.layout.activity_org_detail, null, false, _bindingComponent);
    }

    public static ActivityOrgDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrgDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent _bindingComponent) {
        // Binds a view already inflated from activity_org_detail instead of inflating a new one.
        // org can then be set on the result as with an inflated binding.
        return (ActivityOrgDetailBinding)bind(_bindingComponent, view, R.layout.activity_org_detail);
    }
}
