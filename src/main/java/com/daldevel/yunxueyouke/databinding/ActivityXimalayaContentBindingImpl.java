/*
 * Implements the content activity binding. At construction it walks the inflated tree once and
 * fills an eleven-slot array with the root, the included player binding and nine views found by
 * id. It then hands those to the abstract parent. Pending work is tracked in mDirtyFlags under the
 * instance lock: invalidateAll and changes reported by the player binding set bits, and
 * hasPendingBindings reads them together with the player's own state. executeBindings clears the
 * bits and forwards the pass to the player.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.daldevel.yunxueyouke.bean.XmAlbumBean;

public class ActivityXimalayaContentBindingImpl extends ActivityXimalayaContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_ximalaya_player, whose binding lands in slot 1. The
        // count 11 matches the array size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ximalaya_player"},
            new int[] {1},
            new int[] {com.daldevel.yunxueyouke.R.layout.layout_ximalaya_player});
        // Maps each view id to its slot in the bindings array, slots 2 to 10. For example, iv_bg
        // goes to slot 3, which the constructor casts and passes as ivBg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.mAppBarLayout, 2);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.iv_bg, 3);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.rl_cover, 4);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.sound_cover, 5);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.tv_title, 6);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.time, 7);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.mToolBar, 8);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.mSlidingTabLayout, 9);
        sViewsWithIds.put(com.daldevel.yunxueyouke.R.id.mViewPager, 10);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout rootView;

    public ActivityXimalayaContentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs. Every slot index used
        // there must therefore match the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityXimalayaContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, and slot 0 of those is the player binding
        // handled in onFieldChange. Arguments follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (com.daldevel.yunxueyouke.databinding.LayoutXimalayaPlayerBinding) bindings[1]
            , (android.support.design.widget.AppBarLayout) bindings[2]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[9]
            , (com.daldevel.baselibrary.widget.CommonToolbar) bindings[8]
            , (android.support.v4.view.ViewPager) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.rootView = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the root carried for mapping, then stores this binding on the root so it
        // can be looked up from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Schedules the first bind. The field's all-ones start value already reports pending work
        // before this call narrows it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4 for a full rebind. The player binding is invalidated too, so both
                // refresh in the same pass.
                mDirtyFlags = 0x4L;
        }
        llPlayer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while the player has work, even if its own flags are 0.
        if (llPlayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 198 is the variable id this binding accepts, and it routes to setTrack. Any other id
        // returns false to tell the caller the variable was not taken.
        if (198 == variableId) {
            setTrack((XmAlbumBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrack(@Nullable XmAlbumBean Track) {
        // Only stores the reference. Reads come back through getTrack.
        this.mTrack = Track;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included player gets the same owner as its host.
        llPlayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the player binding registered by setContainedBinding.
                return onChangeLlPlayer((com.daldevel.yunxueyouke.databinding.LayoutXimalayaPlayerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlPlayer(com.daldevel.yunxueyouke.databinding.LayoutXimalayaPlayerBinding LlPlayer, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true. Other ids return false.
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
            // Flags are copied and reset under the lock, so changes that arrive during the pass
            // set new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the player's pending bindings as part of this pass.
        executeBindingsOn(llPlayer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
