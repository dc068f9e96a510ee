/*
 * Abstract base for the recharge-record row: it holds the date and title views and the bound
 * RechargeRecordBean. It offers static inflate and bind entry points, all tied to the layout
 * item_recharge_record, and the concrete subclass supplies setRecord and the view updates.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.RechargeRecordBean;

public abstract class ItemRechargeRecordBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvDate;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Assigned by the subclass's setRecord; getRecord returns it as stored, which is null until
     * set.
     */
    @Bindable
    protected RechargeRecordBean mRecord;

    /**
     * _localFieldCount tells the base class how many observed objects the subclass tracks.
     */
    protected ItemRechargeRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                AppCompatTextView tvDate, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }
    public abstract void setRecord(@Nullable RechargeRecordBean Record);

    @Nullable
    public RechargeRecordBean getRecord() {
        return mRecord;
    }

    @NonNull
    public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil maps item_recharge_record to this binding type.
        return (ItemRechargeRecordBinding)DataBindingUtil.inflate(inflater, R.layout.item_recharge_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (ItemRechargeRecordBinding)DataBindingUtil.inflate(inflater, R.layout.item_recharge_record, null, false, bindingComponent);
    }
    public static ItemRechargeRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRechargeRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from item_recharge_record. The layout id lets the base
        // class choose this binding type.
        return (ItemRechargeRecordBinding)bind(bindingComponent, view, R.layout.item_recharge_record);
    }
}
