/*
 * Gives typed handles to the message carousel's root, its ViewFlipper and its "more" text. Callers
 * fill the flipper with child views and attach a click handler to the text. inflate builds the
 * tree from layout_message_carousel, and bind wraps an existing one. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() and delegate, so every path reaches DataBindingUtil
 * with the same layout id.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.daldevel.yunxueyouke.R;

/**
 * View handles of layout_message_carousel: the flipper of message titles and the "more" link.
 */
public abstract class LayoutMessageCarouselBinding extends ViewDataBinding {
  /**
   * The root LinearLayout, exposed so the whole carousel can be shown or hidden at once.
   */
  @NonNull
  public final LinearLayout mRootView;

  @NonNull
  public final ViewFlipper mViewFlipper;

  @NonNull
  public final AppCompatTextView tvMore;

  /**
   * Receives views already found and cast by the subclass, and stores each in a final field.
   */
  protected LayoutMessageCarouselBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mRootView, ViewFlipper mViewFlipper,
      AppCompatTextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRootView = mRootView;
    this.mViewFlipper = mViewFlipper;
    this.tvMore = tvMore;
  }

  @NonNull
  public static LayoutMessageCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. If attachToRoot is true, the carousel is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMessageCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // root supplies layout parameters even when the carousel is not attached.
    return DataBindingUtil.<LayoutMessageCarouselBinding>inflate(inflater, R.layout.layout_message_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMessageCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMessageCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates unattached with no parent, so the caller must place the root.
    return DataBindingUtil.<LayoutMessageCarouselBinding>inflate(inflater, R.layout.layout_message_carousel, null, false, component);
  }

  public static LayoutMessageCarouselBinding bind(@NonNull View view) {
    // Wraps an already inflated carousel using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutMessageCarouselBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds because the id passed is layout_message_carousel, which maps to this binding
    // type.
    return (LayoutMessageCarouselBinding)bind(component, view, R.layout.layout_message_carousel);
  }
}
