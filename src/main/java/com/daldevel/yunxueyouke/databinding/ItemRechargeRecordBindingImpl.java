/*
 * Binds a RechargeRecordBean to a recharge-record row: status_text goes into tvTitle and
 * create_time into tvDate. An unnamed amount view shows plus_s formatted with the amount, coloured
 * orange when status is 1 and black otherwise. One object is observed, and its property changes
 * set per-property bits. executeBindings clears the flags and writes only the views whose bits are
 * set.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.daldevel.yunxueyouke.R;

public class ItemRechargeRecordBindingImpl extends ItemRechargeRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is passed, so mapBindings fills the four slots without one.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView3;

    public ItemRechargeRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRechargeRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the record. Slot 2 becomes tvDate, slot 1 tvTitle, slot 0 the root and
        // slot 3 the amount view.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit and lies in every write mask (0x29, 0x31, 0x25 and
                // 0x23), so all views are refreshed.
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
        // Only id 9 is accepted, the id setRecord broadcasts. Any other id returns false.
        if (9 == variableId) {
            setRecord((com.daldevel.yunxueyouke.bean.RechargeRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.daldevel.yunxueyouke.bean.RechargeRecordBean Record) {
        // Registers the record as observed local field 0, so its property changes reach
        // onFieldChange.
        updateRegistration(0, Record);
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecord((com.daldevel.yunxueyouke.bean.RechargeRecordBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecord(com.daldevel.yunxueyouke.bean.RechargeRecordBean Record, int fieldId) {
        // fieldId 0 marks the whole record. In the flag mapping, 187 marks status_text (0x2), 71
        // create_time (0x4), 200 amount (0x8) and 134 status (0x10). Each of these bits lies in
        // exactly one mask, so a single property change rewrites a single binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 187) {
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
        else if (fieldId == 200) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 134) {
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
        // The flags are copied and cleared under the lock, so changes made during the pass set
        // fresh bits for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldevel.yunxueyouke.bean.RechargeRecordBean record = mRecord;
        java.lang.String recordAmount = null;
        java.lang.String recordCreate_time = null;
        java.lang.String stringFormatMboundView3AndroidStringPlusSRecordAmount = null;
        int recordStatus = 0;
        int recordStatusInt1ColorColorOrangeColorColorTextBlack = 0;
        java.lang.String recordStatus_text = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Amount path: plus_s is formatted with the amount. For example, amount "50" is passed
            // as the argument, and a null record passes null.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (record != null) {
                        // read record.amount
                        recordAmount = record.getAmount();
                    }


                    // read @string/plus_s
                    stringFormatMboundView3AndroidStringPlusSRecordAmount = java.lang.String.format(mboundView3.getResources().getString(R.string.plus_s), recordAmount);
            }
            // Status path: a null record leaves status 0, which gives black. Status 1 gives
            // color_orange and any other value color_text_black, both resolved against the amount
            // view's resources.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (record != null) {
                        // read record.status
                        recordStatus = record.getStatus();
                    }


                    // read (record.status) == (1)
                    boolean recordStatusInt1 = (recordStatus) == (1);
                if((dirtyFlags & 0x31L) != 0) {
                    if(recordStatusInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (record.status) == (1) ? @color/color_orange : @color/color_text_black
                    recordStatusInt1ColorColorOrangeColorColorTextBlack = ((recordStatusInt1) ? (getColorFromResource(mboundView3, R.color.color_orange)) : (getColorFromResource(mboundView3, R.color.color_text_black)));
            }
            // create_time is passed through as is and is null when there is no record.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (record != null) {
                        // read record.create_time
                        recordCreate_time = record.getCreate_time();
                    }
            }
            // status_text is passed through as is and is null when there is no record.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (record != null) {
                        // read record.status_text
                        recordStatus_text = record.getStatus_text();
                    }
            }
        }
        // The colour and the amount text both target the amount view. A status change (0x10)
        // rewrites only the colour, and an amount change (0x8) rewrites only the text.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView3.setTextColor(recordStatusInt1ColorColorOrangeColorColorTextBlack);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatMboundView3AndroidStringPlusSRecordAmount);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, recordCreate_time);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, recordStatus_text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): record.status_text
        flag 2 (0x4L): record.create_time
        flag 3 (0x8L): record.amount
        flag 4 (0x10L): record.status
        flag 5 (0x20L): null
        flag 6 (0x40L): record.status != 1
        flag 7 (0x80L): record.status == 1
    flag mapping end*/
}
