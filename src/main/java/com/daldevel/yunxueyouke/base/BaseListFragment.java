/*
 * Base fragment for a paged list inside a pull-to-refresh layout, with the same page flow as the
 * list activity. The first refresh waits for lazyLoad rather than setup, so data is fetched only
 * when the fragment is first shown. Subclasses build the adapter in initAdapter, fetch pages in
 * getData and report back through setAdapterData or showError. The page size that ends paging can
 * be passed per call.
 */
package com.daldevel.yunxueyouke.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daldevel.baselibrary.base.BasePresenter;
import com.daldevel.baselibrary.base.databind.BaseBindLazyFragment;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.widget.ColorDividerDecoration;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.databinding.LayoutRecyclerviewSmartrefreshBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public abstract class BaseListFragment<P extends BasePresenter> extends BaseBindLazyFragment<P, LayoutRecyclerviewSmartrefreshBinding> implements OnRefreshListener, OnLoadMoreListener {

    private int mPage = 1;
    /**
     * Must be assigned inside initAdapter, since initEventAndData attaches it to the list
     * immediately afterwards.
     */
    protected BaseQuickAdapter mAdapter = null;
    private List mDatas;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview_smartrefresh;
    }

    @Override
    protected void initEventAndData() {
        //initAdapter
        initAdapter();
        //设置adpater
        binder.mRecyclerView.setAdapter(mAdapter);
        //设置刷新监听
        binder.mRefreshLayout.setOnRefreshListener(this);
        binder.mRefreshLayout.setOnLoadMoreListener(this);
        binder.mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
    }

    @Override
    protected void lazyLoad() {
        //首次自动刷新
        binder.mRefreshLayout.autoRefresh();
    }

    public abstract void initAdapter();

    public abstract void getData(int page);


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        mPage = 1;
        getData(mPage);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        mPage ++;
        getData(mPage);
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // Decides by the layout's loading state rather than by page number. A failed load-more
        // rolls the page back and reports failure to the footer; any other failure just ends the
        // refresh.
        if (binder.mRefreshLayout.isLoading()) {
            mPage--;
            binder.mRefreshLayout.finishLoadMore(false);
        } else {
            binder.mRefreshLayout.finishRefresh();
        }
    }


    public void setBaseLayoutStyle(boolean enableDivider){
        binder.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (enableDivider)
            binder.mRecyclerView.addItemDecoration(new ColorDividerDecoration(getResources().getColor(R.color.color_text_gray9),2));
    }

    //处理请求回来的数据
    private void handleLoadSuccess() {
        handleLoadSuccess(10);
    }

    //处理请求回来的数据
    private void handleLoadSuccess(final int pageSize) {
        if (mPage == 1) {
            if (!EmptyUtil.isEmpty(mDatas)) {
                mAdapter.setNewData(mDatas);
                // Restores visibility in case the list was hidden before this refresh.
                binder.mRecyclerView.setVisibility(View.VISIBLE);
            }else {
                // The adapter's own list is cleared in place and redrawn, so old rows vanish
                // before the empty layout appears.
                mAdapter.getData().clear();//空布局
                mAdapter.notifyDataSetChanged();
                mAdapter.setEmptyView(R.layout.layout_empty, binder.mRecyclerView);
            }
            binder.mRefreshLayout.finishRefresh();
        } else {
            mAdapter.addData(mDatas);
            binder.mRefreshLayout.finishLoadMore();
        }
        // With the default size of 10, a 15-item page keeps load-more enabled; setAdapterData(list
        // of 15, 20) would end paging instead.
        if (EmptyUtil.isEmpty(mDatas) || mDatas.size() < pageSize) {
            binder.mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public void setAdapterData(List mDatas) {
        this.mDatas = mDatas;
        handleLoadSuccess();
    }

    public void setAdapterData(List mDatas, int pageSize) {
        this.mDatas = mDatas;
        handleLoadSuccess(pageSize);
    }
}
