/*
 * Shows orders in a two-tab list (unpaid and paid) with pull-to-refresh and paged loading.
 * Selecting a tab stores its position as the requested status, resets the page to 1 and triggers a
 * refresh. Refresh and load-more both go through getOrderList, which requests one page for the
 * current status and then either replaces or appends the adapter rows. The status of the last
 * first-page result is kept apart from the selected status, so row clicks follow the rows on
 * screen. An EventBus event tagged "order_successed" also triggers a refresh; the subscription is
 * registered in initialize and removed in onDestroy.
 */
package com.daldevel.yunxueyouke.ui.me;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.daldevel.baselibrary.base.BaseRVHolder;
import com.daldevel.baselibrary.base.databind.BaseBindAdapter;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.widget.ColorDividerDecoration;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.base.TabEntity;
import com.daldevel.yunxueyouke.bean.OrderBean;
import com.daldevel.yunxueyouke.bean.PageBean;
import com.daldevel.yunxueyouke.databinding.ActivityCommonTablayoutBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 我的订单
 */
@Route(path = "/me/order")
public class MyOrderActivity extends BaseToolbarActivity<UserPresenter, ActivityCommonTablayoutBinding>
        implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Filled from the launch intent; when true, initTabLayout starts on the second tab with status
     * 1.
     */
    @Autowired
    boolean showPayed;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private BaseBindAdapter<OrderBean> mAdapter;
    /**
     * Page number to request next, starting at 1; refresh and tab selection reset it to 1 and
     * load-more increments it.
     */
    private int mPage = 1;
    /** 订单状态 0待支付 1已购买 */
    private int mStatus;
    /** Status of the rows currently shown in the adapter. */
    private int mListStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_tablayout;
    }

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder().setTitle(R.string.my_order).build(this);
    }

    @Override
    protected void initialize() {
        EventBus.getDefault().register(this);

        binder.mRecyclerView.setPadding(0, 0, 0, 0);
        binder.mRefreshLayout.setPadding(0, 0, 0, 0);
        binder.mRefreshLayout.setOnRefreshListener(this);
        binder.mRefreshLayout.setOnLoadMoreListener(this);
        binder.mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        binder.mRefreshLayout.setBackgroundColor(getResources().getColor(R.color.color_white));

        // Row binding is left entirely to the base adapter's convert.
        mAdapter = new BaseBindAdapter<OrderBean>(R.layout.item_my_order, 127) {
            @Override
            protected void convert(BaseRVHolder holder, OrderBean item) {
                super.convert(holder, item);
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Status 0 of the shown rows is the unpaid tab, which opens the order page by order
            // number. Otherwise the first goods entry's id opens the course detail page.
            if (mListStatus == 0) {
                getRouter("/course/order")
                        .withInt("type", 1003)
                        .withString("orderNO", mAdapter.getItem(position).getOrder_sn())
                        .navigation(MyOrderActivity.this);
            } else {
                // Only the first goods entry is read, so the order's goods list must hold at least
                // one element.
                int orderId = mAdapter.getItem(position).getGoods_list().get(0).getGoods_id();
                getRouter("/course/detail").withString("courseId", String.valueOf(orderId)).navigation(getActivity());
            }
        });
        binder.mRecyclerView.setAdapter(mAdapter);
        binder.mRecyclerView.addItemDecoration(new ColorDividerDecoration(getResources().getColor(R.color.color_text_gray9), 2));

        // Starts the first load through onRefresh.
        binder.mRefreshLayout.autoRefresh();

        initTabLayout();
    }

    private void getOrderList() {
        // Captured so the result is tagged with the status it was requested for, even if the tab
        // changes before the response arrives.
        final int status = mStatus;
        getPresenter().getMyOrder(status, mPage)
                .subscribe(new RxCallback<PageBean<OrderBean>>() {
                    @Override
                    public void onSuccess(@Nullable PageBean<OrderBean> res) {
                        // Returning here skips finishRefresh and finishLoadMore as well as any
                        // adapter change.
                        if (res == null || res.getLists() == null) return;

                        // Page 1 replaces the rows and records their status in mListStatus; any
                        // later page appends and leaves mListStatus as it was.
                        if (mPage == 1) {
                            mListStatus = status;
                            // An empty first page clears the old rows in place and shows the empty
                            // layout instead of calling setNewData.
                            if (res.getLists().isEmpty()) {
                                mAdapter.getData().clear();
                                mAdapter.notifyDataSetChanged();
                                mAdapter.setEmptyView(R.layout.layout_empty, binder.mRecyclerView);
                            } else {
                                mAdapter.setNewData(res.getLists());
                            }
                            binder.mRefreshLayout.finishRefresh();
                        } else {
                            mAdapter.addData(res.getLists());
                            binder.mRefreshLayout.finishLoadMore();
                        }

                        // Fewer than 10 rows marks the last page: for example 7 rows on page 3
                        // stops further load-more, while exactly 10 rows leaves it enabled.
                        if (res.getLists().isEmpty() || res.getLists().size() < 10) {
                            binder.mRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    /**
     * Tab position equals status value: position 0 (unpay) is status 0 and position 1 (payed) is
     * status 1.
     */
    private void initTabLayout() {
        mTabEntities.add(new TabEntity(getString(R.string.unpay)));
        mTabEntities.add(new TabEntity(getString(R.string.payed)));

        binder.mTabLayout.setTabData(mTabEntities);

        binder.mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mStatus = position;
                mPage = 1;
                binder.mRefreshLayout.autoRefresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Sets mStatus directly alongside the tab, so the paid status is requested without going
        // through onTabSelect.
        if (showPayed) {
            mStatus = 1;
            binder.mTabLayout.setCurrentTab(1);
        }
    }

    /**
     * Any "order_successed" event refreshes the list from page 1; the int payload is not read.
     */
    @Subscriber(tag = "order_successed")
    private void onOrderSuccessed(int refresh) {
        binder.mRefreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, so the first load-more after a refresh asks for page 2.
        ++mPage;
        getOrderList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPage = 1;
        getOrderList();
    }

    @Override
    protected void onDestroy() {
        // Balances the register call in initialize so the bus stops delivering events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
