/*
 * Turns a QuestionBean into three texts: the right answer, the user's answer or an unanswered
 * string, and either a correct-rate report or a being-collected string. Setters and observed field
 * changes only OR bits into mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears those bits under the lock and recomputes only the texts whose masks match. The question
 * is registered in observable slot 0, so its property notifications reach onFieldChange, which
 * maps each field id to its own bit.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.QuestionBean;

public class LayoutAnswerAnalyzeBindingImpl extends LayoutAnswerAnalyzeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tv_analysis has no binding expression, so it is found by id and fills slot 4 of the
        // mapped array; the other slots come from layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_analysis, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutAnswerAnalyzeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root LinearLayout, 1 the right-answer view, 2 the
        // my-answer view and 3 the correct-rate view, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutAnswerAnalyzeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags on the tagged views once they are mapped; tvAnalysis is skipped
        // because it was found by id.
        this.mboundView0.setTag(null);
        this.tvCorrectRate.setTag(null);
        this.tvMyAnswer.setTag(null);
        this.tvRightAnswer.setTag(null);
        setRootTag(root);
        // Runs last so the rebind request sees a fully set-up binding; it replaces the field's
        // all-ones starting value with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside 0x23, 0x25 and 0x39, so a full invalidation refreshes all three
                // text views.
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
        // Accepts only the id that setQuestion also notifies with. Any other id returns false, so
        // the caller can tell that the variable does not belong to this layout.
        if (146 == variableId) {
            setQuestion((QuestionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable QuestionBean question) {
        // Moves the observable listener in slot 0 to the new question before the field is
        // replaced.
        updateRegistration(0, question);
        this.mQuestion = question;
        synchronized(this) {
            // Bit 0 falls in every text mask, so a new question recomputes all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuestion((QuestionBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestion(QuestionBean question, int fieldId) {
        // Field id 0 is the whole-object notification and is handled like a new question. Each
        // other id sets one bit: 50 gives 0x2 (right answer only), 80 gives 0x4 (my answer only),
        // and 183 or 77 give 0x8 or 0x10 (correct rate only). Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 77) {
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
            // Snapshots and resets under the lock, so a setter running during this pass adds its
            // bits to the cleared field and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionBean question = mQuestion;
        String rightAnswerText = null;
        String answerRate = null;
        boolean answerRateNull = false;
        String userAnswer = null;
        boolean userAnswerEmpty = false;
        String myAnswerText = null;
        String reportText = null;
        String correctRateText = null;

        // 0x3f covers bits 0 to 5, so this block runs whenever any input bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                String answer = question != null ? question.getAnswer() : null;
                rightAnswerText = String.format(tvRightAnswer.getResources().getString(R.string.right_answer_s), answer);
            }
            if ((dirtyFlags & 0x39L) != 0) {
                if (question != null) {
                    answerRate = question.getAnswer_rate();
                }
                // Example: with answer_rate null, the being_collected string is shown and 0x100
                // stays clear, so the report format below is skipped. With a rate present, 0x100
                // is set and report_t_c receives the answer count and the rate.
                answerRateNull = answerRate == null;
                // 0x200: rate still being collected, 0x100: rate available
                if (answerRateNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (question != null) {
                    userAnswer = question.getUser_answer();
                }
                // TextUtils.isEmpty treats both null and "" as unanswered. A null question leaves
                // userAnswer null, so it also shows the un_answer string.
                userAnswerEmpty = TextUtils.isEmpty(userAnswer);
                if (userAnswerEmpty) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            myAnswerText = userAnswerEmpty ? tvMyAnswer.getResources().getString(R.string.un_answer) : userAnswer;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Reached only when answerRate is non-null, because 0x100 is set on that branch alone;
            // the 0 fallback covers the null-question check as written.
            int answerNum = question != null ? question.getAnswer_num() : 0;
            reportText = String.format(tvCorrectRate.getResources().getString(R.string.report_t_c), answerNum, answerRate);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            correctRateText = answerRateNull ? tvCorrectRate.getResources().getString(R.string.being_collected) : reportText;
        }
        if ((dirtyFlags & 0x39L) != 0) {
            TextViewBindingAdapter.setText(this.tvCorrectRate, correctRateText);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.tvMyAnswer, myAnswerText);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.tvRightAnswer, rightAnswerText);
        }
    }
    // dirty flag: bit 0 question, bits 1-4 question fields, bit 5 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
