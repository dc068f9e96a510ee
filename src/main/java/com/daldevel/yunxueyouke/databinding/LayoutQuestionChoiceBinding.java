/*
 * Declares the typed view handles of the question-choice layout, along with the static entry
 * points that create or attach a binding for it. Each inflate overload ends in
 * DataBindingUtil.inflate with layout_question_choice. When no component is given, it falls back
 * to DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view that is already
 * inflated. The handles are final and set once by the protected constructor, which a concrete
 * subclass calls with views it found in the inflated tree.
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
 * View handles of layout_question_choice: question type, question text and the options list.
 */
public abstract class LayoutQuestionChoiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleType;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass tracks; the three views are stored as given.
   */
  protected LayoutQuestionChoiceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView, AppCompatTextView tvTitle,
      AppCompatTextView tvTitleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.tvTitle = tvTitle;
    this.tvTitleType = tvTitleType;
  }

  @NonNull
  public static LayoutQuestionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false only uses root to build the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutQuestionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutQuestionChoiceBinding>inflate(inflater, R.layout.layout_question_choice, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuestionChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutQuestionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the layout is built detached and without parent layout params; the caller
    // adds the root view itself.
    return DataBindingUtil.<LayoutQuestionChoiceBinding>inflate(inflater, R.layout.layout_question_choice, null, false, component);
  }

  public static LayoutQuestionChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutQuestionChoiceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the library which binding to build for a view that was inflated
    // elsewhere.
    return (LayoutQuestionChoiceBinding)bind(component, view, R.layout.layout_question_choice);
  }
}
