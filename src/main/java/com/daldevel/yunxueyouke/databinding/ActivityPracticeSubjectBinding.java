/*
 * Holds the six views of the practice subject layout that callers reach by id: an image, a bar
 * layout, a recycler list, a SmartRefreshLayout and two text views. Static factories inflate that
 * layout or bind a view already inflated from it. Each overload without a component passes
 * DataBindingUtil's default component, so the two forms of each factory behave alike.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.daldevel.yunxueyouke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View handles of activity_practice_subject: the subject list, the "continue last practice" bar
 * and the mask shown under pop-ups.
 */
public abstract class ActivityPracticeSubjectBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once by the constructor, so a reference taken from the
   * binding stays valid for the binding's life.
   */
  @NonNull
  public final AppCompatImageView ivMask;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Typed as the library's SmartRefreshLayout rather than a plain ViewGroup, so callers can use
   * its refresh methods without a cast.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvLast;

  /**
   * Takes the views in the same order as the fields; a subclass supplies them after locating them
   * in the inflated tree, together with the number of observable fields it will watch.
   */
  protected ActivityPracticeSubjectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivMask, LinearLayout llBottom,
      RecyclerView mRecyclerView, SmartRefreshLayout mRefreshLayout, AppCompatTextView tvContinue,
      AppCompatTextView tvLast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMask = ivMask;
    this.llBottom = llBottom;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.tvContinue = tvContinue;
    this.tvLast = tvLast;
  }

  @NonNull
  public static ActivityPracticeSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPracticeSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityPracticeSubjectBinding>inflate(inflater, R.layout.activity_practice_subject, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPracticeSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPracticeSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and false, the returned root view is detached and the caller must add it
    // to a view tree.
    return DataBindingUtil.<ActivityPracticeSubjectBinding>inflate(inflater, R.layout.activity_practice_subject, null, false, component);
  }

  public static ActivityPracticeSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPracticeSubjectBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityPracticeSubjectBinding)bind(component, view, R.layout.activity_practice_subject);
  }
}
