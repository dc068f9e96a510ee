/*
 * Abstract binding type for layout R.layout.item_ximalaya_grid, holding one nullable XmAlbumBean
 * variable named track. It exposes the image and title views as public final fields. Its inflate
 * and bind factories go through DataBindingUtil, and the overloads without a DataBindingComponent
 * use DataBindingUtil.getDefaultComponent().
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.XmAlbumBean;

public abstract class ItemXimalayaGridBinding extends ViewDataBinding {
    // variables
    @Nullable
    @Bindable
    protected XmAlbumBean mTrack;

    /**
     * Public so callers can reach the image view directly; it is assigned once in the constructor
     * from the views the subclass maps.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivImg;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvTitle;
    /**
     * Receives the image and title views already located by the subclass, then keeps them in the
     * public fields.
     */
    protected ItemXimalayaGridBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.AppCompatImageView ivImg
        , android.support.v7.widget.AppCompatTextView tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
            this.ivImg = ivImg;
            this.tvTitle = tvTitle;
    }
    /**
     * An implementation must store the album bean and request a rebind.
     */
    public abstract void setTrack(@Nullable XmAlbumBean track);
    @Nullable
    public com.daldevel.yunxueyouke.bean.XmAlbumBean getTrack() {
        return mTrack;
    }

    @NonNull
    public static ItemXimalayaGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemXimalayaGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemXimalayaGridBinding>inflate(inflater, R.layout.item_ximalaya_grid, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemXimalayaGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemXimalayaGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no parent-derived layout parameters.
        return android.databinding.DataBindingUtil.<ItemXimalayaGridBinding>inflate(inflater, R.layout.item_ximalaya_grid, null, false, bindingComponent);
    }
    public static ItemXimalayaGridBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemXimalayaGridBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from item_ximalaya_grid matches this layout's binding.
        return (ItemXimalayaGridBinding) bind(bindingComponent, view, R.layout.item_ximalaya_grid);
    }
}
