/*
 * Declares the binding type for R.layout.activity_split_layout, with static factories that inflate
 * the layout or attach to an already inflated root. No child view is exposed as a field, so the
 * type holds only the base ViewDataBinding state. Overloads without a component pass
 * DataBindingUtil's default one to a sibling. The component-taking forms give the layout id to
 * DataBindingUtil, which builds the concrete subclass.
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
 * Binding of activity_split_layout, two empty halves.
 */
public abstract class ActivitySplitLayoutBinding extends ViewDataBinding {
  /**
   * The concrete subclass passes 0 for _localFieldCount, so the base class tracks no observable
   * fields.
   */
  protected ActivitySplitLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySplitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true, the root is added to the given parent at once; with false, the
    // parent only supplies layout params.
    return DataBindingUtil.<ActivitySplitLayoutBinding>inflate(inflater, R.layout.activity_split_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivitySplitLayoutBinding>inflate(inflater, R.layout.activity_split_layout, null, false, component);
  }

  public static ActivitySplitLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySplitLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id picks the binding class inside DataBindingUtil, so the cast holds only for a
    // root inflated from activity_split_layout.
    return (ActivitySplitLayoutBinding)bind(component, view, R.layout.activity_split_layout);
  }
}
