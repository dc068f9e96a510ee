/*
 * Binds a MessageBean to a layout with a LinearLayout root, putting the bean's create time into
 * createTimeView and its content into tvMessage; the two image views found by id are only handed
 * to the base class. setMessage, the change callbacks and invalidateAll each set bits in
 * mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits and
 * refreshes only the text views whose mask they hit. Bit 0x1 means the bean was replaced, 0x2 and
 * 0x4 follow its field ids 71 and 91, and 0x8 means everything.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.daldevel.yunxueyouke.R;

public class ItemMessageBindingImpl extends ItemMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views looked up by id get fixed slots in the bindings array: iv_icon goes to slot 3 and
        // iv_left to slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.iv_left, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView createTimeView;

    public ItemMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the view tree before the private constructor
        // reads it; slot 0 holds the root layout and slot 1 createTimeView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setMessage uses for
        // the bean.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.createTimeView = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.createTimeView.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills both text views even before a
        // message is set; with no bean they receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because 0x8 on its own is enough: both
                // refresh masks, 0xb and 0xd, include it.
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
        // Only variable id 107 is accepted, the same id setMessage reports; any other id returns
        // false and leaves the binding untouched.
        if (107 == variableId) {
            setMessage((com.daldevel.yunxueyouke.bean.MessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.daldevel.yunxueyouke.bean.MessageBean Message) {
        // Registers the new bean in local field slot 0, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((com.daldevel.yunxueyouke.bean.MessageBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(com.daldevel.yunxueyouke.bean.MessageBean Message, int fieldId) {
        // Field id 0 sets the same bit as replacing the bean, and 0x1 is in both masks, so both
        // text views refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 71) {
            // Field id 71 sets 0x2, which only the create time mask 0xb contains.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 91) {
            // Field id 91 sets 0x4, which only the content mask 0xd contains.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other field id reports no change and sets no bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Messagecontent = null;
        com.daldevel.yunxueyouke.bean.MessageBean Message = mMessage;
        java.lang.String MessagecreateTime = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: after only field 71 changes, dirtyFlags is 0x2; 0x2 & 0xb is nonzero while
            // 0x2 & 0xd is zero, so only the create time is read and set.
            if ((dirtyFlags & 0xbL) != 0) {
                // A null bean leaves the string null, and that null is still written to the view
                // below.
                if (Message != null) {
                    MessagecreateTime = Message.getCreate_time();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (Message != null) {
                    Messagecontent = Message.getContent();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, MessagecreateTime);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, Messagecontent);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with
     * 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
