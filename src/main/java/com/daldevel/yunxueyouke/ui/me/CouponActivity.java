/*
 * Shows the user's coupons in a paged, pull-to-refresh list, in one of two modes chosen by the
 * isSelect extra. In browse mode a three-tab bar switches mCurrentType between the usable,
 * claimable and used-or-expired lists. Each refresh or tab change resets mPage to 1 and calls
 * getCouponList, while load-more advances mPage; claiming a coupon or redeeming a code reloads the
 * list. In select mode the tabs and paging are off, onRefresh calls getOrderCouponList for
 * goodsId, and tapping a usable coupon posts it on EventBus under "coupon_selected" and closes the
 * screen. A single adapter serves both modes, and its rows are drawn differently depending on
 * isSelect.
 */
package com.daldevel.yunxueyouke.ui.me;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.daldevel.baselibrary.base.BaseRVHolder;
import com.daldevel.baselibrary.base.databind.BaseBindAdapter;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.DisplayUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.base.TabEntity;
import com.daldevel.yunxueyouke.bean.CouponBean;
import com.daldevel.yunxueyouke.bean.OrderCouponBean;
import com.daldevel.yunxueyouke.bean.PageBean;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.databinding.ActivityCommonTablayoutBinding;
import com.daldevel.yunxueyouke.databinding.LayoutNonuseCouponHeaderBinding;
import com.daldevel.yunxueyouke.widget.PromptInputDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.simple.eventbus.EventBus;

@Route(path = "/me/coupon")
public class CouponActivity extends BaseToolbarActivity<UserPresenter, ActivityCommonTablayoutBinding> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * These strings are passed unchanged to couponList as the list type, and they also decide
     * filtering and which id the rules page gets; mCurrentType always holds one of them.
     */
    public static final String COUPON_TYPE_ENABLE = "enable_use_list";//可使用
    public static final String COUPON_TYPE_ACTICE = "active_list";//可领取
    public static final String COUPON_TYPE_UNUSE = "un_use_list";//已使用或已失效
    /**
     * Filled from the Intent extra of the same name by CouponActivity$$ARouter$$Autowired, and 0
     * when absent; only getOrderCouponList reads it.
     */
    @Autowired
    int goodsId;
    /**
     * Sets the mode for the whole screen: it decides the row look in convert, which click
     * listeners are set, and which request onRefresh makes.
     */
    @Autowired
    boolean isSelect;//是否选择使用优惠券
    /**
     * Read only in initTabLayout, so it has no effect when isSelect is true.
     */
    @Autowired
    boolean isShowReceive;//是否默认显示领券中心
    /**
     * Filled once in initTabLayout; onTabSelect maps each tab position to a list type.
     */
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Starts at the usable list; in select mode nothing changes it, so the item-click check
     * against COUPON_TYPE_ENABLE always passes there.
     */
    private String mCurrentType = COUPON_TYPE_ENABLE;
    /**
     * One-based page number sent to couponList; 1 means the next response replaces the list, and
     * any higher page appends.
     */
    private int mPage = 1;
    private BaseBindAdapter<CouponBean> mAdapter;

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder().setTitle(R.string.my_coupon)
                .build(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_tablayout;
    }

    @Override
    protected void initialize() {
        binder.mRefreshLayout.setOnRefreshListener(this);
        binder.mRefreshLayout.setOnLoadMoreListener(this);
        binder.mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        // 147: data binding variable id of the item layout
        mAdapter = new BaseBindAdapter<CouponBean>(R.layout.item_coupon, 147) {
            @Override
            protected void convert(BaseRVHolder holder, CouponBean item) {
                super.convert(holder, item);
                if (isSelect) {
                    holder.setVisible(R.id.tv_get, false);
                    holder.setVisible(R.id.tv_date, true);
                    holder.setText(R.id.tv_title, item.getCoupon_name());
                    //有效优惠券
                    holder.setTextColor(R.id.tv_money, holder.itemView.getResources()
                            .getColor(item.isTakeOrdercanUse() ? R.color.color_white : R.color.color_text_black));
                    holder.setTextColor(R.id.tv_rmb, holder.itemView.getResources()
                            .getColor(item.isTakeOrdercanUse() ? R.color.color_white : R.color.color_text_black));
                    holder.setTextColor(R.id.tv_des, holder.itemView.getResources()
                            .getColor(item.isTakeOrdercanUse() ? R.color.color_white : R.color.color_text_black));
                    holder.setBackgroundRes(R.id.fl_bg, item.isTakeOrdercanUse() ?
                            R.mipmap.coupon_bg : R.mipmap.coupon_invalid_bg);
                    holder.addOnClickListener(R.id.tv_rule);
                } else {
                    //失效优惠卷
                    boolean flag = item.getStatus() == 2 || item.getStatus() == 3;
                    // Status 2 or 3 turns the text black and uses the invalid background; any
                    // other status keeps white text on the normal coupon background.
                    holder.setTextColor(R.id.tv_money, holder.itemView.getResources()
                            .getColor(flag ? R.color.color_text_black : R.color.color_white));
                    holder.setTextColor(R.id.tv_rmb, holder.itemView.getResources()
                            .getColor(flag ? R.color.color_text_black : R.color.color_white));
                    holder.setTextColor(R.id.tv_des, holder.itemView.getResources()
                            .getColor(flag ? R.color.color_text_black : R.color.color_white));
                    holder.setBackgroundRes(R.id.fl_bg, flag ?
                            R.mipmap.coupon_invalid_bg : R.mipmap.coupon_bg);

                    if (item.getStatus() == 2) {//已使用
                        holder.setBackgroundRes(R.id.iv_tag, R.mipmap.used);
                    } else if (item.getStatus() == 3) {//已失效
                        holder.setBackgroundRes(R.id.iv_tag, R.mipmap.invalid);
                    }
                    // Both child views are registered so the child-click listener below receives
                    // their taps.
                    holder.addOnClickListener(R.id.tv_get);
                    holder.addOnClickListener(R.id.tv_rule);
                }
            }
        };
        // A tap on tv_get claims the row's coupon by its id; a tap on tv_rule opens the rules web
        // page.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_get) {//领取
                couponReceive(((CouponBean) adapter.getItem(position)).getId());
            } else if (view.getId() == R.id.tv_rule) {//使用规则

                CouponBean bean = (CouponBean) adapter.getItem(position);
                // On the claimable tab the row's own id goes to the rules page, and on the other
                // tabs its active_id does. For example, a usable coupon with id 7 and active_id 3
                // opens the page with id 3.
                int id = mCurrentType.equals(COUPON_TYPE_ACTICE) ? bean.getId() : bean.getActive_id();
                getRouter("/web/web")
                        .withInt("id", id)
                        .withInt("type", 2)
                        .navigation(getContext());
            }
        });
        // Browse mode gets the redeem button and the tabs. Select mode hides the tabs, turns off
        // load-more because the order list arrives in one response, and adds the pick-and-close
        // item click.
        if (!isSelect) {
            resetToolbarRightText();
            initTabLayout();
        } else {
            binder.mRefreshLayout.setEnableLoadMore(false);
            binder.mTabLayout.setVisibility(View.GONE);
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Coupons flagged unusable for this order show a toast instead of being returned.
                if (mCurrentType.equals(COUPON_TYPE_ENABLE)) {
                    if (((CouponBean) adapter.getItem(position)).isTakeOrdercanUse()) {
                        // Subscribers on the "coupon_selected" tag receive the chosen CouponBean
                        // before the screen finishes.
                        EventBus.getDefault().post(((CouponBean) adapter.getItem(position)), "coupon_selected");
                        finish();
                    } else {
                        ToastUtil.l(R.string.coupon_inconformity);
                    }
                }
            });
        }
        binder.mRecyclerView.setAdapter(mAdapter);
        // Triggers onRefresh, which loads the first page for the current mode. In browse mode
        // initTabLayout has already set mCurrentType, so the claimable list loads first when
        // isShowReceive is true.
        binder.mRefreshLayout.autoRefresh();
    }

    private void resetToolbarRightText() {
        // Adds the redeem-code action, then restyles the right text view as a small blue bordered
        // button.
        getToolbar().showTextRight(R.string.conversion, view -> showConversionDialog());
        TextView textView = getToolbar().getRightTextView();
        ViewGroup.LayoutParams lp = textView.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        textView.setPadding(DisplayUtil.dip2px(this, 5), 0, DisplayUtil.dip2px(this, 5), 0);
        textView.setTextColor(getResources().getColor(R.color.color_main_blue));
        textView.setBackground(getResources().getDrawable(R.drawable.shape_radius_border_blue_2dp));
    }

    private void initTabLayout() {
        binder.tvReddot.setVisibility(View.VISIBLE);
        // Tab order must match onTabSelect: 0 is usable, 1 is claimable, and any other position is
        // used-or-expired.
        mTabEntities.add(new TabEntity(getString(R.string.unuse)));
        mTabEntities.add(new TabEntity(getString(R.string.coupon_center)));
        mTabEntities.add(new TabEntity(getString(R.string.used)));
        binder.mTabLayout.setTabData(mTabEntities);
        binder.mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    mCurrentType = COUPON_TYPE_ENABLE;
                    MobclickAgent.onEvent(getActivity(), "DiscountTicket", getString(R.string.unuse));
                } else if (position == 1) {
                    mCurrentType = COUPON_TYPE_ACTICE;
                    MobclickAgent.onEvent(getActivity(), "DiscountTicket", getString(R.string.coupon_center));
                } else {
                    mCurrentType = COUPON_TYPE_UNUSE;
                    MobclickAgent.onEvent(getActivity(), "DiscountTicket", getString(R.string.used));
                }
                // A tab switch starts the new type from page 1; autoRefresh then leads to
                // onRefresh, which loads that page.
                mPage = 1;
                binder.mRefreshLayout.autoRefresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // mCurrentType is set here directly so that the first autoRefresh in initialize loads the
        // claimable list; tab 0 already matches the field's initial value.
        if (isShowReceive) {
            binder.mTabLayout.setCurrentTab(1);
            mCurrentType = COUPON_TYPE_ACTICE;
        } else {
            binder.mTabLayout.setCurrentTab(0);
        }
    }

    /**
     * Loads page mPage of mCurrentType. Page 1 replaces the adapter data or shows the empty view,
     * and later pages append; on the claimable tab, filterData first drops coupons the user
     * already holds.
     */
    private void getCouponList() {
        getPresenter().couponList(mCurrentType, mPage)
                .subscribe(new RxCallback<PageBean<CouponBean>>() {
                    @Override
                    public void onSuccess(@Nullable PageBean<CouponBean> bean) {
                        // A null response or a null list returns here, before any finishRefresh or
                        // finishLoadMore call.
                        if (bean == null || bean.getLists() == null) {
                            return;
                        }
                        if (mPage == 1) {
                            if (bean.getLists().isEmpty()) {
                                // The old rows are cleared in place and the adapter is notified
                                // before the empty view is attached.
                                mAdapter.getData().clear();
                                mAdapter.notifyDataSetChanged();
                                mAdapter.setEmptyView(R.layout.layout_empty, binder.mRecyclerView);
                            } else {
                                if (mCurrentType.equals(COUPON_TYPE_ACTICE)) {
                                    // A copy is filtered so the response's own list stays
                                    // unchanged. If every claimable coupon is already held, the
                                    // empty view is shown, as it is for an empty page.
                                    List<CouponBean> dataList = filterData(new ArrayList<>(bean.getLists()));
                                    if (dataList.isEmpty()) {
                                        mAdapter.getData().clear();
                                        mAdapter.notifyDataSetChanged();
                                        mAdapter.setEmptyView(R.layout.layout_empty, binder.mRecyclerView);
                                    } else {
                                        mAdapter.setNewData(dataList);
                                    }
                                } else {
                                    mAdapter.setNewData(bean.getLists());
                                }
                            }
                            binder.mRefreshLayout.finishRefresh();
                        } else {
                            // A later page is appended even when filtering leaves it empty.
                            if (mCurrentType.equals(COUPON_TYPE_ACTICE)) {
                                List<CouponBean> dataList = filterData(new ArrayList<>(bean.getLists()));
                                mAdapter.addData(dataList);
                            } else {
                                mAdapter.addData(bean.getLists());
                            }
                            binder.mRefreshLayout.finishLoadMore();
                        }
                        // A page with fewer than 10 items is treated as the last one; for example,
                        // 7 items on page 3 stops further load-more. The count uses the unfiltered
                        // list, so filtering does not end paging early.
                        if (bean.getLists().isEmpty() || bean.getLists().size() < 10) {
                            binder.mRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    /**
     * Removes every coupon whose is_have_coupon flag is set, in place through the iterator, and
     * returns the same list; an empty list comes back empty.
     */
    private List<CouponBean> filterData(List<CouponBean> lists) {
        Iterator<CouponBean> it = lists.iterator();
        while (it.hasNext()) {
            CouponBean bean = it.next();
            if (bean.isIs_have_coupon()) {
                it.remove();
            }
        }
        return lists;
    }

    /**
     * One request for goodsId returns a usable list and an unusable list. Each coupon gets a
     * takeOrdercanUse flag so convert and the item click can tell them apart. Usable coupons are
     * shown first, and a header row lets the user choose no coupon.
     */
    private void getOrderCouponList() {
        ((UserPresenter) getPresenter()).orderCouponList(goodsId)
                .subscribe(new RxCallback<OrderCouponBean>() {
                    @Override
                    public void onSuccess(@io.reactivex.annotations.Nullable OrderCouponBean info) {
                        // The empty view appears only when the response is null or both lists are
                        // empty.
                        if (info == null || (info.getEnable_coupon_lists().isEmpty() && info.getUnable_coupon_lists().isEmpty())) {
                            mAdapter.setEmptyView(R.layout.layout_empty, binder.mRecyclerView);
                        } else {
                            for (CouponBean bean : info.getEnable_coupon_lists()) {
                                bean.setTakeOrdercanUse(true);
                            }
                            for (CouponBean bean : info.getUnable_coupon_lists()) {
                                bean.setTakeOrdercanUse(false);
                            }
                            mAdapter.setNewData(info.getEnable_coupon_lists());
                            mAdapter.addData(info.getUnable_coupon_lists());
                            LayoutNonuseCouponHeaderBinding headerBinding =
                                    DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_nonuse_coupon_header, null, false);
                            // Tapping the header posts an empty CouponBean under "coupon_selected"
                            // to mean no coupon is used; unlike an item pick, this does not finish
                            // the screen.
                            headerBinding.llRoot.setOnClickListener(v -> {
                                headerBinding.ivStatus.setImageResource(R.mipmap.icon_selected);
                                EventBus.getDefault().post(new CouponBean(), "coupon_selected");
                            });
                            // Removing the old headers first keeps a repeated refresh from
                            // stacking several no-coupon rows.
                            mAdapter.removeAllHeaderView();
                            mAdapter.addHeaderView(headerBinding.getRoot());
                        }
                        // Called on both branches, so the refresh indicator stops whether or not
                        // any coupons came back.
                        binder.mRefreshLayout.finishRefresh();
                    }
                });
    }

    private void couponReceive(int id) {
        // On success, the first page of the current tab is reloaded; the analytics event below is
        // logged when the request is sent, not when it succeeds.
        getPresenter().couponReceive(id)
                .subscribe(bean -> {
                    ToastUtil.l(R.string.get_successed);
                    // Reloads the first page after a successful claim so filterData can drop the
                    // claimed coupon.
                    mPage = 1;
                    getCouponList();
                });
        MobclickAgent.onEvent(getActivity(), "ReceiveTicket",
                UserBean.getUser().getNickname());
    }

    /**
     * Redeems a typed code, and the toast names the coupon from the response; the list is reloaded
     * only when the usable tab is showing.
     */
    private void couponConvert(String code) {
        ((UserPresenter) getPresenter()).couponConvert(code)
                .subscribe(bean -> {
                    ToastUtil.l(String.format(getString(R.string.conversion_successed_s),
                            bean.getCoupon_name()));
                    if (mCurrentType.equals(COUPON_TYPE_ENABLE)) {
                        getCouponList();
                    }
                });
        MobclickAgent.onEvent(getActivity(), "ExchangeTicket",
                UserBean.getUser().getNickname());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        if (isSelect) {
            getOrderCouponList();
        } else {
            getCouponList();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPage++;
        getCouponList();
    }

    /**
     * The entered text is passed unchanged to couponConvert.
     */
    private void showConversionDialog() {
        PromptInputDialog.show(getSupportFragmentManager(), getString(R.string.coupon_conversion),
                getString(R.string.hint_conversion),
                input -> couponConvert(input));
    }
}
