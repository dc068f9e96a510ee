/*
 * Gives access to the load-more layout through the usual inflate and bind entry points. It has no
 * view fields or variables, so the binding is only a wrapper around the root. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() and delegate, so every path reaches
 * DataBindingUtil with layout_load_more.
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
 * Binding of layout_load_more, a loading indicator.
 */
public abstract class LayoutLoadMoreBinding extends ViewDataBinding {
  /**
   * Takes no views beyond the root, which ViewDataBinding keeps itself.
   */
  protected LayoutLoadMoreBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // If attachToRoot is true, the inflated indicator is added to root as well.
    return DataBindingUtil.<LayoutLoadMoreBinding>inflate(inflater, R.layout.layout_load_more, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return DataBindingUtil.<LayoutLoadMoreBinding>inflate(inflater, R.layout.layout_load_more, null, false, component);
  }

  public static LayoutLoadMoreBinding bind(@NonNull View view) {
    // Wraps an existing tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutLoadMoreBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds because the layout id passed, layout_load_more, belongs to this binding type.
    return (LayoutLoadMoreBinding)bind(component, view, R.layout.layout_load_more);
  }
}
