/*
 * Declares the typed binding for the item_coupon layout: ten public views, two of them
 * AutofitTextView, plus a bindable CouponBean that a subclass accepts through setCoupon. The
 * inflate overloads all reach DataBindingUtil.inflate with that layout and fall back to the
 * default component when none is given. bind wraps a view that was already inflated from the
 * layout. The constructor only stores the views it is handed.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CouponBean;

import me.grantland.widget.AutofitTextView;

/**
 * Subclasses pass the views in the constructor's parameter order; swapping two arguments of the
 * same type would still compile but would bind the wrong view.
 */
public abstract class ItemCouponBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flBg;
    @NonNull
    public final AppCompatImageView ivTag;
    @NonNull
    public final LinearLayout llAmount;
    @NonNull
    public final AppCompatTextView tvDate;
    @NonNull
    public final AppCompatTextView tvDes;
    @NonNull
    public final AppCompatTextView tvGet;
    @NonNull
    public final AutofitTextView tvMoney;
    @NonNull
    public final AutofitTextView tvRmb;
    @NonNull
    public final AppCompatTextView tvRule;
    @NonNull
    public final AppCompatTextView tvTitle;
    @Bindable
    protected CouponBean mCoupon;

    protected ItemCouponBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                FrameLayout flBg,
                                AppCompatImageView ivTag,
                                LinearLayout llAmount,
                                AppCompatTextView tvDate,
                                AppCompatTextView tvDes,
                                AppCompatTextView tvGet,
                                AutofitTextView tvMoney,
                                AutofitTextView tvRmb,
                                AppCompatTextView tvRule,
                                AppCompatTextView tvTitle) {
        // The local field count tells the base class how many observable objects this binding may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.flBg = flBg;
        this.ivTag = ivTag;
        this.llAmount = llAmount;
        this.tvDate = tvDate;
        this.tvDes = tvDes;
        this.tvGet = tvGet;
        this.tvMoney = tvMoney;
        this.tvRmb = tvRmb;
        this.tvRule = tvRule;
        this.tvTitle = tvTitle;
    }

    public abstract void setCoupon(@Nullable CouponBean Coupon);

    @Nullable
    public CouponBean getCoupon() {
        return mCoupon;
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated card is added to root; with false, root only
        // supplies the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCouponBinding>inflate(inflater, R.layout.item_coupon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied and the caller must add
        // the card itself.
        return DataBindingUtil.<ItemCouponBinding>inflate(inflater, R.layout.item_coupon, null, false, bindingComponent);
    }

    public static ItemCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses the given component, which may be null, and the item_coupon layout id to find or
        // create the binding for an existing view.
        return (ItemCouponBinding) bind(bindingComponent, view, R.layout.item_coupon);
    }

}
