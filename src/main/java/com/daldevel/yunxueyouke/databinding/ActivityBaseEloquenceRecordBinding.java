/*
 * Declares the typed fields for the base eloquence record layout, along with static inflate and
 * bind entry points keyed to that layout's resource id. Besides plain views, one field holds the
 * binding of an included audio-record layout. The constructor registers that child binding so its
 * rebinds are driven through this one. A concrete subclass supplies every view and the child
 * binding in a fixed parameter order. Callers then use the public final fields directly.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.daldevel.yunxueyouke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so instances come only from the subclass that maps the inflated tree. Every field is
 * final and marked non-null.
 */
public abstract class ActivityBaseEloquenceRecordBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnSubmit;
    /**
     * This field holds the binding object of the included audio-record layout, not a view. Its own
     * views are reached through that binding.
     */
    @NonNull
    public final AudioRecordLayoutBinding llAudioRecord;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final LinearLayout llSoundList;
    @NonNull
    public final CalendarView mCalendarView;
    @NonNull
    public final CalendarLayout mCalendarlayout;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final LinearLayoutCompat mRootView;
    @NonNull
    public final NestedScrollView mScrollView;
    @NonNull
    public final AppCompatTextView tvContent;
    @NonNull
    public final AppCompatTextView tvNotYet;
    @NonNull
    public final AppCompatTextView tvRankTitle;
    @NonNull
    public final AppCompatTextView tvTips;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * Parameters follow alphabetical field order. The subclass must pass its mapped slots to
     * match, including llAudioRecord as the second view argument.
     */
    protected ActivityBaseEloquenceRecordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatTextView btnSubmit, AudioRecordLayoutBinding llAudioRecord, LinearLayout llContent, LinearLayout llDetail, LinearLayout llSoundList, CalendarView mCalendarView, CalendarLayout mCalendarlayout, RecyclerView mRecyclerView, SmartRefreshLayout mRefreshLayout, LinearLayoutCompat mRootView, NestedScrollView mScrollView, AppCompatTextView tvContent, AppCompatTextView tvNotYet, AppCompatTextView tvRankTitle, AppCompatTextView tvTips, AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.llAudioRecord = llAudioRecord;
        // Registers this binding as the container of the included binding. Rebind requests from
        // the child are then routed through this binding instead of being scheduled separately.
        setContainedBinding(this.llAudioRecord);
        this.llContent = llContent;
        this.llDetail = llDetail;
        this.llSoundList = llSoundList;
        this.mCalendarView = mCalendarView;
        this.mCalendarlayout = mCalendarlayout;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.mRootView = mRootView;
        this.mScrollView = mScrollView;
        this.tvContent = tvContent;
        this.tvNotYet = tvNotYet;
        this.tvRankTitle = tvRankTitle;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityBaseEloquenceRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseEloquenceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the inflated tree comes back unattached.
        return (ActivityBaseEloquenceRecordBinding)DataBindingUtil.<ActivityBaseEloquenceRecordBinding>inflate(inflater, R.layout.activity_base_eloquence_record, null, false, bindingComponent);
    }


    @NonNull
    public static ActivityBaseEloquenceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseEloquenceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The given parent supplies layout parameters. With attachToRoot true, the tree is also
        // added to it.
        return (ActivityBaseEloquenceRecordBinding)DataBindingUtil.<ActivityBaseEloquenceRecordBinding>inflate(inflater, R.layout.activity_base_eloquence_record, root, attachToRoot, bindingComponent);
    }

    public static ActivityBaseEloquenceRecordBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBaseEloquenceRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to an already inflated view of this layout through ViewDataBinding.bind, then
        // casts the result.
        return (ActivityBaseEloquenceRecordBinding)bind(bindingComponent, view, R.layout.activity_base_eloquence_record);
    }


}
