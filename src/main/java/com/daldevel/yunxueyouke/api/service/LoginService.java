/*
 * Declares the Retrofit endpoints for signing in and account setup: password, SMS-code and
 * wechatLogin sign-in, registration, password reset and setting, phone binding, captcha requests,
 * the third-party login list and the user's saved industry. Each call returns an RxJava Observable
 * of the decoded response; most wrap their payload in BaseBean, while getImages uses GankBaseBean.
 * The string constants at the end are the declared values for the type field of the captcha
 * requests.
 */
package com.daldevel.yunxueyouke.api.service;

import com.daldevel.baselibrary.network.BaseBean;
import com.daldevel.yunxueyouke.bean.AuthBean;
import com.daldevel.yunxueyouke.bean.CommonBean;
import com.daldevel.yunxueyouke.bean.GankBaseBean;
import com.daldevel.yunxueyouke.bean.ImageBean;
import com.daldevel.yunxueyouke.bean.IndustryBean;
import com.daldevel.yunxueyouke.bean.UserBean;

import io.reactivex.Observable;
import io.reactivex.annotations.Nullable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

/**
 * Calls that identify the user by user_name, mobile or code (login, smslogin, register, findPwd,
 * sendSmsCaptcha, getImageCaptcha, wechatLogin) send no token, while setPassword,
 * wxLoginBindPhone, bindPhone and getSelectedCate all require one.
 */
public interface LoginService {
    //登录
    @FormUrlEncoded
    @POST("login/login")
    Observable<BaseBean<UserBean>> login(
            @Field("user_name") String user_name,
            @Field("password") String password
    );

    //发送短信验证码
    @FormUrlEncoded
    @POST("sms/send_sms")
    Observable<BaseBean<CommonBean>> sendSmsCaptcha(
            @Field("mobile") String mobile,
            @Field("type") String type,
            @Nullable @Field("code") String captchaStr,
            @Nullable @Field("is_reg") int is_reg
    );

    //短信验证码登录
    @FormUrlEncoded
    @POST("login/sms_login")
    Observable<BaseBean<UserBean>> smslogin(
            @Field("user_name") String user_name,
            @Field("code") String code
    );

    /**
     * Sends only the code form field and returns the same UserBean type as login and smslogin, so
     * its result can be handled the same way.
     */
    @FormUrlEncoded
    @POST("login/wx_login")
    Observable<BaseBean<UserBean>> wechatLogin(
            @Field("code") String code
    );

    /**
     * The parameter named user_name is sent under the mobile field; type is a free string whose
     * declared values are the constants below, and the payload arrives as a String.
     */
    @FormUrlEncoded
    @POST("login/get_code")
    Observable<BaseBean<String>> getImageCaptcha(
            @Field("mobile") String user_name,
            @Field("type") String type
    );

    //注册
    @FormUrlEncoded
    @POST("login/reg")
    Observable<BaseBean<UserBean>> register(
            @Field("user_name") String user_name,
            @Field("code") String code
    );

    /**
     * Sends password and re_password as separate fields; this method does not compare them itself.
     */
    @FormUrlEncoded
    @POST("member/set_password")
    Observable<BaseBean<CommonBean>> setPassword(
            @Field("token") String token,
            @Field("password") String pwd,
            @Field("re_password") String rePwd
    );

    /**
     * Argument order is token, code, mobile, whereas bindPhone takes token, mobile, code; both are
     * Strings, so mixing the two orders compiles and sends the code as the mobile number.
     */
    @FormUrlEncoded
    @POST("member/start_bind_mobile")
    Observable<BaseBean<CommonBean>> wxLoginBindPhone(
            @Field("token") String token,
            @Field("code") String code,
            @Field("mobile") String mobile
    );

    /**
     * Same three fields as wxLoginBindPhone but in the order token, mobile, code, posted to
     * member/bind_mobile instead of member/start_bind_mobile.
     */
    @FormUrlEncoded
    @POST("member/bind_mobile")
    Observable<BaseBean<CommonBean>> bindPhone(
            @Field("token") String token,
            @Field("mobile") String mobile,
            @Field("code") String code
    );


    //找回密码
    @FormUrlEncoded
    @POST("login/forget")
    Observable<BaseBean<UserBean>> findPwd(
            @Field("user_name") String user_name,
            @Field("code") String code
    );

    /**
     * 获取用户当前的行业选择
     */
    @FormUrlEncoded
    @POST("industry_cate/selected")
    Observable<BaseBean<IndustryBean>> getSelectedCate(
            @Field("token") String token
    );

    @GET("api/data/福利/{pageSize}/{page}")
    Observable<GankBaseBean<List<ImageBean>>> getImages(
            @Path("page") int page,
            @Path("pageSize") int pageSize
    );

    /**
     * No parameters and no form encoding; the BaseBean carries an Integer.
     */
    @POST("sms/safe_status")
    Observable<BaseBean<Integer>> isImageCaptcha();

    /**
     * Posts no token or fields and returns the AuthBean list inside BaseBean.
     */
    @POST("login/sdk_list")
    Observable<BaseBean<List<AuthBean>>> authList();

    /**
     * 请求下一页地址
     *
     * @param url 下一页地址
     * @return BaseBean
     */
    @POST
    Observable<BaseBean<List<ImageBean>>> getData(@Url String url);

    /**
     * Interface fields are implicitly public static final, so these can be referenced as
     * LoginService.CAPTCHA_TYPE_REG and so on; each is sent unchanged as the type form field.
     */
    String CAPTCHA_TYPE_REG = "reg";
    String CAPTCHA_TYPE_LOGIN = "login";
    String SCAPTCHA_TYPE_FORGET = "forget";
    String CAPTCHA_TYPE_BIND = "bind_mobile";
    String CAPTCHA_TYPE_WXLOGIN_BIND_PHONE = "wx_bind_mobile";

}
