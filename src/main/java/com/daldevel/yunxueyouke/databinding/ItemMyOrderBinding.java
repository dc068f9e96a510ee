/*
 * Holds the three views of one order row and the order it shows, and offers two ways to get an
 * instance. inflate builds a new view tree from item_my_order, while bind wraps a tree that was
 * already inflated. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one, so every path
 * ends in DataBindingUtil. The view fields are final and set once in the constructor, while mOrder
 * changes only through the subclass's setOrder.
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
import com.daldevel.yunxueyouke.bean.OrderBean;

/**
 * View handles of item_my_order plus the order variable. setOrder and the view updates live
 * in the subclass.
 */
public abstract class ItemMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatTextView tvPayment;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected OrderBean mOrder;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its tracking of observed fields. Each view
   * must already be cast to the type its field declares.
   */
  protected ItemMyOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivImg, AppCompatTextView tvPayment,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvPayment = tvPayment;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the order and schedules the row to refresh. A null order is accepted.
   */
  public abstract void setOrder(@Nullable OrderBean order);

  @Nullable
  public OrderBean getOrder() {
    // Returns null before the first setOrder call and after setOrder(null).
    return mOrder;
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // root supplies the layout parameters for the row. If attachToRoot is true, the row is also
    // added to root.
    return DataBindingUtil.<ItemMyOrderBinding>inflate(inflater, R.layout.item_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return DataBindingUtil.<ItemMyOrderBinding>inflate(inflater, R.layout.item_my_order, null, false, component);
  }

  public static ItemMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds because the layout id passed is item_my_order, which belongs to this binding
    // type.
    return (ItemMyOrderBinding)bind(component, view, R.layout.item_my_order);
  }
}
