/*
 * Binds a PastSubjectBean to a list-item layout by writing its title, a formatted difficulty
 * string and a formatted count into three text views. Setting the subject, or any observed
 * property change on it, only ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later swaps the flags to zero under the lock, then recomputes and writes only the views whose
 * bits are set. The constructor maps the five views from the root, clears their tags and calls
 * invalidateAll, so the first pass writes every view.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.daldevel.yunxueyouke.R;

public class ItemPastSubjectBindingImpl extends ItemPastSubjectBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // iv_start is never written in executeBindings but is still exposed as a field, so it is
        // looked up by id and placed in slot 4 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_start, 4);
    }

    public ItemPastSubjectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, one slot per mapped view, which the private
        // constructor unpacks and casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPastSubjectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the subject, as local id 0, is observed. The
        // slot order passed here must match the parent constructor's parameter order, or the casts
        // put views in the wrong fields.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            );
        // These four views have already been found through the mapping, so their tags are cleared.
        this.llRoot.setTag(null);
        this.tvNum.setTag(null);
        this.tvTag.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes all three texts even if
        // setSubject is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit. Each write mask in executeBindings (0x19, 0x15 and
                // 0x13) contains it, so all three views are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit remains. executeBindings resets the flags to zero, so
        // this turns false once a rebind has run.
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
        // Only id 164 is accepted, the same id setSubject broadcasts. Any other id returns false
        // and changes nothing, and a value of the wrong type fails the cast.
        if (164 == variableId) {
            setSubject((com.daldevel.yunxueyouke.bean.PastSubjectBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubject(@Nullable com.daldevel.yunxueyouke.bean.PastSubjectBean Subject) {
        // Registers the new subject as observed local field 0, so its later property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Subject);
        this.mSubject = Subject;
        synchronized(this) {
            // Bit 0x1 is in all three masks, so a new subject recomputes every text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSubject((com.daldevel.yunxueyouke.bean.PastSubjectBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubject(com.daldevel.yunxueyouke.bean.PastSubjectBean Subject, int fieldId) {
        // fieldId 0 marks the whole subject dirty. In the flag mapping, 89 marks title (0x2), 79
        // difficulty (0x4) and 167 num (0x8), and any other field id is ignored.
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
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int subjectNum = 0;
        java.lang.String subjectDifficulty = null;
        java.lang.String stringFormatTvNumAndroidStringDoItPepoleDSubjectNum = null;
        java.lang.String subjectTitle = null;
        java.lang.String stringFormatTvTagAndroidStringDifficultySSubjectDifficulty = null;
        com.daldevel.yunxueyouke.bean.PastSubjectBean subject = mSubject;

        // 0x1f is the union of all five flags, so nothing is read when none is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers subject, num and the catch-all. A null subject leaves num at 0 and the
            // count pattern is still formatted with 0. With num 12, do_it_pepole_d is formatted
            // with 12.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (subject != null) {
                        // read subject.num
                        subjectNum = subject.getNum();
                    }


                    // read @string/do_it_pepole_d
                    stringFormatTvNumAndroidStringDoItPepoleDSubjectNum = java.lang.String.format(tvNum.getResources().getString(R.string.do_it_pepole_d), subjectNum);
            }
            // 0x15 covers subject, difficulty and the catch-all. A null subject makes difficulty
            // null, and that null is passed as the format argument.
            if ((dirtyFlags & 0x15L) != 0) {

                    // read subject.difficulty
                    subjectDifficulty = (subject != null) ? subject.getDifficulty() : null;
                    // read @string/difficulty_s
                    stringFormatTvTagAndroidStringDifficultySSubjectDifficulty = java.lang.String.format(tvTag.getResources().getString(R.string.difficulty_s), subjectDifficulty);
            }
            // 0x13 covers subject, title and the catch-all. The title is passed through
            // unformatted and is null when there is no subject.
            if ((dirtyFlags & 0x13L) != 0) {

                    // read subject.title
                    subjectTitle = (subject != null) ? subject.getTitle() : null;
            }
        }
        // Views are written only for the bits set. For example, a title change (0x2) matches only
        // 0x13, so only tvTitle is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, stringFormatTvNumAndroidStringDoItPepoleDSubjectNum);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, stringFormatTvTagAndroidStringDifficultySSubjectDifficulty);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, subjectTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subject
        flag 1 (0x2L): subject.title
        flag 2 (0x4L): subject.difficulty
        flag 3 (0x8L): subject.num
        flag 4 (0x10L): null
    flag mapping end*/
}
