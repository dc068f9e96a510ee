/*
 * Links one ArgueBean to the standpoint selection views and keeps them current through a bit set
 * of dirty flags. setArgue or a property change on the watched bean sets flag bits under a lock
 * and requests a rebind. executeBindings then takes and clears those bits, reads only the bean
 * values each bit covers, and writes only the matching views. One high bit is part of every view
 * group's mask, so invalidateAll forces a full refresh.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.ArgueBean;

public class StandpointSelectLayoutBindingImpl extends StandpointSelectLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two RelativeLayouts have no bound expressions, so they are found by id and put into
        // slots 8 and 9 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_positive, 8);
        sViewsWithIds.put(R.id.rl_negative, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;

    public StandpointSelectLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9, hold every view that the constructor below casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StandpointSelectLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched: the ArgueBean at local id 0. Slot order maps 7 to
        // ivNegative, 2 to ivPositive, 6 and 5 to the negative label and count, and 3 and 4 to the
        // positive label and count.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatImageView) bindings[7]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (me.grantland.widget.AutofitTextView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (me.grantland.widget.AutofitTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            );
        // Tags served only to locate views during mapping, so they are cleared and the views are
        // left with no tag.
        this.ivNegative.setTag(null);
        this.ivPositive.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNegative.setTag(null);
        this.tvNegativeNum.setTag(null);
        this.tvPositive.setTag(null);
        this.tvPositiveNum.setTag(null);
        setRootTag(root);
        // This makes the first executeBindings write every view, even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x40. That bit is in all five group masks (0x43, 0x45,
                // 0x49, 0x51, 0x61), so the next pass rewrites every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is waiting for executeBindings, which clears them all at
            // once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 106 is the only variable id this layout accepts. Any other id returns false and changes
        // nothing.
        if (106 == variableId) {
            setArgue((ArgueBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArgue(@Nullable ArgueBean Argue) {
        // Moves the property-change registration on local field 0 from the old bean to the new
        // one, so later changes reach onFieldChange. Null just removes it.
        updateRegistration(0, Argue);
        this.mArgue = Argue;
        synchronized(this) {
            // Bit 0x1 is in every group mask, so a new bean refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the bean) is watched. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeArgue((ArgueBean) object, fieldId);
        }
        return false;
    }
    /**
     * Each known fieldId sets one bit, and executeBindings maps that bit to a view group. 0 sets
     * 0x1 (everything, as setArgue does), 120 sets 0x2 (user-type views), 157 sets 0x4
     * (true_text), 72 sets 0x8 (true_num), 97 sets 0x10 (false_num) and 186 sets 0x20
     * (false_text). Unknown ids return false and trigger no rebind.
     */
    private boolean onChangeArgue(ArgueBean Argue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and resets them in one locked step, so a change that arrives during
            // this pass is kept for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int argueUserType = 0;
        boolean userTypeIsOne = false;
        boolean userTypeIsZero = false;
        java.lang.String stringRStandpointSelect = null;
        boolean userTypeIsTwo = false;
        java.lang.String argueFalseText = null;
        java.lang.String argueTrueText = null;
        int ivNegativeVisibility = 0;
        int ivPositiveVisibility = 0;
        // Reads mArgue once, so every value in this pass comes from the same bean even if setArgue
        // runs meanwhile.
        com.daldevel.yunxueyouke.bean.ArgueBean argue = mArgue;
        int argueTrueNum = 0;
        int argueFalseNum = 0;
        java.lang.String arguePositiveNum = null;
        java.lang.String argueNegativeNum = null;

        // 0x7f is the union of bits 0x1 through 0x40. When none is set there is nothing to read.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x49 is 0x40, 0x8 and 0x1, the bits that affect the positive count.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (argue != null) {
                        // read argue.true_num
                        argueTrueNum = argue.getTrue_num();
                    }
                // Formats the count even when argue is null, for example 12 becomes "12" and a
                // null bean shows "0".
                arguePositiveNum = java.lang.String.valueOf(argueTrueNum);
            }
            if ((dirtyFlags & 0x45L) != 0) {
                // read argue.true_text
                if (argue != null) {
                    // read argue.true_text
                    argueTrueText = argue.getTrue_text();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                // read argue.false_text
                if (argue != null) {
                    // read argue.false_text
                    argueFalseText = argue.getFalse_text();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                // read argue.false_num

                if (argue != null) {
                    // read argue.false_num
                    argueFalseNum = argue.getFalse_num();
                }
                argueNegativeNum = java.lang.String.valueOf(argueFalseNum);
            }
            // Example: user_type 1 shows ivPositive, hides ivNegative and uses your_standpoint as
            // the title. 0 hides both icons and uses standpoint_select. 2 shows only ivNegative.
            // Any other value, such as 3, hides both and uses your_standpoint. A null bean counts
            // as 0.
            if ((dirtyFlags & 0x43L) != 0) {


                    if (argue != null) {
                        // read argue.user_type
                        argueUserType = argue.getUser_type();
                    }
                // read argue.user_type == 1
                userTypeIsOne = (argueUserType) == (1);
                // read argue.user_type == 0
                userTypeIsZero = (argueUserType) == (0);
                // read argue.user_type == 2
                userTypeIsTwo = (argueUserType) == (2);
                if((dirtyFlags & 0x43L) != 0) {
                    if(userTypeIsOne) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x43L) != 0) {
                    if(userTypeIsZero) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x43L) != 0) {
                    if(userTypeIsTwo) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read argue.user_type == 1 ? View.VISIBLE : View.GONE
                    ivPositiveVisibility = (userTypeIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read argue.user_type == 0 ? @string/standpoint_select : @string/your_standpoint
                    stringRStandpointSelect = ((userTypeIsZero) ? (mboundView1.getResources().getString(R.string.standpoint_select)) : (mboundView1.getResources().getString(R.string.your_standpoint)));
                    // read argue.user_type == 2 ? View.VISIBLE : View.GONE
                    ivNegativeVisibility = (userTypeIsTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x43L) != 0) {
            // api target 1

            this.ivNegative.setVisibility(ivNegativeVisibility);
            // Exactly one icon is visible, for user_type 1 or 2, and neither for any other value.
            // The title text changes in the same pass.
            this.ivPositive.setVisibility(ivPositiveVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringRStandpointSelect);
        }
        // A null bean or null false_text passes null to setText.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNegative, argueFalseText);
        }
        // The negative count is written as the decimal string made above.
        if ((dirtyFlags & 0x51L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNegativeNum, argueNegativeNum);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPositive, argueTrueText);
        }
        // Writes the positive count only when bit 0x1, 0x8 or 0x40 was dirty.
        if ((dirtyFlags & 0x49L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPositiveNum, arguePositiveNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
