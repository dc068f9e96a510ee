/*
 * Holds references to seventeen views of the main layout: a top bar, a NoScrollViewPager, a tab
 * radio group with four radio buttons, and several text and image views. Static factories inflate
 * or attach R.layout.activity_main and cast the result to this abstract type. A subclass supplies
 * every view through the protected constructor. inflate creates a new tree, while bind wraps one
 * already on screen.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.daldevel.baselibrary.widget.NoScrollViewPager;
import com.daldevel.yunxueyouke.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Declared as AppCompatTextView despite the iv prefix, while tvMessage below is an
   * AppCompatImageView. Callers must go by the declared types, not the prefixes.
   */
  @NonNull
  public final AppCompatTextView ivReddot;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final RelativeLayout llTopbar;

  /**
   * Held like any other view; this class does nothing more with it than keep the reference.
   */
  @NonNull
  public final NoScrollViewPager mNoScrollViewPager;

  /**
   * The four tab radio buttons share one type, so only their names tell them apart.
   */
  @NonNull
  public final AppCompatRadioButton rbCircle;

  @NonNull
  public final AppCompatRadioButton rbHome;

  @NonNull
  public final AppCompatRadioButton rbMe;

  @NonNull
  public final AppCompatRadioButton rbOrg;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final AppCompatTextView tvCircleReddot;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatImageView tvMessage;

  @NonNull
  public final AppCompatTextView tvMyCircle;

  @NonNull
  public final AppCompatTextView tvSerach;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTweet;

  /**
   * View parameters come in field-name order, not layout order. Many share AppCompatTextView or
   * AppCompatRadioButton, so a subclass that misplaces one still compiles and only shows the wrong
   * view at run time.
   */
  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView ivReddot, LinearLayoutCompat llContent,
      RelativeLayout llTopbar, NoScrollViewPager mNoScrollViewPager,
      AppCompatRadioButton rbCircle, AppCompatRadioButton rbHome, AppCompatRadioButton rbMe,
      AppCompatRadioButton rbOrg, RadioGroup rgTab, RelativeLayout rlMessage,
      AppCompatTextView tvCircleReddot, AppCompatTextView tvCity, AppCompatImageView tvMessage,
      AppCompatTextView tvMyCircle, AppCompatTextView tvSerach, AppCompatTextView tvTitle,
      AppCompatTextView tvTweet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReddot = ivReddot;
    this.llContent = llContent;
    this.llTopbar = llTopbar;
    this.mNoScrollViewPager = mNoScrollViewPager;
    this.rbCircle = rbCircle;
    this.rbHome = rbHome;
    this.rbMe = rbMe;
    this.rbOrg = rbOrg;
    this.rgTab = rgTab;
    this.rlMessage = rlMessage;
    this.tvCircleReddot = tvCircleReddot;
    this.tvCity = tvCity;
    this.tvMessage = tvMessage;
    this.tvMyCircle = tvMyCircle;
    this.tvSerach = tvSerach;
    this.tvTitle = tvTitle;
    this.tvTweet = tvTweet;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With a non-null root and attachToRoot true, the new tree is added to root. The cast relies
    // on activity_main producing this binding type.
    return (ActivityMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and false give an unattached tree, built without a parent's layout params.
    return (ActivityMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // No inflation happens; the existing tree is wrapped using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes view is the root of an activity_main tree.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
