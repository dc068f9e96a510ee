/*
 * Gives access to the practice top bar layout through inflate and bind. It has no view fields or
 * variables, so the binding holds only the root that ViewDataBinding keeps. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() and delegate, so all paths reach
 * DataBindingUtil with layout_practice_topbar.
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
 * Binding of layout_practice_topbar, a bar with a back icon.
 */
public abstract class LayoutPracticeTopbarBinding extends ViewDataBinding {
  /**
   * No views are passed, because no child of the layout is tagged for a field.
   */
  protected LayoutPracticeTopbarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutPracticeTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. If attachToRoot is true, the bar is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPracticeTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // root supplies the layout parameters even when the bar is not attached.
    return DataBindingUtil.<LayoutPracticeTopbarBinding>inflate(inflater, R.layout.layout_practice_topbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPracticeTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPracticeTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and unattached, so the caller places the returned root.
    return DataBindingUtil.<LayoutPracticeTopbarBinding>inflate(inflater, R.layout.layout_practice_topbar, null, false, component);
  }

  public static LayoutPracticeTopbarBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPracticeTopbarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds because the id passed, layout_practice_topbar, maps to this binding type.
    return (LayoutPracticeTopbarBinding)bind(component, view, R.layout.layout_practice_topbar);
  }
}
