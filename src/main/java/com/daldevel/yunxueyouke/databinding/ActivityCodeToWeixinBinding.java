/*
 * Gives typed access to a layout whose one exposed view is an image RecyclerView. The static
 * inflate and bind methods pass that layout's resource id to DataBindingUtil and cast the result.
 * Overloads without a component argument use DataBindingUtil's default component. The constructor
 * stores the RecyclerView after a concrete subclass has located it in the view tree.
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

import com.daldevel.yunxueyouke.R;

public abstract class ActivityCodeToWeixinBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView imageRecycler;

  /**
   * localFieldCount is the number of observable fields the base class tracks. The subclass in this
   * package passes zero.
   */
  protected ActivityCodeToWeixinBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RecyclerView imageRecycler) {
    super(bindingComponent, root, localFieldCount);
    this.imageRecycler = imageRecycler;
  }

  @NonNull
  public static ActivityCodeToWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCodeToWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Per LayoutInflater, when root is given but attachToRoot is false, root only supplies layout
    // parameters for the inflated view.
    return (ActivityCodeToWeixinBinding)DataBindingUtil.inflate(inflater, R.layout.activity_code_to_weixin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCodeToWeixinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCodeToWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses no parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy itself.
    return (ActivityCodeToWeixinBinding)DataBindingUtil.inflate(inflater, R.layout.activity_code_to_weixin, null, false, component);
  }

  public static ActivityCodeToWeixinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCodeToWeixinBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout instead of inflating again.
    return (ActivityCodeToWeixinBinding)bind(component, view, R.layout.activity_code_to_weixin);
  }
}
