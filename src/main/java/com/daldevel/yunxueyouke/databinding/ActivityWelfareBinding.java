/*
 * Exposes the code input and the confirm text view of R.layout.activity_welfare as final fields,
 * plus static factories that inflate the layout or bind an already inflated root. Overloads
 * without a component forward with DataBindingUtil's default component. The others pass the layout
 * id to DataBindingUtil, which returns a binding of this type with edtCode and tvConfirm filled
 * through the protected constructor. A screen inflates once and then reads the two fields
 * directly.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevel.yunxueyouke.R;

/**
 * View handles of activity_welfare: the code input and the confirm button.
 */
public abstract class ActivityWelfareBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so it always refers to the view supplied when the
   * binding was built.
   */
  @NonNull
  public final AppCompatEditText edtCode;

  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * The two views must be supplied in this order: the edit text first, then the confirm text view.
   */
  protected ActivityWelfareBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edtCode, AppCompatTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCode = edtCode;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, the parent only supplies layout params; with true, the root is
    // added to the parent at once.
    return DataBindingUtil.<ActivityWelfareBinding>inflate(inflater, R.layout.activity_welfare, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityWelfareBinding>inflate(inflater, R.layout.activity_welfare, null, false, component);
  }

  public static ActivityWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWelfareBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only for a root inflated from activity_welfare, since DataBindingUtil picks
    // the class from that layout id.
    return (ActivityWelfareBinding)bind(component, view, R.layout.activity_welfare);
  }
}
