/*
 * Binds a fragment layout whose root LinearLayout holds three ViewStubs. Each stub is wrapped in a
 * ViewStubProxy and exposed as llChoice, llMaterial and llShort. The constructor maps the views,
 * links each proxy back to this binding, tags the root and schedules a first rebind. There are no
 * binding variables, so a single dirty bit only records that a rebind is pending. executeBindings
 * clears that bit and forwards to whichever stubs have already been inflated.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.ViewStubProxy;
import android.view.View;
import android.view.ViewStub;

import com.daldevel.yunxueyouke.R;

public class FragmentQuestionNewBindingImpl extends FragmentQuestionNewBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each stub's id to its slot in the bindings array; slot 0 is taken by the root, so the
     * ids start at 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_choice, 1);
        sViewsWithIds.put(R.id.ll_material, 2);
        sViewsWithIds.put(R.id.ll_short, 3);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentQuestionNewBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Four slots: the root LinearLayout plus the three stubs listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[1])
            , new ViewStubProxy((ViewStub) bindings[2])
            , new ViewStubProxy((ViewStub) bindings[3])
            );
        // Links each proxy to this binding so that the layout it inflates later is bound through
        // it.
        this.llChoice.setContainingBinding(this);
        this.llMaterial.setContainingBinding(this);
        this.llShort.setContainingBinding(this);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single pending bit and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A stub yields a binding only after it has been inflated, so untouched stubs are skipped;
        // the null check keeps executeBindingsOn from receiving null.
        if (llChoice.getBinding() != null) {
            executeBindingsOn(llChoice.getBinding());
        }
        if (llMaterial.getBinding() != null) {
            executeBindingsOn(llMaterial.getBinding());
        }
        if (llShort.getBinding() != null) {
            executeBindingsOn(llShort.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
