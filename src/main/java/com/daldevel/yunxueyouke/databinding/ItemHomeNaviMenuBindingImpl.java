/*
 * Shows one NaviMenuBean in item_home_navi_menu: its image goes to the AppCompatImageView through
 * ImageUtil.load and its title goes to the AppCompatTextView. Assigning the menu through setMenu
 * or setVariable(149, ...) sets dirty bit 0x1, while invalidateAll sets 0x2. executeBindings takes
 * the flags and refreshes both views whenever either bit is present. All three views come from a
 * three-slot array built by mapBindings, with no id table.
 */
package com.daldevel.yunxueyouke.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemHomeNaviMenuBindingImpl extends ItemHomeNaviMenuBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;

    public ItemHomeNaviMenuBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the image at 1 and the title text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeNaviMenuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It is kept apart from the menu bit 0x1, and both
                // fall inside the 0x3 mask that executeBindings checks.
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
        // 149 is the same id that setMenu reports to notifyPropertyChanged. Any other id returns
        // false to tell the caller this binding has no such variable.
        if (149 == variableId) {
            setMenu((com.daldevel.yunxueyouke.bean.NaviMenuBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenu(@Nullable com.daldevel.yunxueyouke.bean.NaviMenuBean Menu) {
        // The field is assigned before the bit is raised, so the pass this call schedules reads
        // the new menu.
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(149);
        // requestRebind schedules executeBindings instead of running it, so several assignments
        // before the next frame lead to one pass.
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
        java.lang.String menuImg = null;
        java.lang.String menuTitle = null;
        com.daldevel.yunxueyouke.bean.NaviMenuBean menu = mMenu;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so both
        // views are written even though the menu may still be null. After a later setMenu alone,
        // the flags are 0x1, which also falls inside the mask.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                // With a null menu both strings stay null, and null is still passed to both views
                // rather than skipping them.
                if (menu != null) {
                    menuImg = menu.getImg();
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (menu != null) {
                    menuTitle = menu.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.daldevel.yunxueyouke.uitl.ImageUtil.load(this.mboundView1, menuImg);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals what the
            // view already shows.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, menuTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): null
    flag mapping end*/
}
