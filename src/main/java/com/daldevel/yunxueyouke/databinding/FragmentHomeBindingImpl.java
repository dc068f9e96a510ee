/*
 * Binds the home fragment's layout: it keeps the views found by mapBindings, three included layout
 * bindings, and three variables (a StatisticBean, a show-play-record Boolean and an is-eloquence
 * Boolean). Setters and change callbacks set bits in mDirtyFlags under the object's lock.
 * executeBindings takes and clears those bits, then updates only the views whose inputs changed:
 * two text views show the statistic's num and rate, or the zero string when there is no statistic,
 * and the last-play and eloquence-plan include roots are shown or hidden. The included bindings
 * are invalidated, checked, given the lifecycle owner and executed together with this one, so
 * callers deal with a single binding.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.StatisticBean;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView4;

    static {
        // 27 is the total number of binding slots, the same count the public constructor passes to
        // mapBindings, so both must change together.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(27);
        // Slot 2 (mboundView2) holds the message carousel in slot 5 and the eloquence plan in slot
        // 6, and slot 1 (mboundView0) holds last play in slot 7; the private constructor casts
        // bindings[5], [6] and [7] to those include types, so these indexes must stay in step with
        // it.
        sIncludes.setIncludes(2, 
            new String[] {"layout_message_carousel", "layout_eloquence_plan"},
            new int[] {5, 6},
            new int[] {com.daldevel.yunxueyouke.R.layout.layout_message_carousel,
                com.daldevel.yunxueyouke.R.layout.layout_eloquence_plan});
        sIncludes.setIncludes(1, 
            new String[] {"layout_last_play"},
            new int[] {7},
            new int[] {com.daldevel.yunxueyouke.R.layout.layout_last_play});
        // Maps each view id to slots 8 through 26, which the private constructor reads by index
        // and casts to a fixed type, so adding or moving an id here needs a matching change there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.mScrollView, 8);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.mBanner, 9);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.mMenuRecyclerView, 10);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.ll_study_plan, 11);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.rl_plan_title, 12);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.tv_more_point, 13);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.ll_practice, 14);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.iv_continue, 15);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.ll_category, 16);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.mCateRecyclerView, 17);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.ll_offline_course, 18);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.mOfflineRecyclerView, 19);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.tv_more_offline, 20);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.ll_course, 21);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.mCourseRecyclerView, 22);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.tv_more_course, 23);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.ll_ximalaya, 24);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.mXmRecyclerView, 25);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.tv_more_ximalaya, 26);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100 before
     * any bind; every write is made under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 27-element array, indexed by the
        // slots declared above, that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count: slots 0 to 3 are the three includes and the statistic,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.support.v7.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (com.daldevel.yunxueyouke.databinding.LayoutEloquencePlanBinding) bindings[6]
            , (com.daldevel.yunxueyouke.databinding.LayoutMessageCarouselBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (com.youth.banner.Banner) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (android.support.v7.widget.RecyclerView) bindings[22]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.daldevel.yunxueyouke.widget.MyNestedScrollView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[25]
            , (com.daldevel.yunxueyouke.databinding.LayoutLastPlayBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.support.v7.widget.AppCompatTextView) bindings[23]
            , (android.support.v7.widget.AppCompatTextView) bindings[20]
            , (android.support.v7.widget.AppCompatTextView) bindings[13]
            , (android.support.v7.widget.AppCompatTextView) bindings[26]
            );
        // Clears the tags left on the bound views by the layout, so the views no longer carry
        // those markers once they are held in fields.
        this.mRefreshLayout.setTag(null);
        // Slot 1 is the FrameLayout that receives the last-play include, per sIncludes, even
        // though the field is named for slot 0.
        this.mboundView0 = (android.widget.FrameLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        // invalidateAll runs last, after every field is set, so the first executeBindings
        // evaluates every expression.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all bit; plain assignment is enough because 0x100 is
                // part of every mask executeBindings tests (0x1c2, 0x142, 0x182, 0x110, 0x120), so
                // every branch runs on the next pass.
                mDirtyFlags = 0x100L;
        }
        // Includes are invalidated too, so their own views are rebound on the same pass.
        llMessageCarousel.invalidateAll();
        llEloquenceSignPlan.invalidateAll();
        rlLastPlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or any include reports pending work; the
            // first true answer returns without asking the rest.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llMessageCarousel.hasPendingBindings()) {
            return true;
        }
        if (llEloquenceSignPlan.hasPendingBindings()) {
            return true;
        }
        if (rlLastPlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those the three setters pass to notifyPropertyChanged; an unknown id
        // returns false so the caller can tell the variable does not belong here, and a value of
        // the wrong type throws ClassCastException in the cast.
        if (69 == variableId) {
            setStatistic((StatisticBean) variable);
        }
        else if (140 == variableId) {
            setShowPlayRecord((Boolean) variable);
        }
        else if (3 == variableId) {
            setIsEloquence((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatistic(@Nullable StatisticBean Statistic) {
        // Registering the bean as local field 1 routes its property change notices into
        // onFieldChange case 1; the field and dirty bit are then updated and a rebind is
        // requested.
        updateRegistration(1, Statistic);
        this.mStatistic = Statistic;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setShowPlayRecord(@Nullable Boolean ShowPlayRecord) {
        // A Boolean is not observable, so no registration is made; only calling this setter again
        // leads to a rebind.
        this.mShowPlayRecord = ShowPlayRecord;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setIsEloquence(@Nullable Boolean IsEloquence) {
        this.mIsEloquence = IsEloquence;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llMessageCarousel.setLifecycleOwner(lifecycleOwner);
        llEloquenceSignPlan.setLifecycleOwner(lifecycleOwner);
        rlLastPlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or the included bindings; returning
        // true marks the change as one that needs a rebind, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlMessageCarousel((com.daldevel.yunxueyouke.databinding.LayoutMessageCarouselBinding) object, fieldId);
            case 1 :
                return onChangeStatistic((StatisticBean) object, fieldId);
            case 2 :
                return onChangeLlEloquenceSignPlan((com.daldevel.yunxueyouke.databinding.LayoutEloquencePlanBinding) object, fieldId);
            case 3 :
                return onChangeRlLastPlay((com.daldevel.yunxueyouke.databinding.LayoutLastPlayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlMessageCarousel(com.daldevel.yunxueyouke.databinding.LayoutMessageCarouselBinding LlMessageCarousel, int fieldId) {
        // Field id 0 means the whole include changed; bit 0x1 is in none of the masks tested by
        // executeBindings, so it only keeps hasPendingBindings true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatistic(StatisticBean Statistic, int fieldId) {
        // Id 0 marks the whole bean (0x2), 167 marks num (0x40) and 96 marks rate (0x80); for
        // example, a rate change sets 0x80, which matches masks 0x1c2 and 0x182 but not 0x142, so
        // only mboundView4's text is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlEloquenceSignPlan(com.daldevel.yunxueyouke.databinding.LayoutEloquencePlanBinding LlEloquenceSignPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlLastPlay(com.daldevel.yunxueyouke.databinding.LayoutLastPlayBinding RlLastPlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringValueOfStatisticNum = null;
        java.lang.String statisticRate = null;
        java.lang.String statisticNullMboundView3AndroidStringZeroJavaLangStringValueOfStatisticNum = null;
        java.lang.String statisticNullMboundView4AndroidStringZeroStatisticRate = null;
        int androidDatabindingViewDataBindingSafeUnboxIsEloquenceViewVISIBLEViewGONE = 0;
        int androidDatabindingViewDataBindingSafeUnboxShowPlayRecordViewVISIBLEViewGONE = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxIsEloquence = false;
        boolean androidDatabindingViewDataBindingSafeUnboxShowPlayRecord = false;
        boolean statisticNull = false;
        com.daldevel.yunxueyouke.bean.StatisticBean statistic = mStatistic;
        java.lang.Boolean showPlayRecord = mShowPlayRecord;
        java.lang.Boolean isEloquence = mIsEloquence;

        // 0x1c2 combines the statistic object, num, rate and invalidate-all bits; the null check
        // is made only when one of these changed.
        if ((dirtyFlags & 0x1c2L) != 0) {

                // read statistic == null
                statisticNull = statistic == null;
            // The bits set here live only in the local copy: 0x800 and 0x8000 gate reading num and
            // rate further down, while 0x1000 and 0x10000 are set but never read.
            if((dirtyFlags & 0x142L) != 0) {
                if(statisticNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x182L) != 0) {
                if(statisticNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x110L) != 0) {

                // read android.databinding.ViewDataBinding.safeUnbox(showPlayRecord)
                androidDatabindingViewDataBindingSafeUnboxShowPlayRecord = ViewDataBinding.safeUnbox(showPlayRecord);
            if((dirtyFlags & 0x110L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxShowPlayRecord) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            androidDatabindingViewDataBindingSafeUnboxShowPlayRecordViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxShowPlayRecord) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x120L) != 0) {

                // read android.databinding.ViewDataBinding.safeUnbox(isEloquence)
                androidDatabindingViewDataBindingSafeUnboxIsEloquence = ViewDataBinding.safeUnbox(isEloquence);
            if((dirtyFlags & 0x120L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxIsEloquence) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


            androidDatabindingViewDataBindingSafeUnboxIsEloquenceViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxIsEloquence) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x800L) != 0) {
                // read java.lang.String.valueOf(statistic.num)
                javaLangStringValueOfStatisticNum = java.lang.String.valueOf(statistic != null ? statistic.getNum() : 0);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
                // rate is left null when there is no statistic, but that case uses the zero string
                // instead, so the null is never shown.
                if (statistic != null) {
                    // read statistic.rate
                    statisticRate = statistic.getRate();
                }
        }
        if ((dirtyFlags & 0x142L) != 0) {
                // read statistic == null ? @string/zero : java.lang.String.valueOf(statistic.num)
                statisticNullMboundView3AndroidStringZeroJavaLangStringValueOfStatisticNum = ((statisticNull) ? (mboundView3.getResources().getString(R.string.zero)) : (javaLangStringValueOfStatisticNum));
        }
        if ((dirtyFlags & 0x182L) != 0) {
                // read statistic == null ? @string/zero : statistic.rate
                statisticNullMboundView4AndroidStringZeroStatisticRate = ((statisticNull) ? (mboundView4.getResources().getString(R.string.zero)) : (statisticRate));
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // Every value is computed before any view is touched; visibility of the eloquence-plan
            // include root follows isEloquence.
            this.llEloquenceSignPlan.getRoot().setVisibility(androidDatabindingViewDataBindingSafeUnboxIsEloquenceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, statisticNullMboundView3AndroidStringZeroJavaLangStringValueOfStatisticNum);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, statisticNullMboundView4AndroidStringZeroStatisticRate);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.rlLastPlay.getRoot().setVisibility(androidDatabindingViewDataBindingSafeUnboxShowPlayRecordViewVISIBLEViewGONE);
        }
        // The includes are executed on every pass, whatever this binding's flags, after this
        // binding's own views are updated.
        executeBindingsOn(llMessageCarousel);
        executeBindingsOn(llEloquenceSignPlan);
        executeBindingsOn(rlLastPlay);
    }
    /* flag mapping
        flag 0 (0x1L): llMessageCarousel
        flag 1 (0x2L): statistic
        flag 2 (0x4L): llEloquenceSignPlan
        flag 3 (0x8L): rlLastPlay
        flag 4 (0x10L): showPlayRecord
        flag 5 (0x20L): isEloquence
        flag 6 (0x40L): statistic.num
        flag 7 (0x80L): statistic.rate
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): showPlayRecord false -> View.GONE
        flag 10 (0x400L): showPlayRecord true -> View.VISIBLE
        flag 11 (0x800L): statistic != null -> java.lang.String.valueOf(statistic.num)
        flag 12 (0x1000L): statistic == null -> @string/zero
        flag 13 (0x2000L): isEloquence false -> View.GONE
        flag 14 (0x4000L): isEloquence true -> View.VISIBLE
        flag 15 (0x8000L): statistic != null -> statistic.rate
        flag 16 (0x10000L): statistic == null -> @string/zero
    flag mapping end*/
}
