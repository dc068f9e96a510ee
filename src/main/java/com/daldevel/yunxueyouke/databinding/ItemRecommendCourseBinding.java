/*
 * Exposes typed view references and inflate/bind entry points for the item_recommend_course
 * layout, holding one RecdCourseBean that a concrete subclass renders. Every static factory ends
 * in DataBindingUtil with R.layout.item_recommend_course, so callers get back whatever binding
 * instance the library creates for that layout. The overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() and then delegate to the fuller overload.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.RecdCourseBean;

public abstract class ItemRecommendCourseBinding extends android.databinding.ViewDataBinding {

  /**
   * The course currently shown. The subclass's setCourse stores it and getCourse reads it back.
   */
  @Bindable
  protected RecdCourseBean mCourse;
  @NonNull
  public final AppCompatImageView ivImg;
  @NonNull
  public final LinearLayout mRootView;
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Receives views that the subclass has already located. _localFieldCount tells the base class
   * how many observable slots the subclass tracks.
   */
  protected ItemRecommendCourseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImg, LinearLayout mRootView, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.mRootView = mRootView;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the bean in mCourse and schedule a rebind. Null is accepted.
   */
  public abstract void setCourse(@Nullable RecdCourseBean course);

  @Nullable
  public RecdCourseBean getCourse() {
    return mCourse;
  }

  @NonNull
  public static ItemRecommendCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot follows LayoutInflater: when it is false, root only supplies layout parameters;
   * when it is true, the inflated row is added to root immediately.
   */
  @NonNull
  public static ItemRecommendCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemRecommendCourseBinding)DataBindingUtil.<ItemRecommendCourseBinding>inflate(inflater, R.layout.item_recommend_course, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRecommendCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent container, so the root view's XML layout attributes have nothing to
   * resolve against.
   */
  @NonNull
  public static ItemRecommendCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemRecommendCourseBinding)DataBindingUtil.<ItemRecommendCourseBinding>inflate(inflater, R.layout.item_recommend_course, null, false, bindingComponent);
  }

  public static ItemRecommendCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from item_recommend_course instead of inflating a new one.
   */
  public static ItemRecommendCourseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemRecommendCourseBinding)bind(bindingComponent, view, R.layout.item_recommend_course);
  }
}
