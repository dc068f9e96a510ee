/*
 * Declares the typed view handles and the bound ArgueBean for the standpoint selection layout,
 * which shows a positive and a negative choice, each with an icon, a label and a count. Callers
 * get an instance through inflate or bind. The concrete subclass fills the fields and does the
 * work of setArgue, which pushes the bean's values into the views.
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
import android.widget.RelativeLayout;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.ArgueBean;

import me.grantland.widget.AutofitTextView;

/**
 * The constructor fixes every view reference, so each field is set once per binding and is never
 * null afterwards.
 */
public abstract class StandpointSelectLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivNegative;
    @NonNull
    public final AppCompatImageView ivPositive;
    @NonNull
    public final RelativeLayout rlNegative;
    @NonNull
    public final RelativeLayout rlPositive;
    @NonNull
    public final AutofitTextView tvNegative;
    @NonNull
    public final AppCompatTextView tvNegativeNum;
    @NonNull
    public final AutofitTextView tvPositive;
    @NonNull
    public final AppCompatTextView tvPositiveNum;
    /**
     * Holds the bean last passed to setArgue and is read back by getArgue. Only the concrete
     * binding writes it.
     */
    @Bindable
    protected ArgueBean mArgue;

    /**
     * The view arguments arrive already located by the subclass; localFieldCount is how many
     * observable objects the binding watches.
     */
    protected StandpointSelectLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppCompatImageView ivNegative, AppCompatImageView ivPositive, RelativeLayout rlNegative
        , RelativeLayout rlPositive, AutofitTextView tvNegative, AppCompatTextView tvNegativeNum
        , AutofitTextView tvPositive, AppCompatTextView tvPositiveNum) {
        super(bindingComponent, root, localFieldCount);
        this.ivNegative = ivNegative;
        this.ivPositive = ivPositive;
        this.rlNegative = rlNegative;
        this.rlPositive = rlPositive;
        this.tvNegative = tvNegative;
        this.tvNegativeNum = tvNegativeNum;
        this.tvPositive = tvPositive;
        this.tvPositiveNum = tvPositiveNum;
    }

    /**
     * Implementations store the bean, watch it for property changes and schedule a rebind. Null is
     * accepted and makes every bound view show its default value.
     */
    public abstract void setArgue(@Nullable ArgueBean argue);

    @Nullable
    public ArgueBean getArgue() {
        return mArgue;
    }

    /**
     * Uses the app-wide default DataBindingComponent. With attachToRoot false, root only supplies
     * layout params.
     */
    @NonNull
    public static StandpointSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.standpoint_select_layout through DataBindingUtil, which builds the
     * concrete binding for that layout.
     */
    @NonNull
    public static StandpointSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (StandpointSelectLayoutBinding) DataBindingUtil.<StandpointSelectLayoutBinding>inflate(inflater, R.layout.standpoint_select_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StandpointSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned root view is not attached to anything and
     * has no parent layout params.
     */
    @NonNull
    public static StandpointSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (StandpointSelectLayoutBinding) DataBindingUtil.<StandpointSelectLayoutBinding>inflate(inflater, R.layout.standpoint_select_layout, null, false, bindingComponent);
    }

    /**
     * Binds a view that is already inflated from standpoint_select_layout, using the default
     * component.
     */
    public static StandpointSelectLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when view was inflated from standpoint_select_layout.
     */
    public static StandpointSelectLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (StandpointSelectLayoutBinding)bind(bindingComponent, view, R.layout.standpoint_select_layout);
    }
}
