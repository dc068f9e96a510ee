/*
 * Exposes the player view of the activity_play layout and offers static factories that either
 * inflate that layout or bind a view already inflated from it, each returning this binding type.
 * The overloads without a component pass DataBindingUtil's default component on, so both forms of
 * each factory behave alike.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.player.SampleControlVideoPlayer;

/**
 * View handles of activity_play: the video player.
 */
public abstract class ActivityPlayBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so callers can keep the reference for as long as the
   * binding lives.
   */
  @NonNull
  public final SampleControlVideoPlayer mSamplePlayer;

  protected ActivityPlayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SampleControlVideoPlayer mSamplePlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSamplePlayer = mSamplePlayer;
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the inflated tree is added to root or whether root only
    // supplies layout parameters.
    return DataBindingUtil.<ActivityPlayBinding>inflate(inflater, R.layout.activity_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false leaves the returned root view detached, so the caller must add it
    // to a view tree.
    return DataBindingUtil.<ActivityPlayBinding>inflate(inflater, R.layout.activity_play, null, false, component);
  }

  public static ActivityPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPlayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityPlayBinding)bind(component, view, R.layout.activity_play);
  }
}
