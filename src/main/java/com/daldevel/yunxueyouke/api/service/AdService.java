/*
 * Declares the splash-ad request: a form-encoded POST to ad/get_open_ad sending token and cate_id,
 * returning AdBean wrapped in BaseBean.
 */
package com.daldevel.yunxueyouke.api.service;

import com.daldevel.baselibrary.network.BaseBean;
import com.daldevel.yunxueyouke.bean.AdBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AdService {

    @FormUrlEncoded
    @POST("ad/get_open_ad")
    Observable<BaseBean<AdBean>> getSplashAd(
            @Field("token") String token,
            @Field("cate_id") String cate_id
    );
}
