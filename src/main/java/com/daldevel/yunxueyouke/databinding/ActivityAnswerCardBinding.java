/*
 * Declares the view handles of the answer-card layout, a grid list and a done label, together with
 * static factories that inflate or bind that layout. Every overload ends in DataBindingUtil with
 * R.layout.activity_answer_card, and the overloads without a component pass the default component.
 * The concrete binding created by the library fills both final fields through the protected
 * constructor.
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

/**
 * View handles of activity_answer_card: the answer grid and the "answer done" button.
 */
public abstract class ActivityAnswerCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView tvAnswerDone;

  /**
   * _localFieldCount lets the base class size its table of observed fields; the subclass decides
   * the number.
   */
  protected ActivityAnswerCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView, AppCompatTextView tvAnswerDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.tvAnswerDone = tvAnswerDone;
  }

  @NonNull
  public static ActivityAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityAnswerCardBinding>inflate(inflater, R.layout.activity_answer_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return DataBindingUtil.<ActivityAnswerCardBinding>inflate(inflater, R.layout.activity_answer_card, null, false, component);
  }

  public static ActivityAnswerCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAnswerCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id lets the library choose the binding class generated for this layout when
    // wrapping an already inflated view.
    return (ActivityAnswerCardBinding)bind(component, view, R.layout.activity_answer_card);
  }
}
