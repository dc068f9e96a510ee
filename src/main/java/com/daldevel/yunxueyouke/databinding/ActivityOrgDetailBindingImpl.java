/*
 * Binds the org detail layout's views and tracks rebinds with a bit mask. The static table gives
 * each of 21 view ids a slot in the array that mapBindings fills, and the private constructor
 * casts those slots into the parent's view fields. invalidateAll, onChangeOrg and executeBindings
 * all read or write mDirtyFlags while holding the binding's own lock. executeBindings only takes
 * and clears the flags, so a rebind writes nothing to any view.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.daldevel.yunxueyouke.R;

public class ActivityOrgDetailBindingImpl extends ActivityOrgDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered, so every mapped view is treated as a plain view of
        // this layout.
        sIncludes = null;
        // Each key is a view id and each value is its slot in the bindings array. Slot 0 is the
        // root, so the ids take slots 1 to 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.mTabLayout, 2);
        sViewsWithIds.put(R.id.mScrollView, 3);
        sViewsWithIds.put(R.id.ll_introduction, 4);
        sViewsWithIds.put(R.id.mBannerRecyclerView, 5);
        sViewsWithIds.put(R.id.mViewFlipper, 6);
        sViewsWithIds.put(R.id.expandable_desc, 7);
        sViewsWithIds.put(R.id.ll_expand, 8);
        sViewsWithIds.put(R.id.tv_expand, 9);
        sViewsWithIds.put(R.id.iv_icon, 10);
        sViewsWithIds.put(R.id.ll_teachers, 11);
        sViewsWithIds.put(R.id.mTeacherRecyclerView, 12);
        sViewsWithIds.put(R.id.ll_course, 13);
        sViewsWithIds.put(R.id.tv_all_course, 14);
        sViewsWithIds.put(R.id.mCourserRecyclerView, 15);
        sViewsWithIds.put(R.id.ll_address, 16);
        sViewsWithIds.put(R.id.mCampusRecyclerView, 17);
        sViewsWithIds.put(R.id.ll_bottom, 18);
        sViewsWithIds.put(R.id.tv_service, 19);
        sViewsWithIds.put(R.id.tv_call, 20);
        sViewsWithIds.put(R.id.btn_confirm, 21);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout rootLayout;

    public ActivityOrgDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 is the root slot plus the 21 id slots, so every index used by the private
        // constructor is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityOrgDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only org, at local index 0, is watched. The
        // arguments follow the parent constructor's order, not slot order: btn_confirm at slot 21
        // comes first.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatButton) bindings[21]
            , (com.daldevel.yunxueyouke.widget.ExpandableTextView2) bindings[7]
            , (android.support.v7.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.support.v7.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.support.v4.widget.NestedScrollView) bindings[3]
            , (com.flyco.tablayout.CommonTabLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.widget.ViewFlipper) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[14]
            , (android.support.v7.widget.AppCompatTextView) bindings[20]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.support.v7.widget.AppCompatTextView) bindings[19]
            );
        // The root has no id entry and always lands in slot 0. Its tag is cleared, and setRootTag
        // then stores this binding on the root view so DataBindingUtil.getBinding can find it.
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for the first rebind as soon as the views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, leaves only flag 1, the invalidate-all bit, and drops any
                // pending org bit, since a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 102 is routed to setOrg. Any other id returns false, which tells the
        // caller the variable is not part of this layout.
        if (102 == variableId) {
            setOrg((com.daldevel.yunxueyouke.bean.OrgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrg(@Nullable com.daldevel.yunxueyouke.bean.OrgBean Org) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mOrg = Org;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is org, matching flag 0 in the mapping below; any other local id is
        // reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeOrg((com.daldevel.yunxueyouke.bean.OrgBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrg(com.daldevel.yunxueyouke.bean.OrgBean Org, int fieldId) {
        // Only property id 0 marks org dirty; any other property id of the bean returns false and
        // changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps bits already set; for example, 0x2 becomes 0x3 when org changes
                    // before a pending full rebind has run.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset in one locked step, so a change that arrives during the
            // rebind sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): org
        flag 1 (0x2L): null
    flag mapping end*/
}
