/*
 * Exposes the views of the sign-in calendar screen as final fields. Also provides static factories
 * that create a binding for R.layout.activity_sign_in_calender or attach one to an inflated root.
 * Each inflate and bind overload either forwards to a sibling with the default
 * DataBindingComponent or hands the layout id to DataBindingUtil. DataBindingUtil builds the
 * concrete subclass, which fills the fields through the protected constructor. Callers inflate
 * once and then read the fields directly instead of calling findViewById.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevel.yunxueyouke.R;
import com.haibin.calendarview.CalendarView;

/**
 * View handles of activity_sign_in_calender: the three digits of the sign-in total, the month
 * switcher and the calendar.
 */
public abstract class ActivitySignInCalenderBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's mapped view array and never reassigned
   * afterwards.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatTextView tvHundreds;

  @NonNull
  public final AppCompatTextView tvTens;

  @NonNull
  public final AppCompatTextView tvUnits;

  @NonNull
  public final AppCompatTextView tvYearMonth;

  /**
   * _localFieldCount tells the base class how many observable fields the binding listens to; the
   * concrete subclass passes 0. The seven views must arrive in exactly this parameter order.
   */
  protected ActivitySignInCalenderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CalendarView calendarView, AppCompatImageView ivLeft,
      AppCompatImageView ivRight, AppCompatTextView tvHundreds, AppCompatTextView tvTens,
      AppCompatTextView tvUnits, AppCompatTextView tvYearMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvHundreds = tvHundreds;
    this.tvTens = tvTens;
    this.tvUnits = tvUnits;
    this.tvYearMonth = tvYearMonth;
  }

  @NonNull
  public static ActivitySignInCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the app-wide default component, so callers who never set one take the same
    // path as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignInCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivitySignInCalenderBinding>inflate(inflater, R.layout.activity_sign_in_calender, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignInCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns the root detached, with its layout params not
    // resolved against any parent. The caller must add the root itself, for example through
    // setContentView.
    return DataBindingUtil.<ActivitySignInCalenderBinding>inflate(inflater, R.layout.activity_sign_in_calender, null, false, component);
  }

  public static ActivitySignInCalenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySignInCalenderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // DataBindingUtil picks the binding class from the layout id, so the cast holds only when the
    // view is the root inflated from activity_sign_in_calender.
    return (ActivitySignInCalenderBinding)bind(component, view, R.layout.activity_sign_in_calender);
  }
}
