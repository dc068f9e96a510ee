/*
 * Builds the player layout's binding by mapping its tree into twenty slots and handing each slot
 * to the parent constructor in the order its fields expect. The layout binds no data, so the
 * dirty-flag lifecycle holds just one bit. invalidateAll sets that bit and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.daldevel.yunxueyouke.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LayoutXimalayaPlayerBindingImpl extends LayoutXimalayaPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 19 hold the views with layout ids; slot 0, the root FrameLayout, has no entry
        // here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_player_bg, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.tv_tips, 4);
        sViewsWithIds.put(R.id.iv_brand_first, 5);
        sViewsWithIds.put(R.id.iv_brand_second, 6);
        sViewsWithIds.put(R.id.iv_brand_third, 7);
        sViewsWithIds.put(R.id.tv_more, 8);
        sViewsWithIds.put(R.id.ll_seek, 9);
        sViewsWithIds.put(R.id.tv_currpos, 10);
        sViewsWithIds.put(R.id.seek_bar, 11);
        sViewsWithIds.put(R.id.tv_duration, 12);
        sViewsWithIds.put(R.id.tv_list, 13);
        sViewsWithIds.put(R.id.btn_pre_sound, 14);
        sViewsWithIds.put(R.id.btn_play_or_pause, 15);
        sViewsWithIds.put(R.id.btn_next_sound, 16);
        sViewsWithIds.put(R.id.tv_speed, 17);
        sViewsWithIds.put(R.id.load_progress, 18);
        sViewsWithIds.put(R.id.iv_close, 19);
    }

    public LayoutXimalayaPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: index 0 for the root and 1 to 19 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutXimalayaPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; each cast index must match the id table, e.g. R.id.btn_next_sound is
        // slot 16, so bindings[16] is passed first as btnNextSound.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[16]
            , (ImageButton) bindings[15]
            , (ImageButton) bindings[14]
            , (CircleImageView) bindings[5]
            , (CircleImageView) bindings[6]
            , (CircleImageView) bindings[7]
            , (AppCompatImageView) bindings[19]
            , (ImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[9]
            , (ProgressBar) bindings[18]
            , (FrameLayout) bindings[0]
            , (SeekBar) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (TextView) bindings[8]
            , (AppCompatTextView) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Only the root's tag is cleared; the other views were located through sViewsWithIds.
        this.playLayout.setTag(null);
        // Tags the root with this binding so a later bind() on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones starting value, so hasPendingBindings stays true until
                // the next executeBindings.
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
        // No local field ids exist, so every change report is ignored and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending bit under the lock; there are no expressions to evaluate.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
