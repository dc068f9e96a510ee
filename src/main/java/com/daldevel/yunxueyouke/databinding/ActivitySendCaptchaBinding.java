/*
 * Holds the binding of the phone and captcha form that activity_send_captcha includes, with static
 * factories that inflate that layout or bind a view inflated from it. The form's binding is nested
 * in this one, so its rebind requests reach this binding. The overloads without a component fall
 * back to DataBindingUtil's default component.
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
 * Binding of activity_send_captcha: the included phone and captcha form.
 */
public abstract class ActivitySendCaptchaBinding extends ViewDataBinding {
  /**
   * Typed as the form's own binding, so the form's views are reached through it.
   */
  @NonNull
  public final LayoutSendCaptchaBinding llSendCaptcha;

  protected ActivitySendCaptchaBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutSendCaptchaBinding llSendCaptcha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSendCaptcha = llSendCaptcha;
    // Registers the form as contained, which sends its rebind requests up to this binding rather
    // than scheduling them separately.
    setContainedBinding(this.llSendCaptcha);
  }

  @NonNull
  public static ActivitySendCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySendCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivitySendCaptchaBinding>inflate(inflater, R.layout.activity_send_captcha, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySendCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and false, the root view comes back detached.
    return DataBindingUtil.<ActivitySendCaptchaBinding>inflate(inflater, R.layout.activity_send_captcha, null, false, component);
  }

  public static ActivitySendCaptchaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySendCaptchaBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivitySendCaptchaBinding)bind(component, view, R.layout.activity_send_captcha);
  }
}
