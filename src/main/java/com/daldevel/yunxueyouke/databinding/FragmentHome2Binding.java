/*
 * Declares the typed view handle for the fragment_home2 layout. It holds final fields for the
 * scroll and refresh containers, the banner, the menu list, three CoursePanelLayout panels and
 * four included sub-layout bindings, plus three bindable variables that plain getters read back.
 * Subclasses supply the setters, which decide how a new value reaches the views. The static
 * inflate and bind overloads all pass R.layout.fragment_home2 to DataBindingUtil or
 * ViewDataBinding, use the default DataBindingComponent when none is given, and cast the result to
 * this type.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.StatisticBean;
import com.daldevel.yunxueyouke.ui.home.CoursePanelLayout;
import com.daldevel.yunxueyouke.widget.MyNestedScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentHome2Binding extends ViewDataBinding {
    @NonNull
    public final LayoutEloquencePlanBinding llEloquenceSignPlan;
    @NonNull
    public final LayoutMessageCarouselBinding llMessageCarousel;
    @NonNull
    public final LayoutStudyPlanPanelBinding llStudyPlan;
    @NonNull
    public final Banner mBanner;
    @NonNull
    public final RecyclerView mMenuRecyclerView;
    @NonNull
    public final SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final MyNestedScrollView mScrollView;
    @NonNull
    public final CoursePanelLayout offlinePanel;
    @NonNull
    public final CoursePanelLayout onlinePanel;
    @NonNull
    public final LayoutLastPlayBinding rlLastPlay;
    @NonNull
    public final CoursePanelLayout xmlyPanel;
    /**
     * Bindable variables stay null until a subclass setter stores a value, and the getters return
     * that raw value with no default.
     */
    @Bindable
    protected StatisticBean mStatistic;
    @Bindable
    protected Boolean mIsEloquence;
    @Bindable
    protected Boolean mShowPlayRecord;

    protected FragmentHome2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                   LayoutEloquencePlanBinding llEloquenceSignPlan, LayoutMessageCarouselBinding llMessageCarousel,
                                   LayoutStudyPlanPanelBinding llStudyPlan, Banner mBanner, RecyclerView mMenuRecyclerView,
                                   SmartRefreshLayout mRefreshLayout, MyNestedScrollView mScrollView, CoursePanelLayout offlinePanel,
                                   CoursePanelLayout onlinePanel, LayoutLastPlayBinding rlLastPlay, CoursePanelLayout xmlyPanel) {
        // _localFieldCount tells the base class how many observable slots to track;
        // FragmentHome2BindingImpl passes 5, one for each case in its onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.llEloquenceSignPlan = llEloquenceSignPlan;
        // Only the four included bindings are registered as contained, which links each of them to
        // this parent binding; plain views such as mBanner are just stored.
        setContainedBinding(this.llEloquenceSignPlan);
        this.llMessageCarousel = llMessageCarousel;
        setContainedBinding(this.llMessageCarousel);
        this.llStudyPlan = llStudyPlan;
        setContainedBinding(this.llStudyPlan);
        this.mBanner = mBanner;
        this.mMenuRecyclerView = mMenuRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.mScrollView = mScrollView;
        this.offlinePanel = offlinePanel;
        this.onlinePanel = onlinePanel;
        this.rlLastPlay = rlLastPlay;
        setContainedBinding(this.rlLastPlay);
        this.xmlyPanel = xmlyPanel;
    }

    public abstract void setStatistic(@Nullable StatisticBean statistic);

    @Nullable
    public StatisticBean getStatistic() {
        return mStatistic;
    }

    public abstract void setIsEloquence(@Nullable Boolean isEloquence);

    @Nullable
    public Boolean getIsEloquence() {
        return mIsEloquence;
    }

    public abstract void setShowPlayRecord(@Nullable Boolean showPlayRecord);

    @Nullable
    public Boolean getShowPlayRecord() {
        return mShowPlayRecord;
    }

    @NonNull
    public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless the app installed
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return (FragmentHome2Binding) DataBindingUtil.<FragmentHome2Binding>inflate(inflater, R.layout.fragment_home2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root element's layout_* attributes have nothing to resolve against,
        // so the caller sets layout params when attaching the view.
        return (FragmentHome2Binding) DataBindingUtil.<FragmentHome2Binding>inflate(inflater, R.layout.fragment_home2, null, false, bindingComponent);
    }

    public static FragmentHome2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHome2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view tree that was already inflated from fragment_home2 instead of inflating a
        // new one.
        return (FragmentHome2Binding)bind(bindingComponent, view, R.layout.fragment_home2);
    }
}
