/*
 * Declares a binding for the reservation dialog layout that holds only view references: a close
 * icon, a confirm button, name and phone inputs, two container layouts, and area and category text
 * views. With no bindable variables, any content or listener has to go through these public
 * fields. The static inflate and bind overloads resolve to DataBindingUtil with
 * R.layout.layout_dialog_reservation, using the default component when none is given.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.daldevel.yunxueyouke.R;

public abstract class LayoutDialogReservationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnConfirm;

  /**
   * Editable inputs that no variable is bound to, so their text lives only in the views
   * themselves.
   */
  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout reservationLayout;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvCate;

  /**
   * Only stores the resolved views after the parent constructor; the class keeps no other state of
   * its own.
   */
  protected LayoutDialogReservationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClose, AppCompatTextView btnConfirm,
      AppCompatEditText edtName, AppCompatEditText edtPhone, LinearLayout llContent,
      LinearLayout reservationLayout, AppCompatTextView tvArea, AppCompatTextView tvCate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.llContent = llContent;
    this.reservationLayout = reservationLayout;
    this.tvArea = tvArea;
    this.tvCate = tvCate;
  }

  @NonNull
  public static LayoutDialogReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutDialogReservationBinding>inflate(inflater, R.layout.layout_dialog_reservation, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutDialogReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation with null root and attachToRoot false; the caller attaches or hands on the
   * returned root itself.
   */
  @NonNull
  public static LayoutDialogReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutDialogReservationBinding>inflate(inflater, R.layout.layout_dialog_reservation, null, false, bindingComponent);
  }

  public static LayoutDialogReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout; the cast assumes the view came from that
   * layout id.
   */
  public static LayoutDialogReservationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutDialogReservationBinding)bind(bindingComponent, view, R.layout.layout_dialog_reservation);
  }
}
