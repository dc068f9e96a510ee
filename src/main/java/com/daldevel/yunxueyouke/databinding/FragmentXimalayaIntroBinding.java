/*
 * Declares the binding for fragment_ximalaya_intro: one AppCompatTextView field and a bindable
 * intro string held in mIntro. getIntro returns the stored value. setIntro is left to the concrete
 * subclass, which also pushes the text into the view. The static inflate and bind overloads
 * resolve the layout through DataBindingUtil, use the default DataBindingComponent when none is
 * given, and cast to this type.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevel.yunxueyouke.R;

public abstract class FragmentXimalayaIntroBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvIntro;

  /**
   * In the shown code this is written only by setIntro, which also marks the text view for an
   * update; reading it never triggers a rebind.
   */
  @Bindable
  protected String mIntro;

  protected FragmentXimalayaIntroBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIntro = tvIntro;
  }

  @Nullable
  public String getIntro() {
    return mIntro;
  }

  /**
   * Implementations store the value and schedule a rebind so that tvIntro shows it.
   */
  public abstract void setIntro(@Nullable String intro);

  @NonNull
  public static FragmentXimalayaIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentXimalayaIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because the inflated layout is fragment_ximalaya_intro, whose binding class
    // extends this type.
    return ((FragmentXimalayaIntroBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_ximalaya_intro, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentXimalayaIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentXimalayaIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return ((FragmentXimalayaIntroBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_ximalaya_intro, null, false, component));
  }

  public static FragmentXimalayaIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentXimalayaIntroBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentXimalayaIntroBinding)bind(component, view, R.layout.fragment_ximalaya_intro);
  }
}
