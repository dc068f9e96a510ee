/*
 * Connects AwardDialog's annotated fields to the views with ids tv_content, iv_get and btn_close
 * in the inflated layout, and clears them on unbind. The constructor throws if any of the three
 * views is missing or has another type.
 */
package com.daldevel.yunxueyouke.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevel.yunxueyouke.R;

public class AwardDialog_ViewBinding implements Unbinder {
  private AwardDialog target;

  @UiThread
  public AwardDialog_ViewBinding(AwardDialog target, View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", AppCompatTextView.class);
    target.iv_get = Utils.findRequiredViewAsType(source, R.id.iv_get, "field 'iv_get'", AppCompatImageView.class);
    target.btn_close = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btn_close'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardDialog target = this.target;
    // Unbinding is allowed once: target is cleared before the fields, so a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.iv_get = null;
    target.btn_close = null;
  }
}
