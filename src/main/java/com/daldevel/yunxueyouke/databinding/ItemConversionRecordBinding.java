/*
 * Declares the typed binding for the item_conversion_record layout: two public text views, the
 * date and the title, plus a bindable WelfareBean that a concrete subclass must accept through
 * setWelfare. Each inflate overload ends in DataBindingUtil.inflate with that layout, using the
 * default component when none is given. bind attaches the binding to a view that was already
 * inflated from the layout.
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
import com.daldevel.yunxueyouke.bean.WelfareBean;

public abstract class ItemConversionRecordBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvDate;
    @NonNull
    public final AppCompatTextView tvTitle;
    @Bindable
    protected WelfareBean mWelfare;

    protected ItemConversionRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                          AppCompatTextView tvDate,
                                          AppCompatTextView tvTitle) {
        // The local field count sets how many observable objects this binding can watch at once.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    public abstract void setWelfare(@Nullable WelfareBean Welfare);

    @Nullable
    public WelfareBean getWelfare() {
        return mWelfare;
    }

    @NonNull
    public static ItemConversionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConversionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemConversionRecordBinding>inflate(inflater, R.layout.item_conversion_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemConversionRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConversionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and detached, so the caller must add the returned root view to a
        // container itself.
        return DataBindingUtil.<ItemConversionRecordBinding>inflate(inflater, R.layout.item_conversion_record, null, false, bindingComponent);
    }

    public static ItemConversionRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemConversionRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses the given component, which may be null, and the item_conversion_record layout id to
        // find or create the binding for an existing view.
        return (ItemConversionRecordBinding) bind(bindingComponent, view, R.layout.item_conversion_record);
    }

}
