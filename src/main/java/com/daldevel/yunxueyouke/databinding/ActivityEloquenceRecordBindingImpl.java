/*
 * Concrete binding for activity_eloquence_record. A static table assigns each view that has an id
 * a slot in a 17-entry array, mapBindings walks the root once to fill that array, and the private
 * constructor hands the slots to the parent's fields. The layout has no variables, so the only
 * observed state is the included audio record binding, held as local field 0. invalidateAll sets
 * bit 1 and requests a rebind, and a change in the include sets bit 0. executeBindings clears both
 * bits and forwards the rebind to the include, while hasPendingBindings and setLifecycleOwner also
 * pass through to it.
 */
package com.daldevel.yunxueyouke.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityEloquenceRecordBindingImpl extends ActivityEloquenceRecordBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots: slot 0 is the root, slot 1 the include, and slots 2 to 16 the views with ids
        // listed below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        // The include sits under the view in slot 0, is stored in slot 1 and is bound with the
        // audio_record_layout_new layout.
        sIncludes.setIncludes(0, 
            new String[] {"audio_record_layout_new"},
            new int[] {1},
            new int[] {com.daldevel.yunxueyouke.R.layout.audio_record_layout_new});
        // Views with ids but no expressions, each mapped to its array slot; for example btn_submit
        // lands in slot 14, which the constructor casts into btnSubmit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.mRefreshLayout, 2);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.mScrollView, 3);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.ll_content, 4);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.ll_detail, 5);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.tv_title, 6);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.tv_tips, 7);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.tv_content, 8);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.ll_example_audio, 9);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.cb_example_play, 10);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.example_seek_bar, 11);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.tv_example_len, 12);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.edt_remark, 13);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.btn_submit, 14);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.cb_push, 15);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.tv_not_yet, 16);
    }

    public ActivityEloquenceRecordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityEloquenceRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the include. The arguments must follow the parent
        // constructor's order, and each cast picks its slot from the table above, such as
        // bindings[0] for mRootView.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatTextView) bindings[14]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[15]
            , (android.support.v7.widget.AppCompatEditText) bindings[13]
            , (android.widget.SeekBar) bindings[11]
            , (com.daldevel.yunxueyouke.databinding.AudioRecordLayoutNewBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.support.v7.widget.LinearLayoutCompat) bindings[0]
            , (android.support.v4.widget.NestedScrollView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[8]
            , (android.support.v7.widget.AppCompatTextView) bindings[12]
            , (android.support.v7.widget.AppCompatTextView) bindings[16]
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            );
        // Drops the layout's marker tag from the root once mapping is done; setRootTag then stores
        // this binding on root.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Forces the first pass so the include is bound at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 1 (0x2) stands for a full rebind and has no
                // variable behind it, as the flag mapping below shows.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well so both rebind in the same pass.
        llAudioRecord.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending, including the initial all-ones value before the
            // first pass; otherwise the include's own state decides.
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
        // The layout declares no variables, so nothing is stored; true is returned for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes with the same lifecycle as this binding.
        llAudioRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include registered in the parent constructor; no other ids are
        // observed.
        switch (localFieldId) {
            case 0 :
                return onChangeLlAudioRecord((com.daldevel.yunxueyouke.databinding.AudioRecordLayoutNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlAudioRecord(com.daldevel.yunxueyouke.databinding.AudioRecordLayoutNewBinding LlAudioRecord, int fieldId) {
        // fieldId 0 is the data binding catch-all id (BR._all); it sets bit 0 and returns true so
        // a rebind is scheduled, while specific fields are handled inside the include.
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
        // Reads and clears the flags under the lock so changes that arrive during this pass set
        // fresh bits for the next one; the snapshot is not otherwise used because there are no
        // expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work in the pass: rebind the include immediately.
        executeBindingsOn(llAudioRecord);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llAudioRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
