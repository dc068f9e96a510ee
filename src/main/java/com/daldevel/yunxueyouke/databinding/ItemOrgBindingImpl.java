/*
 * Fills an org list item from an OrgBean. The brand logo goes into the circular image, the brand
 * name and title into two text views, and the distance, formatted through the distance_s string
 * resource, into an unnamed text view. Three more views are located by id only and receive no
 * values here. setOrg and field-change callbacks set bits in mDirtyFlags. executeBindings copies
 * and clears them, then refreshes only the views whose mask has a set bit, with 0x20 as the
 * full-refresh bit.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.uitl.ImageUtil;

public class ItemOrgBindingImpl extends ItemOrgBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expression; mapBindings uses it to place
        // tv_show_detail, ll_course and tv_show_course in slots 5, 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_show_detail, 5);
        sViewsWithIds.put(R.id.ll_course, 6);
        sViewsWithIds.put(R.id.tv_show_course, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView4;

    public ItemOrgBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 4 hold the tag-bound views and 5 to 7 the id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOrgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the logo, 2 the name, 3 the subtitle and 5 to 7 the id-only views; slot 0
        // (root) and slot 4 (distance text) stay private to this class.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            );
        this.ivOrgpic.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvOrgName.setTag(null);
        this.tvSub.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every value mask (0x23, 0x25, 0x29, 0x31), so a full
                // refresh touches all four bound views.
                mDirtyFlags = 0x20L;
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
        // Variable id 102 is the only one routed to setOrg; other ids report false.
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
        // Re-registers local slot 0 on the new bean so its property changes reach onChangeOrg; bit
        // 0x1 then refreshes all four views.
        updateRegistration(0, Org);
        this.mOrg = Org;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrg((com.daldevel.yunxueyouke.bean.OrgBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrg(com.daldevel.yunxueyouke.bean.OrgBean Org, int fieldId) {
        // Each field id selects one bit and thereby one view: 59 sets 0x2 (logo, mask 0x23), 181
        // sets 0x4 (name, 0x25), 18 sets 0x8 (title, 0x29), and 168 sets 0x10 (distance, 0x31). Id
        // 0 sets 0x1, which all masks share.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset under the lock so that bits set by a concurrent change are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orgkm = null;
        java.lang.String orgbrandName = null;
        java.lang.String stringFormatOrgkmOrgkm = null;
        java.lang.String orgbrandTitle = null;
        java.lang.String orgbrandLogo = null;
        com.daldevel.yunxueyouke.bean.OrgBean Org = mOrg;

        // 0x3f covers bits 0 to 5, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x29L) != 0) {
                        if (Org != null) {
                            // read Org.brand_title
                            orgbrandTitle = Org.getBrand_title();
                        }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                        if (Org != null) {
                            // read Org.brand_name
                            orgbrandName = Org.getBrand_name();
                        }
                }
                if ((dirtyFlags & 0x23L) != 0) {
                        if (Org != null) {
                            // read Org.brand_logo
                            orgbrandLogo = Org.getBrand_logo();
                        }
                }
                // Example: only field 168 fired, so dirty is 0x10; 0x10 & 0x31 is nonzero while
                // 0x23, 0x25 and 0x29 give 0, so only the distance text is rebuilt.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (Org != null) {
                            // read Org.dist
                            orgkm = Org.getDist();
                        }


                        // read String.format(@string/distance_s, Org.dist)
                        stringFormatOrgkmOrgkm = java.lang.String.format(mboundView4.getResources().getString(R.string.distance_s), orgkm);
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Uses the plain load rather than the rounded-corner variant for the circular image
            // view.
            ImageUtil.load(this.ivOrgpic, orgbrandLogo);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, stringFormatOrgkmOrgkm);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.tvOrgName, orgbrandName);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.tvSub, orgbrandTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): org
        flag 1 (0x2L): org.brand_logo
        flag 2 (0x4L): org.brand_name
        flag 3 (0x8L): org.brand_title
        flag 4 (0x10L): org.dist
        flag 5 (0x20L): null
    flag mapping end*/
}
