/*
 * Shows a QuestionBean's number as text in tvPosition. setQues registers the bean in observed slot
 * 0 and marks bit 0x1. Notifications from the bean mark 0x1 for a whole-object change or 0x2 for
 * field 190, and invalidateAll marks 0x4. executeBindings takes the accumulated bits, and because
 * its single mask, 0x7, includes all three, any change rereads the number and rewrites the text.
 */
package com.daldevel.yunxueyouke.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.daldevel.yunxueyouke.bean.QuestionBean;

public class ItemSubjectQuestionGirdItemBindingImpl extends ItemSubjectQuestionGirdItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bits: 0x1 is a new question or whole change, 0x2 field 190, and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    public ItemSubjectQuestionGirdItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the position text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSubjectQuestionGirdItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPosition.setTag(null);
        setRootTag(root);
        // Ensures the text is set on the first pass even before a question is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 203 is handled; other ids return false.
        if (203 == variableId) {
            setQues((QuestionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQues(@Nullable QuestionBean Ques) {
        // Moves the slot-0 listener onto the new question, so changes to a previously bound
        // question no longer affect this cell.
        updateRegistration(0, Ques);
        this.mQues = Ques;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQues((QuestionBean) object, fieldId);
        }
        return false;
    }
    /**
     * Any field id other than 0 and 190 is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeQues(QuestionBean Ques, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock lets bits set during the update survive into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String quesNo =null;
        QuestionBean ques = mQues;
        int quesNoInt = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null question leaves quesNoInt at 0, so the cell displays "0". A question
                // numbered 12 displays "12".
                if (ques != null) {
                    // read ques.no
                    quesNoInt = ques.getNo();
                }
            quesNo = java.lang.String.valueOf(quesNoInt);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, quesNo);
        }
    }
}
