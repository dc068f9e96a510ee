/*
 * Declares the article endpoints behind RetrofitClient.getDataCenterService: a paged list filtered
 * by i_cate_id, one article's detail, and a like. Each is a form-encoded POST that sends the user
 * token, and results come wrapped in BaseBean; the like returns only a String payload.
 */
package com.daldevel.yunxueyouke.api.service;

import com.daldevel.baselibrary.network.BaseBean;
import com.daldevel.yunxueyouke.bean.ArticleBean;
import com.daldevel.yunxueyouke.bean.PageBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DataCenterService {
    @FormUrlEncoded
    @POST("art/lists")
    Observable<BaseBean<PageBean<ArticleBean>>> getDataList(
            @Field("token") String token,
            @Field("i_cate_id") String i_cate_id,
            @Field("page") int page,
            @Field("size") int size
    );

    @FormUrlEncoded
    @POST("art/detail")
    Observable<BaseBean<ArticleBean>> getDetail(
            @Field("token") String token,
            @Field("id") String id
    );

    @FormUrlEncoded
    @POST("art/love")
    Observable<BaseBean<String>> articleLike(
            @Field("token") String token,
            @Field("id") String id
    );
}
