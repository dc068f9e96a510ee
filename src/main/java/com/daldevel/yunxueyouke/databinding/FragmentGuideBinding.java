/*
 * Wraps the fragment_guide layout and exposes its single image view, ivImg. Instances come only
 * from the static inflate and bind methods. Those pass this layout's id to DataBindingUtil or
 * ViewDataBinding and cast the result to this type.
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

public abstract class FragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImg;

  /**
   * ivImg is assigned once here and is final. localFieldCount comes from the concrete binding.
   */
  protected FragmentGuideBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, AppCompatImageView ivImg) {
    super(bindingComponent, root, localFieldCount);
    this.ivImg = ivImg;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. attachToRoot decides whether the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (FragmentGuideBinding)DataBindingUtil.inflate(inflater, com.daldevel.yunxueyouke.R.layout.fragment_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent given, the root view comes back detached.
    return (FragmentGuideBinding)DataBindingUtil.inflate(inflater, com.daldevel.yunxueyouke.R.layout.fragment_guide, null, false, component);
  }

  public static FragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGuideBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (FragmentGuideBinding)bind(component, view, com.daldevel.yunxueyouke.R.layout.fragment_guide);
  }
}
