/*
 * Abstract binding for activity_agreement that exposes no view fields, so it serves only to
 * inflate or bind the layout and keep the binding lifecycle. The inflate overloads differ in
 * whether a parent and attach flag are given and whether a DataBindingComponent is passed. The
 * shorter forms fill in DataBindingUtil.getDefaultComponent() and delegate to the longer ones.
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
 * Binding of activity_agreement, a page of static text.
 */
public abstract class ActivityAgreementBinding extends ViewDataBinding {
  protected ActivityAgreementBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is passed straight up; the Impl subclass supplies 0 because nothing
    // observable is bound.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true, the returned binding's root has already been added to root.
    return DataBindingUtil.<ActivityAgreementBinding>inflate(inflater, R.layout.activity_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null root, so the result comes back detached from any parent.
    return DataBindingUtil.<ActivityAgreementBinding>inflate(inflater, R.layout.activity_agreement, null, false, component);
  }

  public static ActivityAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAgreementBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an existing activity_agreement view without inflating a new one.
    return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
  }
}
