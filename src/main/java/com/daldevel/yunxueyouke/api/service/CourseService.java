/*
 * Declares the course endpoints that RetrofitClient.getCourseService turns into a proxy. They
 * cover categories, paged course lists, catalogues and comments, notes, share and assist links,
 * details, play progress and likes. Every method is a form-encoded POST whose parameters become
 * form fields with the names given. Nothing is sent until the returned Observable is subscribed,
 * and each result arrives wrapped in BaseBean.
 */
package com.daldevel.yunxueyouke.api.service;

import com.daldevel.baselibrary.network.BaseBean;
import com.daldevel.yunxueyouke.bean.CatalogueBean;
import com.daldevel.yunxueyouke.bean.CataloguePageBean;
import com.daldevel.yunxueyouke.bean.CategoryBean;
import com.daldevel.yunxueyouke.bean.CommentBean;
import com.daldevel.yunxueyouke.bean.CommonBean;
import com.daldevel.yunxueyouke.bean.CourseAssistBean;
import com.daldevel.yunxueyouke.bean.CourseBean;
import com.daldevel.yunxueyouke.bean.PageBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CourseService {

    /**
     * One of two methods here, along with getShareLink, that send no token.
     */
    @FormUrlEncoded
    @POST("course/cate")
    Observable<BaseBean<List<CategoryBean>>> getCourseCategory(
            @Field("i_cate_id") String i_cate_id
    );

    /**
     * c_cate_id and i_cate are ints here, while getCourseCategory takes its category id as a
     * String. Both are written into the form as decimal text.
     */
    @FormUrlEncoded
    @POST("course/cate_course")
    Observable<BaseBean<PageBean<CourseBean>>> getCourseList(
            @Field("token") String token,
            @Field("c_cate_id") int c_cate_id,
            @Field("i_cate") int i_cate,
            @Field("page") int page,
            @Field("size") int size
    );

    /**
     * Paged with page and size like the other lists, but the result type is CataloguePageBean
     * rather than PageBean.
     */
    @FormUrlEncoded
    @POST("course/course_list")
    Observable<BaseBean<CataloguePageBean<CatalogueBean>>> getCourseCatalogue(
            @Field("token") String token,
            @Field("id") String id,
            @Field("page") int page,
            @Field("size") int size
    );

    @FormUrlEncoded
    @POST("course/course_comment")
    Observable<BaseBean<PageBean<CommentBean>>> getCourseComment(
            @Field("token") String token,
            @Field("id") String id,
            @Field("page") int page,
            @Field("size") int size
    );

    /**
     * Keyed by node_id, the same field saveCoursePlayProgress sends, rather than the course id.
     */
    @FormUrlEncoded
    @POST("course/notes")
    Observable<BaseBean<String>> getCourseNotes(
            @Field("token") String token,
            @Field("node_id") String node_id
    );

    @FormUrlEncoded
    @POST("course/share_detail_link")
    Observable<BaseBean<String>> getShareLink(@Field("course_id") String course_id);

    @FormUrlEncoded
    @POST("course_game/game_info")
    Observable<BaseBean<CourseAssistBean>> getCourseAssistGameInfo(@Field("token") String token, @Field("course_id") String course_id);

    @FormUrlEncoded
    @POST("course_game/game_code")
    Observable<BaseBean<String>> getAssistLink(@Field("token") String token, @Field("course_id") String course_id);

    /**
     * The Java parameter name differs from the form field; the server receives it as
     * is_sync_circle.
     */
    @FormUrlEncoded
    @POST("course_comment/pub")
    Observable<BaseBean<CommentBean>> postComment(
            @Field("token") String token,
            @Field("course_id") String course_id,
            @Field("content") String content,
            @Field("is_sync_circle") int isSincChuancircle
    );

    @FormUrlEncoded
    @POST("course/detail")
    Observable<BaseBean<CourseBean>> getCourseDetail(
            @Field("token") String token,
            @Field("id") String id
    );

    @FormUrlEncoded
    @POST("course/player_time")
    Observable<BaseBean<CommonBean>> saveCoursePlayProgress(
            @Field("token") String token,
            @Field("node_id") String node_id,
            @Field("time") long time
    );

    /**
     * course_id is an int here, while other course calls take it as a String. Retrofit writes both
     * forms as the same decimal text.
     */
    @FormUrlEncoded
    @POST("course/course_love")
    Observable<BaseBean<CommonBean>> courseLike(
            @Field("token") String token,
            @Field("course_id") int course_id
    );

    @FormUrlEncoded
    @POST("course_comment/love")
    Observable<BaseBean<CommonBean>> commentLike(
            @Field("token") String token,
            @Field("comment_id") int comment_id
    );

}
