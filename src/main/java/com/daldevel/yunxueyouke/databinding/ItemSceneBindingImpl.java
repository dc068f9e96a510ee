/*
 * Fills the scene card from a SceneBean: list_img goes into the image view through
 * ImageUtil.loadAsRoundedCorner, and cate_name, title and min_title go into three text views.
 * setScene registers the bean as observed slot 0, so both a new bean and later property
 * notifications from it set bits in mDirtyFlags. requestRebind then runs executeBindings, which
 * reads and applies only the properties whose mask intersects those bits. invalidateAll sets a
 * dedicated bit that every mask includes, which forces all four views to refresh.
 */
package com.daldevel.yunxueyouke.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.SceneBean;

public class ItemSceneBindingImpl extends ItemSceneBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_root, 5);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView4;

    /**
     * Bits: 0x1 is a new scene or whole-object change, 0x2 field 63, 0x4 field 173, 0x8 field 89,
     * 0x10 field 23, and 0x20 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    public ItemSceneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 for the card and its bound children, and 5 for ll_root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSceneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            );
        // The card root and its four data-driven children stay private because only their content
        // comes from the bean.
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Ensures the first pass fills every view even before a scene is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only variable id 5 and returns false for all others.
        if (5 == variableId) {
            setScene((SceneBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScene(@Nullable SceneBean Scene) {
        // Registering before storing moves the slot-0 listener onto the new bean, so notifications
        // from a previously shown scene no longer mark this row dirty.
        updateRegistration(0, Scene);
        this.mScene = Scene;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScene((SceneBean) object, fieldId);
        }
        return false;
    }
    /**
     * Each known field id sets its own bit, so only the matching view updates. Unknown ids return
     * false and cause no rebind.
     */
    private boolean onChangeScene(SceneBean Scene, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 23) {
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
            // Taking and clearing the flags under the lock keeps any bits set by concurrent
            // notifications for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SceneBean scene = mScene;
        java.lang.String sceneCateName = null;
        java.lang.String sceneMinTitle = null;
        java.lang.String sceneTitle = null;
        java.lang.String sceneListImg = null;

        // 0x3f is the union of all six bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is 0x20 | 0x10 | 0x1, so min_title is reread after an invalidation, a new scene
            // or a field-23 change.
            if ((dirtyFlags & 0x31L) != 0) {
                if (scene != null) {
                    // read scene.min_title
                    sceneMinTitle = scene.getMin_title();
                }
            }

            // 0x25 is 0x20 | 0x4 | 0x1, which ties cate_name to field 173.
            if ((dirtyFlags & 0x25L) != 0) {
                if (scene != null) {
                    // read scene.cate_name
                    sceneCateName = scene.getCate_name();
                }
            }

            // 0x23 is 0x20 | 0x2 | 0x1, which ties list_img to field 63. For example, if only
            // field 63 changes, the flags are 0x2, which hits this mask and no other, so only the
            // image reloads.
            if ((dirtyFlags & 0x23L) != 0) {
                if (scene != null) {
                    // read scene.list_img
                    sceneListImg = scene.getList_img();
                }
            }

            // 0x29 is 0x20 | 0x8 | 0x1, which ties title to field 89.
            if ((dirtyFlags & 0x29L) != 0) {
                if (scene != null) {
                    // read scene.title
                    sceneTitle = scene.getTitle();
                }
            }
        }
        // The apply steps use the same masks as the reads, so a view is written only when its
        // value was read in this pass. With a null scene, each view receives null.
        if ((dirtyFlags & 0x23L) != 0) {

            com.daldevel.yunxueyouke.uitl.ImageUtil.loadAsRoundedCorner(this.mboundView1, sceneListImg);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sceneCateName);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sceneTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, sceneMinTitle);
        }
    }
}
