/*
 * Gives direct handles to the eloquence plan layout's five views so callers can set text and
 * attach click handlers. inflate creates the tree from layout_eloquence_plan, and bind wraps a
 * tree that already exists. Every overload without a component uses
 * DataBindingUtil.getDefaultComponent() and then delegates, so all four inflate paths and both
 * bind paths go through DataBindingUtil with the same layout id. The fields are final, so they
 * keep pointing at the same views for the life of the binding.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.daldevel.yunxueyouke.R;

/**
 * View handles of layout_eloquence_plan: sign-in tile with status and day count, and the test
 * and practice tiles.
 */
public abstract class LayoutEloquencePlanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSignIn;

  @NonNull
  public final RelativeLayout rlEloquencePractice;

  @NonNull
  public final RelativeLayout rlEloquenceTest;

  @NonNull
  public final AppCompatTextView tvDays;

  @NonNull
  public final AppCompatTextView tvSigninStatus;

  /**
   * Receives the views already found and cast by the concrete subclass. _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected LayoutEloquencePlanBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flSignIn, RelativeLayout rlEloquencePractice,
      RelativeLayout rlEloquenceTest, AppCompatTextView tvDays, AppCompatTextView tvSigninStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSignIn = flSignIn;
    this.rlEloquencePractice = rlEloquencePractice;
    this.rlEloquenceTest = rlEloquenceTest;
    this.tvDays = tvDays;
    this.tvSigninStatus = tvSigninStatus;
  }

  @NonNull
  public static LayoutEloquencePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. For example, inflate(inflater,
    // parent, false) takes parent's layout parameters but does not add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEloquencePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // If attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
    // layout parameters, and null is allowed.
    return DataBindingUtil.<LayoutEloquencePlanBinding>inflate(inflater, R.layout.layout_eloquence_plan, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEloquencePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEloquencePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent the root gets no layout parameters from a container, so the caller adds
    // and sizes it.
    return DataBindingUtil.<LayoutEloquencePlanBinding>inflate(inflater, R.layout.layout_eloquence_plan, null, false, component);
  }

  public static LayoutEloquencePlanBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutEloquencePlanBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on layout_eloquence_plan being the id passed, which maps to this binding
    // type.
    return (LayoutEloquencePlanBinding)bind(component, view, R.layout.layout_eloquence_plan);
  }
}
