/*
 * Holds typed references to the four views of activity_evaluation_desc and an EvaluationBean
 * variable, plus static factories that inflate that layout or attach to existing views through
 * DataBindingUtil. Unlike the view-only bindings, it exposes a bindable variable. getEvaluation
 * reads the stored bean, while setEvaluation is abstract, so the concrete subclass from the
 * runtime decides how the bean reaches the views.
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
import com.daldevel.yunxueyouke.bean.EvaluationBean;

/**
 * Callers hold this abstract type; the factories return the runtime's concrete subclass.
 */
public abstract class ActivityEvaluationDescBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llStatistics;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvStart;

  @Bindable
  protected EvaluationBean mEvaluation;

  /**
   * Receives the four views resolved by the concrete subclass; the local field count comes from
   * that subclass.
   */
  protected ActivityEvaluationDescBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, LinearLayout llStatistics,
      AppCompatTextView tvContent, AppCompatTextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.llStatistics = llStatistics;
    this.tvContent = tvContent;
    this.tvStart = tvStart;
  }

  @Nullable
  public EvaluationBean getEvaluation() {
    // Returns the stored bean as is, which may be null.
    return mEvaluation;
  }

  /**
   * The subclass decides how the bean is stored and shown; null is allowed by the annotation.
   */
  public abstract void setEvaluation(@Nullable EvaluationBean evaluation);

  @NonNull
  public static ActivityEvaluationDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEvaluationDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only while the layout id maps to this binding class.
    return (ActivityEvaluationDescBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_evaluation_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEvaluationDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEvaluationDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, so the caller attaches getRoot() itself.
    return (ActivityEvaluationDescBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_evaluation_desc, null, false, component);
  }

  public static ActivityEvaluationDescBinding bind(@NonNull View view) {
    // Wraps views already inflated from activity_evaluation_desc, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEvaluationDescBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityEvaluationDescBinding)bind(component, view, R.layout.activity_evaluation_desc);
  }
}
