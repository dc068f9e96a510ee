/*
 * Concrete binding for the base eloquence record layout, which nests the audio-record layout
 * through an include. Mapping fills sixteen slots. Slot 0 is the root LinearLayoutCompat, slot 1
 * is the included binding, and slots 2 to 15 come from the id table. The child binding is the one
 * observed local field. When it reports a change, a dirty bit is set here, and each pass of
 * executeBindings runs the child's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all forward to the child, so both bindings stay in step.
 */
package com.daldevel.yunxueyouke.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.daldevel.yunxueyouke.R;

public class ActivityBaseEloquenceRecordBindingImpl extends ActivityBaseEloquenceRecordBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table of includes is sized to the sixteen slots. The entry says the view in slot 0
        // contains an include named audio_record_layout, whose binding goes into slot 1 and is
        // inflated from that layout resource. Slot 1 is therefore missing from the id table below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"audio_record_layout"},
            new int[] {1},
            new int[] {com.daldevel.yunxueyouke.R.layout.audio_record_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots start at 2 because slot 0 is the root and slot 1 is taken by the included
        // binding.
        sViewsWithIds.put(R.id.mCalendarlayout, 2);
        sViewsWithIds.put(R.id.mCalendarView, 3);
        sViewsWithIds.put(R.id.mRefreshLayout, 4);
        sViewsWithIds.put(R.id.mScrollView, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.ll_detail, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_tips, 9);
        sViewsWithIds.put(R.id.tv_content, 10);
        sViewsWithIds.put(R.id.btn_submit, 11);
        sViewsWithIds.put(R.id.ll_sound_list, 12);
        sViewsWithIds.put(R.id.tv_rank_title, 13);
        sViewsWithIds.put(R.id.mRecyclerView, 14);
        sViewsWithIds.put(R.id.tv_not_yet, 15);
    }

    public ActivityBaseEloquenceRecordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBaseEloquenceRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: the included binding becomes local field 0 through
        // setContainedBinding in the base constructor. mRootView reads bindings[0], so here the
        // root itself is the LinearLayoutCompat.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatTextView) bindings[11]
            , (com.daldevel.yunxueyouke.databinding.AudioRecordLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (com.haibin.calendarview.CalendarView) bindings[3]
            , (com.haibin.calendarview.CalendarLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.support.v7.widget.LinearLayoutCompat) bindings[0]
            , (android.support.v4.widget.NestedScrollView) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[10]
            , (android.support.v7.widget.AppCompatTextView) bindings[15]
            , (android.support.v7.widget.AppCompatTextView) bindings[13]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.support.v7.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tag on the root view, which is mRootView here, then stores this binding on
        // the root with setRootTag.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate. Bit 0x1 is kept for changes reported by the
                // included binding.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the next pass refreshes both bindings.
        llAudioRecord.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // zero.
        if (llAudioRecord.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle.
        llAudioRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included audio-record binding, so its change events are
                // handled here. Any other id returns false.
                return onChangeLlAudioRecord(((com.daldevel.yunxueyouke.databinding.AudioRecordLayoutBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeLlAudioRecord(com.daldevel.yunxueyouke.databinding.AudioRecordLayoutBinding LlAudioRecord, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and reports a change. Any other field id from the child
            // returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshot and reset under the lock shared with invalidateAll and the change
            // handler.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass, because rebinding of the
        // contained binding is routed through this one.
        executeBindingsOn(llAudioRecord);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
