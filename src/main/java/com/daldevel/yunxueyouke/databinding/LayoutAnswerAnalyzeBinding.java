/*
 * Declares the typed binding for the answer-analysis layout. It holds four text view references
 * and a nullable QuestionBean variable, and leaves the setter abstract so the implementing
 * subclass can flag its dirty bits and schedule a rebind. Every static inflate and bind overload
 * ends in DataBindingUtil with R.layout.layout_answer_analyze. Overloads that take no component
 * pass DataBindingUtil.getDefaultComponent().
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

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.QuestionBean;

public abstract class LayoutAnswerAnalyzeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAnalysis;

  @NonNull
  public final AppCompatTextView tvCorrectRate;

  @NonNull
  public final AppCompatTextView tvMyAnswer;

  @NonNull
  public final AppCompatTextView tvRightAnswer;

  /**
   * Bindable field read by getQuestion and written only by the subclass's setQuestion, so it stays
   * null until a question is set.
   */
  @Bindable
  protected QuestionBean mQuestion;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy; _localFieldCount sizes
   * the observable-registration slots the parent keeps.
   */
  protected LayoutAnswerAnalyzeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvAnalysis, AppCompatTextView tvCorrectRate,
      AppCompatTextView tvMyAnswer, AppCompatTextView tvRightAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnalysis = tvAnalysis;
    this.tvCorrectRate = tvCorrectRate;
    this.tvMyAnswer = tvMyAnswer;
    this.tvRightAnswer = tvRightAnswer;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setQuestion(@Nullable QuestionBean question);

  @Nullable
  public QuestionBean getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static LayoutAnswerAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAnswerAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutAnswerAnalyzeBinding>inflate(inflater, R.layout.layout_answer_analyze, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent (null root, attachToRoot false), so the caller must attach the
   * returned root view itself.
   */
  @NonNull
  public static LayoutAnswerAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAnswerAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutAnswerAnalyzeBinding>inflate(inflater, R.layout.layout_answer_analyze, null, false, bindingComponent);
  }

  public static LayoutAnswerAnalyzeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the parent's result; this path binds a view already inflated from this layout instead of
   * inflating a new one.
   */
  public static LayoutAnswerAnalyzeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutAnswerAnalyzeBinding)bind(bindingComponent, view, R.layout.layout_answer_analyze);
  }
}
