/*
 * Declares the base binding for the evaluation report layout. It exposes the layout's id-bound
 * RecyclerView and two text views as public fields, holds the bindable report bean, and provides
 * static factories that inflate the layout or attach to an existing view. Every inflate and bind
 * overload without a component passes DataBindingUtil's default component.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevel.yunxueyouke.R;

public abstract class ActivityEvaluationReportBinding extends ViewDataBinding {

    protected ActivityEvaluationReportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView mRecyclerView
        , android.support.v7.widget.AppCompatTextView tvContent
        , android.support.v7.widget.AppCompatTextView tvMore
        ) {
        // Views are passed in already resolved by the subclass, so these fields are set once and
        // never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
        this.tvContent = tvContent;
        this.tvMore = tvMore;
    }

    /**
     * Holds the last value given to setReport; getReport returns it unchanged, and it may be null.
     */
    @Bindable
    protected com.daldevel.yunxueyouke.bean.EvaluationReportBean mReport;

    @NonNull
    public final android.support.v7.widget.RecyclerView mRecyclerView;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvContent;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvMore;

    /**
     * The concrete subclass stores the bean and schedules a rebind.
     */
    public abstract void setReport(@Nullable com.daldevel.yunxueyouke.bean.EvaluationReportBean Report);

    @Nullable
    public com.daldevel.yunxueyouke.bean.EvaluationReportBean getReport() {
        return mReport;
    }

    @NonNull
    public static ActivityEvaluationReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEvaluationReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityEvaluationReportBinding>inflate(inflater, R.layout.activity_evaluation_report, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEvaluationReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEvaluationReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return android.databinding.DataBindingUtil.<ActivityEvaluationReportBinding>inflate(inflater, R.layout.activity_evaluation_report, null, false, bindingComponent);
    }
    public static ActivityEvaluationReportBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEvaluationReportBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The result is cast to this binding type.
        return (ActivityEvaluationReportBinding)bind(bindingComponent, view, R.layout.activity_evaluation_report);
    }
}
