/*
 * Gives typed access to the views of the activity_ximalaya_content layout and holds an album bean
 * as the track variable. Callers get an instance through one of the static inflate or bind
 * methods. Each passes this layout's id to DataBindingUtil or ViewDataBinding and casts the result
 * to this type. ActivityXimalayaContentBindingImpl supplies the views through the constructor and
 * implements setTrack. The player section is an included layout, so it arrives as its own binding
 * instead of a plain view.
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
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.bean.XmAlbumBean;

public abstract class ActivityXimalayaContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBg;

  /**
   * Binding of the included player layout, not a view. Its pending work is run from this binding's
   * own rebind pass.
   */
  @NonNull
  public final LayoutXimalayaPlayerBinding llPlayer;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final SlidingTabLayout mSlidingTabLayout;

  @NonNull
  public final CommonToolbar mToolBar;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final ImageView soundCover;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvTitle;

  /**
   * Album bound as the track variable. It is null until setTrack stores a value, and getTrack
   * returns it as is.
   */
  @Bindable
  protected XmAlbumBean mTrack;

  protected ActivityXimalayaContentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, AppCompatImageView ivBg, LayoutXimalayaPlayerBinding llPlayer,
      AppBarLayout mAppBarLayout, SlidingTabLayout mSlidingTabLayout, CommonToolbar mToolBar,
      ViewPager mViewPager, RelativeLayout rlCover, ImageView soundCover, TextView time,
      TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.ivBg = ivBg;
    this.llPlayer = llPlayer;
    // Registers the player binding as a child, so its changes and rebinds are driven through this
    // parent binding.
    setContainedBinding(this.llPlayer);
    this.mAppBarLayout = mAppBarLayout;
    this.mSlidingTabLayout = mSlidingTabLayout;
    this.mToolBar = mToolBar;
    this.mViewPager = mViewPager;
    this.rlCover = rlCover;
    this.soundCover = soundCover;
    this.time = time;
    this.tvTitle = tvTitle;
  }

  public abstract void setTrack(@Nullable XmAlbumBean track);

  @Nullable
  public XmAlbumBean getTrack() {
    return mTrack;
  }

  @NonNull
  public static ActivityXimalayaContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot false, the root only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXimalayaContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds because the layout id selects this binding type.
    return (ActivityXimalayaContentBinding)DataBindingUtil.inflate(inflater, com.daldevel.yunxueyouke.R.layout.activity_ximalaya_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXimalayaContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXimalayaContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned root view is detached and its layout parameters are not
    // resolved against a parent.
    return (ActivityXimalayaContentBinding)DataBindingUtil.inflate(inflater, com.daldevel.yunxueyouke.R.layout.activity_ximalaya_content, null, false, component);
  }

  public static ActivityXimalayaContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityXimalayaContentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return (ActivityXimalayaContentBinding)bind(component, view, com.daldevel.yunxueyouke.R.layout.activity_ximalaya_content);
  }
}
