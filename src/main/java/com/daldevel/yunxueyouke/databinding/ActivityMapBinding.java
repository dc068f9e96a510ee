/*
 * Declares the single handle of the map layout, a LinearLayout container, and static factories
 * that inflate or bind that layout. Every overload ends in DataBindingUtil with
 * R.layout.activity_map, and the overloads without a component pass the default component. The
 * library-generated subclass sets llMap through the protected constructor.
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
import android.widget.LinearLayout;

import com.daldevel.yunxueyouke.R;

/**
 * View handles of activity_map: the container the map view is added to.
 */
public abstract class ActivityMapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMap;

  /**
   * The subclass passes the local field count and the cast container view.
   */
  protected ActivityMapBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMap = llMap;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityMapBinding>inflate(inflater, R.layout.activity_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy.
    return DataBindingUtil.<ActivityMapBinding>inflate(inflater, R.layout.activity_map, null, false, component);
  }

  public static ActivityMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMapBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an already inflated view; the layout id selects the binding generated for
    // activity_map.
    return (ActivityMapBinding)bind(component, view, R.layout.activity_map);
  }
}
