/*
 * Declares the typed view fields for the base eloquence detail layout, together with static entry
 * points that either inflate that layout or attach to an existing view. Each inflate or bind call
 * goes through DataBindingUtil or ViewDataBinding with this layout's resource id. The concrete
 * subclass builds the instance, passing each view into the protected constructor in a fixed
 * parameter order. The views are calendar widgets, a refresh layout wrapping a scroll view, text
 * and audio example controls, a list and a button. Callers reach them directly through the public
 * final fields once inflation or binding returns.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.daldevel.yunxueyouke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Callers receive instances of this abstract type, but construction happens only in a subclass
 * that supplies every view. The fields are final and marked non-null, so each one must be present
 * in the layout.
 */
public abstract class ActivityBaseEloquenceDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnEnter;
    @NonNull
    public final CheckBox cbExamplePlay;
    @NonNull
    public final SeekBar exampleSeekBar;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final LinearLayout llExampleAudio;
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
    public final AppCompatTextView tvExampleLen;
    @NonNull
    public final AppCompatTextView tvNotYet;
    @NonNull
    public final AppCompatTextView tvRankTitle;
    @NonNull
    public final AppCompatTextView tvTips;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * The parameter order is alphabetical by field name, not the order the views appear in the
     * layout. A subclass must pass views in exactly this order, or the casts it performs will put
     * the wrong view in a field. localFieldCount goes to ViewDataBinding and tells it how many
     * observable fields the subclass tracks.
     */
    protected ActivityBaseEloquenceDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatButton btnEnter, CheckBox cbExamplePlay, SeekBar exampleSeekBar, LinearLayout llContent, LinearLayout llDetail, LinearLayout llExampleAudio, LinearLayout llSoundList, CalendarView mCalendarView, CalendarLayout mCalendarlayout, RecyclerView mRecyclerView, SmartRefreshLayout mRefreshLayout, LinearLayoutCompat mRootView, NestedScrollView mScrollView, AppCompatTextView tvContent, AppCompatTextView tvExampleLen, AppCompatTextView tvNotYet, AppCompatTextView tvRankTitle, AppCompatTextView tvTips, AppCompatTextView tvTitle) {
        // The super call must come first. The views are then stored once and never reassigned.
        super(bindingComponent, root, localFieldCount);
        this.btnEnter = btnEnter;
        this.cbExamplePlay = cbExamplePlay;
        this.exampleSeekBar = exampleSeekBar;
        this.llContent = llContent;
        this.llDetail = llDetail;
        this.llExampleAudio = llExampleAudio;
        this.llSoundList = llSoundList;
        this.mCalendarView = mCalendarView;
        this.mCalendarlayout = mCalendarlayout;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.mRootView = mRootView;
        this.mScrollView = mScrollView;
        this.tvContent = tvContent;
        this.tvExampleLen = tvExampleLen;
        this.tvNotYet = tvNotYet;
        this.tvRankTitle = tvRankTitle;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ActivityBaseEloquenceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the application-wide default binding component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseEloquenceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the view tree is returned
        // detached and the caller decides where to add it.
        return (ActivityBaseEloquenceDetailBinding)DataBindingUtil.<ActivityBaseEloquenceDetailBinding>inflate(inflater, R.layout.activity_base_eloquence_detail, null, false, bindingComponent);
    }


    @NonNull
    public static ActivityBaseEloquenceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseEloquenceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent is used for layout parameters. With attachToRoot true the inflated tree is
        // also added to it.
        return (ActivityBaseEloquenceDetailBinding)DataBindingUtil.<ActivityBaseEloquenceDetailBinding>inflate(inflater, R.layout.activity_base_eloquence_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityBaseEloquenceDetailBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBaseEloquenceDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Hands the existing view and this layout's id to ViewDataBinding.bind, then casts the
        // result to this type.
        return (ActivityBaseEloquenceDetailBinding)bind(bindingComponent, view, R.layout.activity_base_eloquence_detail);
    }


}
