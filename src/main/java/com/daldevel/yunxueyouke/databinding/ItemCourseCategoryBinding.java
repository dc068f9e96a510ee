/*
 * Gives typed access to the course-category item layout, which exposes no views as fields; its
 * only state is the bound CategoryBean kept in mCate. Every inflate and bind overload ends in
 * DataBindingUtil with R.layout.item_course_category, and those without a component pass the
 * default one. The subclass supplies setCate, which stores the category and triggers the display.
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
import com.daldevel.yunxueyouke.bean.CategoryBean;

public abstract class ItemCourseCategoryBinding extends ViewDataBinding {

  /**
   * Null until setCate runs; getCate returns the stored reference itself, not a copy.
   */
  @Bindable
  protected CategoryBean mCate;

  protected ItemCourseCategoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCate(@Nullable CategoryBean cate);

  @Nullable
  public CategoryBean getCate() {
    return mCate;
  }

  @NonNull
  public static ItemCourseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemCourseCategoryBinding) DataBindingUtil.<ItemCourseCategoryBinding>inflate(inflater, R.layout.item_course_category, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCourseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return (ItemCourseCategoryBinding) DataBindingUtil.<ItemCourseCategoryBinding>inflate(inflater, R.layout.item_course_category, null, false, bindingComponent);
  }

  public static ItemCourseCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCourseCategoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects which binding is built for the given view, which should be the root of
    // this layout.
    return (ItemCourseCategoryBinding) bind(bindingComponent, view, R.layout.item_course_category);
  }
}
