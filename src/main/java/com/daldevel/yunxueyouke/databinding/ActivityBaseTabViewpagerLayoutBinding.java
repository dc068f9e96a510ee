/*
 * Gives typed access to the views of the tab-and-pager layout. The static inflate and bind methods
 * pass that layout's resource id to DataBindingUtil and cast the result to this type. The returned
 * object exposes the content container, the screening row, the tab strip and the pager as final
 * fields. Every inflate and bind overload without a component argument forwards to its counterpart
 * that takes one, passing DataBindingUtil's default component. The constructor sets each field
 * once, with views that a concrete subclass has already found in the inflated tree.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.daldevel.yunxueyouke.R;

public abstract class ActivityBaseTabViewpagerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat llContent;

    @NonNull
    public final LinearLayout llScreening;

    @NonNull
    public final SlidingTabLayout mTabLayout;

    @NonNull
    public final ViewPager mViewPager;

  /**
   * Receives views already matched from the layout. localFieldCount tells the base class how many
   * observable fields this binding watches, and the subclass in this package passes zero.
   */
  protected ActivityBaseTabViewpagerLayoutBinding(DataBindingComponent bindingComponent,
      View root, int localFieldCount, LinearLayoutCompat llContent, LinearLayout llScreening,
      SlidingTabLayout mTabLayout, ViewPager mViewPager) {
    super(bindingComponent, root, localFieldCount);
    this.llContent = llContent;
    this.llScreening = llScreening;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
  }

  @NonNull
  public static ActivityBaseTabViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseTabViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast is needed because DataBindingUtil returns a general binding type. Per
    // LayoutInflater, when root is null there is no parent, so attachToRoot has no effect.
    return (ActivityBaseTabViewpagerLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_base_tab_viewpager_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseTabViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseTabViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // view goes.
    return (ActivityBaseTabViewpagerLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_base_tab_viewpager_layout, null, false, component);
  }

  public static ActivityBaseTabViewpagerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBaseTabViewpagerLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds to a view already inflated from this same layout instead of inflating a new one.
    return (ActivityBaseTabViewpagerLayoutBinding)bind(component, view, R.layout.activity_base_tab_viewpager_layout);
  }
}
