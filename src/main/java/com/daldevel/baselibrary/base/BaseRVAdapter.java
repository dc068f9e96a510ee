package com.daldevel.baselibrary.base;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * List adapter that hands each row to onBindVH with its position in the data list.
 */
public abstract class BaseRVAdapter<T> extends BaseQuickAdapter<T, BaseRVHolder> {

    public BaseRVAdapter(int layoutResId) {
        super(layoutResId);
    }

    public abstract void onBindVH(BaseRVHolder holder, T item, int position);

    @Override
    protected void convert(BaseRVHolder holder, T item) {
        onBindVH(holder, item, holder.getLayoutPosition() - getHeaderLayoutCount());
    }
}
