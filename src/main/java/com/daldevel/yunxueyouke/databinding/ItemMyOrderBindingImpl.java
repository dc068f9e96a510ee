/*
 * Binds an OrderBean to a RelativeLayout item showing the price, the order status text, and the
 * name and image of the first GoodsBean in the order's goods list. The order occupies local field
 * slot 1 and that first goods item slot 0, and both change callbacks turn a field id into one
 * dirty bit in mDirtyFlags. executeBindings snapshots the bits, reads only the values whose masks
 * were hit, re-registers slot 0 whenever the order or the goods item may have changed, and then
 * sets the matching views.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.GoodsBean;
import com.daldevel.yunxueyouke.bean.OrderBean;

public class ItemMyOrderBindingImpl extends ItemMyOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id lookups, mapBindings finds all five views: the root in slot 0, the image in
        // slot 1 and the price view in slot 3.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView priceView;

    public ItemMyOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMyOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved, 0 for the first goods item and 1 for the order.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        this.ivImg.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.priceView.setTag(null);
        this.tvPayment.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 appears in every refresh mask (0x47, 0x4b, 0x52, 0x62), so this bit
                // alone redraws all four views.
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
        // Only variable id 127 is accepted, the id setOrder reports.
        if (127 == variableId) {
            setOrder((OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable OrderBean Order) {
        // The order uses slot 1, not 0. Its bit 0x2 is in every refresh mask, so replacing the
        // order refreshes everything.
        updateRegistration(1, Order);
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderGoodsList0((GoodsBean) object, fieldId);
            case 1 :
                return onChangeOrder((OrderBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderGoodsList0(GoodsBean OrderGoodsList0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Replacing the goods item, or its field id 0, sets 0x1; that bit reaches the
                    // name and image but not the price or status text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    // Field id 55 sets 0x4, which appears only in the image mask 0x47.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    // Field id 68 sets 0x8, which appears only in the name mask 0x4b.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrder(OrderBean Order, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    // Field id 104 sets 0x10, which appears only in the price mask 0x52.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    // Field id 119 sets 0x20, which appears only in the status text mask 0x62.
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
            // Taking and zeroing the flags in one locked step keeps any change that arrives during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldevel.yunxueyouke.bean.GoodsBean orderGoodsList0 = null;
        com.daldevel.yunxueyouke.bean.OrderBean Order = mOrder;
        java.lang.String OrderGoodsList0GoodsImg = null;
        java.lang.String formatOrderGoodsAmount = null;
        java.lang.String OrderOrderStatusText = null;
        java.lang.String OrderGoodsList0GoodsName = null;
        java.lang.String OrderGoodsAmount = null;
        java.util.List<com.daldevel.yunxueyouke.bean.GoodsBean> orderGoodsList = null;

        if ((dirtyFlags & 0x7fL) != 0) {
            if((dirtyFlags & 0x52L) != 0) {
                    if (Order != null) {
                        OrderGoodsAmount = Order.getGoods_amount();
                    }
                    // The amount goes through DecimalUtil.foramtPrice and then into the
                    // R.string.rmb pattern; both calls run even when the order is null and the
                    // amount is still null.
                    formatOrderGoodsAmount = com.daldevel.baselibrary.utils.DecimalUtil.foramtPrice(OrderGoodsAmount);
                    formatOrderGoodsAmount = java.lang.String.format(this.priceView.getResources().getString(R.string.rmb), formatOrderGoodsAmount);
            }
            if((dirtyFlags & 0x62L) != 0) {
                    if (Order != null) {
                        OrderOrderStatusText = Order.getOrder_status_text();
                    }
            }
            // Example: a change to goods field 55 gives 0x4. 0x4 & 0x4f is nonzero, so the first
            // item is fetched again; 0x4 & 0x47 reloads its image, and 0x4 & 0x4b is zero, so the
            // name is left alone.
            if((dirtyFlags & 0x4fL) != 0) {
                    if (Order != null) {
                        orderGoodsList = Order.getGoods_list();
                    }
                    // getFromList returns null for an index past the end, so an empty goods list
                    // leaves the name and image null instead of throwing.
                    if (orderGoodsList != null) {
                        // first item of the order's goods list
                        orderGoodsList0 = getFromList(orderGoodsList, 0);
                    }
                // Re-registering slot 0 moves the listener to whichever item is now first; when
                // that item is null, the slot has nothing to observe.
                updateRegistration(0, orderGoodsList0);

                if ((dirtyFlags & 0x4bL) != 0) {
                    if (orderGoodsList0 != null) {
                        OrderGoodsList0GoodsName = orderGoodsList0.getGoods_name();
                    }
                }
                if ((dirtyFlags & 0x47L) != 0) {
                    if (orderGoodsList0 != null) {
                        OrderGoodsList0GoodsImg = orderGoodsList0.getGoods_img();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, formatOrderGoodsAmount);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayment, OrderOrderStatusText);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, OrderGoodsList0GoodsName);
        }
        if ((dirtyFlags & 0x47L) != 0) {
            com.daldevel.yunxueyouke.uitl.ImageUtil.loadAsRoundedCorner(this.ivImg, OrderGoodsList0GoodsImg);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with
     * 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
