/*
 * Abstract binding for activity_ad that exposes the ad image and the countdown text as final
 * fields set once by the constructor. Every inflate overload ends in DataBindingUtil with
 * R.layout.activity_ad, and those without a DataBindingComponent use the default component. The
 * bind overloads wrap a view that is already inflated instead of creating a new one.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevel.yunxueyouke.R;

/**
 * Binding of activity_ad: the ad image and its countdown.
 */
public abstract class ActivityAdBinding extends ViewDataBinding {
  /**
   * Parameters are typed views, so the subclass casts its bindings array slots before calling. The
   * fields are final and set nowhere else.
   */
  protected ActivityAdBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount
      , android.support.v7.widget.AppCompatImageView ivAd
      , android.support.v7.widget.AppCompatTextView tvCoutdown
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAd = ivAd;
    this.tvCoutdown = tvCoutdown;
  }

  @NonNull
  public final android.support.v7.widget.AppCompatImageView ivAd;
  @NonNull
  public final android.support.v7.widget.AppCompatTextView tvCoutdown;

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only given root's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The layout id is fixed here, so the returned binding always matches activity_ad.
    return DataBindingUtil.<ActivityAdBinding>inflate(inflater, R.layout.activity_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view comes back detached.
    return DataBindingUtil.<ActivityAdBinding>inflate(inflater, R.layout.activity_ad, null, false, component);
  }

  public static ActivityAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAdBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view should be the root inflated from activity_ad, because the result is cast to this
    // type.
    return (ActivityAdBinding)bind(component, view, R.layout.activity_ad);
  }
}
