/*
 * Implements the assist-person list item: it maps four views, watches one
 * CourseAssistBean.ListsBean, and shows its head picture and nick name, plus an extra text view
 * only for entries whose id is -1. Changes set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings takes and clears those bits and updates each view whose mask
 * they touch. Bit 0x1 is a new or wholly changed entry, 0x2 and 0x4 are single properties, and 0x8
 * is invalidateAll.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.daldevel.yunxueyouke.bean.CourseAssistBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemAssistPepoleBindingImpl extends ItemAssistPepoleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView2;

    public ItemAssistPepoleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views: index 0 is the root LinearLayout, 1 is ivImg, 2 is mboundView2, and 3
        // is tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAssistPepoleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, holds the assist entry.
        super(bindingComponent, root, 1
            , (CircleImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.ivImg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which every mask in executeBindings includes, so the first pass writes all
        // three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 53 is the only variable id accepted. Other ids return false and change nothing.
        if (53 == variableId) {
            setAssist((CourseAssistBean.ListsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssist(@Nullable CourseAssistBean.ListsBean Assist) {
        // Moves listener slot 0 to the new entry so that its property changes arrive at
        // onFieldChange.
        updateRegistration(0, Assist);
        this.mAssist = Assist;
        synchronized(this) {
            // Bit 0x1 is part of all three masks, so a new entry refreshes the picture, the
            // id-driven visibility and the name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAssist((CourseAssistBean.ListsBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssist(CourseAssistBean.ListsBean Assist, int fieldId) {
        // Field id 0 stands for a change of the whole entry and is handled like a new one.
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
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other id returns false and sets no bit. The visibility mask 0x9 holds only 0x1 and
        // 0x8, so visibility refreshes only on a whole-entry change, a new entry or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock, so changes made during the pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String assistNick_name = null;
        com.daldevel.yunxueyouke.bean.CourseAssistBean.ListsBean assist = mAssist;
        java.lang.String assistHead_pic = null;
        // assistId first holds the id and is then overwritten with the visibility value for
        // mboundView2.
        int assistId = 0;
        boolean assistIdIsMinus1 = false;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {
                    if (assist != null) {
                        // read assist.head_pic
                        assistHead_pic = assist.getHead_pic();
                    }
            }
            if ((dirtyFlags & 0x9L) != 0) {


                    // With a null entry, assistId stays 0. That is not -1, so mboundView2 ends up
                    // hidden.
                    if (assist != null) {
                        // read assist.id
                        assistId = assist.getId();
                    }


                    // read ((assist.id) == (-1))
                    assistIdIsMinus1 = ((assistId) == (-1));
                if((dirtyFlags & 0x9L) != 0) {
                    if(assistIdIsMinus1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read ((assist.id) == (-1)) ? (mboundView2.VISIBLE) : (mboundView2.GONE)
                    assistId = ((assistIdIsMinus1) ? (0) : (8));
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (assist != null) {
                        // read assist.nick_name
                        assistNick_name = assist.getNick_name();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // ImageUtil.loadHeader2 loads the head picture path into the circular ivImg. A null
            // entry passes a null path.
            com.daldevel.yunxueyouke.uitl.ImageUtil.loadHeader2(this.ivImg, assistHead_pic);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // assistId holds 0 or 8 here, because it was set in the same 0x9 block above.
            this.mboundView2.setVisibility(assistId);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, assistNick_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
