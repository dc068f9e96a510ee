/*
 * Exposes the five views of the password-setting layout as final fields and offers static entry
 * points to build a binding. Each inflate and bind overload hands R.layout.activity_password_set
 * to DataBindingUtil and casts the result to this type. The overloads without a component pass
 * DataBindingUtil's default component. A concrete subclass supplies the views through the
 * protected constructor.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevel.yunxueyouke.R;

public abstract class ActivityPasswordSetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtConfirm;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatImageView ivHide;

  @NonNull
  public final AppCompatImageView ivHideC;

  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields; the
   * view arguments are stored as given.
   */
  protected ActivityPasswordSetBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edtConfirm, AppCompatEditText edtPassword,
      AppCompatImageView ivHide, AppCompatImageView ivHideC, AppCompatTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtConfirm = edtConfirm;
    this.edtPassword = edtPassword;
    this.ivHide = ivHide;
    this.ivHideC = ivHideC;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityPasswordSetBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_password_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent and false, so the view is returned detached and gets no layout parameters
    // from a parent.
    return (ActivityPasswordSetBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_password_set, null, false, component);
  }

  public static ActivityPasswordSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPasswordSetBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an already inflated view; the layout id tells DataBindingUtil which binding class to
    // build for it.
    return (ActivityPasswordSetBinding)bind(component, view, R.layout.activity_password_set);
  }
}
