/*
 * Typed view handles for the change-password layout: three text fields, three show/hide icons and
 * a confirm button, each a final field assigned once in the constructor. The static inflate and
 * bind overloads all resolve to DataBindingUtil with R.layout.activity_alter_pwd, and the
 * overloads without a DataBindingComponent supply the default one. The class only exposes views
 * and holds no logic for reading the typed text or toggling visibility.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevel.yunxueyouke.R;

/**
 * View handles of activity_alter_pwd: old, new and repeated password with their show/hide icons.
 */
public abstract class ActivityAlterPwdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatEditText edtOldpassword;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatEditText edtSecond;

  /**
   * ivHide, ivHide2 and ivHide3 are told apart only by their field names. This class does not tie
   * any icon to a particular edit text; the layout decides which icon sits beside which field.
   */
  @NonNull
  public final AppCompatImageView ivHide;

  @NonNull
  public final AppCompatImageView ivHide2;

  @NonNull
  public final AppCompatImageView ivHide3;

  /**
   * Parameters follow the alphabetical order of the field names, which is the order in which the
   * Impl subclass must pass the views.
   */
  protected ActivityAlterPwdBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnConfirm, AppCompatEditText edtOldpassword,
      AppCompatEditText edtPassword, AppCompatEditText edtSecond, AppCompatImageView ivHide,
      AppCompatImageView ivHide2, AppCompatImageView ivHide3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.edtOldpassword = edtOldpassword;
    this.edtPassword = edtPassword;
    this.edtSecond = edtSecond;
    this.ivHide = ivHide;
    this.ivHide2 = ivHide2;
    this.ivHide3 = ivHide3;
  }

  @NonNull
  public static ActivityAlterPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the inflated view to root, while false
    // uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlterPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The layout id is fixed here, so the returned binding always matches activity_alter_pwd.
    return DataBindingUtil.<ActivityAlterPwdBinding>inflate(inflater, R.layout.activity_alter_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlterPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlterPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view comes back detached.
    return DataBindingUtil.<ActivityAlterPwdBinding>inflate(inflater, R.layout.activity_alter_pwd, null, false, component);
  }

  public static ActivityAlterPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAlterPwdBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Reuses a view already inflated from activity_alter_pwd instead of inflating a new one; the
    // result is cast to this type.
    return (ActivityAlterPwdBinding)bind(component, view, R.layout.activity_alter_pwd);
  }
}
