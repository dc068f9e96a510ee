/*
 * Shows a paged article list filtered by the current user's category id. The base list screen
 * calls getData with a page number, which goes to the presenter, and each page's list is handed to
 * setAdapterData. Tapping a row opens the detail route with that article's id.
 */
package com.daldevel.yunxueyouke.ui.datacenter;

import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldevel.baselibrary.base.databind.BaseBindAdapter;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.base.BaseListActivity;
import com.daldevel.yunxueyouke.bean.ArticleBean;
import com.daldevel.yunxueyouke.bean.PageBean;
import com.daldevel.yunxueyouke.bean.UserBean;

/**
 * 数据中心
 */

@Route(path = "/datacenter/datacenter")
public class DataCenterActivity extends BaseListActivity<DataCenterPresenter> {

    @Override
    public void initAdapter() {
        mAdapter = new BaseBindAdapter<ArticleBean>(R.layout.item_article, 75);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is cast to ArticleBean because the adapter holds only ArticleBean rows.
            ArticleBean articleBean = (ArticleBean) adapter.getItem(position);
            getRouter("/datacenter/detail")
                    .withInt("id", articleBean.getId())
                    .navigation(getActivity());
        });

        //文章列表用此布局
        setBaseLayoutStyle(true);
        resetRecyclerViewPadding();
    }

    @Override
    public void getData(int page) {
        // The category id is read from the stored user on every page request, not cached in this
        // activity.
        getPresenter().getDataList(UserBean.getUser().getCateId(), page).subscribe(new RxCallback<PageBean<ArticleBean>>() {
            @Override
            public void onSuccess(@Nullable PageBean<ArticleBean> pageData) {
                // A null page response leaves the list as it is.
                if (pageData != null) {
                    setAdapterData(pageData.getLists());
                }
            }
        });
    }

    @Override
    public int setTitle() {
        return R.string.data_center;
    }


}
