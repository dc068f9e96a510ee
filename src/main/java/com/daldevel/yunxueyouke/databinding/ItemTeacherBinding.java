/*
 * Declares the binding for the item_teacher layout, exposing its image view, root LinearLayout and
 * title text view together with a TeacherBean variable. The static inflate and bind methods
 * resolve R.layout.item_teacher through DataBindingUtil and cast the result to this type.
 * Overloads without a DataBindingComponent pass the default component, and writing the teacher
 * into the views is the job of the subclass that implements setTeacher.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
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
import android.widget.LinearLayout;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.TeacherBean;

public abstract class ItemTeacherBinding extends ViewDataBinding {

  /**
   * The teacher currently bound. The subclass's setTeacher fills it and getTeacher returns it
   * unchanged.
   */
  @Bindable
  protected TeacherBean mTeacher;
  @NonNull
  public final AppCompatImageView ivImg;
  @NonNull
  public final LinearLayout llRoot;
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Views arrive already resolved. _localFieldCount tells the base class how many observable slots
   * the subclass tracks.
   */
  protected ItemTeacherBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivImg, LinearLayout llRoot,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.llRoot = llRoot;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to store the bean in mTeacher so that getTeacher returns it.
   */
  public abstract void setTeacher(@Nullable TeacherBean teacher);

  @Nullable
  public TeacherBean getTeacher() {
    return mTeacher;
  }

  @NonNull
  public static ItemTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and the row is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ItemTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemTeacherBinding)DataBindingUtil.<ItemTeacherBinding>inflate(inflater, R.layout.item_teacher, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view's XML layout attributes have no container to resolve
   * against.
   */
  @NonNull
  public static ItemTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemTeacherBinding)DataBindingUtil.<ItemTeacherBinding>inflate(inflater, R.layout.item_teacher, null, false, bindingComponent);
  }

  public static ItemTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view previously inflated from item_teacher instead of inflating a new one.
   */
  public static ItemTeacherBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemTeacherBinding)bind(bindingComponent, view, R.layout.item_teacher);
  }
}
