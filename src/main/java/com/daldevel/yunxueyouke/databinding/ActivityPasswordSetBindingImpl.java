/*
 * Binds the password-setting layout, which has no variables. mapBindings fills six slots: the root
 * and five views with ids. The constructor hands the views to the parent's fields and keeps the
 * root. The dirty mask holds only the invalidate-all bit, which executeBindings clears under the
 * same lock that invalidateAll uses.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.daldevel.yunxueyouke.R;

public class ActivityPasswordSetBindingImpl extends ActivityPasswordSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 5 and the root takes slot 0. The parent constructor takes them
        // in a different order: edt_confirm at slot 3 is its first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_password, 1);
        sViewsWithIds.put(R.id.iv_hide, 2);
        sViewsWithIds.put(R.id.edt_confirm, 3);
        sViewsWithIds.put(R.id.iv_hide_c, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }
    // views
    @NonNull
    private final android.support.v7.widget.LinearLayoutCompat rootLayout;

    public ActivityPasswordSetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the root slot plus the five id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordSetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatEditText) bindings[3]
            , (android.support.v7.widget.AppCompatEditText) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.support.v7.widget.AppCompatImageView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            );
        this.rootLayout = (android.support.v7.widget.LinearLayoutCompat) bindings[0];
        // The root's tag is cleared, and setRootTag stores this binding on the root so it can be
        // looked up later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag defined, so a full invalidation and any pending work are
                // the same bit.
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
            // Returns true for every id and ignores the value, so a caller cannot tell an unknown
            // variable from a set one.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means an invalidation that comes during a
            // rebind is kept for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
