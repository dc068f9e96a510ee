/*
 * Gives typed access to a layout with a tab strip, a small text view, and a refreshable
 * RecyclerView inside a content container. The static inflate and bind methods pass that layout's
 * resource id to DataBindingUtil and cast the result to this type. Overloads without a component
 * argument forward to the one that takes it, supplying DataBindingUtil's default. The constructor
 * assigns each exposed view once, after a concrete subclass has found the views in the inflated
 * tree.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.CommonTabLayout;
import com.daldevel.yunxueyouke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCommonTablayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat llContent;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final SmartRefreshLayout mRefreshLayout;

    @NonNull
    public final CommonTabLayout mTabLayout;

    @NonNull
    public final AppCompatTextView tvReddot;

  /**
   * The views arrive already matched by the subclass, and this parameter order must stay in step
   * with the casts in the subclass constructor. That constructor passes zero for localFieldCount
   * because it watches no observable fields.
   */
  protected ActivityCommonTablayoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayoutCompat llContent, RecyclerView mRecyclerView,
      SmartRefreshLayout mRefreshLayout, CommonTabLayout mTabLayout, AppCompatTextView tvReddot) {
    super(bindingComponent, root, localFieldCount);
    this.llContent = llContent;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mTabLayout = mTabLayout;
    this.tvReddot = tvReddot;
  }

  @NonNull
  public static ActivityCommonTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Per LayoutInflater, when root is given but attachToRoot is false, root only supplies layout
    // parameters for the inflated view.
    return (ActivityCommonTablayoutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_common_tablayout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent, so the caller places the returned root view.
    return (ActivityCommonTablayoutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_common_tablayout, null, false, component);
  }

  public static ActivityCommonTablayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommonTablayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds to a view already inflated from this same layout instead of inflating a new one.
    return (ActivityCommonTablayoutBinding)bind(component, view, R.layout.activity_common_tablayout);
  }
}
