/*
 * Exposes the course-item layout as a typed binding: four of its views are held as public final
 * fields, and the bound course is kept in mCourse for getCourse to return. Callers get an instance
 * from an inflate overload or from bind on an existing view. Each overload without a component
 * passes the default one, so every path ends in DataBindingUtil with R.layout.item_course. Storing
 * a course and redrawing is left to a subclass through the abstract setCourse.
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

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CourseBean;

public abstract class ItemCourseBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatTextView tvPeople;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Protected so the subclass's setCourse can store the value; getCourse only reads it back and
   * returns null until a course is set.
   */
  @Bindable
  protected CourseBean mCourse;

  protected ItemCourseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImg, AppCompatTextView tvPeople, AppCompatTextView tvTag,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvPeople = tvPeople;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  public abstract void setCourse(@Nullable CourseBean course);

  @Nullable
  public CourseBean getCourse() {
    return mCourse;
  }

  /**
   * Inflates into root when attachToRoot is true; with a null root there is no parent to attach
   * to, so the view comes back unattached.
   */
  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemCourseBinding) DataBindingUtil.<ItemCourseBinding>inflate(inflater, R.layout.item_course, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the returned root view is unattached and the caller must add it to a
    // container itself.
    return (ItemCourseBinding) DataBindingUtil.<ItemCourseBinding>inflate(inflater, R.layout.item_course, null, false, bindingComponent);
  }

  public static ItemCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCourseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to be the root of an inflated item_course layout, since this layout id
    // selects the binding built for it.
    return (ItemCourseBinding) bind(bindingComponent, view, R.layout.item_course);
  }
}
