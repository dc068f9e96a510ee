/*
 * Implements the audio record binding with no variables and no binding expressions. The
 * constructor maps the inflated tree once into an eleven-slot array: the FrameLayout root plus ten
 * views found by id. It casts each slot into the parent's constructor. Pending work is a single
 * flag bit: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it
 * without writing to any view.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AudioRecordLayoutBindingImpl extends AudioRecordLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so there is no include table.
        sIncludes = null;
        // Maps each view id to its array slot, 1 to 10. Slot 0 stays the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.ll_control, 1);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.iv_example, 2);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.cb_example_play, 3);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.iv_record, 4);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.gif_record_play, 5);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.tv_play_tag, 6);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.ll_submit, 7);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.tv_sumbit, 8);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.fl_recording, 9);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.iv_voiceline, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootView;

    public AudioRecordLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root plus ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AudioRecordLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange has no cases. Arguments follow the parent's
        // parameter order; for example, slot 3, cb_example_play, comes first.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (pl.droidsonroids.gif.GifImageView) bindings[5]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.support.v7.widget.AppCompatImageView) bindings[4]
            , (com.carlos.voiceline.mylibrary.VoiceLineView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[8]
            );
        this.rootView = (android.widget.FrameLayout) bindings[0];
        // Clears the root's mapping tag, then attaches this binding to the root view for later
        // lookup.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag set here. hasPendingBindings reports true until
                // executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are reset under the lock. This pass writes to no view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
