/*
 * Declares the views of the course player layout as final fields, plus a bindable CourseBean, and
 * leaves setCourse to a subclass that turns the bean into view updates. Static inflate and bind
 * methods create or attach the binding through DataBindingUtil, using the default binding
 * component unless one is passed. Callers reach the views through the public fields instead of
 * looking them up by id.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CourseBean;
import com.daldevel.yunxueyouke.player.SampleControlVideoPlayer;

public abstract class ActivityCoursePlayerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final RelativeLayout llTopbar;

  @NonNull
  public final SampleControlVideoPlayer mSamplePlayer;

  @NonNull
  public final SlidingTabLayout mSlidingTabLayout;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final AppCompatTextView tvFile;

  @NonNull
  public final AppCompatTextView tvLikenum;

  @NonNull
  public final AppCompatTextView tvReddot;

  @NonNull
  public final AppCompatTextView tvService;

  @NonNull
  public final AppCompatTextView tvShare;

  /**
   * Holds the course last passed to setCourse; getCourse only returns it.
   */
  @Bindable
  protected CourseBean mCourse;

  /**
   * The subclass resolves each view from the inflated layout and passes it here; _localFieldCount
   * is the number of observable slots it will register.
   */
  protected ActivityCoursePlayerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivLike, RelativeLayout llTopbar,
      SampleControlVideoPlayer mSamplePlayer, SlidingTabLayout mSlidingTabLayout,
      ViewPager mViewPager, AppCompatTextView tvFile, AppCompatTextView tvLikenum,
      AppCompatTextView tvReddot, AppCompatTextView tvService, AppCompatTextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLike = ivLike;
    this.llTopbar = llTopbar;
    this.mSamplePlayer = mSamplePlayer;
    this.mSlidingTabLayout = mSlidingTabLayout;
    this.mViewPager = mViewPager;
    this.tvFile = tvFile;
    this.tvLikenum = tvLikenum;
    this.tvReddot = tvReddot;
    this.tvService = tvService;
    this.tvShare = tvShare;
  }

  /**
   * Implementations store the bean, listen to its changes and schedule a rebind; null is allowed.
   */
  public abstract void setCourse(@Nullable CourseBean Course);

  @Nullable
  public CourseBean getCourse() {
    return mCourse;
  }

  @NonNull
  public static ActivityCoursePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoursePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityCoursePlayerBinding>inflate(inflater, R.layout.activity_course_player, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCoursePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoursePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityCoursePlayerBinding>inflate(inflater, R.layout.activity_course_player, null, false, bindingComponent);
  }

  /**
   * Binds to a view that already exists; the cast assumes it was inflated from
   * activity_course_player.
   */
  public static ActivityCoursePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCoursePlayerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityCoursePlayerBinding)bind(bindingComponent, view, R.layout.activity_course_player);
  }
}
