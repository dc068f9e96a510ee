/*
 * Base screen for a paged list inside a pull-to-refresh layout. initialize builds the subclass
 * adapter, wires refresh and load-more to this activity and starts a first refresh. A refresh
 * resets the page to 1 and a load-more advances it before getData is called; the subclass fetches
 * that page and reports back through setAdapterData on success or showError on failure. The shared
 * page counter decides whether results replace or extend the list.
 */
package com.daldevel.yunxueyouke.base;

import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;

import com.daldevel.baselibrary.base.BasePresenter;
import com.daldevel.baselibrary.base.databind.BaseBindAdapter;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.widget.ColorDividerDecoration;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.databinding.LayoutRecyclerviewSmartrefreshBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public abstract class BaseListActivity<P extends BasePresenter> extends BaseToolbarActivity<P, LayoutRecyclerviewSmartrefreshBinding> implements OnRefreshListener, OnLoadMoreListener {

    private int mPage = 1;
    /**
     * Must be assigned inside initAdapter, through setAdapter or directly, because initialize
     * attaches it to the list right after.
     */
    protected BaseBindAdapter mAdapter = null;
    private List mDatas;

    @StringRes
    public abstract int setTitle();

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder()
                .setTitle(setTitle())
                .build(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview_smartrefresh;
    }

    @Override
    protected void initialize() {
        //initAdapter
        initAdapter();
        //设置adpater
        binder.mRecyclerView.setAdapter(mAdapter);
        //设置刷新监听
        binder.mRefreshLayout.setOnRefreshListener(this);
        binder.mRefreshLayout.setOnLoadMoreListener(this);
        binder.mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        //首次自动刷新
        binder.mRefreshLayout.autoRefresh();
    }

    public void setAdapter(BaseBindAdapter adapter) {
        this.mAdapter = adapter;
    }

    public abstract void initAdapter();

    public abstract void getData(int page);

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mPage = 1;
        getData(mPage);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        mPage++;
        getData(mPage);
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        binder.mRefreshLayout.finishRefresh();
        // Only a failed load-more rolls the page back: if page 3 fails, the counter returns to 2,
        // so the next load-more asks for 3 again. A failed refresh keeps page 1.
        if (mPage > 1) {
            mPage--;
            binder.mRefreshLayout.finishLoadMore();
        }

    }

    //处理请求回来的数据
    private void handleLoadSuccess() {
        // Page 1 replaces the list; when it comes back empty, the empty layout is also shown.
        if (mPage == 1) {
            if (EmptyUtil.isEmpty(mDatas)) {
                mAdapter.setNewData(mDatas);
                mAdapter.setEmptyView(R.layout.layout_empty, binder.mRecyclerView);
            } else {
                mAdapter.setNewData(mDatas);
            }
            binder.mRefreshLayout.finishRefresh();
        } else {
            mAdapter.addData(mDatas);
            binder.mRefreshLayout.finishLoadMore();
        }
        // Fewer than 10 items, or none, ends paging; a page of exactly 10 still allows one more
        // request, which may return empty.
        if (EmptyUtil.isEmpty(mDatas) || mDatas.size() < 10) {
            binder.mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public void setAdapterData(List data) {
        this.mDatas = data;
        handleLoadSuccess();
    }

    public void setBaseLayoutStyle(boolean enableDivider) {
        // Each call adds another divider decoration, so calling it twice with true draws doubled
        // dividers.
        binder.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (enableDivider)
            binder.mRecyclerView.addItemDecoration(new ColorDividerDecoration(getResources().getColor(R.color.color_text_gray9), 2));
    }

    public void resetRecyclerViewPadding(){
        binder.mRecyclerView.setPadding(0,0,0,0);
    }
}
