/*
 * Wraps each order and payment endpoint of the remote API as an RxJava Observable for the order
 * screens. Every method reads the current user's token from UserBean, passes it with its arguments
 * to the order or user Retrofit service, and composes the result with a NetworkTransformer bound
 * to the presenter's view. The presenter keeps no state of its own, and the returned Observables
 * do not send a request until a caller subscribes.
 */
package com.daldevel.yunxueyouke.ui.order;

import com.daldevel.baselibrary.base.BasePresenter;
import com.daldevel.baselibrary.network.NetworkTransformer;
import com.daldevel.yunxueyouke.api.RetrofitClient;
import com.daldevel.yunxueyouke.bean.CommonBean;
import com.daldevel.yunxueyouke.bean.OrderConfirmBean;
import com.daldevel.yunxueyouke.bean.OrderUnPayBean;
import com.daldevel.yunxueyouke.bean.PayInfoBean;
import com.daldevel.yunxueyouke.bean.PayMethodBean;
import com.daldevel.yunxueyouke.bean.UserBean;

import io.reactivex.Observable;
import io.reactivex.annotations.Nullable;

import java.util.List;

public class OrderPresenter extends BasePresenter {
    public Observable<List<PayMethodBean>> getPayMethod(){
        // The token is read eagerly, when the method is called rather than at subscription, so
        // UserBean must already hold a user whenever any method here runs.
        return RetrofitClient.getOrderService().getPayMethod(UserBean.getUser().getToken(),1,10)
                .compose(new NetworkTransformer<>(mView));
    }
    public Observable<String> takeOrder(String orderType,String idStr,@Nullable String remark){
        return RetrofitClient.getOrderService().takeOrder(UserBean.getUser().getToken(),orderType,idStr,remark)
                .compose(new NetworkTransformer<>(mView));
    }
    /**
     * Unlike the other calls, this one goes through the user service. money and mealId are
     * primitives, so a number is always sent for both.
     */
    public Observable<String> rechargeTakeOrder(@Nullable float money ,@Nullable int mealId,String remark){
        return RetrofitClient.getUserService().takerRechargeOrder(UserBean.getUser().getToken(),money,mealId,remark)
                .compose(new NetworkTransformer<>(mView));
    }

    public Observable<OrderConfirmBean> orderConfirm(int orderId){
        return RetrofitClient.getOrderService().orderConfirm(UserBean.getUser().getToken(),orderId)
                .compose(new NetworkTransformer<>(mView));
    }
    public Observable<OrderUnPayBean> upPayOrderConfirm(String orderId){
        return RetrofitClient.getOrderService().upPayOrderConfirm(UserBean.getUser().getToken(),orderId)
                .compose(new NetworkTransformer<>(mView));
    }
    public Observable<OrderConfirmBean> getOrderAmount(int orderId,String couponIds){
        return RetrofitClient.getOrderService().orderAmount(UserBean.getUser().getToken(),orderId,couponIds)
                .compose(new NetworkTransformer<>(mView));
    }
    public Observable<CommonBean> setOrderPayMethod(String orderId,String channel){
        return RetrofitClient.getOrderService().setOrderPayMethod(UserBean.getUser().getToken(),orderId,channel)
                .compose(new NetworkTransformer<>(mView));
    }
    public Observable<PayInfoBean> orderPay(String orderId){
        return RetrofitClient.getOrderService().orderPay(UserBean.getUser().getToken(),orderId)
                .compose(new NetworkTransformer<>(mView));
    }
}
