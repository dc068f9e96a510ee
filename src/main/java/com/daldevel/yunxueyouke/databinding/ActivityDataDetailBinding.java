/*
 * Declares the views of the article detail layout as final fields, plus a bindable ArticleBean,
 * and leaves setArticle to a subclass that applies the bean to the views. Static inflate and bind
 * methods create the binding through DataBindingUtil, using the default binding component when
 * none is given. Callers reach the views through the public fields.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.ArticleBean;

public abstract class ActivityDataDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llWebview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvLikenum;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvSecond;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the article last passed to setArticle; getArticle only returns it.
   */
  @Bindable
  protected ArticleBean mArticle;

  /**
   * The subclass passes each view resolved from the inflated layout, plus the number of observable
   * slots it uses.
   */
  protected ActivityDataDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnConfirm, LinearLayout llBottom, LinearLayout llWebview,
      ProgressBar progressBar, AppCompatTextView tvLikenum, AppCompatTextView tvNum,
      AppCompatTextView tvSecond, AppCompatTextView tvShare, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.llBottom = llBottom;
    this.llWebview = llWebview;
    this.progressBar = progressBar;
    this.tvLikenum = tvLikenum;
    this.tvNum = tvNum;
    this.tvSecond = tvSecond;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the bean and schedule a rebind; null is accepted.
   */
  public abstract void setArticle(@Nullable ArticleBean Article);

  @Nullable
  public ArticleBean getArticle() {
    return mArticle;
  }

  @NonNull
  public static ActivityDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityDataDetailBinding>inflate(inflater, R.layout.activity_data_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityDataDetailBinding>inflate(inflater, R.layout.activity_data_detail, null, false, bindingComponent);
  }

  /**
   * Binds an existing view; the cast assumes it came from activity_data_detail.
   */
  public static ActivityDataDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDataDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityDataDetailBinding)bind(bindingComponent, view, R.layout.activity_data_detail);
  }
}
