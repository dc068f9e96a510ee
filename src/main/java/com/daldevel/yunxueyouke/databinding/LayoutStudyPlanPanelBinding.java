/*
 * Binds the study plan panel layout to a StatisticBean and exposes its id-bearing views as public
 * fields. Callers get an instance from an inflate overload, which builds the
 * R.layout.layout_study_plan_panel view tree, or from bind, which wraps a tree already inflated
 * from that layout. Every one of these delegates to DataBindingUtil, which creates the concrete
 * subclass. Once an instance exists, setStatistic stores the bean that drives the panel's text and
 * getStatistic reads it back.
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
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.StatisticBean;

public abstract class LayoutStudyPlanPanelBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivContinue;
    @NonNull
    public final LinearLayout llCategory;
    @NonNull
    public final LinearLayout llPractice;
    @NonNull
    public final RecyclerView mCateRecyclerView;
    @NonNull
    public final LinearLayout mRootView;
    @NonNull
    public final RelativeLayout rlPlanTitle;
    @NonNull
    public final AppCompatTextView tvMorePoint;

    /**
     * Bean currently shown by the panel; it stays null until setStatistic is called, and the
     * subclass reads it each time it refreshes the texts.
     */
    @Bindable
    protected StatisticBean mStatistic;

    /**
     * Receives views the subclass has already located in the inflated tree; _localFieldCount is
     * how many observable objects the subclass watches.
     */
    protected LayoutStudyPlanPanelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivContinue, LinearLayout llCategory, LinearLayout llPractice, RecyclerView mCateRecyclerView, LinearLayout mRootView, RelativeLayout rlPlanTitle, AppCompatTextView tvMorePoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivContinue = ivContinue;
        this.llCategory = llCategory;
        this.llPractice = llPractice;
        this.mCateRecyclerView = mCateRecyclerView;
        this.mRootView = mRootView;
        this.rlPlanTitle = rlPlanTitle;
        this.tvMorePoint = tvMorePoint;
    }

    /**
     * The subclass must both store the bean and schedule a rebind so the texts follow it; storing
     * the field alone would leave the views stale.
     */
    public abstract void setStatistic(@Nullable StatisticBean statistic);

    @Nullable
    public StatisticBean getStatistic() {
        return mStatistic;
    }

    /**
     * Uses the default binding component; when attachToRoot is true the panel is added to root,
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static LayoutStudyPlanPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutStudyPlanPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutStudyPlanPanelBinding)DataBindingUtil.<LayoutStudyPlanPanelBinding>inflate(inflater, R.layout.layout_study_plan_panel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutStudyPlanPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attach, so the caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static LayoutStudyPlanPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutStudyPlanPanelBinding)DataBindingUtil.<LayoutStudyPlanPanelBinding>inflate(inflater, R.layout.layout_study_plan_panel, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from layout_study_plan_panel instead of creating new views;
     * the view must come from that layout.
     */
    public static LayoutStudyPlanPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutStudyPlanPanelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutStudyPlanPanelBinding)bind(bindingComponent, view, R.layout.layout_study_plan_panel);
    }
}
