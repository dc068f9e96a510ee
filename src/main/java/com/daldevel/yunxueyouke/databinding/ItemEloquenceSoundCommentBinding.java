/*
 * Exposes the sound-comment item layout as a typed binding whose five views are held as public
 * final fields: a circular header image, a left image, and content, days-label and time text
 * views. The bound ScommentBean is kept in mComment and read back by getComment. Storing it and
 * updating the views is left to a subclass's setComment. All inflate and bind overloads end in
 * DataBindingUtil with R.layout.item_eloquence_sound_comment, and they use the default component
 * when none is given.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.ScommentBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemEloquenceSoundCommentBinding extends ViewDataBinding {

  /**
   * Each view field is set once by the constructor from the views a subclass has located in the
   * inflated layout.
   */
  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLabelDays;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Null until a subclass's setComment stores a comment.
   */
  @Bindable
  protected ScommentBean mComment;

  /**
   * Only assigns the views; no comment is bound yet, so getComment returns null until setComment
   * runs.
   */
  protected ItemEloquenceSoundCommentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivHeader, AppCompatImageView ivLeft,
      AppCompatTextView tvContent, AppCompatTextView tvLabelDays, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.ivLeft = ivLeft;
    this.tvContent = tvContent;
    this.tvLabelDays = tvLabelDays;
    this.tvTime = tvTime;
  }

  public abstract void setComment(@Nullable ScommentBean comment);

  @Nullable
  public ScommentBean getComment() {
    return mComment;
  }

  @NonNull
  public static ItemEloquenceSoundCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEloquenceSoundCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemEloquenceSoundCommentBinding) DataBindingUtil.<ItemEloquenceSoundCommentBinding>inflate(inflater, R.layout.item_eloquence_sound_comment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemEloquenceSoundCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEloquenceSoundCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated without a parent, so the caller must attach the returned root view itself.
    return (ItemEloquenceSoundCommentBinding) DataBindingUtil.<ItemEloquenceSoundCommentBinding>inflate(inflater, R.layout.item_eloquence_sound_comment, null, false, bindingComponent);
  }

  public static ItemEloquenceSoundCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEloquenceSoundCommentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects which binding is built for the view, so the view should be the root of
    // this layout.
    return (ItemEloquenceSoundCommentBinding) bind(bindingComponent, view, R.layout.item_eloquence_sound_comment);
  }
}
