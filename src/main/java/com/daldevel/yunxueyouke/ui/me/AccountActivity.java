/*
 * Shows the user's account balance and a grid of recharge packages, and starts a recharge order
 * for the chosen package. Every load goes through the refresh layout: initialize, the pull gesture
 * and the order_successed event all trigger a refresh. The refresh calls onRefresh, which calls
 * getAccountData, and each outcome of that request ends the refresh. mRechargeBean is shared
 * between the load, the grid click and the confirm button, and confirm only proceeds once it is
 * set. EventBus registration in initialize is paired with unregistration in onDestroy.
 */
package com.daldevel.yunxueyouke.ui.me;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldevel.baselibrary.base.BaseRVHolder;
import com.daldevel.baselibrary.base.SelectedAdapter;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.network.ApiException;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.DecimalUtil;
import com.daldevel.baselibrary.utils.DisplayUtil;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.baselibrary.widget.GridDivider;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.AccountBean;
import com.daldevel.yunxueyouke.bean.RechargeBean;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.databinding.ActivityAccountBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.zzhoujay.richtext.RichText;

import io.reactivex.annotations.Nullable;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/me/account")
public class AccountActivity extends BaseToolbarActivity<UserPresenter, ActivityAccountBinding> implements OnRefreshListener, View.OnClickListener {

    /**
     * Package sent to the order screen; null until the first non-empty list loads or an item is
     * tapped, and confirm does nothing while it is null.
     */
    private RechargeBean mRechargeBean;

    private SelectedAdapter<RechargeBean> mAdapter;

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder().setTitle(R.string.my_account)
                .build(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    protected void initialize() {
        // Registration lets onOrderSuccessed receive the order_successed tag; onDestroy undoes it,
        // so the two must stay paired.
        EventBus.getDefault().register(this);

        // The right toolbar text uses this activity as its listener, so onClick also handles
        // tv_toolbar_menu_right.
        getToolbar().showTextRight(R.string.recharge_record, this);

        binder.mRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used; getAccountData loads the whole package list in one
        // request, so there is no further page to load.
        binder.mRefreshLayout.setEnableLoadMore(false);

        binder.tvConfirm.setOnClickListener(this);

        mAdapter = new SelectedAdapter<RechargeBean>(R.layout.item_money) {

            @Override
            public void onBindVH(BaseRVHolder holder, RechargeBean item, int pos) {
                holder.setText(R.id.tv_money, DecimalUtil.foramtPrice(item.getPrice()));
                holder.setTextColor(R.id.tv_money, holder.itemView.getContext()
                        .getResources()
                        .getColor(holder.itemView.isSelected() ? R.color.color_white : R.color.color_main_blue));
                holder.setTextColor(R.id.tv_rmb, holder.itemView.getContext()
                        .getResources()
                        .getColor(holder.itemView.isSelected() ? R.color.color_white : R.color.color_main_blue));
                holder.itemView.setBackgroundResource(holder.itemView.isSelected() ?
                        R.drawable.shape_radius_blue_4dp :
                        R.drawable.shape_radius_border_blue_4dp);
            }
        };
        // This listener changes only the title and mRechargeBean; how the tapped cell looks comes
        // from onBindVH reading the view's selected state.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RechargeBean item = (RechargeBean) adapter.getItem(position);
            binder.tvTitle.setText(item.getTitle());
            mRechargeBean = item;
        });

        binder.mRecyclerView.setAdapter(mAdapter);
        // Spacing for a three-column grid, with 10dp converted to pixels for the current screen
        // density.
        binder.mRecyclerView.addItemDecoration(new GridDivider(3, DisplayUtil.dip2px(getActivity(), 10), false));

        // Shows the refresh indicator and fires onRefresh, which performs the first load.
        binder.mRefreshLayout.autoRefresh();
    }

    private void getAccountData() {
        ((UserPresenter) getPresenter()).getAcountInfo()
                .subscribe(new RxCallback<AccountBean>() {
                    @Override
                    public void onSuccess(@Nullable AccountBean accountBean) {
                        // Balance, title and tips change only when a non-empty list is present.
                        // Otherwise the screen keeps its old values.
                        if (accountBean.getRecharge_list() != null && !accountBean.getRecharge_list().isEmpty()) {
                            mAdapter.setNewData(accountBean.getRecharge_list());
                            binder.tvBalance.setText(DecimalUtil.foramtPrice(accountBean.getBalance()));
                            // The first package is preselected: its title is shown and it becomes
                            // mRechargeBean, so confirm works without a tap.
                            binder.tvTitle.setText(accountBean.getRecharge_list()
                                    .get(0)
                                    .getTitle());
                            mRechargeBean = accountBean.getRecharge_list()
                                    .get(0);
                            RichText.from(accountBean.getRecharge_tip())
                                    .into(binder.tvTips);
                        }
                        // finishRefresh is called in onSuccess, onError and onApiException alike,
                        // so the indicator stops however the request ends.
                        binder.mRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binder.mRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onApiException(ApiException e) {
                        super.onApiException(e);
                        binder.mRefreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                if (mRechargeBean == null) return;
                // Passes type 1002 and the selected package as a parcelable to the order screen.
                // The analytics event below is logged after navigation starts, with the user's
                // nickname as its label.
                getRouter("/course/order").withInt("type", 1002)
                        .withParcelable("rechargeBean", mRechargeBean)
                        .navigation(this);
                MobclickAgent.onEvent(getActivity(), "TopUpMoney", UserBean.getUser()
                        .getNickname());
                break;
            case R.id.tv_toolbar_menu_right:
                getRouter("/me/user_record").withInt("pageType", 10000)
                        .navigation(this);
                break;
        }
    }

    /**
     * Any completed order reloads the account through autoRefresh; orderType is not read, so every
     * order type triggers the reload.
     */
    @Subscriber(tag = "order_successed")
    private void onOrderSuccessed(int orderType) {
        binder.mRefreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getAccountData();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
