/*
 * Implements the fragment_home2 binding. The static tables tell mapBindings which of 13 slots each
 * view and included layout lands in, and the constructor hands those slots to the base class. A
 * single long of dirty bits records what changed: setters and onFieldChange set bits,
 * requestRebind schedules a pass, and executeBindings snapshots and clears the bits before setting
 * the visibility of the eloquence-plan and last-play includes from the two Boolean variables.
 * Invalidation, the pending-work check, the lifecycle owner and binding execution are each passed
 * on to the four included bindings.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.daldevel.yunxueyouke.R;

public class FragmentHome2BindingImpl extends FragmentHome2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The LinearLayout in slot 2 holds three includes that land in slots 3, 4 and 5, and the
        // FrameLayout in slot 1 holds the last-play include in slot 6; array position pairs each
        // tag name with its slot and its layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, 
            new String[] {"layout_message_carousel", "layout_eloquence_plan", "layout_study_plan_panel"},
            new int[] {3, 4, 5},
            new int[] {R.layout.layout_message_carousel, R.layout.layout_eloquence_plan, R.layout.layout_study_plan_panel});
        sIncludes.setIncludes(1, 
            new String[] {"layout_last_play"},
            new int[] {6},
            new int[] {R.layout.layout_last_play});
        // Views found by id rather than by tag take slots 7 to 12; slot 0 is the root, and slots 1
        // and 2 are the include containers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mScrollView, 7);
        sViewsWithIds.put(R.id.mBanner, 8);
        sViewsWithIds.put(R.id.mMenuRecyclerView, 9);
        sViewsWithIds.put(R.id.offline_panel, 10);
        sViewsWithIds.put(R.id.online_panel, 11);
        sViewsWithIds.put(R.id.xmly_panel, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentHome2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot used in the tables (12) plus one, and the private constructor
        // reads the resulting array by these same indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHome2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields, so the localFieldId passed to onFieldChange runs
        // from 0 to 4.
        super(bindingComponent, root, 5
            , (com.daldevel.yunxueyouke.databinding.LayoutEloquencePlanBinding) bindings[4]
            , (com.daldevel.yunxueyouke.databinding.LayoutMessageCarouselBinding) bindings[3]
            , (com.daldevel.yunxueyouke.databinding.LayoutStudyPlanPanelBinding) bindings[5]
            , (com.youth.banner.Banner) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.daldevel.yunxueyouke.widget.MyNestedScrollView) bindings[7]
            , (com.daldevel.yunxueyouke.ui.home.CoursePanelLayout) bindings[10]
            , (com.daldevel.yunxueyouke.ui.home.CoursePanelLayout) bindings[11]
            , (com.daldevel.yunxueyouke.databinding.LayoutLastPlayBinding) bindings[6]
            , (com.daldevel.yunxueyouke.ui.home.CoursePanelLayout) bindings[12]
            );
        // Setting each bound view's tag to null drops the marker used while mapping;
        // mRefreshLayout is slot 0, the root.
        this.mRefreshLayout.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit; executeBindings tests it inside the masks 0xa0
                // and 0xc0, so it forces both visibility updates.
                mDirtyFlags = 0x80L;
        }
        // Each include keeps its own dirty flags, so each one is invalidated separately before the
        // rebind is requested.
        llMessageCarousel.invalidateAll();
        llEloquenceSignPlan.invalidateAll();
        llStudyPlan.invalidateAll();
        rlLastPlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own bits are checked first under the lock, then the includes in order,
        // returning at the first one that has work pending.
        if (llMessageCarousel.hasPendingBindings()) {
            return true;
        }
        if (llEloquenceSignPlan.hasPendingBindings()) {
            return true;
        }
        if (llStudyPlan.hasPendingBindings()) {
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
        // Routes a variable id to its typed setter. The cast throws ClassCastException if the
        // value has the wrong type, and an unknown id returns false without touching any state.
        if (69 == variableId) {
            setStatistic((com.daldevel.yunxueyouke.bean.StatisticBean) variable);
        }
        else if (140 == variableId) {
            setShowPlayRecord((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setIsEloquence((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatistic(@Nullable com.daldevel.yunxueyouke.bean.StatisticBean Statistic) {
        // Only stores the value; unlike the two Boolean setters, it sets no dirty bit and requests
        // no rebind.
        this.mStatistic = Statistic;
    }

    @Override
    public void setShowPlayRecord(@Nullable Boolean ShowPlayRecord) {
        this.mShowPlayRecord = ShowPlayRecord;
        synchronized(this) {
            // Bit 0x20 falls inside the 0xa0 mask in executeBindings, which drives rlLastPlay's
            // visibility.
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding are told under id 140, the same id that setVariable routes to
        // this setter.
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setIsEloquence(@Nullable Boolean IsEloquence) {
        this.mIsEloquence = IsEloquence;
        synchronized(this) {
            // Bit 0x40 falls inside the 0xc0 mask, which drives llEloquenceSignPlan's visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each include so that all four share it.
        super.setLifecycleOwner(lifecycleOwner);
        llMessageCarousel.setLifecycleOwner(lifecycleOwner);
        llEloquenceSignPlan.setLifecycleOwner(lifecycleOwner);
        llStudyPlan.setLifecycleOwner(lifecycleOwner);
        rlLastPlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observable slot index. Each case casts the object to the type held
        // in that slot and returns true only when a bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeLlStudyPlan((com.daldevel.yunxueyouke.databinding.LayoutStudyPlanPanelBinding) object, fieldId);
            case 1 :
                return onChangeLlMessageCarousel((com.daldevel.yunxueyouke.databinding.LayoutMessageCarouselBinding) object, fieldId);
            case 2 :
                return onChangeStatistic((com.daldevel.yunxueyouke.bean.StatisticBean) object, fieldId);
            case 3 :
                return onChangeLlEloquenceSignPlan((com.daldevel.yunxueyouke.databinding.LayoutEloquencePlanBinding) object, fieldId);
            case 4 :
                return onChangeRlLastPlay((com.daldevel.yunxueyouke.databinding.LayoutLastPlayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlStudyPlan(com.daldevel.yunxueyouke.databinding.LayoutStudyPlanPanelBinding LlStudyPlan, int fieldId) {
        // fieldId 0 means the whole object changed; any other property id is ignored and returns
        // false. Bit 0x1 records the study-plan include, and the other handlers use 0x2, 0x4, 0x8
        // and 0x10 in slot order.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlMessageCarousel(com.daldevel.yunxueyouke.databinding.LayoutMessageCarouselBinding LlMessageCarousel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatistic(com.daldevel.yunxueyouke.bean.StatisticBean Statistic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlEloquenceSignPlan(com.daldevel.yunxueyouke.databinding.LayoutEloquencePlanBinding LlEloquenceSignPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlLastPlay(com.daldevel.yunxueyouke.databinding.LayoutLastPlayBinding RlLastPlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets a
            // fresh bit and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mShowPlayRecordViewVISIBLEViewGONE = 0;
        java.lang.Boolean mShowPlayRecord = this.mShowPlayRecord;
        java.lang.Boolean mIsEloquence = this.mIsEloquence;
        int mIsEloquenceViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxMShowPlayRecord = false;

        if ((dirtyFlags & 0xa0L) != 0) {
            // safeUnbox turns null into false, so an unset ShowPlayRecord hides the view. For
            // example, setShowPlayRecord(null) sets 0x20; 0x20 & 0xa0 is nonzero, the unboxed
            // value is false, and GONE is applied.
            androidxDatabindingViewDataBindingSafeUnboxMShowPlayRecord = android.databinding.ViewDataBinding.safeUnbox(mShowPlayRecord);
            if((dirtyFlags & 0xa0L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMShowPlayRecord) {
                        // 0x200 or 0x100 records the chosen branch in the local copy only;
                        // mDirtyFlags has already been cleared.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                mShowPlayRecordViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMShowPlayRecord) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxMIsEloquence = false;
        if ((dirtyFlags & 0xc0L) != 0) {



                androidxDatabindingViewDataBindingSafeUnboxMIsEloquence = android.databinding.ViewDataBinding.safeUnbox(mIsEloquence);
            if((dirtyFlags & 0xc0L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMIsEloquence) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                mIsEloquenceViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMIsEloquence) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are touched only when their mask matches, so a change to a contained binding alone
        // (bits 0x1 to 0x10) leaves both visibilities as they were.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.llEloquenceSignPlan.getRoot().setVisibility(mIsEloquenceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.rlLastPlay.getRoot().setVisibility(mShowPlayRecordViewVISIBLEViewGONE);
        }
        executeBindingsOn(llMessageCarousel);
        executeBindingsOn(llEloquenceSignPlan);
        executeBindingsOn(llStudyPlan);
        executeBindingsOn(rlLastPlay);
    }
    /**
     * All bits stay set until the constructor's invalidateAll reduces them to 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
