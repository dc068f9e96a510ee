/*
 * Declares the binding for item_subject_question_gird_item, a layout that shows one QuestionBean
 * through the tvPosition text view. The inflate overloads all resolve that layout through
 * DataBindingUtil, and bind attaches to a view already inflated from it. Variants without a
 * DataBindingComponent use the default one, and rendering and change tracking are left to the
 * concrete subclass.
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

public abstract class ItemSubjectQuestionGirdItemBinding extends ViewDataBinding {

  /**
   * The question shown in this cell. The subclass's setQues sets it and getQues reads it.
   */
  @Bindable
  protected QuestionBean mQues;
  /**
   * Text view whose content the subclass derives from the question's number.
   */
  @NonNull
  public final AppCompatTextView tvPosition;

  protected ItemSubjectQuestionGirdItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPosition = tvPosition;
  }

  /**
   * Implementations also observe the bean, so later changes to the number update the cell.
   */
  public abstract void setQues(@Nullable QuestionBean ques);

  @Nullable
  public QuestionBean getQues() {
    return mQues;
  }

  @NonNull
  public static ItemSubjectQuestionGirdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the cell is added to
   * root immediately.
   */
  @NonNull
  public static ItemSubjectQuestionGirdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemSubjectQuestionGirdItemBinding)DataBindingUtil.<ItemSubjectQuestionGirdItemBinding>inflate(inflater, R.layout.item_subject_question_gird_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSubjectQuestionGirdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubjectQuestionGirdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent container.
    return (ItemSubjectQuestionGirdItemBinding)DataBindingUtil.<ItemSubjectQuestionGirdItemBinding>inflate(inflater, R.layout.item_subject_question_gird_item, null, false, bindingComponent);
  }

  public static ItemSubjectQuestionGirdItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from this layout instead of creating a new one.
   */
  public static ItemSubjectQuestionGirdItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemSubjectQuestionGirdItemBinding)bind(bindingComponent, view, R.layout.item_subject_question_gird_item);
  }
}
