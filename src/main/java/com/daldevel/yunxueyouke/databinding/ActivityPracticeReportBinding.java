/*
 * Exposes the five views of the practice report layout, a RecyclerView and four text views, as
 * final fields. Each static inflate and bind overload passes R.layout.activity_practice_report to
 * DataBindingUtil and casts the result to this type. The overloads without a component pass
 * DataBindingUtil's default component.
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

public abstract class ActivityPracticeReportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView tvAgain;

  @NonNull
  public final AppCompatTextView tvAnalysis;

  @NonNull
  public final AppCompatTextView tvCorrectRate;

  @NonNull
  public final AppCompatTextView tvReport;

  /**
   * _localFieldCount is handed to ViewDataBinding, and the views are stored in the order they are
   * passed.
   */
  protected ActivityPracticeReportBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView, AppCompatTextView tvAgain,
      AppCompatTextView tvAnalysis, AppCompatTextView tvCorrectRate, AppCompatTextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.tvAgain = tvAgain;
    this.tvAnalysis = tvAnalysis;
    this.tvCorrectRate = tvCorrectRate;
    this.tvReport = tvReport;
  }

  @NonNull
  public static ActivityPracticeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPracticeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil choosing this layout's concrete binding from the layout
    // id.
    return (ActivityPracticeReportBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_practice_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPracticeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPracticeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return (ActivityPracticeReportBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_practice_report, null, false, component);
  }

  public static ActivityPracticeReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPracticeReportBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an already inflated view of this layout; the layout id selects the binding class.
    return (ActivityPracticeReportBinding)bind(component, view, R.layout.activity_practice_report);
  }
}
