/*
 * Declares the typed binding for item_industry_second and its single variable, an IndustryBean
 * stored in mIndustry. The getter returns the field as is, and the abstract setIndustry lets the
 * concrete binding flag the change and schedule a rebind. All inflate and bind overloads resolve
 * to DataBindingUtil with R.layout.item_industry_second, and they use the default component when
 * none is passed.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.IndustryBean;

/**
 * Binding of item_industry_second: one category name.
 */
public abstract class ItemIndustrySecondBinding extends ViewDataBinding {
  @Bindable
  protected IndustryBean mIndustry;

  protected ItemIndustrySecondBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIndustry(@Nullable IndustryBean industry);

  @Nullable
  public IndustryBean getIndustry() {
    // Returns whatever setIndustry last stored, or null if it was never called.
    return mIndustry;
  }

  @NonNull
  public static ItemIndustrySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndustrySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // attachToRoot true adds the tree to root, while false uses root only for layout params.
    return DataBindingUtil.<ItemIndustrySecondBinding>inflate(inflater, R.layout.item_industry_second, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndustrySecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndustrySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller, such as a list adapter, attaches getRoot() itself.
    return DataBindingUtil.<ItemIndustrySecondBinding>inflate(inflater, R.layout.item_industry_second, null, false, component);
  }

  public static ItemIndustrySecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemIndustrySecondBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from item_industry_second.
    return (ItemIndustrySecondBinding)bind(component, view, R.layout.item_industry_second);
  }
}
