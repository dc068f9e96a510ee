/*
 * Shows an IndustryBean's name in the text view of item_industry_second. Assigning the bean
 * through setIndustry or setVariable(33, ...) sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings takes the flags under the lock and rewrites the text whenever either bit is
 * present. The root and the text view are taken from a two-slot array filled by mapBindings, with
 * no id table.
 */
package com.daldevel.yunxueyouke.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemIndustrySecondBindingImpl extends ItemIndustrySecondBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;

    public ItemIndustrySecondBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the name text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemIndustrySecondBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, separate from the industry bit 0x1, and both fall
                // inside the 0x3 mask used by executeBindings.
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
        // 33 matches the id setIndustry reports to notifyPropertyChanged. Other ids return false
        // so the caller knows the variable belongs elsewhere.
        if (33 == variableId) {
            setIndustry((com.daldevel.yunxueyouke.bean.IndustryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndustry(@Nullable com.daldevel.yunxueyouke.bean.IndustryBean Industry) {
        // Stored before the bit is raised, so the pass this triggers reads the new bean.
        this.mIndustry = Industry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        // The rebind is scheduled rather than run here, so repeated assignments before the next
        // frame collapse into one pass.
        super.requestRebind();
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
        java.lang.String industryName = null;
        com.daldevel.yunxueyouke.bean.IndustryBean industry = mIndustry;

        // Example: after the constructor the flags are 0x2 and 0x2 & 0x3 = 0x2, so the text is
        // written even with no industry set yet. A later setIndustry leaves 0x1, also within the
        // mask.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves industryName null, and null is still passed on, so the view
                // does not keep an older name.
                if (industry != null) {
                    industryName = industry.getName();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, which
            // avoids a needless relayout.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, industryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): industry
        flag 1 (0x2L): null
    flag mapping end*/
}
