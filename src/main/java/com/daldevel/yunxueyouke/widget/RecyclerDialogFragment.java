/*
 * A list picker for any item type, shown at the bottom of the screen. Chained setters store the
 * title, items, preselected position and click listener. initialize builds a SelectedAdapter in
 * select mode marked at mCurrentPos, shows each item's text with a status icon on the selected
 * row, and forwards a click to the caller's listener before dismissing. initContentView anchors
 * the window to the bottom at full width.
 */
package com.daldevel.yunxueyouke.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.Gravity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daldevel.baselibrary.base.BaseDialogFragment;
import com.daldevel.baselibrary.base.BaseRVHolder;
import com.daldevel.baselibrary.base.SelectedAdapter;
import com.daldevel.yunxueyouke.R;

import java.util.List;

/**
 * 底部列表选择框：标记当前项，点一项后回调监听并关闭。列表项显示 String.valueOf(item)。
 */
public class RecyclerDialogFragment<T> extends BaseDialogFragment {

    private String mTitle;
    private List<T> mData;
    /**
     * Passed to setSelectMode unchanged, so -1 is used when setCurrentPos is never called.
     */
    private int mCurrentPos = -1;
    /**
     * Uses the adapter library's listener type, so the caller receives the adapter, the clicked
     * view and the position rather than the item itself.
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener;

    public RecyclerDialogFragment<T> setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    public RecyclerDialogFragment<T> setData(List<T> data) {
        this.mData = data;
        return this;
    }

    public RecyclerDialogFragment<T> setCurrentPos(int currentPos) {
        this.mCurrentPos = currentPos;
        return this;
    }

    public RecyclerDialogFragment<T> setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_recyclerview;
    }

    @Override
    public void initialize() {
        ((TextView) findViewById(R.id.tv_title)).setText(mTitle);
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());

        SelectedAdapter<T> adapter = new SelectedAdapter<T>(R.layout.item_selected1) {
            @Override
            public void onBindVH(BaseRVHolder holder, T item, int position) {
                // String.valueOf uses the item's toString, and prints "null" for a null item.
                holder.setText(R.id.tv_title, String.valueOf(item));
                // The icon follows the row view's selected flag, so it shows only on the row the
                // adapter marks as selected.
                holder.setVisible(R.id.iv_status, holder.itemView.isSelected());
            }
        };
        adapter.setNewData(mData);
        adapter.setSelectMode(true, mCurrentPos);
        // The dialog closes after any click, even when no listener is set.
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(baseAdapter, view, position);
            }
            dismiss();
        });
        RecyclerView recyclerView = findViewById(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        // 列表布局本身没有背景
        getDialog().getWindow().setBackgroundDrawableResource(R.color.color_white);
        // Bottom gravity plus MATCH_PARENT width places the list along the bottom of the screen;
        // height wraps the items.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
