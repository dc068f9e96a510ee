/*
 * Binds an evaluation bean to the description screen: one image and six text views show its cover
 * image, category, title, description and three formatted counts. Calls to setEvaluation, and
 * property changes the bean reports through its registered listener, set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears those bits, reads only the
 * properties whose bits are set, and updates only the matching views. Four more views are looked
 * up by id only and handed to the base class for callers to use directly.
 */
package com.daldevel.yunxueyouke.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.daldevel.yunxueyouke.R;

public class ActivityEvaluationDescBindingImpl extends ActivityEvaluationDescBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views go in array slots 8 to 11, after the eight slots (0 to 7) whose views
        // receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_statistics, 8);
        sViewsWithIds.put(R.id.tv_start, 9);
        sViewsWithIds.put(R.id.ll_content, 10);
        sViewsWithIds.put(R.id.tv_content, 11);
    }
    /**
     * The eight private views are reached only by executeBindings. Index 0 is the root scroll
     * view, 1 the image, and 2 to 7 the text views.
     */
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView6;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView7;

    public ActivityEvaluationDescBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array: slots 0 to 7 for the bound views and 8 to 11 for the
        // ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEvaluationDescBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single bean registered as
        // field 0 in setEvaluation. The id-only views are passed in the base constructor's
        // parameter order, which is slots 10, 8, 11 and 9.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.support.v7.widget.AppCompatTextView) bindings[11]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Each bound view's tag is cleared after lookup, so the tag does not stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.support.v7.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.support.v7.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which runs even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones field initializer with only flag 8. Every mask in
                // executeBindings includes 0x100, so the next pass refreshes all seven bound
                // views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any set or change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; it must be an EvaluationBean or the cast throws. Any
        // other id returns false and changes nothing.
        if (6 == variableId) {
            setEvaluation((com.daldevel.yunxueyouke.bean.EvaluationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvaluation(@Nullable com.daldevel.yunxueyouke.bean.EvaluationBean Evaluation) {
        // Moves the change listener onto the new bean as local field 0, so its later property
        // changes arrive at onFieldChange. Passing null only drops the listener.
        updateRegistration(0, Evaluation);
        this.mEvaluation = Evaluation;
        synchronized(this) {
            // Flag 0 marks the whole object as replaced, and every view's mask includes it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own observers that variable 6 changed, before the rebind is
        // requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the evaluation bean, is observed. A change on any other field id
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEvaluation((com.daldevel.yunxueyouke.bean.EvaluationBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvaluation(com.daldevel.yunxueyouke.bean.EvaluationBean Evaluation, int fieldId) {
        // Field id 0 means the whole object changed, which sets 0x1 and refreshes every view. Each
        // other known id sets one property bit. For example, 63 sets 0x2, which only the image's
        // mask 0x103 tests. Unknown ids return false so that no rebind is made.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 208) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving while views
            // are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String evaluationCateName = null;
        java.lang.String evaluationTitle = null;
        java.lang.String evaluationListImg = null;
        int evaluationEx_time_string = 0;
        java.lang.String evaluationDes = null;
        java.lang.String mboundView5ResourcesGetString = null;
        java.lang.String javalangStringFormatMboundView5ResourcesGetStringEvaluationTest_numInt = null;
        int evaluationTest_num = 0;
        java.lang.String mboundView7ResourcesGetString = null;
        java.lang.String javalangStringFormatMboundView7ResourcesGetStringEvaluationEx_time_stringInt = null;
        // The bean is read once so that the whole pass uses the same object even if setEvaluation
        // runs concurrently.
        com.daldevel.yunxueyouke.bean.EvaluationBean evaluation = mEvaluation;
        int evaluationEx_num = 0;
        java.lang.String mboundView6ResourcesGetString = null;
        java.lang.String javalangStringFormatMboundView6ResourcesGetStringEvaluationEx_numInt = null;

        // 0x1ff covers all nine flags, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each mask combines flag 0, flag 8 and the property's own bit. For example, a lone
            // cate_name change (0x4) passes 0x105 but fails 0x103, so only the category text is
            // redone and the image is not reloaded.
            if ((dirtyFlags & 0x105L) != 0) {
                if (evaluation != null) {
                    // read evaluation.cate_name
                    evaluationCateName = evaluation.getCate_name();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                // When evaluation is null, the count stays 0 and the format still runs, so the
                // view shows the formatted string with 0 rather than nothing.
                if (evaluation != null) {
                    // read evaluation.test_num
                    evaluationTest_num = evaluation.getTest_num();
                }
                // read @string/evaluation_num_d
                mboundView5ResourcesGetString = this.mboundView5.getResources().getString(R.string.evaluation_num_d);
                // read String.format(@string/evaluation_num_d, evaluation.test_num)
                javalangStringFormatMboundView5ResourcesGetStringEvaluationTest_numInt = java.lang.String.format(mboundView5ResourcesGetString, evaluationTest_num);
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (evaluation != null) {
                    // read evaluation.title
                    evaluationTitle = evaluation.getTitle();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (evaluation != null) {
                    // read evaluation.ex_num
                    evaluationEx_num = evaluation.getEx_num();
                }
                // read @string/question_num_d
                mboundView6ResourcesGetString = this.mboundView6.getResources().getString(R.string.question_num_d);
                // read String.format(@string/question_num_d, evaluation.ex_num)
                javalangStringFormatMboundView6ResourcesGetStringEvaluationEx_numInt = java.lang.String.format(mboundView6ResourcesGetString, evaluationEx_num);
            }
            if ((dirtyFlags & 0x103L) != 0) {
                if (evaluation != null) {
                    // read evaluation.list_img
                    evaluationListImg = evaluation.getList_img();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (evaluation != null) {
                    // read evaluation.des
                    evaluationDes = evaluation.getDes();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                // The ex_time_string getter returns an int here, so it is formatted like the other
                // two counts.
                if (evaluation != null) {
                    // read evaluation.ex_time_string
                    evaluationEx_time_string = evaluation.getEx_time_string();
                }
                // read @string/time_d_min
                mboundView7ResourcesGetString = this.mboundView7.getResources().getString(R.string.time_d_min);
                // read String.format(@string/time_d_min, evaluation.ex_time_string)
                javalangStringFormatMboundView7ResourcesGetStringEvaluationEx_time_stringInt = java.lang.String.format(mboundView7ResourcesGetString, evaluationEx_time_string);
            }
        }
        // The write phase repeats the same masks as the read phase, so each view is set only when
        // the value computed for it above was refreshed.
        if ((dirtyFlags & 0x103L) != 0) {

            // The image URL may be null when no bean is set; ImageUtil receives it as is.
            com.daldevel.yunxueyouke.uitl.ImageUtil.loadAsRoundedCorner(this.mboundView1, evaluationListImg);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // With a null bean, the three plain text views receive null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, evaluationCateName);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, evaluationTitle);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, evaluationDes);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javalangStringFormatMboundView5ResourcesGetStringEvaluationTest_numInt);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javalangStringFormatMboundView6ResourcesGetStringEvaluationEx_numInt);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, javalangStringFormatMboundView7ResourcesGetStringEvaluationEx_time_stringInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): evaluation
        flag 1 (0x2L): evaluation.list_img
        flag 2 (0x4L): evaluation.cate_name
        flag 3 (0x8L): evaluation.title
        flag 4 (0x10L): evaluation.des
        flag 5 (0x20L): evaluation.test_num
        flag 6 (0x40L): evaluation.ex_num
        flag 7 (0x80L): evaluation.ex_time_string
        flag 8 (0x100L): null
    flag mapping end*/
}
