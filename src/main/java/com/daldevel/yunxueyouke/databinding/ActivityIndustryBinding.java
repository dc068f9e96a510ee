/*
 * Exposes three views of the industry screen as final fields and offers static factories for
 * R.layout.activity_industry. Each factory casts the library's result to this abstract type. A
 * subclass supplies the views through the protected constructor. Callers use inflate to build a
 * new view tree, or bind to wrap a tree that is already inflated.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevel.yunxueyouke.R;

public abstract class ActivityIndustryBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; both recycler views and the layout are held
   * the same way.
   */
  @NonNull
  public final RecyclerView cateRecyclerView;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final RecyclerView menuRecyclerView;

  /**
   * View parameters come in field-name order, and two of them are RecyclerView. A subclass that
   * swaps them would still compile, and each field would then hold the other list.
   */
  protected ActivityIndustryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cateRecyclerView, LinearLayoutCompat llContent,
      RecyclerView menuRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cateRecyclerView = cateRecyclerView;
    this.llContent = llContent;
    this.menuRecyclerView = menuRecyclerView;
  }

  @NonNull
  public static ActivityIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component when the caller gives none; that default may itself
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityIndustryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_industry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the new tree comes back unattached, with no parent layout
    // params applied.
    return (ActivityIndustryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_industry, null, false, component);
  }

  public static ActivityIndustryBinding bind(@NonNull View view) {
    // bind does not inflate anything; it wraps views that already exist.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityIndustryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes view is the root of an activity_industry tree.
    return (ActivityIndustryBinding)bind(component, view, R.layout.activity_industry);
  }
}
