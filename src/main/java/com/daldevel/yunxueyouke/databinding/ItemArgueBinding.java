/*
 * Declares the list-item binding for item_argue, exposing the tag text view and a bindable
 * ArgueBean held in mArgue. The concrete subclass implements setArgue and fills the other text
 * views from the bean. This class only stores the view reference and returns the current bean. The
 * static inflate and bind overloads resolve R.layout.item_argue through DataBindingUtil, using the
 * default component unless one is passed.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.ArgueBean;

public abstract class ItemArgueBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTag;

  /**
   * Holds the bean whose properties feed the item's texts; it may be null.
   */
  @Bindable
  protected ArgueBean mArgue;

  protected ItemArgueBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  @Nullable
  public ArgueBean getArgue() {
    return mArgue;
  }

  /**
   * The shown implementation stores the bean, observes it for property changes and schedules a
   * rebind.
   */
  public abstract void setArgue(@Nullable ArgueBean argue);

  @NonNull
  public static ItemArgueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemArgueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return ((ItemArgueBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_argue, root, attachToRoot, component));
  }

  @NonNull
  public static ItemArgueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemArgueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated with no parent and not attached, so no layout parameters come from a container
    // until the view is added somewhere.
    return ((ItemArgueBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_argue, null, false, component));
  }

  public static ItemArgueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemArgueBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ItemArgueBinding)bind(component, view, R.layout.item_argue);
  }
}
