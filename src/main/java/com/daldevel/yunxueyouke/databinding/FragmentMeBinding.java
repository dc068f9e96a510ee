/*
 * Declares the typed view fields and the user variable for the "me" fragment layout, with static
 * inflate and bind factories that all go through DataBindingUtil with R.layout.fragment_me. The
 * constructor only stores the views a subclass passes in, and setUser is abstract, so how a new
 * user leads to a rebind is left to the subclass. The overloads without a DataBindingComponent use
 * DataBindingUtil's default component.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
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
import android.widget.RelativeLayout;

import com.daldevel.yunxueyouke.bean.UserBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMeBinding extends ViewDataBinding {
  // views
  @NonNull
  public final CircleImageView ivHeadpic;
  @NonNull
  public final LinearLayout llAccount;
  @NonNull
  public final LinearLayout llCoupon;
  @NonNull
  public final LinearLayout llCourse;
  @NonNull
  public final LinearLayout llFeedback;
  @NonNull
  public final LinearLayout llOrder;
  @NonNull
  public final LinearLayout llPlayRecord;
  @NonNull
  public final RelativeLayout llQrcode;
  @NonNull
  public final LinearLayout llService;
  @NonNull
  public final LinearLayout llSetting;
  @NonNull
  public final LinearLayout llWelfare;
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;
  @NonNull
  public final AppCompatTextView tvCoutdown;
  @NonNull
  public final AppCompatTextView tvId;
  @NonNull
  public final AppCompatTextView tvNickname;
  // variables
  @Bindable
  protected UserBean mUser;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
   * subclass may register; the views arrive already resolved and are only stored.
   */
  protected FragmentMeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , CircleImageView ivHeadpic
      , LinearLayout llAccount
      , LinearLayout llCoupon
      , LinearLayout llCourse
      , LinearLayout llFeedback
      , LinearLayout llOrder
      , LinearLayout llPlayRecord
      , RelativeLayout llQrcode
      , LinearLayout llService
      , LinearLayout llSetting
      , LinearLayout llWelfare
      , SmartRefreshLayout mRefreshLayout
      , AppCompatTextView tvCoutdown
      , AppCompatTextView tvId
      , AppCompatTextView tvNickname
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadpic = ivHeadpic;
    this.llAccount = llAccount;
    this.llCoupon = llCoupon;
    this.llCourse = llCourse;
    this.llFeedback = llFeedback;
    this.llOrder = llOrder;
    this.llPlayRecord = llPlayRecord;
    this.llQrcode = llQrcode;
    this.llService = llService;
    this.llSetting = llSetting;
    this.llWelfare = llWelfare;
    this.mRefreshLayout = mRefreshLayout;
    this.tvCoutdown = tvCoutdown;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
  }

  /**
   * Returns the user.
   */
  @Nullable
  public UserBean getUser() {
    // Returns whatever the subclass last stored in mUser, and null before any value is stored.
    return mUser;
  }

  public abstract void setUser(@Nullable UserBean User);

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The parent and attachToRoot are passed through unchanged, so layout parameters come from
    // root when one is given.
    return (FragmentMeBinding)DataBindingUtil.<FragmentMeBinding>inflate(inflater, com.daldevel.yunxueyouke.R.layout.fragment_me, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, leaving it to the caller to add the root view
    // somewhere.
    return (FragmentMeBinding)DataBindingUtil.<FragmentMeBinding>inflate(inflater, com.daldevel.yunxueyouke.R.layout.fragment_me, null, false, bindingComponent);
  }
  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentMeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated, checked against the fragment_me layout, with the
    // given component.
    return (FragmentMeBinding)bind(bindingComponent, view, com.daldevel.yunxueyouke.R.layout.fragment_me);
  }
}
