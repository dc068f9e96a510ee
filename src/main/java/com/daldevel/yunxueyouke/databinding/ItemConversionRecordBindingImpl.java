/*
 * Fills a welfare conversion row from a WelfareBean: the title view shows gift_tips, the date view
 * shows create_time, and a gift view held only in this class shows the gift. setWelfare and field
 * changes on the bean each raise bits in mDirtyFlags and ask for a rebind. executeBindings then
 * snapshots the bits and refreshes only the views whose mask they touch. Every read and write of
 * the bits happens under the lock on this, so setting and clearing them cannot interleave.
 */
package com.daldevel.yunxueyouke.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.WelfareBean;

public class ItemConversionRecordBindingImpl extends ItemConversionRecordBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all four views are found by their tags; mapBindings fills slots 0 to
        // 3, which the constructor reads as root, title, date and gift.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView tvGift;

    public ItemConversionRecordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemConversionRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared once it is in the array; the root then gets this binding
        // through setRootTag.
        this.rootLayout.setTag(null);
        this.tvGift = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.tvGift.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Ends with everything marked dirty, so the first pass fills all three text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 lies inside every view mask in executeBindings (0x25, 0x23 and 0x39),
                // so a single pass refreshes the date, the title and the gift.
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
        // Only variable id 117 is accepted; any other id returns false, and a value that is not a
        // WelfareBean throws ClassCastException.
        if (117 == variableId) {
            setWelfare((WelfareBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWelfare(@Nullable WelfareBean Welfare) {
        // Registers the new bean under local field 0 and replaces the previous one there, so its
        // change notices reach onFieldChange with localFieldId 0.
        updateRegistration(0, Welfare);
        this.mWelfare = Welfare;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding with the same id 117 that setVariable accepts, then
        // schedules a rebind.
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeWelfare((WelfareBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWelfare(WelfareBean Welfare, int fieldId) {
        // Field id 0 means the whole bean changed; each other recognised id sets its own bit and
        // returns true, and unknown ids return false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 114) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftJavaLangStringGift = null;
        java.lang.String giftTipsWelfareGift_tips = null;
        java.lang.String createTimeWelfareCreate_time = null;
        int typeWelfareType = 0;
        boolean typePlusWelfareTypeInt2 = false;
        java.lang.String plusGift = null;
        java.lang.String giftText = null;
        com.daldevel.yunxueyouke.bean.WelfareBean welfare = mWelfare;

        // 0x3f covers bits 0 to 5: the bean, its four field bits and the invalidate bit.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                if (welfare != null) {
                    // read welfare.create_time
                    createTimeWelfareCreate_time = welfare.getCreate_time();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (welfare != null) {
                    // read welfare.gift_tips
                    giftTipsWelfareGift_tips = welfare.getGift_tips();
                }
            }
            // The type and gift bits both pass this mask because the gift text depends on the
            // type. Example after invalidateAll: the flags are 0x20 and the type is read as 2, so
            // bit 0x80 is added and the next block reads gift and formats it; with type 5, bit
            // 0x40 is added instead, and gift is read but not formatted.
            if ((dirtyFlags & 0x39L) != 0) {
                if (welfare != null) {
                    // read welfare.type
                    typeWelfareType = welfare.getType();
                }

                // read (welfare.type) == (2)
                typePlusWelfareTypeInt2 = (typeWelfareType) == (2);
                // A null bean leaves the type at 0, so bit 0x40 is chosen and the gift view
                // receives null.
                if((dirtyFlags & 0x39L) != 0) {
                    if(typePlusWelfareTypeInt2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // Bits 0x40 and 0x80 exist only in this local copy; they decide whether gift must be read
        // and whether it needs the plus_s format.
        if ((dirtyFlags & 0xc0L) != 0) {
                if (welfare != null) {
                    // read welfare.gift
                    giftJavaLangStringGift = welfare.getGift();
                }
                // Reads the plus_s string from the gift view's resources on every pass that
                // reaches this branch.
                if ((dirtyFlags & 0x80L) != 0) {
                    // read String.format(tvGift.getResources().getString(R.string.plus_s), welfare.gift)
                    plusGift = java.lang.String.format(tvGift.getResources().getString(R.string.plus_s), giftJavaLangStringGift);
                }
        }
        if ((dirtyFlags & 0x39L) != 0) {
                // type 2 shows the gift through the plus_s format, other types show it as it is
                giftText = typePlusWelfareTypeInt2 ? plusGift : giftJavaLangStringGift;
        }
        // Each view is written only when its own mask matches, so a change to gift_tips alone
        // (0x2) rewrites the title and leaves the date and gift untouched.
        if ((dirtyFlags & 0x39L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGift, giftText);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, createTimeWelfareCreate_time);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, giftTipsWelfareGift_tips);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Welfare
        flag 1 (0x2L): Welfare.gift_tips
        flag 2 (0x4L): Welfare.create_time
        flags 3 and 4 (0x8L, 0x10L): Welfare.type and Welfare.gift
        flag 5 (0x20L): null
        flag 6 (0x40L): Welfare.type != 2
        flag 7 (0x80L): Welfare.type == 2
    flag mapping end*/
}
