/*
 * Holds typed references to the views of activity_eloquence_scene_training, with static factories
 * that either inflate that layout or attach to views already inflated from it. All factories go
 * through DataBindingUtil with the layout id. A concrete subclass from the binding runtime
 * resolves the views and passes them to the protected constructor. llAudioRecord is the binding of
 * an included layout, registered as a child so that rebinds and pending checks on this binding
 * reach it. The binding declares no variables, only view fields.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.daldevel.yunxueyouke.R;

/**
 * Callers hold this abstract type; concrete instances come from the runtime through the factories
 * below.
 */
public abstract class ActivityEloquenceSceneTrainingBinding extends ViewDataBinding {
  /**
   * A binding of audio_record_layout, not audio_record_layout_new, so its fields can differ from
   * those of the record screen's include.
   */
  @NonNull
  public final AudioRecordLayoutBinding llAudioRecord;

  @NonNull
  public final RecyclerView mCourseRecyclerView;

  @NonNull
  public final RecyclerView mHelpRecyclerView;

  @NonNull
  public final RecyclerView mMainRecyclerView;

  @NonNull
  public final LinearLayoutCompat mRootView;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final ProgressBar pbTraining;

  @NonNull
  public final AppCompatTextView tvBeginningTips;

  @NonNull
  public final AppCompatTextView tvBeginningTips2;

  @NonNull
  public final AppCompatTextView tvEndTips;

  @NonNull
  public final AppCompatTextView tvProgress;

  /**
   * _localFieldCount sizes the table of observed local fields; the subclass passes 1 for the
   * include.
   */
  protected ActivityEloquenceSceneTrainingBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, AudioRecordLayoutBinding llAudioRecord,
      RecyclerView mCourseRecyclerView, RecyclerView mHelpRecyclerView,
      RecyclerView mMainRecyclerView, LinearLayoutCompat mRootView, NestedScrollView mScrollView,
      ProgressBar pbTraining, AppCompatTextView tvBeginningTips, AppCompatTextView tvBeginningTips2,
      AppCompatTextView tvEndTips, AppCompatTextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAudioRecord = llAudioRecord;
    // Without this registration the include would not be rebound or checked for pending work
    // together with this binding.
    setContainedBinding(this.llAudioRecord);
    this.mCourseRecyclerView = mCourseRecyclerView;
    this.mHelpRecyclerView = mHelpRecyclerView;
    this.mMainRecyclerView = mMainRecyclerView;
    this.mRootView = mRootView;
    this.mScrollView = mScrollView;
    this.pbTraining = pbTraining;
    this.tvBeginningTips = tvBeginningTips;
    this.tvBeginningTips2 = tvBeginningTips2;
    this.tvEndTips = tvEndTips;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static ActivityEloquenceSceneTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEloquenceSceneTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only while the layout id maps to this binding class.
    return (ActivityEloquenceSceneTrainingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_eloquence_scene_training, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEloquenceSceneTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEloquenceSceneTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, so the caller attaches getRoot() itself.
    return (ActivityEloquenceSceneTrainingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_eloquence_scene_training, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout instead of creating new ones.
   */
  public static ActivityEloquenceSceneTrainingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEloquenceSceneTrainingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityEloquenceSceneTrainingBinding)bind(component, view, R.layout.activity_eloquence_scene_training);
  }
}
