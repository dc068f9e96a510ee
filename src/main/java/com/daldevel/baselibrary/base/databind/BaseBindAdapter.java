/*
 * List adapter whose rows are data-binding layouts. getItemView inflates each row through
 * DataBindingUtil. convert finds that binding again from the row view and hands it to dataBinding,
 * which sets the item as the variable and applies it at once.
 */
package com.daldevel.baselibrary.base.databind;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daldevel.baselibrary.base.BaseRVHolder;

/**
 * List adapter over data-binding item layouts: each item is set as the layout's variable
 * variableId (a BR id).
 */
public class BaseBindAdapter<T> extends BaseQuickAdapter<T, BaseRVHolder> {

    private final int mVariableId;

    public BaseBindAdapter(int layoutResId, int variableId) {
        super(layoutResId);
        this.mVariableId = variableId;
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Returns null when the layout is not a data-binding layout. Such rows fall back to plain
        // inflation.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        return binding.getRoot();
    }

    @Override
    protected void convert(BaseRVHolder helper, T item) {
        // The position excludes header rows. For example, with one header, layout position 3 is
        // data position 2.
        dataBinding(helper, DataBindingUtil.getBinding(helper.itemView), item, helper.getLayoutPosition() - getHeaderLayoutCount());
    }

    /**
     * Override this to set more variables or to use the position. The default sets only
     * mVariableId.
     */
    public void dataBinding(BaseRVHolder helper, ViewDataBinding binding, T item, int position) {
        binding.setVariable(mVariableId, item);
        // Applies the values now rather than on the next frame, so a recycled row never shows its
        // previous item.
        binding.executePendingBindings();
    }
}
