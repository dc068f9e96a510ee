/*
 * Implements the send-captcha binding as a shell around one included form. mapBindings places the
 * root in slot 0 and the form's binding in slot 1. Invalidation, pending checks, the lifecycle
 * owner and each rebind are handed on to that form. Its own dirty flags hold 0x2 after
 * invalidateAll and 0x1 after the form reports field id 0, yet no view of its own is bound.
 */
package com.daldevel.yunxueyouke.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySendCaptchaBindingImpl extends ActivitySendCaptchaBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots in total; index 0 records that the root contains an include tagged
        // layout_send_captcha, which is bound into slot 1 with that layout.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_send_captcha"},
            new int[] {1},
            new int[] {com.daldevel.yunxueyouke.R.layout.layout_send_captcha});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySendCaptchaBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySendCaptchaBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, the form, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.daldevel.yunxueyouke.databinding.LayoutSendCaptchaBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the form, so the following rebind redraws the form's views and not just
        // this binding's.
        llSendCaptcha.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A form with work left keeps this binding pending even when this binding's own flags are
        // zero.
        if (llSendCaptcha.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The form receives the same lifecycle owner, which keeps both bindings on one lifecycle.
        llSendCaptcha.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlSendCaptcha((com.daldevel.yunxueyouke.databinding.LayoutSendCaptchaBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlSendCaptcha(com.daldevel.yunxueyouke.databinding.LayoutSendCaptchaBinding LlSendCaptcha, int fieldId) {
        // Any other field id is ignored and returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the form's pending bindings inside this pass.
        executeBindingsOn(llSendCaptcha);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llSendCaptcha
        flag 1 (0x2L): null
    flag mapping end*/
}
