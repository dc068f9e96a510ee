/*
 * Runs one payment screen for three flows: buying a course, recharging the account, and paying an
 * order that was left unpaid. It first loads order or recharge details, then the list of payment
 * methods, and picks a default method. When the user confirms, it creates an order if none exists
 * yet and asks the server for pay info. It then completes the payment by balance, by Alipay on a
 * worker thread, or by handing off to WechatHelper. The fields mPayCode, mCouponSN, orderNO and
 * mUnPayBean are shared across these callbacks. A successful payment posts the "order_successed"
 * event, and the screen closes when it receives it.
 */
package com.daldevel.yunxueyouke.ui.order;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.daldevel.baselibrary.base.BaseRVHolder;
import com.daldevel.baselibrary.base.SelectedAdapter;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.DateUtil;
import com.daldevel.baselibrary.utils.DecimalUtil;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.utils.L;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.baselibrary.widget.ColorDividerDecoration;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CouponBean;
import com.daldevel.yunxueyouke.bean.OrderConfirmBean;
import com.daldevel.yunxueyouke.bean.OrderUnPayBean;
import com.daldevel.yunxueyouke.bean.PayInfoBean;
import com.daldevel.yunxueyouke.bean.PayMethodBean;
import com.daldevel.yunxueyouke.bean.RechargeBean;
import com.daldevel.yunxueyouke.databinding.ActivityOrderPaymentBinding;
import com.daldevel.yunxueyouke.uitl.CountDownTimer;
import com.daldevel.yunxueyouke.uitl.ImageUtil;
import com.daldevel.yunxueyouke.wxapi.WechatHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/course/order")
public class OrderPaymentActivity extends BaseToolbarActivity<OrderPresenter, ActivityOrderPaymentBinding>
        implements View.OnClickListener, OnRefreshListener {

    /**
     * These values are compared against `type` to choose which flow every method follows.
     */
    public static final int PAY_TYPE_TAKEORDER = 1001;//下单

    public static final int PAY_TYPE_RECHARGE = 1002;//充值

    public static final int PAY_TYPE_UNPAY = 1003;//支付未支付订单

    @Autowired
    int type;

    @Autowired
    RechargeBean rechargeBean;

    /**
     * goodsId is sent with orderConfirm, the coupon picker, getOrderAmount and takeOrder in the
     * buy flow.
     */
    @Autowired
    int goodsId;

    /**
     * In the buy flow, an empty value means no order exists yet. takeOrder stores the new order
     * number here, so a second confirm pays that order instead of creating another one.
     */
    @Autowired
    String orderNO;

    private SelectedAdapter<PayMethodBean> mAdapter;

    private CountDownTimer mCountDownTimer;

    /**
     * isPastdue is set only in the unpaid flow, when the server's expiry time in seconds is
     * already past. It blocks both method changes and confirm.
     */
    private boolean isPastdue;

    private OrderConfirmBean mConfirmBean;//下单信息
    private OrderUnPayBean mUnPayBean;//支付订单信息

    /**
     * mPayCode holds the chosen method code. orderPay acts on "balance", "ali_app" and "wx_app".
     * The value is set from the default on load and after a selection is accepted.
     */
    private String mPayCode;
    /**
     * mCouponSN is null until a coupon is preselected or picked, and "" when the picker returns no
     * coupon. It is sent with takeOrder and getOrderAmount.
     */
    private String mCouponSN;

    /**
     * mPayResultHandler receives Alipay results that the worker thread posts from aliPay.
     */
    private PayResultHandler mHandler = new PayResultHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_payment;
    }

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.order_payment)
                .build(this);
    }

    @Override
    protected void initialize() {

        // Registering here lets the @Subscriber methods below receive events. onDestroy
        // unregisters.
        EventBus.getDefault().register(this);

        // The app is registered with WeChat before orderPay can hand prepay info to WechatHelper.
        WechatHelper.WXAPI.registerApp(WechatHelper.WXAPP_ID);

        binder.mRefreshLayout.setEnableLoadMore(false);
        binder.btnConfirm.setOnClickListener(this);
        binder.llCoupon.setOnClickListener(this);

        mAdapter = new SelectedAdapter<PayMethodBean>(R.layout.item_pay_method) {
            @Override
            public void onBindVH(BaseRVHolder holder, PayMethodBean bean, int i) {
                holder.setText(R.id.tv_title, bean.getTitle());
                ImageUtil.load(holder.<ImageView>getView(R.id.iv_icon), bean.getIcon());
                holder.setText(R.id.tv_balance, TextUtils.isEmpty(bean.getMoney()) ? null : String.format(holder.itemView.getContext().getString(R.string.balance_s), DecimalUtil.foramtPrice(bean.getMoney())));
                // A balance row whose money parses to zero, for example "0.00" giving 0.0, is
                // disabled and dimmed so it cannot be picked.
                if (bean.getCode().equals("balance") && Double.valueOf(bean.getMoney()) == 0) {
                    holder.itemView.setEnabled(false);
                    holder.itemView.setAlpha(0.5f);
                }
                holder.setVisible(R.id.tv_balance, !TextUtils.isEmpty(bean.getMoney()));
                // The status icon follows the item view's selected state, which the select-mode
                // adapter maintains.
                holder.setBackgroundRes(R.id.iv_status, holder.itemView.isSelected() ? R.mipmap.icon_selected : R.mipmap.icon_unselect);
            }
        };

        mAdapter.setSelectMode(true);
        // mPayCode changes only after the server answers with status 1. If the request fails, the
        // previous method stays in effect even though the row looks selected.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (isPastdue) {
                ToastUtil.s(R.string.order_expiry);
                return;
            }
            if (type == PAY_TYPE_UNPAY) {
                getPresenter().setOrderPayMethod(mUnPayBean.getOrder_sn(), mAdapter.getData().get(i).getCode())//修改支付方式
                        .subscribe(bean -> {
                            if (bean.getStatus() == 1) {
                                mPayCode = mAdapter.getData().get(i).getCode();
                            }
                        });
            } else {//预下单未支付订单修改支付方式
                // Before an order exists, the choice is kept locally and sent later with
                // takeOrder. Once an order number exists, the server is updated first.
                if (TextUtils.isEmpty(orderNO)) {
                    mPayCode = mAdapter.getData().get(i).getCode();
                } else {
                    getPresenter().setOrderPayMethod(orderNO, mAdapter.getData().get(i).getCode())//修改支付方式
                            .subscribe(bean -> {
                                if (bean.getStatus() == 1) {
                                    mPayCode = mAdapter.getData().get(i).getCode();
                                }
                            });
                }
            }
        });
        binder.mRecyclerView.setAdapter(mAdapter);
        binder.mRecyclerView.addItemDecoration(new ColorDividerDecoration(getResources().getColor(R.color.color_text_gray9), 2));
        ((SimpleItemAnimator) binder.mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Recharge data comes entirely from rechargeBean, so coupons and pull-to-refresh are off
        // and the methods load right away. The other flows load order info first, and that
        // callback then loads the methods.
        if (type == PAY_TYPE_RECHARGE) {
            getToolbar().setToolbarTitle(R.string.account_recharge);
            binder.tvTitle.setText(String.format(getString(R.string.recharge_s), rechargeBean.getTitle()));
            binder.tvMoney.setText(String.format(getString(R.string.rmb), DecimalUtil.foramtPrice(rechargeBean.getPrice())));
            binder.tvPaymoney.setText(String.format(getString(R.string.rmb), DecimalUtil.foramtPrice(rechargeBean.getPrice())));
            binder.llCoupon.setVisibility(View.GONE);
            binder.mRefreshLayout.setEnableRefresh(false);
            getPayMethod();
        } else {
            binder.mRefreshLayout.setOnRefreshListener(this);
            getOrderConfirmInfo();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Unpaid orders already have a number, so they are paid directly. The other flows
                // go through takeOrder, which may create the order first.
                if (type == PAY_TYPE_UNPAY) {
                    if (isPastdue) {
                        ToastUtil.s(R.string.order_expiry);
                    } else {
                        orderPay(mUnPayBean.getOrder_sn());
                    }
                } else {
                    takeOrder();
                }
                break;

            case R.id.ll_coupon:
                // Coupons can be picked only in the buy flow and only before an order is created.
                // After that, the coupon is fixed.
                if (type == PAY_TYPE_TAKEORDER) {
                    if (TextUtils.isEmpty(orderNO)) {
                        getRouter("/me/coupon")
                                .withBoolean("isSelect", true)
                                .withInt("goodsId", goodsId)
                                .navigation(this);
                    } else {
                        ToastUtil.l(R.string.already_take_order);
                    }
                }
                break;

            default: break;
        }
    }

    /**
     * orderPay and PayResultHandler post this tag with -1 once a payment succeeds. The value is
     * ignored.
     */
    @Subscriber(tag = "order_successed")
    private void onOrderSuccessed(int i) {
        finish();
    }

    @Subscriber(tag = "coupon_selected")
    private void onCouponSelected(CouponBean bean) {
        // An empty coupon number from the picker is stored as "". resetOrderAmount then shows the
        // no-coupon label.
        mCouponSN = EmptyUtil.isEmpty(bean.getCoupon_sn()) ? "" : bean.getCoupon_sn();
        resetOrderAmount(bean);
    }

    /**
     * If the list is null or empty, the method returns before filling the adapter or finishing the
     * refresh spinner.
     */
    private void getPayMethod() {

        getPresenter().getPayMethod()
                .subscribe(new RxCallback<List<PayMethodBean>>(){

                    @Override
                    public void onSuccess(@Nullable List<PayMethodBean> list) {
                        if (EmptyUtil.isEmpty(list))
                            return;

                        int index = 0;
                        // In the recharge flow, every "balance" entry is removed and the first
                        // remaining method becomes mPayCode. No selected index is set in this
                        // flow.
                        if (type == PAY_TYPE_RECHARGE) {
                            Iterator<PayMethodBean> iterator = list.iterator();
                            while (iterator.hasNext()) {
                                PayMethodBean tempBena = iterator.next();
                                if (tempBena.getCode().equals("balance")) {
                                    iterator.remove();
                                }
                            }

                            mPayCode = list.get(index).getCode();
                            mAdapter.setNewData(list);
                        } else {
                            // The loop keeps the last match. In the unpaid flow, that is the
                            // method equal to the order's pay_code. Otherwise it is a balance with
                            // money above 0, else index 0. For example, [ali_app, balance "12.5",
                            // wx_app] gives 1, which selects "balance".
                            int defaultIndex = 0;
                            for (int i = 0; i < list.size(); i++) {
                                if (type == PAY_TYPE_UNPAY) {
                                    if (!TextUtils.isEmpty(mUnPayBean.getPay_code()) && mUnPayBean.getPay_code().equals(list.get(i).getCode()))
                                        defaultIndex = i;
                                } else {
                                    if (list.get(i).getCode().equals("balance") && Double.valueOf(list.get(i).getMoney()) > 0)
                                        defaultIndex = i;
                                }
                            }
                            mPayCode = list.get(defaultIndex).getCode();
                            mAdapter.setNewData(list);
                            mAdapter.setSelectedIndex(defaultIndex);
                        }

                        binder.mRefreshLayout.finishRefresh();
                    }
                });

    }

    /**
     * getOrderConfirmInfo runs on first load and on every pull-to-refresh. Only the buy and unpaid
     * flows are handled.
     */
    private void getOrderConfirmInfo() {

        if (type == PAY_TYPE_TAKEORDER) {
            getPresenter().orderConfirm(goodsId)
                    .subscribe(mConfirmBean -> {
                        // A null result stops here, so neither the payment methods nor the refresh
                        // spinner are touched.
                        if (mConfirmBean == null) return;

                        getPayMethod();

                        this.mConfirmBean = mConfirmBean;

                        binder.tvTitle.setText(String.format(getString(R.string.course_name_s), this.mConfirmBean.getGoods_info().getGoods_name()));
                        binder.tvMoney.setText(String.format(getString(R.string.rmb), DecimalUtil.foramtPrice(this.mConfirmBean.getGoods_info().getGoods_price())));
                        binder.tvPaymoney.setText(String.format(getString(R.string.rmb), DecimalUtil.foramtPrice(this.mConfirmBean.getGoods_info().getGoods_amount())));
                        // The first coupon offered is preselected. The amount is recalculated only
                        // when that coupon has a non-empty number.
                        if (this.mConfirmBean.getCoupon_lists() != null && !this.mConfirmBean.getCoupon_lists().isEmpty()) {
                            mCouponSN = this.mConfirmBean.getCoupon_lists().get(0).getCoupon_sn();
                            if (!TextUtils.isEmpty(mCouponSN)) {
                                resetOrderAmount(this.mConfirmBean.getCoupon_lists().get(0));
                            }
                        }
                        binder.llCoupon.setVisibility(View.VISIBLE);
                        binder.mRefreshLayout.finishRefresh();
                    });

        } else if (type == PAY_TYPE_UNPAY) {
            getPresenter().upPayOrderConfirm(orderNO)
                    .subscribe(mUnPayBean -> {

                        if (mUnPayBean == null) return;

                        getPayMethod();

                        this.mUnPayBean = mUnPayBean;

                        binder.tvTitle.setText(String.format(getString(R.string.course_name_s), this.mUnPayBean.getGoods_info().get(0).getGoods_name()));
                        binder.tvMoney.setText(String.format(getString(R.string.rmb), DecimalUtil.foramtPrice(this.mUnPayBean.getGoods_amount())));
                        binder.tvPaymoney.setText(String.format(getString(R.string.rmb), DecimalUtil.foramtPrice(this.mUnPayBean.getTotal_amount())));
                        binder.tvOrderNO.setVisibility(View.VISIBLE);
                        binder.tvOrderDate.setVisibility(View.VISIBLE);
                        binder.tvDue.setVisibility(View.VISIBLE);
                        binder.tvOrderNO.setText(String.format(getString(R.string.order_no_s), this.mUnPayBean.getOrder_sn()));
                        binder.tvOrderDate.setText(String.format(getString(R.string.order_time_s), this.mUnPayBean.getCreate_time()));

                        // Both sides are in seconds. For example, an expiry of 5000 with a clock
                        // of 5001000 ms (5001 s) marks the order as expired.
                        isPastdue = System.currentTimeMillis() / 1000 > mUnPayBean.getPay_expiry_time();

                        if (!isPastdue) {
                            startCountDown();
                        } else {
                            binder.tvDue.setText(R.string.order_expiry);
                            binder.btnConfirm.setText(R.string.order_expiry);
                            binder.btnConfirm.setAlpha(0.6f);
                        }

                        // The arrow is hidden because onClick ignores the coupon row outside the
                        // buy flow.
                        binder.ivArrow.setVisibility(View.GONE);

                        // The coupon row appears only when is_use_coupon is 1. It shows the coupon
                        // name and the discount.
                        if (mUnPayBean.getIs_use_coupon() == 1) {//1可用

                            binder.llCoupon.setVisibility(View.VISIBLE);
                            binder.tvCoupon.setText(mUnPayBean.getCoupon_name() + "减" + DecimalUtil.foramtPrice(mUnPayBean.getCoupon_price()));
                        }
                        binder.mRefreshLayout.finishRefresh();
                    });
        }
    }

    /**
     * A method must be chosen first. The buy flow creates an order once and remembers its number.
     * The recharge flow creates a new recharge order on every confirm and treats the returned
     * string as the order number. The unpaid flow never reaches here.
     */
    private void takeOrder() {
        if (TextUtils.isEmpty(mPayCode)) {
            ToastUtil.l(R.string.setlected_payment_type);
            return;
        }
        switch (type) {
            case PAY_TYPE_TAKEORDER:
                if (TextUtils.isEmpty(orderNO)) {
                    getPresenter().takeOrder(String.valueOf(goodsId), mPayCode, mCouponSN)
                            .subscribe(orderNO -> {
                                this.orderNO = orderNO;
                                orderPay(orderNO);
                            });
                } else {
                    orderPay(orderNO);
                }
                break;

            case PAY_TYPE_RECHARGE:
                if (rechargeBean == null) return;
                getPresenter().rechargeTakeOrder(0, rechargeBean.getId(), mPayCode)
                        .subscribe(s -> orderPay(s));
                break;
        }
    }

    /**
     * The server recomputes the amounts from goodsId and mCouponSN. `bean` only supplies the
     * label. The new total is shown without foramtPrice formatting.
     */
    private void resetOrderAmount(CouponBean bean) {
        getPresenter().getOrderAmount(goodsId, mCouponSN)
                .subscribe(bean2 -> {
                    L.i("getOrderAmount successed");
                    binder.tvCoupon.setText(EmptyUtil.isEmpty(bean.getCoupon_sn()) ? getString(R.string.nonuse_coupon2) : bean.getCoupon_name() + "减" + DecimalUtil.foramtPrice(bean2.getCoupon_amount()));
                    binder.tvPaymoney.setText(String.format(getString(R.string.rmb), bean2.getTotal_amount()));
                });
    }

    /**
     * When `god` is set, the order counts as paid with no further step. Otherwise mPayCode decides
     * what happens: balance succeeds at once, ali_app launches Alipay, and wx_app hands the prepay
     * info to WechatHelper. If the needed info is missing, or the code is not one of these,
     * nothing happens.
     */
    private void orderPay(String orderNO) {
        getPresenter().orderPay(orderNO)
                .subscribe(new RxCallback<PayInfoBean>() {

                    @Override
                    public void onSuccess(@Nullable PayInfoBean bean) {
                        if (bean.god) {
                            ToastUtil.l(R.string.pay_successed);
                            EventBus.getDefault().post(-1, "order_successed");
                        } else {
                            switch (mPayCode) {
                                case "balance":
                                    ToastUtil.l(R.string.pay_successed);
                                    EventBus.getDefault().post(-1, "order_successed");
                                    break;

                                case "ali_app":
                                    if (TextUtils.isEmpty(bean.aliinfo))
                                        return;
                                    aliPay(bean.aliinfo);
                                    break;

                                case "wx_app":
                                    if (bean.wx_info == null)
                                        return;
                                    WechatHelper.setPrepayId(orderNO, bean.wx_info);
                                    break;

                                default: break;
                            }
                        }
                    }

                });
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map
     * goes through mHandler to be handled off that thread.
     */
    private void aliPay(String orderInfo) {
        Runnable payRunnable = () -> {
            // 构造PayTask 对象

            PayTask alipay = new PayTask(this);
            // 调用支付接口，获取支付结果

            Map<String, String> result = alipay.payV2(orderInfo, true);

            Message msg = new Message();
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * A pull-to-refresh reloads the order info, which in turn reloads the payment methods.
     */
    @Override
    public void onRefresh(@android.support.annotation.NonNull RefreshLayout refreshLayout) {
        getOrderConfirmInfo();
    }

    private void startCountDown() {
        // Stopping the old timer keeps repeated refreshes from running several countdowns at once.
        if (mCountDownTimer != null) {
            mCountDownTimer.stopTimeRecord();
        }
        mCountDownTimer = new CountDownTimer(new CountDownTimer.OnTimerCountDownListener() {
            @Override
            public void onFinish() {
                binder.tvDue.setText(R.string.order_expiry);
            }

            @Override
            public void onCountDown(long time) {
                // Each tick recomputes the remaining time from the clock rather than using `time`.
                binder.tvDue.setText(String.format(getString(R.string.pay_due_s), DateUtil.secToTime2(mUnPayBean.getPay_expiry_time() - System.currentTimeMillis() / 1000)));
            }
        });
        // The remaining time is expiry minus the current time, in seconds. For example, an expiry
        // of 5000 at 4400 s gives 600 seconds.
        int second = mUnPayBean.getPay_expiry_time() - (int) (System.currentTimeMillis() / 1000);
        mCountDownTimer.startCountDown(second);
    }

    @Override
    protected void onDestroy() {
        // Unregistering and stopping the timer before super.onDestroy keeps events and ticks from
        // updating views after the screen is gone.
        EventBus.getDefault().unregister(this);

        if (mCountDownTimer != null) {
            mCountDownTimer.stopTimeRecord();
            mCountDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * The handler is static and holds the activity only through a WeakReference, so queued
     * messages do not keep the activity alive.
     */
    private static class PayResultHandler extends Handler {

        WeakReference<OrderPaymentActivity> orderPaymentActivityWeakReference;

        PayResultHandler(OrderPaymentActivity activity) {
            orderPaymentActivityWeakReference = new WeakReference<>(activity);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the map that payV2 returned in aliPay.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);

            L.i(payResult.toString());
            String resultInfo = payResult.getResult();// 同步返回的信息

            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtil.l(R.string.pay_successed);
                EventBus.getDefault().post(-1, "order_successed");
            } else if (TextUtils.equals(resultStatus, "6001")) {
                ToastUtil.s(R.string.pay_canceled);
            } else {
                ToastUtil.s(R.string.pay_failed);
            }
        }

    }
}
