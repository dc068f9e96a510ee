/*
 * Shows an XmAlbumBean as a rounded-corner image and a title inside a linear layout. setTrack sets
 * dirty bit 0x1 and invalidateAll sets 0x2, and each requests a rebind. executeBindings takes a
 * snapshot of the flags under the lock and clears them; if either bit is set, it reads title and
 * img and writes both views. The bean is not observed, so edits inside an already-set bean appear
 * only after setTrack or invalidateAll is called again.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemXimalayaGridBindingImpl extends ItemXimalayaGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mRootView;

    public ItemXimalayaGridBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three tagged views: root at 0, image at 1, title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemXimalayaGridBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed; the image and title views go to the public
        // fields in the superclass.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        this.ivImg.setTag(null);
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the image and title are filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is used only for a full refresh; the bind mask 0x3 covers it together
                // with the bean bit.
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
        // variable id of track
        if (198 == variableId) {
            setTrack((com.daldevel.yunxueyouke.bean.XmAlbumBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrack(@Nullable com.daldevel.yunxueyouke.bean.XmAlbumBean Track) {
        // Stores only the reference; no listener is registered on the bean.
        this.mTrack = Track;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // There are no observed fields, so every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears under the lock so changes made during binding set bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldevel.yunxueyouke.bean.XmAlbumBean track = mTrack;
        java.lang.String trackTitle = null;
        java.lang.String trackImg = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null track, both values stay null and are still passed to the views.
                if (track != null) {
                    // read track.title
                    trackTitle = track.getTitle();
                    // read track.img
                    trackImg = track.getImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image goes through ImageUtil.loadAsRoundedCorner rather than plain load, and it
            // is written together with the title whenever either bit is set.
            com.daldevel.yunxueyouke.uitl.ImageUtil.loadAsRoundedCorner(this.ivImg, trackImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, trackTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): track
        flag 1 (0x2L): null
    flag mapping end*/
}
