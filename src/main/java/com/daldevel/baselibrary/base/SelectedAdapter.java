package com.daldevel.baselibrary.base;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * List adapter with single or multiple selection. Each row's itemView is marked selected before
 * onBindVH, and a click updates the selection before the item click listener is called.
 */
public abstract class SelectedAdapter<T> extends BaseRVAdapter<T> {

    // until a mode is set: single selection, the first row selected
    private final List<Integer> mSelectedList = new ArrayList<>(Collections.singletonList(0));
    private boolean mSelectEnable = true;
    private boolean mMultiSelect;

    public SelectedAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Single selection, the first row selected.
     */
    public void setSelectMode(boolean enable) {
        setSelectMode(enable, false);
    }

    /**
     * Multiple selection starts with nothing selected, single selection with the first row.
     */
    public void setSelectMode(boolean enable, boolean multi) {
        setSelectMode(enable, multi ? -1 : 0);
        mMultiSelect = multi;
    }

    /**
     * Single selection with defaultIndex selected; -1 selects nothing.
     */
    public void setSelectMode(boolean enable, int defaultIndex) {
        mSelectEnable = enable;
        mMultiSelect = false;
        mSelectedList.clear();
        if (defaultIndex >= 0) {
            mSelectedList.add(defaultIndex);
        }
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int index) {
        mSelectedList.clear();
        mSelectedList.add(index);
        notifyDataSetChanged();
    }

    /**
     * Selected data positions, in the order they were selected.
     */
    public List<Integer> getSelectedList() {
        return mSelectedList;
    }

    @Override
    protected void convert(BaseRVHolder holder, T item) {
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        holder.itemView.setSelected(mSelectEnable && mSelectedList.contains(position));
        super.convert(holder, item);
    }

    @Override
    public void setOnItemClick(View v, int position) {
        if (mSelectEnable) {
            if (mMultiSelect) {
                if (!mSelectedList.remove(Integer.valueOf(position))) {
                    mSelectedList.add(position);
                }
            } else {
                mSelectedList.clear();
                mSelectedList.add(position);
            }
            notifyDataSetChanged();
        }
        super.setOnItemClick(v, position);
    }
}
