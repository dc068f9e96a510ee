/*
 * Binds a user to the settings screen. The user is the one observed object, and each change it
 * reports sets a bit in mDirtyFlags. executeBindings uses those bits to re-read and write only the
 * affected views: the header image and four text views. Each view's mask combines its own property
 * bit with 0x1, a new user, and 0x40, a full invalidate. Replacing the user or invalidating
 * therefore refreshes every view, while a single property change refreshes one. Views mapped by
 * id, in slots 6 to 16, go to the parent; slots 1 to 5 are bound here.
 */
package com.daldevel.yunxueyouke.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.daldevel.yunxueyouke.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 6 to 16; slots 1 to 5 hold the bound views, which mapBindings locates
        // without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 6);
        sViewsWithIds.put(R.id.ll_nickname, 7);
        sViewsWithIds.put(R.id.ll_sex, 8);
        sViewsWithIds.put(R.id.ll_birthday, 9);
        sViewsWithIds.put(R.id.ll_bind, 10);
        sViewsWithIds.put(R.id.ll_alterpwd, 11);
        sViewsWithIds.put(R.id.ll_clear_cache, 12);
        sViewsWithIds.put(R.id.tv_cache, 13);
        sViewsWithIds.put(R.id.ll_version, 14);
        sViewsWithIds.put(R.id.tv_code, 15);
        sViewsWithIds.put(R.id.tv_logout, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView5;

    public ActivitySettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots hold the root, five bound views and eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the user, which setUser registers as field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.support.v7.widget.AppCompatTextView) bindings[13]
            , (android.support.v7.widget.AppCompatTextView) bindings[15]
            , (android.support.v7.widget.AppCompatTextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each bound view's layout tag is cleared once the view has been found.
        this.mboundView1 = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit; every view mask in executeBindings includes it, so
                // the next pass rewrites all five views from the current user.
                mDirtyFlags = 0x40L;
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
        // Variable id 212 is routed to setUser; any other id reports false and stores nothing.
        if (212 == variableId) {
            setUser((com.daldevel.yunxueyouke.bean.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.daldevel.yunxueyouke.bean.UserBean User) {
        // Watches the new user as local field 0 and replaces any earlier user, so change reports
        // from the old user no longer reach onFieldChange.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 marks a new user; because it is part of every view mask, the next pass
            // rewrites all five views.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 212, the same id setVariable routes to setUser.
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.daldevel.yunxueyouke.bean.UserBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.daldevel.yunxueyouke.bean.UserBean User, int fieldId) {
        // Field id 0 dirties the whole user with 0x1; each other listed id sets a single property
        // bit, and unlisted ids return false without marking anything dirty.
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
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 105) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userHeadPic = null;
        java.lang.String userNickname = null;
        java.lang.String userSex = null;
        java.lang.String userBirthday = null;
        java.lang.String userMobile = null;
        // Reads mUser once, so every read in this pass uses the same user.
        com.daldevel.yunxueyouke.bean.UserBean user = mUser;

        // 0x7f is the union of all seven bits, so this block is skipped when no flag is set.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: with only 0x4 set (field id 38), 0x43 & 0x4 is 0 and the picture stays,
            // while 0x45 & 0x4 is 0x4, so the nickname is re-read.
            if ((dirtyFlags & 0x43L) != 0) {
                // A null user leaves each value null, so the views are written with null rather
                // than skipped.
                if (user != null) {
                    userHeadPic = user.getHead_pic();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (user != null) {
                    userNickname = user.getNickname();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                // Sex values 1 and 2 pick entries 0 and 1 of sex_select; any other value leaves
                // the text null.
                if (user != null && (user.getSex() == 1 || user.getSex() == 2)) {
                    // read @array/sex_select[user.sex - 1]
                    userSex = this.mboundView3.getResources().getStringArray(R.array.sex_select)[user.getSex() - 1];
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (user != null) {
                    userBirthday = user.getBirthday();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (user != null) {
                    userMobile = user.getMobile();
                }
            }
        }
        // Writes come after all reads and use the same masks, so a view is touched only when its
        // value was just recomputed.
        if ((dirtyFlags & 0x43L) != 0) {
            // The picture string, which may be null, goes to ImageUtil.loadHeader along with the
            // image view.
            com.daldevel.yunxueyouke.uitl.ImageUtil.loadHeader(this.mboundView1, userHeadPic);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userNickname);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userSex);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userBirthday);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userMobile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): user.head_pic
        flag 2 (0x4L): user.nickname
        flag 3 (0x8L): user.sex
        flag 4 (0x10L): user.birthday
        flag 5 (0x20L): user.mobile
        flag 6 (0x40L): null
    flag mapping end*/
}
