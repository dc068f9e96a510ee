/*
 * Exposes the progress bar and web view of R.layout.activity_web as final fields, with static
 * factories that inflate the layout or attach to an existing root. Inflate and bind overloads
 * without a component call a sibling with DataBindingUtil's default component. The
 * component-taking forms pass the layout id to DataBindingUtil, which creates the concrete
 * subclass and fills both fields through the protected constructor. Callers then use these fields
 * in place of findViewById lookups.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.daldevel.yunxueyouke.R;

/**
 * View handles of activity_web: the load progress bar and the web view.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped view slot and never reassigned afterwards.
   */
  @NonNull
  public final WebView mWebview;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Arguments arrive in web view, then progress bar order, and the subclass must take them from
   * its slot array in that same order.
   */
  protected ActivityWebBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, WebView mWebview, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mWebview = mWebview;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityWebBinding>inflate(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns a detached root whose layout params are not resolved against a parent; the caller
    // attaches it.
    return DataBindingUtil.<ActivityWebBinding>inflate(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil choosing the class by the layout id, so only a root
    // inflated from activity_web fits.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
