/*
 * Declares the Retrofit endpoints for buying a course: confirming an order, pricing it with a
 * coupon, creating a paid or free order, reviewing an unpaid order, listing and setting payment
 * methods, and requesting payment data. Every call is a form-encoded POST carrying the user token.
 * orderConfirm and orderAmount take an int goods_id and return OrderConfirmBean; takeOrder and
 * takeFreeOrder take goods_id as a String and return a String; upPayOrderConfirm,
 * setOrderPayMethod and orderPay work on an existing order_no.
 */
package com.daldevel.yunxueyouke.api.service;

import com.daldevel.baselibrary.network.BaseBean;
import com.daldevel.yunxueyouke.bean.CommonBean;
import com.daldevel.yunxueyouke.bean.OrderConfirmBean;
import com.daldevel.yunxueyouke.bean.OrderUnPayBean;
import com.daldevel.yunxueyouke.bean.PayInfoBean;
import com.daldevel.yunxueyouke.bean.PayMethodBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OrderService {
    /*
     * 下单确定
     * @param   id 课程ID
     */
    @FormUrlEncoded
    @POST("order/order_confirm")
    Observable<BaseBean<OrderConfirmBean>> orderConfirm(@Field("token") String token,
                                                        @Field("goods_id") int id);

    /**
     * Same goods_id and OrderConfirmBean result as orderConfirm plus a coupon_sn string, so the
     * amount can be requested with a coupon applied before an order is created.
     */
    @FormUrlEncoded
    @POST("order/order_amount")
    Observable<BaseBean<OrderConfirmBean>> orderAmount(@Field("token") String token,
                                                       @Field("goods_id") int id,
                                                       @Field("coupon_sn") String coupon_sn);


    /**
     * goods_id is a String here although orderConfirm takes an int, so an int id such as 42 must
     * be passed as "42"; the coupon goes out under the field coupon, not coupon_sn as in
     * orderAmount.
     */
    @FormUrlEncoded
    @POST("order/create_course_order")
    Observable<BaseBean<String>> takeOrder(@Field("token") String token,
                                           @Field("goods_id") String id,
                                           @Field("pay_code") String pay_code,
                                           @Field("coupon") String coupon);


    /**
     * Free variant: only token and goods_id are sent, with no pay_code or coupon fields.
     */
    @FormUrlEncoded
    @POST("order/create_course_free_order")
    Observable<BaseBean<String>> takeFreeOrder(@Field("token") String token,
                                               @Field("goods_id") String id);

    /**
     * Takes order_no instead of goods_id, so it works on an order that already exists and returns
     * its OrderUnPayBean.
     */
    @FormUrlEncoded
    @POST("order/pay_order_confirm")
    Observable<BaseBean<OrderUnPayBean>> upPayOrderConfirm(@Field("token") String token,
                                                           @Field("order_no") String order_no);

    /**
     * Changes pay_code on an existing order; orderNo and payCode are both Strings, so swapping
     * them compiles and sends the wrong values.
     */
    @FormUrlEncoded
    @POST("order/set_order_pay")
    Observable<BaseBean<CommonBean>> setOrderPayMethod(@Field("token") String token,
                                                 @Field("order_no") String orderNo,
                                                 @Field("pay_code") String payCode);

    /**
     * Paged: page and size are sent as int form fields and the result is one page of PayMethodBean
     * items as a plain list.
     */
    @FormUrlEncoded
    @POST("plat_pay/pay_type")
    Observable<BaseBean<List<PayMethodBean>>> getPayMethod(@Field("token") String token,
                                                           @Field("page") int page,
                                                           @Field("size") int size);

    /**
     * Sends only token and order_no, with no pay_code, and returns a PayInfoBean.
     */
    @FormUrlEncoded
    @POST("plat_pay/pay")
    Observable<BaseBean<PayInfoBean>> orderPay(@Field("token") String token,
                                               @Field("order_no") String order_no);
}
