/*
 * Declares the handles of the newer comment-screen layout and static inflate and bind factories
 * for it. Alongside the sound and comment lists, the audio toggle, message field, audio-comment
 * image and post label, it adds a likes container with its own list. It also holds the binding of
 * an included audio-record layout. Every factory ends in DataBindingUtil with
 * R.layout.activity_eloguence_comment_new, and the overloads without a component pass the default
 * one. The generated subclass fills every field through the protected constructor.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.daldevel.yunxueyouke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View handles of activity_eloguence_comment_new: sound, likes and comment lists, the input bar
 * and the included audio record panel.
 */
public abstract class ActivityEloguenceCommentNewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAudio;

  @NonNull
  public final AppCompatEditText edtMessage;

  @NonNull
  public final AppCompatImageView ivAudioComment;

  /**
   * A nested binding object rather than a view; the recording panel's views are reached through
   * it.
   */
  @NonNull
  public final AudioRecordLayoutNewBinding llAudioRecord;

  /**
   * Container of loveRecycler; the two are separate handles, so either can be shown or hidden on
   * its own.
   */
  @NonNull
  public final LinearLayout loveLl;

  @NonNull
  public final RecyclerView loveRecycler;

  @NonNull
  public final RecyclerView mCommentRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView mSoundRecyclerView;

  @NonNull
  public final AppCompatTextView tvPost;

  /**
   * The parameter order must match the order in which the subclass passes the cast slots; mixing
   * up two RecyclerView arguments would still compile.
   */
  protected ActivityEloguenceCommentNewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAudio, AppCompatEditText edtMessage,
      AppCompatImageView ivAudioComment, AudioRecordLayoutNewBinding llAudioRecord,
      LinearLayout loveLl, RecyclerView loveRecycler, RecyclerView mCommentRecyclerView,
      SmartRefreshLayout mRefreshLayout, RecyclerView mSoundRecyclerView,
      AppCompatTextView tvPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAudio = cbAudio;
    this.edtMessage = edtMessage;
    this.ivAudioComment = ivAudioComment;
    this.llAudioRecord = llAudioRecord;
    // Marks the included binding as contained in this one, so its rebind requests go through this
    // binding.
    setContainedBinding(this.llAudioRecord);
    this.loveLl = loveLl;
    this.loveRecycler = loveRecycler;
    this.mCommentRecyclerView = mCommentRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mSoundRecyclerView = mSoundRecyclerView;
    this.tvPost = tvPost;
  }

  @NonNull
  public static ActivityEloguenceCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEloguenceCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityEloguenceCommentNewBinding>inflate(inflater, R.layout.activity_eloguence_comment_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEloguenceCommentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEloguenceCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attaching; the caller places getRoot() itself.
    return DataBindingUtil.<ActivityEloguenceCommentNewBinding>inflate(inflater, R.layout.activity_eloguence_comment_new, null, false, component);
  }

  public static ActivityEloguenceCommentNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEloguenceCommentNewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an already inflated view; the layout id selects the binding generated for this layout.
    return (ActivityEloguenceCommentNewBinding)bind(component, view, R.layout.activity_eloguence_comment_new);
  }
}
