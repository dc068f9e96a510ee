/*
 * Gives typed access to the thirteen views the activity_order_payment layout gives ids to: a
 * SmartRefreshLayout, a RecyclerView, an ImageView, two LinearLayouts, seven text views and a
 * button. The static inflate and bind methods hand the layout id to DataBindingUtil, which builds
 * the matching concrete binding. That binding finds the views and passes them into the protected
 * constructor, where each lands in a public final field. Overloads without a DataBindingComponent
 * supply DataBindingUtil.getDefaultComponent() and delegate. No variables are declared, so a
 * caller only inflates or binds and then reads the fields.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldevel.yunxueyouke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityOrderPaymentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnConfirm;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llCoupon;
    @NonNull
    public final RecyclerView mRecyclerView;
    /**
     * Typed as the com.scwang.smartrefresh SmartRefreshLayout, so callers can use that library's
     * refresh API without a cast.
     */
    @NonNull
    public final SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final AppCompatTextView tvDue;
    @NonNull
    public final AppCompatTextView tvMoney;
    @NonNull
    public final AppCompatTextView tvOrderDate;
    @NonNull
    public final AppCompatTextView tvOrderNO;
    @NonNull
    public final AppCompatTextView tvPaymoney;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Parameters follow the alphabetical order of the field names, not the order of the views in
     * the layout. A subclass must pass its views in exactly this order. Seven parameters are text
     * views, so swapping two of them would still compile but wire the wrong view.
     */
    protected ActivityOrderPaymentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnConfirm, ImageView ivArrow, LinearLayout llBottom, LinearLayout llCoupon, RecyclerView mRecyclerView, SmartRefreshLayout mRefreshLayout, TextView tvCoupon, AppCompatTextView tvDue, AppCompatTextView tvMoney, AppCompatTextView tvOrderDate, AppCompatTextView tvOrderNO, AppCompatTextView tvPaymoney, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivArrow = ivArrow;
        this.llBottom = llBottom;
        this.llCoupon = llCoupon;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.tvCoupon = tvCoupon;
        this.tvDue = tvDue;
        this.tvMoney = tvMoney;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderNO = tvOrderNO;
        this.tvPaymoney = tvPaymoney;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityOrderPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
        // The cast holds because the layout id decides which binding class DataBindingUtil
        // creates.
        return (ActivityOrderPaymentBinding) DataBindingUtil.<ActivityOrderPaymentBinding>inflate(inflater, R.layout.activity_order_payment, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent _bindingComponent) {
        // Passes no parent and attachToRoot false, so the root comes back detached and without
        // parent layout params.
        return (ActivityOrderPaymentBinding)DataBindingUtil.<ActivityOrderPaymentBinding>inflate(inflater, R.layout.activity_order_payment, null, false, _bindingComponent);
    }

    public static ActivityOrderPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderPaymentBinding bind(@NonNull View view, @Nullable DataBindingComponent _bindingComponent) {
        // Binds an existing view inflated from activity_order_payment instead of inflating a new
        // one.
        return (ActivityOrderPaymentBinding)bind(_bindingComponent, view, R.layout.activity_order_payment);
    }
}
