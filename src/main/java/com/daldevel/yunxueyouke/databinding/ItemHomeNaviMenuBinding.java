/*
 * Declares the typed binding for item_home_navi_menu and its one variable, a NaviMenuBean held in
 * mMenu. The getter returns the field directly. setMenu is abstract, so the concrete binding can
 * mark itself dirty and schedule a rebind on each assignment. The static inflate and bind
 * overloads all reach DataBindingUtil with this layout's id, and they fill in the default
 * component when none is given.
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
import com.daldevel.yunxueyouke.bean.NaviMenuBean;

/**
 * Binding of item_home_navi_menu: one home menu entry, icon above title.
 */
public abstract class ItemHomeNaviMenuBinding extends ViewDataBinding {
  @Bindable
  protected NaviMenuBean mMenu;

  protected ItemHomeNaviMenuBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMenu(@Nullable NaviMenuBean menu);

  @Nullable
  public NaviMenuBean getMenu() {
    // Returns the last value passed to setMenu, or null before any call.
    return mMenu;
  }

  @NonNull
  public static ItemHomeNaviMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeNaviMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // attachToRoot true adds the new tree to root, while false uses root only for layout params.
    return DataBindingUtil.<ItemHomeNaviMenuBinding>inflate(inflater, R.layout.item_home_navi_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNaviMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeNaviMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller, such as a list adapter, attaches getRoot() itself.
    return DataBindingUtil.<ItemHomeNaviMenuBinding>inflate(inflater, R.layout.item_home_navi_menu, null, false, component);
  }

  public static ItemHomeNaviMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeNaviMenuBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from item_home_navi_menu.
    return (ItemHomeNaviMenuBinding)bind(component, view, R.layout.item_home_navi_menu);
  }
}
