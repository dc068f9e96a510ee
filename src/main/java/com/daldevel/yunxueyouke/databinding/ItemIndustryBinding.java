/*
 * Gives typed inflate and bind entry points for item_industry, a layout with no variables and no
 * views held by id, so nothing is added beyond the base binding. Each overload without a component
 * forwards to the matching overload with DataBindingUtil.getDefaultComponent(), and those call
 * DataBindingUtil with R.layout.item_industry. The result is the layout's concrete binding,
 * returned as this abstract type.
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
 * Binding of item_industry, a group header above its category grid.
 */
public abstract class ItemIndustryBinding extends ViewDataBinding {
  protected ItemIndustryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable fields the concrete binding watches, and
    // ItemIndustryBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // attachToRoot true adds the tree to root, while false only borrows root's layout params.
    return DataBindingUtil.<ItemIndustryBinding>inflate(inflater, R.layout.item_industry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return DataBindingUtil.<ItemIndustryBinding>inflate(inflater, R.layout.item_industry, null, false, component);
  }

  public static ItemIndustryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemIndustryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from item_industry.
    return (ItemIndustryBinding)bind(component, view, R.layout.item_industry);
  }
}
