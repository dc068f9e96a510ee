/*
 * Implements the newer audio record binding, which has no variables. It maps the inflated tree
 * once into a seven-slot array and casts each slot into the parent constructor. The root is
 * already kept as mRootView, so this class declares no separate root field. A single dirty bit
 * tracks pending work, and executeBindings clears it without touching any view.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AudioRecordLayoutNewBindingImpl extends AudioRecordLayoutNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts here.
        sIncludes = null;
        // Slots 1 to 6 hold views found by id. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.ll_control, 1);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.iv_record, 2);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.gif_record_play, 3);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.tv_play_tag, 4);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.fl_recording, 5);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.iv_voiceline, 6);
    }

    public AudioRecordLayoutNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AudioRecordLayoutNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. Slot 0 goes to the parent as mRootView, and the other slots
        // follow the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (pl.droidsonroids.gif.GifImageView) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (com.carlos.voiceline.mylibrary.VoiceLineView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            );
        // Clears the root's mapping tag through mRootView, then attaches this binding to the root.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit, which stays set until executeBindings resets it.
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
        // The reset is done under the lock. No view is written in this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
