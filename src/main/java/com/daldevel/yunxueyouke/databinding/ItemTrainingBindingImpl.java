/*
 * Shows a TrainBean in a card as an icon image, a title and a subtitle. setTrain sets dirty bit
 * 0x1 and invalidateAll sets 0x2, and each requests a rebind. executeBindings takes a snapshot of
 * the flags under the lock and clears them; if either bit is set, it reads all three properties
 * and pushes them to the icon through ImageUtil.load and to the two text views. The bean is not
 * observed, so edits inside an already-set bean show only after setTrain or invalidateAll runs
 * again.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

public class ItemTrainingBindingImpl extends ItemTrainingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.v7.widget.CardView mCardView;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mIconView;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mTitleView;
    @NonNull
    private final AppCompatTextView mMinTitleView;

    public ItemTrainingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the four tagged views into a 4-slot array by binding index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTrainingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: setTrain registers no listener, and onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            );
        this.mCardView = (android.support.v7.widget.CardView) bindings[0];
        this.mCardView.setTag(null);
        this.mIconView = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.mIconView.setTag(null);
        this.mTitleView = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mTitleView.setTag(null);
        this.mMinTitleView = (AppCompatTextView) bindings[3];
        this.mMinTitleView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the icon and both texts are filled.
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
        // variable id of train
        if (67 == variableId) {
            setTrain((com.daldevel.yunxueyouke.bean.TrainBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrain(@Nullable com.daldevel.yunxueyouke.bean.TrainBean Train) {
        // Stores only the reference; later changes inside the bean are not tracked.
        this.mTrain = Train;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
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
            // Takes the snapshot and clears under the lock so bits set during binding trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldevel.yunxueyouke.bean.TrainBean train = mTrain;
        java.lang.String trainTitle = null;
        java.lang.String trainIco = null;
        java.lang.String trainMin_title = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null train, all three values stay null and are still passed on to the
                // views below.
                if (train != null) {
                    // read train.title
                    trainTitle = train.getTitle();
                    // read train.ico
                    trainIco = train.getIco();
                    // read train.min_title
                    trainMin_title = train.getMin_title();
                }
        }
        // The icon and both texts are written together whenever either bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
            com.daldevel.yunxueyouke.uitl.ImageUtil.load(this.mIconView, trainIco);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, trainTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mMinTitleView, trainMin_title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): train
        flag 1 (0x2L): null
    flag mapping end*/
}
