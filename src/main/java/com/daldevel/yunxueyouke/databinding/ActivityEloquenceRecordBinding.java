/*
 * Holds typed references to the views of the activity_eloquence_record layout and offers static
 * factories that either inflate that layout or attach to a view tree already inflated from it.
 * Every factory funnels into DataBindingUtil with the layout id. The concrete subclass returned by
 * the binding runtime fills the final fields through the protected constructor. The llAudioRecord
 * field is itself a binding for an included layout, registered as a child so that rebinds and
 * pending-binding checks on this object reach it too. Overloads that take no DataBindingComponent
 * use the default one.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.daldevel.yunxueyouke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract so the runtime can return a concrete implementation; callers depend only on these
 * public final view fields and the static factories.
 */
public abstract class ActivityEloquenceRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final CheckBox cbExamplePlay;

  @NonNull
  public final CheckBox cbPush;

  @NonNull
  public final AppCompatEditText edtRemark;

  @NonNull
  public final SeekBar exampleSeekBar;

  /**
   * A binding of the included audio record layout rather than a plain view; the views inside that
   * include are reached through its own fields.
   */
  @NonNull
  public final AudioRecordLayoutNewBinding llAudioRecord;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llExampleAudio;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * The root container of the layout, which the subclass takes from slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayoutCompat mRootView;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvExampleLen;

  @NonNull
  public final AppCompatTextView tvNotYet;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes every view already resolved by the subclass; _localFieldCount sizes the runtime's table
   * of observed local fields, and the subclass passes 1 for the included binding.
   */
  protected ActivityEloquenceRecordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnSubmit, CheckBox cbExamplePlay, CheckBox cbPush,
      AppCompatEditText edtRemark, SeekBar exampleSeekBar, AudioRecordLayoutNewBinding llAudioRecord,
      LinearLayout llContent, LinearLayout llDetail, LinearLayout llExampleAudio,
      SmartRefreshLayout mRefreshLayout, LinearLayoutCompat mRootView, NestedScrollView mScrollView,
      AppCompatTextView tvContent, AppCompatTextView tvExampleLen, AppCompatTextView tvNotYet,
      AppCompatTextView tvTips, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cbExamplePlay = cbExamplePlay;
    this.cbPush = cbPush;
    this.edtRemark = edtRemark;
    this.exampleSeekBar = exampleSeekBar;
    this.llAudioRecord = llAudioRecord;
    // Registers the include as a child binding so it is rebound and checked for pending work
    // together with this one; without this the include would not be driven from here.
    setContainedBinding(this.llAudioRecord);
    this.llContent = llContent;
    this.llDetail = llDetail;
    this.llExampleAudio = llExampleAudio;
    this.mRefreshLayout = mRefreshLayout;
    this.mRootView = mRootView;
    this.mScrollView = mScrollView;
    this.tvContent = tvContent;
    this.tvExampleLen = tvExampleLen;
    this.tvNotYet = tvNotYet;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated root is added to root.
   */
  @NonNull
  public static ActivityEloquenceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEloquenceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only while the layout id maps to this binding type in the runtime's registry;
    // another mapping would throw ClassCastException here.
    return (ActivityEloquenceRecordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_eloquence_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEloquenceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEloquenceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and no attach: the caller must add getRoot() to a hierarchy itself.
    return (ActivityEloquenceRecordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_eloquence_record, null, false, component);
  }

  /**
   * For views already inflated from activity_eloquence_record; it wraps the existing views instead
   * of creating new ones.
   */
  public static ActivityEloquenceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEloquenceRecordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityEloquenceRecordBinding)bind(component, view, R.layout.activity_eloquence_record);
  }
}
