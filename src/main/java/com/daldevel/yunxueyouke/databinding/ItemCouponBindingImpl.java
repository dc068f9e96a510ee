/*
 * Fills a coupon card from a CouponBean. The money text comes from coupon_amount through
 * DecimalUtil.foramtPrice, along with a description from use_des, a minimum-use text from
 * counon_min_des and an expiry text from coupone_expiry_date; status sets the title and the
 * visibility of the tag, date and get views. setCoupon and bean field changes raise bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots those bits, derives extra local bits
 * from the status and writes only the views whose mask is touched.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.daldevel.baselibrary.utils.DecimalUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CouponBean;

import me.grantland.widget.AutofitTextView;

public class ItemCouponBindingImpl extends ItemCouponBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three views this class never writes are looked up by id, into slots 8 to 10;
        // the other views are found by their tags in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_amount, 8);
        sViewsWithIds.put(R.id.tv_rmb, 9);
        sViewsWithIds.put(R.id.tv_rule, 10);
    }
    // views
    @NonNull
    private final AppCompatTextView tvMinDes;

    public ItemCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 is the frame that is also the root, 1 to 7 are the tagged views, and 8 to 10
        // come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            , (AppCompatImageView) bindings[6]
            , (LinearLayout) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (AutofitTextView) bindings[1]
            , (AutofitTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[3]
            );
        this.flBg.setTag(null);
        this.ivTag.setTag(null);
        // tvMinDes, from slot 5, is kept here rather than in the base class, and it receives the
        // counon_min_des text.
        this.tvMinDes = (AppCompatTextView) bindings[5];
        this.tvMinDes.setTag(null);
        this.tvDate.setTag(null);
        this.tvDes.setTag(null);
        this.tvGet.setTag(null);
        this.tvMoney.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Ends with everything marked dirty, so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies inside every view mask below (0x109, 0x141, 0x103, 0x105, 0x181 and
                // 0x139), so one pass after this refreshes all of them.
                mDirtyFlags = 0x100L;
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
        // Only variable id 147 is accepted; any other id returns false, and a value that is not a
        // CouponBean throws ClassCastException.
        if (147 == variableId) {
            setCoupon((CouponBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable CouponBean Coupon) {
        // Replaces whatever bean was registered in local field 0, so change notices now come only
        // from the new coupon.
        updateRegistration(0, Coupon);
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id 147 that setVariable accepts, then schedules a
        // rebind.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeCoupon((CouponBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoupon(CouponBean Coupon, int fieldId) {
        // Field id 0 means the whole bean changed; each of the other seven recognised ids sets one
        // bit from 0x2 to 0x80, and unknown ids return false without touching the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 210) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
        CouponBean coupon = mCoupon;
        int status = 0;
        boolean statusCouponNumber2 = false;
        boolean statusCouponNumber0 = false;
        boolean statusCouponNumber3 = false;
        boolean ivTagShown = false;
        int tvDateVisibility = 0;
        int tvGetVisibility = 0;
        int ivTagVisibility = 0;
        java.lang.String couponeExpiryDateJavaLangString = null;
        java.lang.String tvDateExpiryDateAndroidStringExpiryDateSCouponExpiryDate = null;
        java.lang.String couponCounonMinDes = null;
        java.lang.String couponAmount = null;
        java.lang.String useDes = null;
        java.lang.String couponTitle = null;
        java.lang.String couponCouponName = null;
        java.lang.String titleCouponTitle = null;

        // 0x1ff covers the bean, its seven field bits and the invalidate bit; the derived bits
        // above 0x1ff are only ever added inside this block.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x139L) != 0) {
                // With a null coupon the status stays 0 and is treated as status 0 below: the date
                // is hidden, the get view is shown and the title is taken from title, which is
                // also null.
                if (coupon != null) {
                    // read coupon.status
                    status = coupon.getStatus();
                }
                // 0x109 is the mask for the bean, status and invalidate bits; it gates everything
                // that depends on status alone.
                if ((dirtyFlags & 0x109L) != 0) {
                    // read (coupon.status) == (2)
                    statusCouponNumber2 = (status) == (2);
                    if ((dirtyFlags & 0x109L) != 0) {
                        if (statusCouponNumber2) {
                                // Bit 0x2000 (status not 2) is what later allows the status 3
                                // check.
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
                // read (coupon.status) == (0)
                statusCouponNumber0 = (status) == (0);
                if ((dirtyFlags & 0x109L) != 0) {
                    if (statusCouponNumber0) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                // 0x139 adds the title and coupon_name bits because the chosen title text depends
                // on status too; bit 0x40000 or 0x20000 decides which of the two fields is read.
                if ((dirtyFlags & 0x139L) != 0) {
                    if (statusCouponNumber0) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x109L) != 0) {
                    // status 0 hides the expiry date and shows the get button
                    tvDateVisibility = statusCouponNumber0 ? View.INVISIBLE : View.VISIBLE;
                    // The date uses INVISIBLE, which keeps its space in the layout, while the get
                    // view uses GONE, which removes it from the layout.
                    tvGetVisibility = statusCouponNumber0 ? View.VISIBLE : View.GONE;
                }
            }
            // Runs for the bean, expiry date or invalidate bits; the text is formatted even for a
            // null coupon, with a null argument.
            if ((dirtyFlags & 0x141L) != 0) {
                    if (coupon != null) {
                        // read coupon.coupone_expiry_date
                        couponeExpiryDateJavaLangString = coupon.getCoupone_expiry_date();
                    }

                    // read String.format(tvDate.getResources().getString(R.string.expiry_date_s), CouponeExpiryDate)
                    tvDateExpiryDateAndroidStringExpiryDateSCouponExpiryDate = java.lang.String.format(tvDate.getResources().getString(R.string.expiry_date_s), couponeExpiryDateJavaLangString);
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    if (coupon != null) {
                        // read coupon.counon_min_des
                        couponCounonMinDes = coupon.getCounon_min_des();
                    }
            }
            // DecimalUtil.foramtPrice receives null when there is no coupon.
            if ((dirtyFlags & 0x103L) != 0) {
                    // read CouponAmount
                    couponAmount = DecimalUtil.foramtPrice(coupon != null ? coupon.getCoupon_amount() : null);
            }
            if ((dirtyFlags & 0x105L) != 0) {
                    if (coupon != null) {
                        // read coupon.use_des
                        useDes = coupon.getUse_des();
                    }
            }
        }
        // Only the field chosen by the status is read: title when the status is 0, and coupon_name
        // otherwise.
        if ((dirtyFlags & 0x40000L) != 0) {
                if (coupon != null) {
                    // read coupon.title
                    couponTitle = coupon.getTitle();
                }
        }
        // Reached only when the status is not 2; otherwise statusCouponNumber3 stays false, which
        // does not change the result because the tag is already shown for status 2.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read (coupon.status) == (3)
            statusCouponNumber3 = (status) == (3);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
                if (coupon != null) {
                    // read coupon.coupon_name
                    couponCouponName = coupon.getCoupon_name();
                }
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // the tag is shown for status 2 and status 3
            ivTagShown = statusCouponNumber2 || statusCouponNumber3;
            if ((dirtyFlags & 0x109L) != 0) {
                if (ivTagShown) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Example: status 3 gives status2 false, bit 0x2000 and status3 true, so the tag is
            // VISIBLE; status 1 makes both false, so the tag is GONE.
            ivTagVisibility = ivTagShown ? View.VISIBLE : View.GONE;
        }
        // Example: status 0 shows title, hides the date and shows the get view; status 3 shows
        // coupon_name, shows the date and removes the get view.
        if ((dirtyFlags & 0x139L) != 0) {
                // read (coupon.status) == (0) ? coupon.title : coupon.coupon_name
                titleCouponTitle = ((statusCouponNumber0) ? (couponTitle) : (couponCouponName));
        }
        // The three visibilities are written together under 0x109, so a change to the bean, the
        // status or the invalidate bit refreshes all of them.
        if ((dirtyFlags & 0x109L) != 0) {
            this.ivTag.setVisibility(ivTagVisibility);
            this.tvDate.setVisibility(tvDateVisibility);
            this.tvGet.setVisibility(tvGetVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, tvDateExpiryDateAndroidStringExpiryDateSCouponExpiryDate);
        }
        // Each text view has its own mask, so a change to use_des (0x4) alone rewrites only tvDes.
        if ((dirtyFlags & 0x103L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, couponAmount);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, useDes);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinDes, couponCounonMinDes);
        }
        if ((dirtyFlags & 0x139L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleCouponTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Coupon
        flag 1 (0x2L): Coupon.coupon_amount
        flag 2 (0x4L): Coupon.use_des
        flag 3 (0x8L): Coupon.status
        flags 4 and 5 (0x10L, 0x20L): Coupon.title and Coupon.coupon_name
        flag 6 (0x40L): Coupon.coupone_expiry_date
        flag 7 (0x80L): Coupon.counon_min_des
        flag 8 (0x100L): null
        flag 13 (0x2000L): Coupon.status != 2
        flag 14 (0x4000L): Coupon.status == 2
        flag 17 (0x20000L): Coupon.status != 0
        flag 18 (0x40000L): Coupon.status == 0
    flag mapping end*/
}
