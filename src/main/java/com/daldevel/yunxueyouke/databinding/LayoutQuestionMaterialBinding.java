/*
 * Declares the typed view handles of the material-question layout, along with the static entry
 * points that inflate it or wrap an existing view. Every inflate overload reaches
 * DataBindingUtil.inflate with layout_question_material. When no component is passed, the default
 * from DataBindingUtil.getDefaultComponent() is used. The four handles are final and filled once
 * by the protected constructor, which a concrete subclass calls after locating the views.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevel.yunxueyouke.R;

/**
 * View handles of layout_question_material: the material text, the type and position of the
 * current sub-question, and the pager of sub-questions.
 */
public abstract class LayoutQuestionMaterialBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleType;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the views are stored in the order given,
   * so a subclass must pass them in exactly this order.
   */
  protected LayoutQuestionMaterialBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewPager mViewPager, AppCompatTextView tvSize,
      AppCompatTextView tvTitle, AppCompatTextView tvTitleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mViewPager = mViewPager;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
    this.tvTitleType = tvTitleType;
  }

  @NonNull
  public static LayoutQuestionMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutQuestionMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated tree to root; false uses root only to build the layout
    // params.
    return DataBindingUtil.<LayoutQuestionMaterialBinding>inflate(inflater, R.layout.layout_question_material, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuestionMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutQuestionMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Without a parent, the returned root is detached and has no parent layout params.
    return DataBindingUtil.<LayoutQuestionMaterialBinding>inflate(inflater, R.layout.layout_question_material, null, false, component);
  }

  public static LayoutQuestionMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutQuestionMaterialBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout; the layout id selects which binding the
    // library builds.
    return (LayoutQuestionMaterialBinding)bind(component, view, R.layout.layout_question_material);
  }
}
