/*
 * Supplies typed inflate and bind methods for item_industry_menu, a layout with no variables and
 * no views exposed by id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that call DataBindingUtil
 * with R.layout.item_industry_menu. The object returned is the layout's concrete binding, typed as
 * this class.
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
 * Binding of item_industry_menu, one group name of the left menu.
 */
public abstract class ItemIndustryMenuBinding extends ViewDataBinding {
  protected ItemIndustryMenuBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable fields tracked, and ItemIndustryMenuBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemIndustryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndustryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // attachToRoot true adds the new tree to root, while false uses root only for layout params.
    return DataBindingUtil.<ItemIndustryMenuBinding>inflate(inflater, R.layout.item_industry_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndustryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndustryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates unattached, so the caller adds getRoot() to a parent itself.
    return DataBindingUtil.<ItemIndustryMenuBinding>inflate(inflater, R.layout.item_industry_menu, null, false, component);
  }

  public static ItemIndustryMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemIndustryMenuBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast is valid only for a view inflated from item_industry_menu.
    return (ItemIndustryMenuBinding)bind(component, view, R.layout.item_industry_menu);
  }
}
