package com.daldevel.yunxueyouke.api.service;

import android.support.annotation.Nullable;

import com.daldevel.baselibrary.network.BaseBean;
import com.daldevel.yunxueyouke.bean.CommonBean;
import com.daldevel.yunxueyouke.bean.PageBean;
import com.daldevel.yunxueyouke.bean.XmAlbumBean;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 喜马拉雅各接口请求
 */
public interface XimalayaService {

    /**
     * 分类下喜马拉雅专辑
     */
    @FormUrlEncoded
    @POST("ximalaya/cate_course_list")
    Observable<BaseBean<PageBean<XmAlbumBean>>> getXimalayaList(@Field("course_cate") int course_cate,
                                                                @Field("i_cate") int i_cate,
                                                                @Field("page") int page,
                                                                @Field("size") int size);

    /**
     * 首页推荐喜马拉雅专辑
     */
    @FormUrlEncoded
    @POST("ximalaya/recommend")
    Observable<BaseBean<List<XmAlbumBean>>> getHomeXimalaya(@Field("i_cate") String i_cate);

    /**
     * 获取某一个专辑的详细内容
     */
    @FormUrlEncoded
    @POST("ximalaya/detail")
    Observable<BaseBean<TrackList>> getXimalayaTrack(@Field("id") String albumId,
                                                     @Field("device_id") String deviceId,
                                                     @Nullable
                                                     @Field("sort") String order,
                                                     @Field("page") int page,
                                                     @Nullable
                                                     @Field("size") int size);

    /**
     * 保存播放记录
     */
    @FormUrlEncoded
    @POST("ximalaya/play_log")
    Observable<BaseBean<CommonBean>> playRecord(@Field("token") String token,
                                                @Field("album_id") String album_id,
                                                @Field("node_id") String node_id,
                                                @Field("tmp_id") String tmp_id,
                                                @Field("time") int time);

}
