/*
 * Declares the binding for the item_scene layout: one SceneBean variable, a public reference to
 * the llRoot LinearLayout, and the inflate and bind factories that resolve R.layout.item_scene
 * through DataBindingUtil. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass does the rendering.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.SceneBean;

public abstract class ItemSceneBinding extends android.databinding.ViewDataBinding {

  /**
   * The scene being displayed. The subclass's setScene stores it and getScene returns it.
   */
  @Bindable
  protected SceneBean mScene;
  /**
   * The only view exposed publicly; the subclass keeps the row's text and image views private.
   */
  @NonNull
  public final LinearLayout llRoot;

  protected ItemSceneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  /**
   * Implementations observe the bean, so later property changes on it refresh the row without this
   * being called again.
   */
  public abstract void setScene(@Nullable SceneBean scene);

  @Nullable
  public SceneBean getScene() {
    return mScene;
  }

  @NonNull
  public static ItemSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root is used only to build layout parameters for the inflated row.
   */
  @NonNull
  public static ItemSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemSceneBinding)DataBindingUtil.<ItemSceneBinding>inflate(inflater, R.layout.item_scene, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent container.
    return (ItemSceneBinding)DataBindingUtil.<ItemSceneBinding>inflate(inflater, R.layout.item_scene, null, false, bindingComponent);
  }

  public static ItemSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view previously inflated from item_scene.
   */
  public static ItemSceneBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemSceneBinding)bind(bindingComponent, view, R.layout.item_scene);
  }
}
