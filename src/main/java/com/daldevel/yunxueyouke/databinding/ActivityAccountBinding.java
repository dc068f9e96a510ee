/*
 * Typed view holder for activity_account. Each public field is one view of that layout, assigned
 * once by the Impl subclass's constructor. All inflate and bind overloads end in DataBindingUtil
 * with R.layout.activity_account, and those without a DataBindingComponent fall back to
 * DataBindingUtil.getDefaultComponent(). A caller therefore passes a component only when custom
 * binding adapters are needed.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevel.yunxueyouke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View handles of activity_account: balance, recharge options and the confirm button.
 */
public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. The subclass must hand each view to the parameter of matching type and name.
   */
  protected ActivityAccountBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView, SmartRefreshLayout mRefreshLayout,
      AppCompatTextView tvBalance, AppCompatTextView tvConfirm, AppCompatTextView tvTips,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.tvBalance = tvBalance;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the inflated view to root, while false
    // uses root only to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The layout id is fixed here, so any binding returned always matches activity_account.
    return DataBindingUtil.<ActivityAccountBinding>inflate(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null root and false, so the result comes back detached and no parent layout params
    // are applied.
    return DataBindingUtil.<ActivityAccountBinding>inflate(inflater, R.layout.activity_account, null, false, component);
  }

  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAccountBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view should be the root inflated from activity_account, because the result is cast to
    // this type.
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}
