/*
 * Gives typed access to the course detail layout. The static inflate and bind methods pass that
 * layout's resource id to DataBindingUtil and cast the result. The returned object exposes the
 * layout's button, check box, text input, tab strip, pager, refresh container, app bar, text views
 * and a header binding as final fields. It also holds a bindable CourseBean field returned by
 * getCourse, next to the abstract setCourse that a concrete subclass must implement. The
 * constructor assigns each view once and then registers the header binding as contained in this
 * one.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CourseBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCourseDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnConfirm;

    @NonNull
    public final CheckBox cbPush;

    @NonNull
    public final AppCompatEditText edtMessage;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * This field is not a view but the binding of the header layout. Its own views are reached
     * through it, for example llHeader.getRoot() for its root.
     */
    @NonNull
    public final LayoutCourseDetailHeaderBinding llHeader;

    @NonNull
    public final LinearLayout llPost;

    @NonNull
    public final AppBarLayout mAppBarLayout;

    @NonNull
    public final SmartRefreshLayout mRefreshLayout;

    @NonNull
    public final SlidingTabLayout mSlidingTabLayout;

    @NonNull
    public final ViewPager mViewPager;

    @NonNull
    public final AppCompatTextView tvComment;

    @NonNull
    public final AppCompatTextView tvOldPrice;

    @NonNull
    public final AppCompatTextView tvPost;

    @NonNull
    public final AppCompatTextView tvService;

    @Bindable
    protected CourseBean mCourse;

  /**
   * Each parameter is stored once. localFieldCount tells the base class how many observable fields
   * the subclass watches.
   */
  protected ActivityCourseDetailBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, AppCompatButton btnConfirm, CheckBox cbPush,
      AppCompatEditText edtMessage, LinearLayout llBottom, LayoutCourseDetailHeaderBinding llHeader,
      LinearLayout llPost, AppBarLayout mAppBarLayout, SmartRefreshLayout mRefreshLayout,
      SlidingTabLayout mSlidingTabLayout, ViewPager mViewPager, AppCompatTextView tvComment,
      AppCompatTextView tvOldPrice, AppCompatTextView tvPost, AppCompatTextView tvService) {
    super(bindingComponent, root, localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cbPush = cbPush;
    this.edtMessage = edtMessage;
    this.llBottom = llBottom;
    this.llHeader = llHeader;
    // Must come after the assignment above because it passes the field. It registers the header
    // binding as contained in this one, so the header's bindings are executed through this
    // binding.
    setContainedBinding(this.llHeader);
    this.llPost = llPost;
    this.mAppBarLayout = mAppBarLayout;
    this.mRefreshLayout = mRefreshLayout;
    this.mSlidingTabLayout = mSlidingTabLayout;
    this.mViewPager = mViewPager;
    this.tvComment = tvComment;
    this.tvOldPrice = tvOldPrice;
    this.tvPost = tvPost;
    this.tvService = tvService;
  }

  public abstract void setCourse(@Nullable CourseBean course);

  @Nullable
  public CourseBean getCourse() {
    return mCourse;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast is needed because DataBindingUtil returns a general binding type. Per
    // LayoutInflater, a null root means there is no parent to attach to.
    return (ActivityCourseDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view.
    return (ActivityCourseDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_course_detail, null, false, component);
  }

  public static ActivityCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCourseDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from the course detail layout instead of inflating again.
    return (ActivityCourseDetailBinding)bind(component, view, R.layout.activity_course_detail);
  }
}
