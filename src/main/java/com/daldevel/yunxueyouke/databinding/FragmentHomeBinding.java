/*
 * Declares the typed view handle for the fragment_home layout. It holds final fields for the
 * scroll and refresh containers, the banner, five RecyclerView lists, several LinearLayout
 * sections, the tvMore text views and three included sub-layout bindings, plus the same three
 * bindable variables as FragmentHome2Binding. Setters are left to subclasses, and the getters
 * return the stored values. The static inflate and bind overloads pass R.layout.fragment_home to
 * DataBindingUtil or ViewDataBinding, use the default DataBindingComponent when none is given, and
 * cast the result to this type.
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
import com.daldevel.yunxueyouke.widget.MyNestedScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivContinue;
    @NonNull
    public final LinearLayout llCategory;
    @NonNull
    public final LinearLayout llCourse;
    @NonNull
    public final LayoutEloquencePlanBinding llEloquenceSignPlan;
    @NonNull
    public final LayoutMessageCarouselBinding llMessageCarousel;
    @NonNull
    public final LinearLayout llOfflineCourse;
    @NonNull
    public final LinearLayout llPractice;
    /**
     * Unlike in FragmentHome2Binding, llStudyPlan here is a plain LinearLayout, not an included
     * binding, so it gets no setContainedBinding call.
     */
    @NonNull
    public final LinearLayout llStudyPlan;
    @NonNull
    public final LinearLayout llXimalaya;
    @NonNull
    public final Banner mBanner;
    @NonNull
    public final RecyclerView mCateRecyclerView;
    @NonNull
    public final RecyclerView mCourseRecyclerView;
    @NonNull
    public final RecyclerView mMenuRecyclerView;
    @NonNull
    public final RecyclerView mOfflineRecyclerView;
    @NonNull
    public final SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final MyNestedScrollView mScrollView;
    @NonNull
    public final RecyclerView mXmRecyclerView;
    @NonNull
    public final LayoutLastPlayBinding rlLastPlay;
    @NonNull
    public final RelativeLayout rlPlanTitle;
    @NonNull
    public final AppCompatTextView tvMoreCourse;
    @NonNull
    public final AppCompatTextView tvMoreOffline;
    @NonNull
    public final AppCompatTextView tvMorePoint;
    @NonNull
    public final AppCompatTextView tvMoreXimalaya;
    /**
     * Bindable variables stay null until a subclass setter stores a value; the annotation makes
     * the data binding library assign each of them a property id.
     */
    @Bindable
    protected StatisticBean mStatistic;
    @Bindable
    protected Boolean mIsEloquence;
    @Bindable
    protected Boolean mShowPlayRecord;

    /**
     * Parameters come in alphabetical order of field name and are assigned one to one. A subclass
     * must pass them in exactly this order, because several share a type and a swap would still
     * compile.
     */
    protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatImageView ivContinue, LinearLayout llCategory, LinearLayout llCourse,
                                  LayoutEloquencePlanBinding llEloquenceSignPlan, LayoutMessageCarouselBinding llMessageCarousel,
                                  LinearLayout llOfflineCourse, LinearLayout llPractice, LinearLayout llStudyPlan,
                                  LinearLayout llXimalaya, Banner mBanner, RecyclerView mCateRecyclerView,
                                  RecyclerView mCourseRecyclerView, RecyclerView mMenuRecyclerView, RecyclerView mOfflineRecyclerView,
                                  SmartRefreshLayout mRefreshLayout, MyNestedScrollView mScrollView, RecyclerView mXmRecyclerView,
                                  LayoutLastPlayBinding rlLastPlay, RelativeLayout rlPlanTitle, AppCompatTextView tvMoreCourse,
                                  AppCompatTextView tvMoreOffline, AppCompatTextView tvMorePoint, AppCompatTextView tvMoreXimalaya) {
        // _localFieldCount sizes the base class's table of observed objects; the subclass decides
        // the value.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivContinue = ivContinue;
        this.llCategory = llCategory;
        this.llCourse = llCourse;
        this.llEloquenceSignPlan = llEloquenceSignPlan;
        // Only llEloquenceSignPlan, llMessageCarousel and rlLastPlay are included bindings, so
        // these three are the ones registered as contained.
        setContainedBinding(this.llEloquenceSignPlan);
        this.llMessageCarousel = llMessageCarousel;
        setContainedBinding(this.llMessageCarousel);
        this.llOfflineCourse = llOfflineCourse;
        this.llPractice = llPractice;
        this.llStudyPlan = llStudyPlan;
        this.llXimalaya = llXimalaya;
        this.mBanner = mBanner;
        this.mCateRecyclerView = mCateRecyclerView;
        this.mCourseRecyclerView = mCourseRecyclerView;
        this.mMenuRecyclerView = mMenuRecyclerView;
        this.mOfflineRecyclerView = mOfflineRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.mScrollView = mScrollView;
        this.mXmRecyclerView = mXmRecyclerView;
        this.rlLastPlay = rlLastPlay;
        setContainedBinding(this.rlLastPlay);
        this.rlPlanTitle = rlPlanTitle;
        this.tvMoreCourse = tvMoreCourse;
        this.tvMoreOffline = tvMoreOffline;
        this.tvMorePoint = tvMorePoint;
        this.tvMoreXimalaya = tvMoreXimalaya;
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
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, which is null unless the app installed
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the new tree is added to root or root only provides layout
        // parameters.
        return (FragmentHomeBinding) DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the root view and supplies its layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHomeBinding) DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        // Binds an existing view tree that was inflated from fragment_home.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the binding created for this layout being a FragmentHomeBinding
        // subclass.
        return (FragmentHomeBinding) bind(bindingComponent, view, R.layout.fragment_home);
    }
}
