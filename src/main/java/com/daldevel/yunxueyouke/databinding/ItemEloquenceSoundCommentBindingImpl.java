/*
 * Binds one ScommentBean to a comment list item: the commenter's avatar and name, the comment
 * text, a day-count label and a creation time. setComment, or setVariable with id 111, stores the
 * bean, registers it as observable slot 0 and marks it dirty. Later property changes arrive
 * through onFieldChange and set one bit each in mDirtyFlags. executeBindings takes and clears
 * those bits under the lock, reads only the getters whose bits are set, and then writes the values
 * to the matching views.
 */
package com.daldevel.yunxueyouke.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.daldevel.yunxueyouke.R;

public class ItemEloquenceSoundCommentBindingImpl extends ItemEloquenceSoundCommentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives iv_left, which has an id but no binding expression, slot 6 in the array that
        // mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_left, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;

    public ItemEloquenceSoundCommentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots: the root at 0, bound views without ids at 1 to 5, and iv_left at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemEloquenceSoundCommentBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            );
        // Each setTag(null) below removes the lookup tag from a view that mapBindings has already
        // placed in the array.
        this.ivHeader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvContent.setTag(null);
        this.tvLabelDays.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views show the initial null comment until a bean
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x40 (flag 6) is the full-invalidate bit, and every mask tested in executeBindings
        // includes it, so all five views are refreshed.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 111 is the only variable id accepted; any other id returns false and changes nothing.
        if (111 == variableId) {
            setComment((com.daldevel.yunxueyouke.bean.ScommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.daldevel.yunxueyouke.bean.ScommentBean Comment) {
        // Registers the bean as observable local field 0 in place of any earlier one, so its
        // property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Comment);
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0x1 is part of every view mask, so a new bean, or null, refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComment((com.daldevel.yunxueyouke.bean.ScommentBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property id to its dirty bit as listed in the flag mapping below; id 0 marks
     * the whole bean (0x1). Returning true asks for a rebind, while unknown ids return false and
     * cause no work.
     */
    private boolean onChangeComment(com.daldevel.yunxueyouke.bean.ScommentBean Comment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 71) {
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
        int comment_ClockInNum = 0;
        java.lang.String comment_Uhead = null;
        java.lang.String comment_Content = null;
        java.lang.String comment_CreateTime = null;
        java.lang.String tvLabelDaysAndroidStringD_day_3DComment_ClockInNum = null;
        java.lang.String comment_Uname = null;
        boolean tvLabelDaysCommentClockInNuminti0 = false;
        com.daldevel.yunxueyouke.bean.ScommentBean comment = mComment;
        int tvLabelDaysVISIBLEGONE = 0;

        synchronized(this) {
            // Snapshot and clear in one locked step, so a change that arrives during this pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7f covers bits 0 to 6; with none of them set there is nothing to read.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x49 = 0x40 | 0x8 | 0x1, meaning full invalidate, a uhead change or a new bean;
                // the other masks follow the same shape with their own property bit.
                if ((dirtyFlags & 0x49L) != 0) {
                    // With a null bean every local keeps its default: text views get null text,
                    // the avatar load gets a null string and the count stays 0.
                    if (comment != null) {
                        // read comment.uhead
                        comment_Uhead = comment.getUhead();
                    }
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    if (comment != null) {
                        // read comment.content
                        comment_Content = comment.getContent();
                    }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (comment != null) {
                        // read comment.create_time
                        comment_CreateTime = comment.getCreate_time();
                    }
                }
                if ((dirtyFlags & 0x43L) != 0) {
                    if (comment != null) {
                        // read comment.uname
                        comment_Uname = comment.getUname();
                    }
                }


                // 0x45 = 0x40 | 0x4 | 0x1; the label's text and visibility both come from
                // clock_in_num, so they are updated together. With a count of 3, d_days is
                // formatted with 3 and the label becomes VISIBLE; with 0, a negative count or a
                // null bean it becomes GONE.
                if((dirtyFlags & 0x45L) != 0) {
                        if (comment != null) {
                            // read comment.clock_in_num
                            comment_ClockInNum = comment.getClock_in_num();
                        }

                        // read @string/d_days formatted with comment.clock_in_num
                        tvLabelDaysAndroidStringD_day_3DComment_ClockInNum = java.lang.String.format(tvLabelDays.getResources().getString(R.string.d_days), comment_ClockInNum);


                        // read (comment.clock_in_num) > (0)
                        tvLabelDaysCommentClockInNuminti0 = (comment_ClockInNum) > (0);
                    if((dirtyFlags & 0x45L) != 0) {
                        if(tvLabelDaysCommentClockInNuminti0) {
                                // Records the chosen branch only in the local copy; mDirtyFlags is
                                // left untouched.
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read ((comment.clock_in_num) > (0)) ? (View.VISIBLE) : (View.GONE)
                        tvLabelDaysVISIBLEGONE = ((tvLabelDaysCommentClockInNuminti0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // All reads are finished before any view is written, so each view gets a value read in
        // this same pass.
        if ((dirtyFlags & 0x49L) != 0) {

            // ImageUtil.load receives the uhead string as is, including null.
            com.daldevel.yunxueyouke.uitl.ImageUtil.load(this.ivHeader, comment_Uhead);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, comment_Uname);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, comment_Content);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelDays, tvLabelDaysAndroidStringD_day_3DComment_ClockInNum);
            this.tvLabelDays.setVisibility(tvLabelDaysVISIBLEGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, comment_CreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): comment.uname
        flag 2 (0x4L): comment.clock_in_num
        flag 3 (0x8L): comment.uhead
        flag 4 (0x10L): comment.content
        flag 5 (0x20L): comment.create_time
        flag 6 (0x40L): null
        flag 7 (0x80L): View.GONE
        flag 8 (0x100L): View.VISIBLE
    flag mapping end*/
}
