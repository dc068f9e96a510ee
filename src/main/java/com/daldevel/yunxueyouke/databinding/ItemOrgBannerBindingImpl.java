/*
 * Binds an OrgBannerBean to a three-view layout. The bean's media image is loaded with rounded
 * corners into ivImg, and a second image is shown only when the bean's type equals 2. Setters and
 * observed field changes only set bits in mDirtyFlags and request a rebind. executeBindings later
 * copies and clears those bits, then pushes only the affected values into the views. Bit 0x8 is
 * the full-refresh bit, so both value masks used below include it.
 */
package com.daldevel.yunxueyouke.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.daldevel.yunxueyouke.uitl.ImageUtil;

public class ItemOrgBannerBindingImpl extends ItemOrgBannerBinding  {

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
    private final android.support.v7.widget.AppCompatImageView mboundView2;

    /**
     * mapBindings walks the root hierarchy into a three-slot array (indexes 0 to 2). There are no
     * included layouts and no id-only views, so both static tables are null.
     */
    public ItemOrgBannerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOrgBannerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the banner is observed, under local field id 0.
        // Slot 1 becomes ivImg and slot 0, the FrameLayout root, becomes llRoot.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // mapBindings used these tags to locate each view; once the views are held in fields the
        // tags are cleared.
        this.ivImg.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts the instance with the full-refresh bit set, so the first executeBindings fills
        // both the image and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced by 0x8, which is covered
                // by both masks 0xb and 0xd, so every view is recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains; executeBindings zeroes the field when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 205 is handled here; any other id returns false to tell the caller the
        // variable does not belong to this layout.
        if (205 == variableId) {
            setBanner((com.daldevel.yunxueyouke.bean.OrgBannerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable com.daldevel.yunxueyouke.bean.OrgBannerBean Banner) {
        // Moves the property listener from the previous bean to the new one under local id 0 (or
        // drops it for null), so later changes on the bean arrive in onFieldChange.
        updateRegistration(0, Banner);
        this.mBanner = Banner;
        synchronized(this) {
            // Bit 0x1 means a new bean object; it sits in both masks, so swapping the bean
            // refreshes both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only registered observable, so any other id returns false.
                return onChangeBanner((com.daldevel.yunxueyouke.bean.OrgBannerBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBanner(com.daldevel.yunxueyouke.bean.OrgBannerBean Banner, int fieldId) {
        // Field id 0 means every property may have changed and maps to 0x1, refreshing both views.
        // Id 155 sets 0x2, which only the image mask 0xb contains. Id 116 sets 0x4, which only the
        // visibility mask 0xd contains. Other ids return false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands during binding sets
            // fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bannerType = 0;
        java.lang.String BannermediaImg = null;
        com.daldevel.yunxueyouke.bean.OrgBannerBean Banner = mBanner;
        boolean BannerTypeInt2 = false;
        int androidViewViewGONEBannerTypeInt2TrueInt1 = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb is 0x1|0x2|0x8. Example: if only field 116 fired, dirty is 0x4, and 0x4 &
                // 0xb is 0, so the image is not reloaded.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (Banner != null) {
                            // read Banner.mediaImg
                            BannermediaImg = Banner.getMedia_img();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {


                        // With a null bean, bannerType stays at its default 0, the comparison is
                        // false, and the view ends up GONE.
                        if (Banner != null) {
                            // read Banner.type
                            bannerType = Banner.getType();
                        }


                        // read Banner.type == 2
                        BannerTypeInt2 = (bannerType) == (2);
                    // These bits are set only on the local copy, recording which branch of the
                    // type check was taken; mDirtyFlags itself is left unchanged.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(BannerTypeInt2) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read Banner.type == 2 ? View.VISIBLE : View.GONE
                        androidViewViewGONEBannerTypeInt2TrueInt1 = ((BannerTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // When the bean is null the value passed to ImageUtil is null.
            ImageUtil.loadAsRoundedCorner(this.ivImg, BannermediaImg);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(androidViewViewGONEBannerTypeInt2TrueInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): banner.media_img
        flag 2 (0x4L): banner.type
        flag 3 (0x8L): null
        flag 4 (0x10L): banner.type == 2 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): banner.type == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
