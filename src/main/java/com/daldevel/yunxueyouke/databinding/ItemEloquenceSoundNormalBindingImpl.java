/*
 * Concrete binding for item_eloquence_sound_normal. Its constructor places the root view and
 * twelve views with ids into the base class fields. It accepts the SoundBean through setSound or
 * setVariable with id 166. invalidateAll, field changes and hasPendingBindings all work on
 * mDirtyFlags. executeBindings only takes and clears those flags and writes nothing to any view.
 */
package com.daldevel.yunxueyouke.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class ItemEloquenceSoundNormalBindingImpl extends ItemEloquenceSoundNormalBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view with an id gets its own slot, 1 to 12, in the array that mapBindings fills;
        // the base constructor call below reads the views back by these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.tv_name, 1);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.tv_istop, 2);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.tv_label_days, 3);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.tv_label_custom, 4);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.iv_header, 5);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.iv_triangle, 6);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.ll_audio, 7);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.gif_trumpet, 8);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.tv_len, 9);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.ll_comment, 10);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.tv_comment_num, 11);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.tv_teacher_reply, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemEloquenceSoundNormalBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Thirteen slots: the root at 0 plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemEloquenceSoundNormalBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example
        // gifTrumpet comes from slot 8 and tvName from slot 1. A local field count of 1 gives the
        // sound bean slot 0.
        super(bindingComponent, root, 1
            , (pl.droidsonroids.gif.GifImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.support.v7.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.support.v7.widget.AppCompatTextView) bindings[11]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root has a lookup tag to clear, because the other views are found by their ids.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-invalidate bit in the mapping below.
                mDirtyFlags = 0x2L;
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
        // 166 is the only variable id accepted; any other id returns false.
        if (166 == variableId) {
            setSound((com.daldevel.yunxueyouke.bean.SoundBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSound(@Nullable com.daldevel.yunxueyouke.bean.SoundBean Sound) {
        // Only stores the bean: it registers no observer, sets no dirty bit and requests no
        // rebind.
        this.mSound = Sound;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSound((com.daldevel.yunxueyouke.bean.SoundBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSound(com.daldevel.yunxueyouke.bean.SoundBean Sound, int fieldId) {
        // fieldId 0 means the whole bean changed and sets bit 0x1; any other id returns false.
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
        // Snapshot and clear under the lock, so hasPendingBindings returns false after a pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sound
        flag 1 (0x2L): null
    flag mapping end*/
}
