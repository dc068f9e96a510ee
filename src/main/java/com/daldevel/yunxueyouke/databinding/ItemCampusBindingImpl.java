/*
 * Binds one CampusBean to a row made of a LinearLayout and two text views, putting the bean's
 * title into tvName and its address into tvAddress. setCampus, or setVariable with id 73, stores
 * the bean, registers it as observed slot 0 and sets a dirty bit. onFieldChange sets narrower bits
 * when the bean reports a single property change. executeBindings later takes and clears those
 * bits under the object's lock and refreshes only the views they touch.
 */
package com.daldevel.yunxueyouke.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.daldevel.yunxueyouke.bean.CampusBean;

public class ItemCampusBindingImpl extends ItemCampusBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCampusBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from root: slot 0 is the root LinearLayout, slot 1
        // is tvName and slot 2 is tvAddress, which is the order the private constructor reads them
        // in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCampusBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, the slot 0 that setCampus registers the bean
        // under.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, and 0x8 is inside both text masks (0xb and
                // 0xd), so a full invalidation refreshes both views whatever bits were set before.
                mDirtyFlags = 0x8L;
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
        // Only id 73 is accepted. Any other id leaves the binding unchanged and returns false.
        if (73 == variableId) {
            setCampus((CampusBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCampus(@Nullable CampusBean Campus) {
        // Registering the bean makes its later property notifications arrive in onFieldChange as
        // local field 0.
        updateRegistration(0, Campus);
        this.mCampus = Campus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCampus((com.daldevel.yunxueyouke.bean.CampusBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole bean changed. Ids 89 and 46 set only the bits the flag table
     * names title and address. Any other id returns false and marks nothing.
     */
    private boolean onChangeCampus(com.daldevel.yunxueyouke.bean.CampusBean Campus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock that setters use means a change arriving during
        // this pass stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Campusaddress = null;
        java.lang.String CampustitleJavaLangStringNull = null;
        com.daldevel.yunxueyouke.bean.CampusBean Campus = mCampus;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is invalidation, title and whole bean together. For example, if only the title
            // changed (0x2), 0x2 & 0xb is nonzero so tvName is rewritten, while 0x2 & 0xd is zero
            // so tvAddress keeps its text. With a null bean both views are given null text.
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (Campus != null) {
                        // read Campus.title
                        CampustitleJavaLangStringNull = Campus.getTitle();
                    }
            }
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (Campus != null) {
                        // read Campus.address
                        Campusaddress = Campus.getAddress();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, Campusaddress);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, CampustitleJavaLangStringNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Campus
        flag 1 (0x2L): Campus.title
        flag 2 (0x4L): Campus.address
        flag 3 (0x8L): null
        flag mapping end*/
}
