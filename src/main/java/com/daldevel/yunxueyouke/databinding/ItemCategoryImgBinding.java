/*
 * Declares the binding for the item_category_img layout: a public handle to the layout's title
 * text view plus the CategoryBean that a concrete subclass turns into that view's text. Subclasses
 * must implement setCategory. The static inflate overloads build the view tree from
 * R.layout.item_category_img through DataBindingUtil, and the bind overloads wrap a view already
 * inflated from that layout.
 */
package com.daldevel.yunxueyouke.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CategoryBean;

public abstract class ItemCategoryImgBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Written only through setCategory; getCategory returns it as stored, including null.
     */
    @Bindable
    protected CategoryBean mCategory;

    protected ItemCategoryImgBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
    /**
     * The implementation in this document stores the bean, marks it dirty and schedules a rebind;
     * a null bean leaves the title with null text.
     */
    public abstract void setCategory(@Nullable CategoryBean Category);

    @Nullable
    public CategoryBean getCategory() {
        return mCategory;
    }

    @NonNull
    public static ItemCategoryImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategoryImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCategoryImgBinding)DataBindingUtil.<ItemCategoryImgBinding>inflate(inflater, R.layout.item_category_img, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCategoryImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategoryImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and false, so the returned root is detached and the caller must add it
        // to a parent.
        return (ItemCategoryImgBinding)DataBindingUtil.<ItemCategoryImgBinding>inflate(inflater, R.layout.item_category_img, null, false, bindingComponent);
    }
    public static ItemCategoryImgBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCategoryImgBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view came from item_category_img.
        return (ItemCategoryImgBinding)bind(bindingComponent, view, R.layout.item_category_img);
    }
}
