/*
 * Concrete binding for the image-list layout. The constructor maps the inflated tree into a
 * two-slot array, keeps the root LinearLayout privately, passes the RecyclerView up as a typed
 * field, and schedules a rebind. A dirty-flag long tracks whether a rebind is pending between
 * invalidateAll and executeBindings, and it is read and written only inside synchronized blocks on
 * the instance.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.daldevel.yunxueyouke.R;

public class ActivityCodeToWeixinBindingImpl extends ActivityCodeToWeixinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // image_recycler maps to slot 1 because slot 0 is the root. The array size 2 and the cast
        // of bindings[1] in the constructor depend on this number.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_recycler, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCodeToWeixinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityCodeToWeixinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the mapping tag on the root LinearLayout before setRootTag stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit set here. It marks the binding stale before
                // requestRebind schedules a pass.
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

        synchronized(this) {
                // Remove field dirty flags
                long dirtyFlags = mDirtyFlags;
                // Clearing the flags makes hasPendingBindings false until the next invalidateAll.
                // No view is written here.
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
