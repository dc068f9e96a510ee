/*
 * Exposes the eleven views of the practice layout as final fields and offers static inflate and
 * bind entry points. Each entry point passes R.layout.activity_practice to DataBindingUtil and
 * casts the result to this type. The overloads without a component pass the default component. The
 * protected constructor receives the views from a concrete subclass, which finds them by id.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.daldevel.yunxueyouke.R;

public abstract class ActivityPracticeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * In the concrete binding this field receives slot 0, the layout's root view itself.
   */
  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayout llTopbar;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final AppCompatTextView tvAnswerCard;

  @NonNull
  public final AppCompatTextView tvAnswerDone;

  @NonNull
  public final AppCompatTextView tvRecordTime;

  @NonNull
  public final AppCompatTextView tvRemove;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvSubject;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The parameters are in alphabetical field order, not view order, and each is stored unchanged;
   * _localFieldCount goes to ViewDataBinding.
   */
  protected ActivityPracticeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, LinearLayoutCompat llContent,
      LinearLayout llTopbar, ViewPager mViewPager, AppCompatTextView tvAnswerCard,
      AppCompatTextView tvAnswerDone, AppCompatTextView tvRecordTime, AppCompatTextView tvRemove,
      AppCompatTextView tvSize, AppCompatTextView tvSubject, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.llTopbar = llTopbar;
    this.mViewPager = mViewPager;
    this.tvAnswerCard = tvAnswerCard;
    this.tvAnswerDone = tvAnswerDone;
    this.tvRecordTime = tvRecordTime;
    this.tvRemove = tvRemove;
    this.tvSize = tvSize;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so this and the four-argument form build
    // the same binding when no custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because the layout id makes DataBindingUtil build this layout's concrete
    // binding.
    return (ActivityPracticeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_practice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the view comes back detached, and its root layout parameters are not resolved
    // against a container.
    return (ActivityPracticeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_practice, null, false, component);
  }

  public static ActivityPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPracticeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Reuses an already inflated view; the layout id tells DataBindingUtil which binding class to
    // build for it.
    return (ActivityPracticeBinding)bind(component, view, R.layout.activity_practice);
  }
}
