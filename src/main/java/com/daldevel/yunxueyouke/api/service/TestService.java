/*
 * Declares Retrofit requests for paged image data: a fixed-path getData, an overload that posts to
 * a full URL given at call time, and getImages, which fills the pageSize and page path segments by
 * name.
 */
package com.daldevel.yunxueyouke.api.service;

import com.daldevel.baselibrary.network.BaseBean;
import com.daldevel.yunxueyouke.bean.GankBaseBean;
import com.daldevel.yunxueyouke.bean.ImageBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface TestService {
    @POST("api/data/福利/{pageSize}/{page}")
    Observable<BaseBean<List<ImageBean>>> getData();

    /**
     * 请求下一页地址
     *
     * @param url 下一页地址
     * @return BaseBean
     */
    @POST
    Observable<BaseBean<List<ImageBean>>> getData(@Url String url);


    /**
     * Same GET path and GankBaseBean result as LoginService.getImages.
     */
    @GET("api/data/福利/{pageSize}/{page}")
    Observable<GankBaseBean<List<ImageBean>>> getImages(
            @Path("page") int page,
            @Path("pageSize") int pageSize
    );
}
