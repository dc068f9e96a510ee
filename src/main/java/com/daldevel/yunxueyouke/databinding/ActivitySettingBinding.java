/*
 * Keeps final references to the settings layout's clickable rows and text views, plus a bindable
 * user field that the subclass fills through setUser. getUser hands back the last value stored
 * there, which is null until one is set. Static factories inflate activity_setting or bind a view
 * inflated from it, and use DataBindingUtil's default component when no component is passed.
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

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.UserBean;

/**
 * View handles of activity_setting plus the user variable, whose picture, nickname, sex,
 * birthday and phone number the rows show.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so a reference taken from the
   * binding stays valid for the binding's life.
   */
  @NonNull
  public final LinearLayout llAlterpwd;

  @NonNull
  public final LinearLayout llBind;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final AppCompatTextView tvCache;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvLogout;

  @Bindable
  protected UserBean mUser;

  /**
   * Views arrive in declaration order; the local field count tells the base class how many
   * observables the subclass will watch.
   */
  protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAlterpwd, LinearLayout llBind, LinearLayout llBirthday,
      LinearLayout llClearCache, LinearLayout llHeader, LinearLayout llNickname,
      LinearLayout llSex, LinearLayout llVersion, AppCompatTextView tvCache,
      AppCompatTextView tvCode, AppCompatTextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAlterpwd = llAlterpwd;
    this.llBind = llBind;
    this.llBirthday = llBirthday;
    this.llClearCache = llClearCache;
    this.llHeader = llHeader;
    this.llNickname = llNickname;
    this.llSex = llSex;
    this.llVersion = llVersion;
    this.tvCache = tvCache;
    this.tvCode = tvCode;
    this.tvLogout = tvLogout;
  }

  /**
   * Left abstract so the subclass both stores the user and registers it for change tracking.
   */
  public abstract void setUser(@Nullable UserBean user);

  /**
   * Returns the stored field directly, which is null until setUser has been called with a user.
   */
  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false returns a detached root for the caller to add to a view tree.
    return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
