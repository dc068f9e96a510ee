/*
 * Concrete binding for layout_question_short. The constructor collects the layout's views into a
 * slot array, hands them to the abstract base, tags the root and schedules a first bind. A 64-bit
 * dirty mask records pending work. invalidateAll sets it, onChangeQuestion adds a bit, and
 * executeBindings reads and clears it under the object's lock. hasPendingBindings reports whether
 * any bit is set. The question reaches this class through setQuestion or through setVariable with
 * the one id it recognizes.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.QuestionBean;

public class LayoutQuestionShortBindingImpl extends LayoutQuestionShortBinding {

    /**
     * There are no included sub-layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and slot 0 is kept for the root
        // view. For example, et_answer lands in bindings[3], which the constructor passes on as
        // etAnswer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_type, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.et_answer, 3);
        sViewsWithIds.put(R.id.tv_analysis_title, 4);
        sViewsWithIds.put(R.id.tv_analysis, 5);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's tree and fills 6 slots, the root plus five ids, before the
     * private constructor runs.
     */
    public LayoutQuestionShortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutQuestionShortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields and matches the single case in
        // onFieldChange. Each cast reads the slot assigned in sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatEditText) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Clears the root's tag after mapBindings has used it. setRootTag then stores this binding
        // on the root, so a later lookup on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so an executeBindings pass is scheduled
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2, not OR-ing it, replaces the initial all-ones value. This bit is
                // separate from the 0x1 bit that onChangeQuestion sets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting. The lock makes this read see writes from
            // invalidateAll and onChangeQuestion.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one id is handled. Any other id leaves the state unchanged and returns false,
        // telling the caller the variable is not part of this layout.
        if (146 == variableId) {
            setQuestion((com.daldevel.yunxueyouke.bean.QuestionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable QuestionBean Question) {
        // Stores the reference only; mDirtyFlags is left as it is and no rebind is requested here.
        this.mQuestion = Question;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the question. Any other index returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeQuestion((QuestionBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestion(QuestionBean Question, int fieldId) {
        // In data binding, field id 0 signals that the whole object changed, so this sets bit 0x1
        // and returns true to ask for a rebind. Any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copies and zeroes the mask in one locked step, so a change that arrives after this
            // point sets fresh bits and is not wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
