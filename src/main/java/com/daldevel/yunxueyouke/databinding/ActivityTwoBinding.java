/*
 * Declares the binding type for R.layout.activity_two, with static ways to inflate it or attach to
 * an inflated root. The layout exposes no child views, so the type adds no fields. Overloads
 * without a component forward with DataBindingUtil's default component. The rest hand the layout
 * id to DataBindingUtil, which returns the concrete subclass.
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
 * Binding of activity_two, a layout without views of its own.
 */
public abstract class ActivityTwoBinding extends ViewDataBinding {
  /**
   * The concrete subclass passes 0 here, since it watches no observable fields.
   */
  protected ActivityTwoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // attachToRoot true adds the root to the parent right away. False uses the parent only for
    // layout params and leaves adding the root to the caller.
    return DataBindingUtil.<ActivityTwoBinding>inflate(inflater, R.layout.activity_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityTwoBinding>inflate(inflater, R.layout.activity_two, null, false, component);
  }

  public static ActivityTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTwoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // DataBindingUtil picks the class from the layout id, so the view must be a root inflated from
    // activity_two.
    return (ActivityTwoBinding)bind(component, view, R.layout.activity_two);
  }
}
