package com.daldevel.yunxueyouke.api.service;

import com.daldevel.baselibrary.network.BaseBean;
import com.daldevel.yunxueyouke.bean.AdBean;
import com.daldevel.yunxueyouke.bean.CommonBean;
import com.daldevel.yunxueyouke.bean.CountdownBean;
import com.daldevel.yunxueyouke.bean.CouponBean;
import com.daldevel.yunxueyouke.bean.FeedBackTypeBean;
import com.daldevel.yunxueyouke.bean.MessageBean;
import com.daldevel.yunxueyouke.bean.MyCourseBean;
import com.daldevel.yunxueyouke.bean.OrderBean;
import com.daldevel.yunxueyouke.bean.OrderCouponBean;
import com.daldevel.yunxueyouke.bean.PageBean;
import com.daldevel.yunxueyouke.bean.PlayHistoryBean;
import com.daldevel.yunxueyouke.bean.QRCodeBean;
import com.daldevel.yunxueyouke.bean.RechargeBean;
import com.daldevel.yunxueyouke.bean.RechargeRecordBean;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.bean.VersionBean;
import com.daldevel.yunxueyouke.bean.WelfareBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 用户
 */
public interface UserService {

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("member/{type}")
    Observable<BaseBean<UserBean>> getUserInfo(@Path("type") String type,
                                               @Field("token") String token);

    /**
     * 修改昵称
     */
    @FormUrlEncoded
    @POST("member/set_nickname")
    Observable<BaseBean<CommonBean>> alterNickname(@Field("token") String token,
                                                   @Field("nick_name") String nickname);

    /**
     * 修改头像
     */
    @Multipart
    @POST("member/set_head_pic")
    Observable<BaseBean<String>> setHeadPic(@Query("token") String token,
                                            @Part MultipartBody.Part image);


    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("member/reset_password")
    Observable<BaseBean<CommonBean>> alterPassword(@Field("token") String token,
                                                   @Field("old_password") String oldPwd,
                                                   @Field("password") String newPwd,
                                                   @Field("re_password") String rePwd);

    /**
     * 设置密码
     */
    @FormUrlEncoded
    @POST("member/set_password")
    Observable<BaseBean<CommonBean>> setPassword(@Field("token") String token,
                                                 @Field("password") String newPwd,
                                                 @Field("re_password") String rePwd);

    /**
     * 设置用户性别
     */
    @FormUrlEncoded
    @POST("member/set_sex")
    Observable<BaseBean<CommonBean>> setSex(@Field("token") String token,
                                            @Field("sex") int sex);

    /**
     * 设置用户生日
     */
    @FormUrlEncoded
    @POST("member/set_birthday")
    Observable<BaseBean<CommonBean>> setBirthday(@Field("token") String token,
                                                 @Field("date") String date);

    /**
     * 获取用户二维码
     */
    @FormUrlEncoded
    @POST("member/qrcode")
    Observable<BaseBean<QRCodeBean>> getQRCode(@Field("token") String token);

    /**
     * 是否为助教
     */
    @FormUrlEncoded
    @POST("member/is_teacher")
    Observable<BaseBean<Integer>> isTeacher(@Field("token") String token);


    /**
     * 版本检测
     */
    @FormUrlEncoded
    @POST("app/apk_min_ver")
    Observable<BaseBean<VersionBean>> appUpdateInfo(@Field("ver") String versionName);

    /**
     * 查询APP最新版本号
     */
    @POST("app/apk_ver")
    Observable<BaseBean<String>> appVersion();


    /**
     * 获取我的课程列表
     */
    @FormUrlEncoded
    @POST("member/my_course")
    Observable<BaseBean<PageBean<MyCourseBean>>> getMyCourse(@Field("token") String token,
                                                             @Field("page") int page,
                                                             @Field("size") int size);

    /**
     * 获取广告
     */
    @FormUrlEncoded
    @POST("ad/get")
    Observable<BaseBean<AdBean>> getAd(@Field("token") String token,
                                       @Field("cate_id") String cate_id);


    /**
     * 获取学习天数和学习倒计时时间
     */
    @FormUrlEncoded
    @POST("user_countdown/day")
    Observable<BaseBean<CountdownBean>> getCountdown(@Field("token") String token);


    /**
     * 设置或修改学习倒计时时间
     */
    @FormUrlEncoded
    @POST("user_countdown/{type}")
    Observable<BaseBean<CommonBean>> updateCountdown(@Path("type") String type,
                                                     @Field("token") String token,
                                                     @Field("date") String date);

    /**
     * 用户获取自己的账户金额
     */
    @FormUrlEncoded
    @POST("member/balance")
    Observable<BaseBean<String>> getMyBalance(@Field("token") String token);

    /**
     * 充值记录
     */
    @FormUrlEncoded
    @POST("order/deposit_record")
    Observable<BaseBean<PageBean<RechargeRecordBean>>> rechargeRecord(@Field("token") String token,
                                                                      @Field("page") int page,
                                                                      @Field("size") int size);


    /**
     * 某商品可用优惠券
     */
    @FormUrlEncoded
    @POST("order/order_coupon")
    Observable<BaseBean<OrderCouponBean>> orderCouponList(@Field("token") String token,
                                                          @Field("goods_id") int goods_id);

    /**
     * 优惠券列表
     */
    @FormUrlEncoded
    @POST("coupon/{type}")
    Observable<BaseBean<PageBean<CouponBean>>> couponList(@Path("type") String type,
                                                          @Field("token") String token,
                                                          @Field("page") int page,
                                                          @Field("size") int size);

    /**
     * 用户获取优惠券
     */
    @FormUrlEncoded
    @POST("coupon/receive")
    Observable<BaseBean<CommonBean>> couponReceive(@Field("token") String token,
                                                   @Field("id") int id);


    /**
     * 优惠券使用规则
     */
    @FormUrlEncoded
    @POST("coupon/detail")
    Observable<BaseBean<String>> couponRule(@Field("token") String token,
                                            @Field("id") int id);

    /**
     * 用户兑换优惠券
     */
    @FormUrlEncoded
    @POST("coupon/convert")
    Observable<BaseBean<CouponBean>> couponConvert(@Field("token") String token,
                                                   @Field("sn") String sn);


    /**
     * 获取充值说明
     */
    @FormUrlEncoded
    @POST("plat_pay/deposit_des")
    Observable<BaseBean<String>> getRechargeExplain(@Field("token") String token);

    /**
     * 查询套餐
     */
    @FormUrlEncoded
    @POST("plat_pay/goods")
    Observable<BaseBean<PageBean<RechargeBean>>> getRechargeGoods(@Field("token") String token,
                                                                  @Field("page") int page,
                                                                  @Field("size") int size);

    /**
     * 用户生成充值订单
     */
    @FormUrlEncoded
    @POST("order/create_deposit_order")
    Observable<BaseBean<String>> takerRechargeOrder(@Field("token") String token,
                                                    @Field("money") float money,
                                                    @Field("package_id") int package_id,
                                                    @Field("pay_code") String pay_code);

    /**
     * 是否有新消息
     */
    @FormUrlEncoded
    @POST("msg/if_new_msg")
    Observable<BaseBean<Object>> getIsHaveNewMsg(@Field("token") String token);

    /**
     * 消息列表
     */
    @FormUrlEncoded
    @POST("msg/lists")
    Observable<BaseBean<PageBean<MessageBean>>> getMessage(@Field("token") String token,
                                                           @Field("page") int page,
                                                           @Field("size") int size,
                                                           @Field("type") int type);

    /**
     * 消息将所有新消息改为已读
     */
    @FormUrlEncoded
    @POST("msg/all_ready")
    Observable<BaseBean<CommonBean>> readedAllMsg(@Field("token") String token);

    /**
     * 获取某一条消息的详细内容
     */
    @FormUrlEncoded
    @POST("msg/detail")
    Observable<BaseBean<MessageBean>> getMsgDetail(@Field("token") String token,
                                                   @Field("id") int messageId);





    /**
     * 系统意见反馈种类列表
     */
    @FormUrlEncoded
    @POST("feedback/type_list")
    Observable<BaseBean<List<FeedBackTypeBean>>> feedBackType(@Field("token") String token);

    /**
     * 意见反馈提交无图片
     */
    @FormUrlEncoded
    @POST("feedback/save")
    Observable<BaseBean<String>> feedBackSubmit(@Field("token") String token,
                                                @Field("type_id") int type_id,
                                                @Field("content") String content,
                                                @Field("contact") String contact);

    /**
     * 意见反馈提交有图片
     */
    @Multipart
    @POST("feedback/save")
    Observable<BaseBean<String>> feedBackSubmitWithImages(@Query("token") String token,
                                                          @Query("type_id") int type_id,
                                                          @Query("content") String content,
                                                          @Query("file_type") int file_type,
                                                          @Query("imgs") String imgs,
                                                          @Part List<MultipartBody.Part> images,
                                                          @Query("contact") String contact);

    /**
     * 课程兑换码
     */
    @FormUrlEncoded
    @POST("active/code_gift")
    Observable<BaseBean<String>> giftConvert(@Field("token") String token,
                                             @Field("code") String code);

    /**
     * 兑换记录
     */
    @FormUrlEncoded
    @POST("active/user_record")
    Observable<BaseBean<PageBean<WelfareBean>>> conversionRecord(@Field("token") String token,
                                                                 @Field("page") int page,
                                                                 @Field("size") int size);



    /**
     * 获取在线客服 H5 地址
     */
    @POST("im/url_h5")
    Observable<BaseBean<CommonBean>> onlineServiceUrl();

    /**
     * 获取圈子新消息数量
     */
    @FormUrlEncoded
    @POST("circle/new_msg")
    Observable<BaseBean<Integer>> circleMsgNum(@Field("token") String token);


    /**
     * 获取用户上次选择的分类id
     */
    @FormUrlEncoded
    @POST("industry_cate/selected")
    Observable<BaseBean<Integer>> getSelectedCateId(@Field("token") String token);




    /*************** 播放记录 ***************/
    /**
     * 查看自己的播放记录
     */
    @FormUrlEncoded
    @POST("course/vedio_recode")
    Observable<BaseBean<PageBean<PlayHistoryBean>>> getMyPlayHistory(@Field("token") String token,
                                                                     @Field("page") int page,
                                                                     @Field("size") int size);

    /**
     * 我的订单
     */
    @FormUrlEncoded
    @POST("order/my_order")
    Observable<BaseBean<PageBean<OrderBean>>> getMyOrder(@Field("token") String token,
                                                         @Field("type") int type,
                                                         @Field("page") int page,
                                                         @Field("size") int size);

}
