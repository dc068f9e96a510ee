/*
 * Exposes typed, final references to the seven views of the audio_record_layout_new layout,
 * including the layout's root FrameLayout as mRootView. It holds no data variables. Callers get
 * instances only through the static inflate and bind methods. Those pass this layout's id to
 * DataBindingUtil or ViewDataBinding and cast the result to this type.
 */
package com.daldevel.yunxueyouke.databinding;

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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.carlos.voiceline.mylibrary.VoiceLineView;

import pl.droidsonroids.gif.GifImageView;

public abstract class AudioRecordLayoutNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRecording;

  @NonNull
  public final GifImageView gifRecordPlay;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final VoiceLineView ivVoiceline;

  @NonNull
  public final LinearLayout llControl;

  /**
   * The layout's own root view, exposed as a field. The subclass passes slot 0 here.
   */
  @NonNull
  public final FrameLayout mRootView;

  @NonNull
  public final AppCompatTextView tvPlayTag;

  /**
   * All seven references are stored once. AudioRecordLayoutNewBindingImpl passes 0 for
   * localFieldCount.
   */
  protected AudioRecordLayoutNewBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, FrameLayout flRecording, GifImageView gifRecordPlay,
      AppCompatImageView ivRecord, VoiceLineView ivVoiceline, LinearLayout llControl,
      FrameLayout mRootView, AppCompatTextView tvPlayTag) {
    super(bindingComponent, root, localFieldCount);
    this.flRecording = flRecording;
    this.gifRecordPlay = gifRecordPlay;
    this.ivRecord = ivRecord;
    this.ivVoiceline = ivVoiceline;
    this.llControl = llControl;
    this.mRootView = mRootView;
    this.tvPlayTag = tvPlayTag;
  }

  @NonNull
  public static AudioRecordLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. attachToRoot decides whether the tree is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioRecordLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds because the layout id selects the matching binding type.
    return (AudioRecordLayoutNewBinding)DataBindingUtil.inflate(inflater, com.daldevel.yunxueyouke.R.layout.audio_record_layout_new, root, attachToRoot, component);
  }

  @NonNull
  public static AudioRecordLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioRecordLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent given, the returned root view is detached.
    return (AudioRecordLayoutNewBinding)DataBindingUtil.inflate(inflater, com.daldevel.yunxueyouke.R.layout.audio_record_layout_new, null, false, component);
  }

  public static AudioRecordLayoutNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AudioRecordLayoutNewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view inflated from this layout instead of inflating again.
    return (AudioRecordLayoutNewBinding)bind(component, view, com.daldevel.yunxueyouke.R.layout.audio_record_layout_new);
  }
}
