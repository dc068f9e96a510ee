/*
 * Exposes typed, final references to the ten views of the audio_record_layout layout, and holds no
 * data variables. AudioRecordLayoutBindingImpl passes each view into the constructor once, after
 * it has located the views in the inflated tree. Callers get instances only through the static
 * inflate and bind methods. Those pass this layout's id to DataBindingUtil or ViewDataBinding and
 * cast the result to this type.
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
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.carlos.voiceline.mylibrary.VoiceLineView;

import pl.droidsonroids.gif.GifImageView;

public abstract class AudioRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbExamplePlay;

  @NonNull
  public final FrameLayout flRecording;

  @NonNull
  public final GifImageView gifRecordPlay;

  @NonNull
  public final AppCompatImageView ivExample;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final VoiceLineView ivVoiceline;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final AppCompatTextView tvPlayTag;

  @NonNull
  public final AppCompatTextView tvSumbit;

  /**
   * localFieldCount is how many observable fields the subclass watches.
   * AudioRecordLayoutBindingImpl passes 0 because this layout binds no data.
   */
  protected AudioRecordLayoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, CheckBox cbExamplePlay, FrameLayout flRecording,
      GifImageView gifRecordPlay, AppCompatImageView ivExample, AppCompatImageView ivRecord,
      VoiceLineView ivVoiceline, LinearLayout llControl, LinearLayout llSubmit,
      AppCompatTextView tvPlayTag, AppCompatTextView tvSumbit) {
    super(bindingComponent, root, localFieldCount);
    this.cbExamplePlay = cbExamplePlay;
    this.flRecording = flRecording;
    this.gifRecordPlay = gifRecordPlay;
    this.ivExample = ivExample;
    this.ivRecord = ivRecord;
    this.ivVoiceline = ivVoiceline;
    this.llControl = llControl;
    this.llSubmit = llSubmit;
    this.tvPlayTag = tvPlayTag;
    this.tvSumbit = tvSumbit;
  }

  @NonNull
  public static AudioRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot true, the inflated tree is added to
    // root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds because the layout id selects the matching binding type.
    return (AudioRecordLayoutBinding)DataBindingUtil.inflate(inflater, com.daldevel.yunxueyouke.R.layout.audio_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AudioRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view comes back detached.
    return (AudioRecordLayoutBinding)DataBindingUtil.inflate(inflater, com.daldevel.yunxueyouke.R.layout.audio_record_layout, null, false, component);
  }

  public static AudioRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AudioRecordLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout instead of creating a new tree.
    return (AudioRecordLayoutBinding)bind(component, view, com.daldevel.yunxueyouke.R.layout.audio_record_layout);
  }
}
