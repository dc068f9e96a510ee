/*
 * Renders one CommentBean into the comment row: the avatar picture through ImageUtil, the name,
 * the date, the like count as text, and the visibility of tvFine and of a further text view,
 * driven by the bean's top and sync values. setComment registers the bean as observed slot 0. Each
 * property notification then sets its own dirty bit in onFieldChange. executeBindings reads and
 * clears the bits under the object's lock and recomputes and writes only the views whose mask
 * overlaps them. Views found only by id are handed to the base class untouched.
 */
package com.daldevel.yunxueyouke.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CommentBean;

public class ItemComment2BindingImpl extends ItemComment2Binding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_like, 7);
        sViewsWithIds.put(R.id.iv_like, 8);
        sViewsWithIds.put(R.id.tv_comment, 9);
        sViewsWithIds.put(R.id.tv_teacher_reply, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView6;

    public ItemComment2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the slot array: the tagged views 0 to 6 plus the id-only views 7 to
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemComment2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-view mapping: 1 is ivHeader, 2 tvName, 3 tvLikenum, 4 tvDate, 5 tvFine, 6 the
        // sync-driven text view, and 7 to 10 the id-only views.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.daldevel.yunxueyouke.widget.ExpandableTextView) bindings[9]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[10]
            );
        this.ivHeader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This text view has no public field; it is only shown or hidden according to whether the
        // bean's sync value equals 1.
        this.mboundView6 = (android.support.v7.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDate.setTag(null);
        this.tvFine.setTag(null);
        this.tvLikenum.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. 0x80 is part of every view mask in
                // executeBindings, so a full invalidation rewrites all six bound views.
                mDirtyFlags = 0x80L;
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
        // Only id 111 is accepted, the same id setComment passes to notifyPropertyChanged. Any
        // other id returns false.
        if (111 == variableId) {
            setComment((CommentBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComment(@Nullable CommentBean Comment) {
        // Registering before storing means the bean's later property notifications reach
        // onFieldChange as local field 0.
        updateRegistration(0, Comment);
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComment((com.daldevel.yunxueyouke.bean.CommentBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole bean changed and sets 0x1. The other ids each set one bit that
     * the flag table names: 128 headPic (0x2), 12 uname (0x4), 94 loveNum (0x8), 71 createtime
     * (0x10), 151 isTop (0x20), 37 isSync (0x40). Any other id returns false and marks nothing.
     */
    private boolean onChangeComment(com.daldevel.yunxueyouke.bean.CommentBean Comment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps bits set by concurrent setters or notifications
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the bean is null: null strings, a like
        // count of 0 and GONE for both visibility values.
        int CommentloveNum = 0;
        int CommentisTop = 0;
        java.lang.String Commentuname = null;
        int CommentisTopViewGONE = 0;
        java.lang.String Commentcreatetime = null;
        com.daldevel.yunxueyouke.bean.CommentBean Comment = mComment;
        boolean isSyncCommentismSync1 = false;
        int CommentisSync;
        int isSyncCommentismSync1ViewVISIBLEViewGONE = 0;
        boolean CommentisTop1 = false;
        java.lang.String CommentheadPic = null;
        java.lang.String CommentlovenumString = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is invalidation, isSync and whole bean together. For example, a sync-only
            // change (0x40) recomputes and applies this visibility and skips every other view,
            // because 0x40 lies outside the other five masks.
            if (((dirtyFlags & 0xc1L)) != 0) {
                    if (Comment != null) {
                        // read Comment.isSync
                        CommentisSync = Comment.getIs_sync_circle();
                    }
                    else {
                        // A null bean counts as sync 0, so the text view is hidden (GONE).
                        CommentisSync = 0;
                    }


                    // read Comment.isSync == 1
                    isSyncCommentismSync1 = (CommentisSync) == (1);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(isSyncCommentismSync1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read Comment.isSync == 1 ? View.VISIBLE : View.GONE
                    isSyncCommentismSync1ViewVISIBLEViewGONE = ((isSyncCommentismSync1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With a null bean the count stays 0, so tvLikenum shows "0" rather than empty text.
            if (((dirtyFlags & 0x89L)) != 0) {

                    if (Comment != null) {
                        // read Comment.loveNum
                        CommentloveNum = Comment.getLove_num();
                    }


                    // read String.valueOf(Comment.loveNum)
                    CommentlovenumString = java.lang.String.valueOf(CommentloveNum);
            }
            if (((dirtyFlags & 0x83L)) != 0) {

                    if (Comment != null) {
                        // read Comment.headPic
                        CommentheadPic = Comment.getHead_pic();
                    }
            }
            if (((dirtyFlags & 0x91L)) != 0) {

                    if (Comment != null) {
                        // read Comment.createtime
                        Commentcreatetime = Comment.getCreate_time();
                    }
            }
            // For example, a top value of 1 gives VISIBLE for tvFine; 0, any other value or a null
            // bean gives GONE.
            if (((dirtyFlags & 0xa1L)) != 0) {

                    if (Comment != null) {
                        // read Comment.isTop
                        CommentisTop = Comment.getIs_top();
                    }


                    // read Comment.isTop == 1
                    CommentisTop1 = (CommentisTop) == (1);
                if((dirtyFlags & 0xa1L) != 0) {
                    if(CommentisTop1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read Comment.isTop == 1 ? View.VISIBLE : View.GONE
                    CommentisTopViewGONE = ((CommentisTop1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x85L)) != 0) {

                    if (Comment != null) {
                        // read Comment.uname
                        Commentuname = Comment.getUname();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x83L) != 0) {

            // Called whenever the whole bean, headPic or invalidation is dirty, including with a
            // null picture when the bean is null.
            com.daldevel.yunxueyouke.uitl.ImageUtil.load(this.ivHeader, CommentheadPic);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView6.setVisibility(isSyncCommentismSync1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, Commentcreatetime);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.tvFine.setVisibility(CommentisTopViewGONE);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikenum, CommentlovenumString);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, Commentuname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Comment
        flag 1 (0x2L): Comment.headPic
        flag 2 (0x4L): Comment.uname
        flag 3 (0x8L): Comment.loveNum
        flag 4 (0x10L): Comment.createtime
        flag 5 (0x20L): Comment.isTop
        flag 6 (0x40L): Comment.isSync
        flag 7 (0x80L): null
        flag 8 (0x100L): Comment.isSync == 1 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): Comment.isSync == 1 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): Comment.isTop == 1 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): Comment.isTop == 1 ? View.VISIBLE : View.GONE
        flag mapping end*/
}
