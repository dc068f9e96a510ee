/*
 * Holds references to the sixteen views of the login layout. These run from the phone, password
 * and captcha edit texts to the rgTab radio group, its two radio buttons and several text views.
 * Static factories create or attach R.layout.activity_login and return this abstract type after a
 * cast. A subclass passes the views in through the protected constructor. inflate builds a fresh
 * tree, while bind wraps one that is already built.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.daldevel.yunxueyouke.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned exactly once in the constructor, so the references never
   * change for the life of the binding.
   */
  @NonNull
  public final AppCompatEditText edtCaptcha;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final AppCompatImageView ivHide;

  @NonNull
  public final AppCompatImageView ivWechat;

  @NonNull
  public final LinearLayout llCaptcha;

  @NonNull
  public final LinearLayout llForget;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llThirdparty;

  @NonNull
  public final AppCompatRadioButton rbCaptcha;

  @NonNull
  public final AppCompatRadioButton rbPassword;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final AppCompatTextView tvForget;

  @NonNull
  public final AppCompatTextView tvGet;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvRegister;

  /**
   * View parameters follow field-name order. Several share a type: three edit texts, four linear
   * layouts and four text views. A caller that mixes up positions still compiles, and the mistake
   * only shows at run time as the wrong view in a field.
   */
  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edtCaptcha, AppCompatEditText edtPassword,
      AppCompatEditText edtPhone, AppCompatImageView ivHide, AppCompatImageView ivWechat,
      LinearLayout llCaptcha, LinearLayout llForget, LinearLayout llPassword,
      LinearLayout llThirdparty, AppCompatRadioButton rbCaptcha, AppCompatRadioButton rbPassword,
      RadioGroup rgTab, AppCompatTextView tvForget, AppCompatTextView tvGet,
      AppCompatTextView tvLogin, AppCompatTextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCaptcha = edtCaptcha;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.ivHide = ivHide;
    this.ivWechat = ivWechat;
    this.llCaptcha = llCaptcha;
    this.llForget = llForget;
    this.llPassword = llPassword;
    this.llThirdparty = llThirdparty;
    this.rbCaptcha = rbCaptcha;
    this.rbPassword = rbPassword;
    this.rgTab = rgTab;
    this.tvForget = tvForget;
    this.tvGet = tvGet;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true and a non-null root, the new views are added to root. The cast relies
    // on the layout producing this binding type.
    return (ActivityLoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and false: the tree is built without a parent's layout params and is returned
    // unattached.
    return (ActivityLoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Wraps a tree that already exists rather than inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes view is the root of an activity_login tree; a view from another layout
    // gives a different binding type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
