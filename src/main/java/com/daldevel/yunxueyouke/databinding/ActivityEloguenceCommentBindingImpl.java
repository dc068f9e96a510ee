/*
 * Connects the comment layout to its handles and keeps the included audio-record binding in step
 * with this one. The include table puts that child binding in slot 1 under the root in slot 0.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also forward to the child.
 * executeBindings writes no views itself and only runs the child's pending bindings. The layout
 * declares no variables, so the only observed local field is the child binding at index 0.
 */
package com.daldevel.yunxueyouke.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.daldevel.yunxueyouke.R;

public class ActivityEloguenceCommentBindingImpl extends ActivityEloguenceCommentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 is the total number of slots; setIncludes(0, ...) says the include sits inside the
        // view at slot 0 and its binding goes to slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"audio_record_layout_new"},
            new int[] {1},
            new int[] {com.daldevel.yunxueyouke.R.layout.audio_record_layout_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mRefreshLayout, 2);
        sViewsWithIds.put(R.id.mSoundRecyclerView, 3);
        sViewsWithIds.put(R.id.mCommentRecyclerView, 4);
        sViewsWithIds.put(R.id.cb_audio, 5);
        sViewsWithIds.put(R.id.edt_message, 6);
        sViewsWithIds.put(R.id.iv_audio_comment, 7);
        sViewsWithIds.put(R.id.tv_post, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEloguenceCommentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must match the size passed to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEloguenceCommentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field index 0 for the included binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[5]
            , (android.support.v7.widget.AppCompatEditText) bindings[6]
            , (android.support.v7.widget.AppCompatImageView) bindings[7]
            , (com.daldevel.yunxueyouke.databinding.AudioRecordLayoutNewBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; the child binding is invalidated separately on the
                // next line.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included layout counts as pending here, so a check on this binding
        // also covers the child.
        if (llAudioRecord.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets lifecycle-aware expressions in the included layout follow the
        // same owner.
        llAudioRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlAudioRecord((com.daldevel.yunxueyouke.databinding.AudioRecordLayoutNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlAudioRecord(com.daldevel.yunxueyouke.databinding.AudioRecordLayoutNewBinding LlAudioRecord, int fieldId) {
        // Only fieldId 0 sets 0x1; any other change reported by the child returns false and
        // triggers nothing here.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is cleared but never tested; executeBindingsOn then runs whatever the
            // child has pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llAudioRecord);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llAudioRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
