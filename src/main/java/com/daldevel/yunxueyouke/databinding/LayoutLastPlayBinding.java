/*
 * Gives typed handles to the "continue playing" bar's views so callers can fill in the cover, text
 * and progress and react to the close icon. inflate builds the tree from layout_last_play, and
 * bind wraps one that exists. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and delegate, so every path reaches DataBindingUtil with
 * the same layout id. mRootView is the bar's RelativeLayout root, held like the other views in a
 * final field set once by the constructor.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.daldevel.yunxueyouke.R;

/**
 * View handles of layout_last_play, the "continue playing" bar: cover, title, time, progress and
 * close button.
 */
public abstract class LayoutLastPlayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLastImg;

  /**
   * The root of the layout itself. This lets callers show or hide the whole bar through one field.
   */
  @NonNull
  public final RelativeLayout mRootView;

  @NonNull
  public final AppCompatTextView tvLastTitle;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Receives views already located and cast by the subclass. The argument order follows the field
   * order, not the layout order.
   */
  protected LayoutLastPlayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, AppCompatImageView ivLastImg,
      RelativeLayout mRootView, AppCompatTextView tvLastTitle, AppCompatTextView tvProgress,
      AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivLastImg = ivLastImg;
    this.mRootView = mRootView;
    this.tvLastTitle = tvLastTitle;
    this.tvProgress = tvProgress;
    this.tvTime = tvTime;
  }

  @NonNull
  public static LayoutLastPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root may be null, in which case no layout parameters are taken
    // from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLastPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // If attachToRoot is true, the bar is added to root. Otherwise root only supplies layout
    // parameters.
    return DataBindingUtil.<LayoutLastPlayBinding>inflate(inflater, R.layout.layout_last_play, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLastPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLastPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates unattached with no parent, so the caller places the returned root view.
    return DataBindingUtil.<LayoutLastPlayBinding>inflate(inflater, R.layout.layout_last_play, null, false, component);
  }

  public static LayoutLastPlayBinding bind(@NonNull View view) {
    // Wraps an existing tree inflated from layout_last_play, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutLastPlayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast is sound because the id passed is layout_last_play, which maps to this binding
    // type.
    return (LayoutLastPlayBinding)bind(component, view, R.layout.layout_last_play);
  }
}
