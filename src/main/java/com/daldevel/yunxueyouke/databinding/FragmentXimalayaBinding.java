/*
 * Declares typed view fields for the fragment_ximalaya layout and the static entry points that
 * inflate or bind it. Each inflate overload funnels into DataBindingUtil.inflate with
 * R.layout.fragment_ximalaya. Each bind overload funnels into ViewDataBinding.bind. Both fill in
 * the default DataBindingComponent when none is given. The result is cast to this type, and its
 * concrete subclass fills the fields in its constructor. The class holds no binding variables,
 * only references to the layout's views.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldevel.yunxueyouke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentXimalayaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final LinearLayout llPlayAll;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPlayTag;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks; each view argument is
   * stored as passed in the matching public final field.
   */
  protected FragmentXimalayaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayIcon, LinearLayout llPlayAll, RecyclerView mRecyclerView,
      SmartRefreshLayout mRefreshLayout, TextView tvCount, TextView tvPlayTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayIcon = ivPlayIcon;
    this.llPlayAll = llPlayAll;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.tvCount = tvCount;
    this.tvPlayTag = tvPlayTag;
  }

  @NonNull
  public static FragmentXimalayaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentXimalayaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root, when given, supplies the parent for layout parameters, and attachToRoot decides
    // whether the new view is also added to it.
    return ((FragmentXimalayaBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_ximalaya, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentXimalayaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentXimalayaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ((FragmentXimalayaBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_ximalaya, null, false, component));
  }

  public static FragmentXimalayaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentXimalayaBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that already shows this layout instead of inflating a new one, casting the
    // found binding to this type.
    return (FragmentXimalayaBinding)bind(component, view, R.layout.fragment_ximalaya);
  }
}
