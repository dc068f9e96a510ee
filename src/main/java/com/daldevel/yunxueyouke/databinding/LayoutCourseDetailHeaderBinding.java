/*
 * Declares the typed binding for the course-detail header. It holds the assist button and tips,
 * the assist container, the banner image and a RecyclerView, plus two bindable variables, a
 * CourseBean and an Integer count, whose setters are left to the subclass. All static inflate and
 * bind overloads resolve to DataBindingUtil with R.layout.layout_course_detail_header, using the
 * default component when none is passed.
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
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CourseBean;

public abstract class LayoutCourseDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAssist;

  @NonNull
  public final LinearLayout llAssist;

  @NonNull
  public final AppCompatImageView mBanner;

  /**
   * No binding expression in the implementation writes to it; it is found by id only, so its
   * content must be set from outside the binding.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView tvAssist;

  @Bindable
  protected CourseBean mCourse;

  /**
   * Kept exactly as given; the subclass passes it straight into String.format for the assist tips
   * text.
   */
  @Bindable
  protected Integer mAssastNum;

  /**
   * The Banner and RecyclerView parameters fill the m-prefixed public fields mBanner and
   * mRecyclerView.
   */
  protected LayoutCourseDetailHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnAssist, LinearLayout llAssist,
      AppCompatImageView Banner, RecyclerView RecyclerView, AppCompatTextView tvAssist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAssist = btnAssist;
    this.llAssist = llAssist;
    this.mBanner = Banner;
    this.mRecyclerView = RecyclerView;
    this.tvAssist = tvAssist;
  }

  public abstract void setCourse(@Nullable CourseBean course);

  @Nullable
  public CourseBean getCourse() {
    return mCourse;
  }

  /**
   * Not backed by an observable, so a changed count reaches the view only when this setter is
   * called again.
   */
  public abstract void setAssastNum(@Nullable Integer assastNum);

  @Nullable
  public Integer getAssastNum() {
    return mAssastNum;
  }

  @NonNull
  public static LayoutCourseDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCourseDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutCourseDetailHeaderBinding>inflate(inflater, R.layout.layout_course_detail_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutCourseDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached (null root, attachToRoot false); the caller must attach the returned root.
   */
  @NonNull
  public static LayoutCourseDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutCourseDetailHeaderBinding>inflate(inflater, R.layout.layout_course_detail_header, null, false, bindingComponent);
  }

  public static LayoutCourseDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from this layout; the cast relies on that layout id.
   */
  public static LayoutCourseDetailHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutCourseDetailHeaderBinding)bind(bindingComponent, view, R.layout.layout_course_detail_header);
  }
}
