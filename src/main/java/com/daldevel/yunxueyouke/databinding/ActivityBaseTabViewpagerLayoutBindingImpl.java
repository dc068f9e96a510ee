/*
 * Concrete binding for the tab-and-pager layout. Its constructor maps the inflated tree into an
 * array of views, hands them to the parent class as typed fields, and schedules one rebind. A long
 * of dirty flags records whether a rebind is pending, and it is read and written only inside
 * synchronized blocks on the instance. invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.daldevel.yunxueyouke.R;

public class ActivityBaseTabViewpagerLayoutBindingImpl extends ActivityBaseTabViewpagerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 holds the root, so the ids start at
        // 1, and the constructor's casts must use the same numbers. For example, ll_screening at 2
        // is read back as bindings[2] and cast to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTabLayout, 1);
        sViewsWithIds.put(R.id.ll_screening, 2);
        sViewsWithIds.put(R.id.mViewPager, 3);
    }

    public ActivityBaseTabViewpagerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBaseTabViewpagerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[0]
            , (LinearLayout) bindings[2]
            , (SlidingTabLayout) bindings[1]
            , (ViewPager) bindings[3]
            );
        // Clears the tag the layout put on the root view for mapping, then setRootTag stores this
        // binding on the root.
        this.llContent.setTag(null);
        setRootTag(root);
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
                // Resetting to zero makes hasPendingBindings return false until invalidateAll runs
                // again. No view is written here.
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
