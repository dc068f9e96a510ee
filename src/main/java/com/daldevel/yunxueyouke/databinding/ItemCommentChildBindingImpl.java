/*
 * Binds a comment-child row whose root LinearLayout holds one text view, found through an id table
 * rather than a tag. The constructor maps the views, records the binding on the root view and
 * marks everything dirty. setVariable sends variable id 90 to setChildComment, and onFieldChange
 * turns a change on the comment bean into a dirty bit. executeBindings only takes and clears those
 * bits, so nothing here writes text into the view.
 */
package com.daldevel.yunxueyouke.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.daldevel.yunxueyouke.R;

public class ItemCommentChildBindingImpl extends ItemCommentChildBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the tv_child_comment id to slot 1 of the bindings array, which the constructor
        // casts to AppCompatTextView; slot 0 holds the root layout, which is why mapBindings is
        // asked for 2 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_child_comment, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemCommentChildBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCommentChildBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and drops any pending bits, so hasPendingBindings reports true
                // until the next executeBindings clears the flags.
                mDirtyFlags = 0x2L;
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
        if (90 == variableId) {
            setChildComment((com.daldevel.yunxueyouke.bean.CommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildComment(@Nullable com.daldevel.yunxueyouke.bean.CommentBean ChildComment) {
        this.mChildComment = ChildComment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeChildComment((com.daldevel.yunxueyouke.bean.CommentBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChildComment(com.daldevel.yunxueyouke.bean.CommentBean ChildComment, int fieldId) {
        // Field id 0 means the whole bean changed: it sets bit 0x1 and returns true, while any
        // other field id is ignored and returns false.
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
        // The snapshot and the clear happen under one lock, so a change that arrives during a pass
        // raises a new bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ChildComment
        flag 1 (0x2L): null
    flag mapping end*/
}
