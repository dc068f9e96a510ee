/*
 * Fills an argue card from an ArgueBean. mboundView1 shows the title, mboundView2 and mboundView3
 * show the true and false counts formatted with R.string.d_people, and tvTag shows the category
 * name. setArgue registers the bean as observed field 0. Later property changes arrive through
 * onFieldChange and onChangeArgue, each setting one dirty bit. executeBindings takes and clears
 * the bits under the lock, re-reads only the properties whose masks are hit and sets only those
 * texts. Bit 0x1 (new bean or all-properties change) and bit 0x20 (invalidateAll) are in every
 * mask, so either one refreshes all four views.
 */
package com.daldevel.yunxueyouke.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.ArgueBean;

public class ItemArgueBindingImpl extends ItemArgueBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @android.support.annotation.NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;
    @android.support.annotation.NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;
    @android.support.annotation.NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;

    public ItemArgueBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Five slots: the CardView root at 0, the three bound texts at 1 to 3, and tvTag at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemArgueBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields; slot 0 is the ArgueBean registered in setArgue.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask that executeBindings checks, so all four texts are
                // rewritten from the current bean.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 106 is the binding variable id of "argue"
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
        // Moves the change listener in slot 0 to the new bean, so edits to a replaced bean no
        // longer mark this binding dirty.
        updateRegistration(0, Argue);
        this.mArgue = Argue;
        synchronized(this) {
            // Bit 0x1 means the whole bean changed, so every property is re-read on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field, the ArgueBean registered by setArgue.
            case 0 :
                return onChangeArgue((ArgueBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id from the bean to one dirty bit and returns true when this binding uses
     * that id. For example, fieldId 97 sets 0x8, which among the property bits only the 0x29 mask
     * tests, so only false_num is re-read and only mboundView3 is updated.
     */
    private boolean onChangeArgue(ArgueBean Argue, int fieldId) {
        // fieldId 0 means all properties changed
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
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other id returns false and leaves the flags as they were.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared together under the lock, so a change raised during this pass sets
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringMboundView2Int1OpenBracketDandRbracketPeople = null;
        int argueTrueNum = 0;
        java.lang.String argueTitle = null;
        java.lang.String javaLangStringMboundView3Int1OpenBracketDandRbracketPeople = null;
        int argueFalseNum = 0;
        java.lang.String argueCateName = null;
        // Every read below checks for a null bean and otherwise keeps the defaults: null strings
        // and 0 counts.
        ArgueBean Argue = mArgue;

        // 0x3f is the union of all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 combines the whole-bean, true-count and invalidate bits; the count string is
            // formatted even for a null bean, giving the d_people text with 0.
            if ((dirtyFlags & 0x25L) != 0) {
                    if (Argue != null) {
                        // read Argue.true_num
                        argueTrueNum = Argue.getTrue_num();
                    }


                    // read String.format(@string/d_people, argue.trueNum)
                    javaLangStringMboundView2Int1OpenBracketDandRbracketPeople = java.lang.String.format(mboundView2.getResources().getString(R.string.d_people), argueTrueNum);
            }
            // 0x23 joins the title bit with the whole-bean and invalidate bits.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (Argue != null) {
                        // read Argue.title
                        argueTitle = Argue.getTitle();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (Argue != null) {
                        // read Argue.cate_name
                        argueCateName = Argue.getCate_name();
                    }
            }
            // Mirrors the true-count branch, with bit 0x8 in place of 0x4 and mboundView3's
            // resources.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (Argue != null) {
                        // read Argue.false_num
                        argueFalseNum = Argue.getFalse_num();
                    }


                    // read String.format(@string/d_people, argue.falseNum)
                    javaLangStringMboundView3Int1OpenBracketDandRbracketPeople = java.lang.String.format(mboundView3.getResources().getString(R.string.d_people), argueFalseNum);
            }
        }
        // The setters reuse the read masks, so a text is written only when its value was just
        // computed; otherwise the local defaults would overwrite it.
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, argueTitle);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringMboundView2Int1OpenBracketDandRbracketPeople);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringMboundView3Int1OpenBracketDandRbracketPeople);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, argueCateName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): argue
        flag 1 (0x2L): argue.title
        flag 2 (0x4L): argue.trueNum
        flag 3 (0x8L): argue.falseNum
        flag 4 (0x10L): argue.cateName
        flag 5 (0x20L): null
    flag mapping end*/
}
