/*
 * Declares the binding type for R.layout.activity_test and its static factories. With no child
 * views bound, the type adds no fields to ViewDataBinding. Calls without a component forward with
 * DataBindingUtil's default component. The component-taking inflate forms and bind pass the layout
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
 * Binding of activity_test, a layout without views of its own.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {
  /**
   * Receives 0 for _localFieldCount from the concrete subclass, since nothing in the layout is
   * observed.
   */
  protected ActivityTestBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityTestBinding>inflate(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root's layout params are not resolved and the caller must
    // attach the root itself.
    return DataBindingUtil.<ActivityTestBinding>inflate(inflater, R.layout.activity_test, null, false, component);
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTestBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when the view is the root of activity_test, because DataBindingUtil
    // picks the class by that layout id.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
