/*
 * Holds the binding of the phone and captcha form that activity_register includes, and offers
 * static factories that inflate the layout or bind a view inflated from it. Because the form's
 * binding is nested in this one, the form's rebind requests reach this binding.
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
 * Binding of activity_register: the included phone and captcha form.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  /**
   * This is the included form's binding rather than a plain view, so callers reach the form's
   * views through it.
   */
  @NonNull
  public final LayoutSendCaptchaBinding llSendCaptcha;

  protected ActivityRegisterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutSendCaptchaBinding llSendCaptcha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSendCaptcha = llSendCaptcha;
    // Marks the included binding as contained in this one, so its rebind requests are passed up to
    // this binding instead of being scheduled on their own.
    setContainedBinding(this.llSendCaptcha);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false leaves the returned root detached for the caller to attach.
    return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRegisterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
