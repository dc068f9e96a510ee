/*
 * Abstract binding type for the item_evaluation layout. It exposes the llRoot view and the bound
 * EvaluationBean, while a concrete subclass implements setEvaluation. Every static inflate and
 * bind overload goes through DataBindingUtil with R.layout.item_evaluation. When no component is
 * passed, DataBindingUtil's default DataBindingComponent is used.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.EvaluationBean;

public abstract class ItemEvaluationBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llRoot;

    /**
     * Protected so the subclass can assign it in setEvaluation; getEvaluation returns this same
     * reference.
     */
    @Bindable
    protected EvaluationBean mEvaluation;

    /**
     * localFieldCount is how many observable objects the subclass watches.
     */
    protected ItemEvaluationBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, LinearLayout llRoot) {
        super(bindingComponent, root, localFieldCount);
        this.llRoot = llRoot;
    }

    public abstract void setEvaluation(@Nullable EvaluationBean evaluation);

    @Nullable
    public EvaluationBean getEvaluation() {
        return mEvaluation;
    }

    @NonNull
    public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemEvaluationBinding) DataBindingUtil.inflate(inflater, R.layout.item_evaluation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemEvaluationBinding) DataBindingUtil.inflate(inflater, R.layout.item_evaluation, null, false, bindingComponent);
    }

    /**
     * Binds to a view that was already inflated from item_evaluation, instead of inflating a new
     * one.
     */
    public static ItemEvaluationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEvaluationBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemEvaluationBinding) bind(bindingComponent, view, R.layout.item_evaluation);
    }
}
