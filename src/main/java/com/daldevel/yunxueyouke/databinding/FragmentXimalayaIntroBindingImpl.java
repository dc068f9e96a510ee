/*
 * Binds the intro string to the text view inside a NestedScrollView root. setIntro, or setVariable
 * with id 172, stores the string, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit
 * 0x2 instead. executeBindings reads and clears the bits under the lock. It then writes mIntro
 * into tvIntro when either bit is set.
 */
package com.daldevel.yunxueyouke.databinding;

import android.support.annotation.Nullable;
import android.view.View;

public class FragmentXimalayaIntroBindingImpl extends FragmentXimalayaIntroBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;

    public FragmentXimalayaIntroBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Two slots: the scroll view root at 0 and tvIntro at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentXimalayaIntroBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIntro.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the text to be written again with the current mIntro, even if
                // setIntro was never called.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 172 is the binding variable id of "intro"
        if (172 == variableId) {
            setIntro((String) variable);
        }
        else {
            // Any other id leaves mIntro unchanged and makes the call return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntro(@Nullable String Intro) {
        // The value is stored before the flag is raised, so the rebind it triggers reads the new
        // value.
        this.mIntro = Intro;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that intro changed, then schedules
        // executeBindings.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // The snapshot is taken after the flags are cleared; a setIntro arriving later sets a new
        // bit and triggers another pass.
        java.lang.String Intro = mIntro;
        // 0x3 covers both bits; for example setIntro("abc") leaves 0x1, so the text becomes abc.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, Intro);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): intro
        flag 1 (0x2L): null
    flag mapping end*/
}
