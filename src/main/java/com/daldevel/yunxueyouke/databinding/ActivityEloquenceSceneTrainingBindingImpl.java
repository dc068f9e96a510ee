/*
 * Concrete binding for activity_eloquence_scene_training. A static table assigns each view with an
 * id one of 11 array slots, mapBindings fills the array from the root, and the private constructor
 * casts each slot into the parent's fields. With no variables, the only tracked state is the
 * included audio record binding, held as local field 0. invalidateAll and include changes set
 * dirty bits, and executeBindings clears them and rebinds the include. hasPendingBindings and
 * setLifecycleOwner consult or forward to the include.
 */
package com.daldevel.yunxueyouke.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityEloquenceSceneTrainingBindingImpl extends ActivityEloquenceSceneTrainingBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots: slot 0 is the root, slot 1 the include, and slots 2 to 10 the views below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        // The audio_record_layout include is placed under slot 0 and stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"audio_record_layout"},
            new int[] {1},
            new int[] {com.daldevel.yunxueyouke.R.layout.audio_record_layout});
        // Each id maps to its slot; for example tv_progress goes to slot 3, which the constructor
        // casts into tvProgress.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.pb_training, 2);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.tv_progress, 3);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.mScrollView, 4);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.tv_beginning_tips, 5);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.tv_beginning_tips2, 6);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.mMainRecyclerView, 7);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.tv_end_tips, 8);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.mHelpRecyclerView, 9);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.mCourseRecyclerView, 10);
    }

    public ActivityEloquenceSceneTrainingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEloquenceSceneTrainingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the parent constructor's order; for example slots 10, 9 and 7
        // go to the course, help and main RecyclerViews in that order.
        super(bindingComponent, root, 1
            , (com.daldevel.yunxueyouke.databinding.AudioRecordLayoutBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v7.widget.LinearLayoutCompat) bindings[0]
            , (android.support.v4.widget.NestedScrollView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[8]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            );
        // Drops the root's layout marker tag, after which setRootTag stores this binding on root.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the include is bound once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) has no variable behind it and means a full rebind; the assignment
                // replaces any older bits.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too so both rebind in the same pass.
        llAudioRecord.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first; the field starts as all ones, so a fresh binding reports
            // pending work until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llAudioRecord.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored because the layout has no variables; true is returned for any
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        llAudioRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeLlAudioRecord((com.daldevel.yunxueyouke.databinding.AudioRecordLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlAudioRecord(com.daldevel.yunxueyouke.databinding.AudioRecordLayoutBinding LlAudioRecord, int fieldId) {
        // fieldId 0 is BR._all, the whole-object change; it sets bit 0 and returns true to request
        // a rebind, while specific field ids are left to the include itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets under the lock, so bits set by later changes start the next
        // pass; the snapshot goes unused because there are no expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Rebinds the include synchronously within this pass.
        executeBindingsOn(llAudioRecord);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llAudioRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
