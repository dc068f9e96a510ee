/*
 * Builds a titled panel: a header with a title and a "more" text above a grid RecyclerView,
 * configured from XML attributes in the constructor. The constructor reads the attributes into
 * fields before initView runs, because initView inflates the layout and builds the grid from those
 * fields. Callers then supply items through setAdapter and handle taps on the "more" text through
 * setMoreClickListener. addItemDecoration and setTitlePaddingBottom change views that initView
 * creates, so they can only be called after construction.
 */
package com.daldevel.yunxueyouke.ui.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daldevel.baselibrary.utils.DisplayUtil;
import com.daldevel.baselibrary.widget.GridDivider;
import com.daldevel.yunxueyouke.R;

/**
 * 课程面板
 */

public class CoursePanelLayout extends LinearLayout {
    private int mSpacing;
    private boolean mIncludeEdge;
    private String mTitle, mMore;
    private RecyclerView mRecyclerView;
    private BaseQuickAdapter mAdapter;
    private int mSpanCount;
    private TextView mTvTitle;
    private TextView mTvMore;

    public CoursePanelLayout(Context context) {
        this(context, null);
    }

    public CoursePanelLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoursePanelLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CoursePanelLayout);
        // Raw styleable indices: title, more text, column count, spacing, include edge
        mTitle = typedArray.getString(5);
        mMore = typedArray.getString(2);
        // Defaults are two columns, no edge spacing, and DisplayUtil.dip2px(context, 8) as the
        // spacing when the attribute is absent; every value is read before recycle releases the
        // TypedArray.
        mSpanCount = typedArray.getInteger(4, 2);
        mSpacing = typedArray.getInteger(3, DisplayUtil.dip2px(context, 8));
        mIncludeEdge = typedArray.getBoolean(0, false);
        typedArray.recycle();
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as the root attaches the inflated children directly to this LinearLayout,
        // and the returned view is this panel, so the lookups below search the panel itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_course_panel, this);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvMore = view.findViewById(R.id.tv_more);
        mTvTitle.setText(mTitle);
        mTvMore.setText(mMore);

        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        // With nested scrolling off, an enclosing scrolling parent drives the scroll instead of
        // the grid scrolling on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), mSpanCount));
        mRecyclerView.addItemDecoration(new GridDivider(mSpanCount, mSpacing, mIncludeEdge));
    }

    /**
     * Adds another decoration rather than replacing the one from initView; RecyclerView sums the
     * offsets of all its decorations, so the spacing stacks.
     */
    public void addItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        mRecyclerView.addItemDecoration(new GridDivider(spanCount, spacing, includeEdge));
    }


    public void setAdapter(BaseQuickAdapter adapter) {
        this.mAdapter = adapter;
        this.mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Returns null until setAdapter has been called.
     */
    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    public void setMoreClickListener(OnClickListener onClickListener) {
        mTvMore.setOnClickListener(onClickListener);
    }

    /**
     * Sets the left, top and right padding to zero as well, replacing any padding the layout gave
     * the title.
     */
    public void setTitlePaddingBottom() {
        mTvTitle.setPadding(0, 0, 0, DisplayUtil.dip2px(getContext(), 10));
    }
}
