/*
 * Gives handles to the "no coupon" header's status icon and root row. Callers can update the icon
 * and react to taps on the row. inflate builds the tree from layout_nonuse_coupon_header, and bind
 * wraps an existing one. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * and delegate, so every path reaches DataBindingUtil with that layout id.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.daldevel.yunxueyouke.R;

/**
 * View handles of layout_nonuse_coupon_header, the "no coupon" choice above the coupon list.
 */
public abstract class LayoutNonuseCouponHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivStatus;

  /**
   * The root of the layout, exposed so taps on the whole row can be handled.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Receives the two views already cast by the subclass. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected LayoutNonuseCouponHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivStatus, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.llRoot = llRoot;
  }

  @NonNull
  public static LayoutNonuseCouponHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root may be null, and then no parent layout parameters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNonuseCouponHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // If attachToRoot is true, the header is added to root. Otherwise root only supplies layout
    // parameters.
    return DataBindingUtil.<LayoutNonuseCouponHeaderBinding>inflate(inflater, R.layout.layout_nonuse_coupon_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNonuseCouponHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNonuseCouponHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates unattached, so the caller adds the header, for example to a list, itself.
    return DataBindingUtil.<LayoutNonuseCouponHeaderBinding>inflate(inflater, R.layout.layout_nonuse_coupon_header, null, false, component);
  }

  public static LayoutNonuseCouponHeaderBinding bind(@NonNull View view) {
    // Wraps an existing tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutNonuseCouponHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds because the id passed, layout_nonuse_coupon_header, belongs to this binding
    // type.
    return (LayoutNonuseCouponHeaderBinding)bind(component, view, R.layout.layout_nonuse_coupon_header);
  }
}
