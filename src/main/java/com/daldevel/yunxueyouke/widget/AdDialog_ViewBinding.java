/*
 * Connects AdDialog's annotated image fields to the views with ids iv_ad and btn_close in the
 * inflated layout, and clears them again on unbind. The constructor throws if either view is
 * missing or has another type.
 */
package com.daldevel.yunxueyouke.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevel.yunxueyouke.R;

public class AdDialog_ViewBinding implements Unbinder {
  private AdDialog target;

  @UiThread
  public AdDialog_ViewBinding(AdDialog target, View source) {
    this.target = target;

    target.iv_ad = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'iv_ad'", AppCompatImageView.class);
    target.btn_close = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btn_close'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw. Nulling the fields drops the dialog's
    // references to the views.
    this.target = null;

    target.iv_ad = null;
    target.btn_close = null;
  }
}
