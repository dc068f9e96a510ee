/*
 * Declares the Retrofit endpoints for training institutions: brand lists and recommendations near
 * the user, brand detail and news, a brand's course categories and paged class list, class detail,
 * a check for schools in a city, online-school text, reservation categories and booking a
 * reservation. Every call is a form-encoded POST with a token field. The location-aware calls send
 * longitude as lon and latitude as lat together with city and i_cate_id. getBrandList is the only
 * method that takes part of its URL path from an argument.
 */
package com.daldevel.yunxueyouke.api.service;

import com.daldevel.baselibrary.network.BaseBean;
import com.daldevel.yunxueyouke.bean.CategoryBean;
import com.daldevel.yunxueyouke.bean.CommonBean;
import com.daldevel.yunxueyouke.bean.CourseBean;
import com.daldevel.yunxueyouke.bean.NewsBean;
import com.daldevel.yunxueyouke.bean.OrgBean;
import com.daldevel.yunxueyouke.bean.PageBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface OrgService {
    /**
     * 获取品牌机构列表
     *
     * @param type 机构类型
     * @param lng  用户当前位置经度
     * @param lat  用户当前位置纬度
     */
    @FormUrlEncoded
    @POST("brand/{type}")
    Observable<BaseBean<List<OrgBean>>> getBrandList(@Path("type") String type,
                                                     @Field("token") String token,
                                                     @Field("i_cate_id") String i_cate_id,
                                                     @Field("lon") double lng,
                                                     @Field("lat") double lat,
                                                     @Field("city") String city);

    /**
     * Posts to the fixed path brand/recommend with the same fields as getBrandList, so it sends
     * the same request as getBrandList called with type "recommend".
     */
    @FormUrlEncoded
    @POST("brand/recommend")
    Observable<BaseBean<List<OrgBean>>> getBrandRecommend(@Field("token") String token,
                                                          @Field("i_cate_id") String i_cate_id,
                                                          @Field("lon") double lng,
                                                          @Field("lat") double lat,
                                                          @Field("city") String city);

    /**
     * 获取品牌机构详情
     *
     * @param id 机构ID
     */
    @FormUrlEncoded
    @POST("brand/detail")
    Observable<BaseBean<OrgBean>> getBrandDetail(@Field("token") String token,
                                                 @Field("id") int id,
                                                 @Field("i_cate_id") String industryCategoryId);

    /**
     * 机构新闻详情
     *
     * @param id 新闻ID
     */
    @FormUrlEncoded
    @POST("brand/news_detail")
    Observable<BaseBean<NewsBean>> getNewsDetail(@Field("token") String token,
                                                 @Field("id") int id);

    /**
     * 课程分类
     *
     * @param id 机构ID
     */
    @FormUrlEncoded
    @POST("brand/course_list")
    Observable<BaseBean<List<CategoryBean>>> getBrandCourseCategory(@Field("token") String token,
                                                                    @Field("id") int id,
                                                                    @Field("i_cate_id") String industryCategoryId);

    /**
     * Paged class list for one brand: page and size select the slice, c_cate_id is an int here
     * while i_cate_id stays a String, and the result is a PageBean of CourseBean.
     */
    @FormUrlEncoded
    @POST("brand/classes_list")
    Observable<BaseBean<PageBean<CourseBean>>> getBrandCourseList(@Field("token") String token,
                                                                  @Field("id") int id,
                                                                  @Field("i_cate_id") String i_cate_id,
                                                                  @Field("c_cate_id") int c_cate_id,
                                                                  @Field("page") int page,
                                                                  @Field("size") int size);

    /**
     * Needs both the brand id and the class id c_id; both are ints, so swapping the two arguments
     * compiles and sends the wrong ids.
     */
    @FormUrlEncoded
    @POST("brand/classes_detail")
    Observable<BaseBean<CourseBean>> getBrandCourseDetail(@Field("token") String token,
                                                          @Field("id") int id,
                                                          @Field("c_id") int c_id);

    /**
     * The industry id is sent under the field i_cate, not i_cate_id as elsewhere, and as an int
     * instead of a String; the payload is a Boolean.
     */
    @FormUrlEncoded
    @POST("brand/is_have_school")
    Observable<BaseBean<Boolean>> isHaveSchool(@Field("token") String token,
                                               @Field("city") String city,
                                               @Field("i_cate") int i_cate_id);

    /**
     * Only the token is sent; the reply comes back as a CommonBean.
     */
    @FormUrlEncoded
    @POST("brand/online_school_des")
    Observable<BaseBean<CommonBean>> onlineClubCode(@Field("token") String token);

    /**
     * Only the token is sent; the payload is a plain list of strings.
     */
    @FormUrlEncoded
    @POST("brand/res_book_cate")
    Observable<BaseBean<List<String>>> reservationClassCate(@Field("token") String token);

    /**
     * Eight positional arguments, five of them Strings, so a swapped pair such as uname and phone
     * still compiles; the form fields sent are token, id, uname, mobile, page_type, course_name,
     * city_area and content.
     */
    @FormUrlEncoded
    @POST("brand/reservation")
    Observable<BaseBean<CommonBean>> takeReservation(@Field("token") String Token,
                                                     @Field("id") int Id,
                                                     @Field("uname") String uname,
                                                     @Field("mobile") String phone,
                                                     @Field("page_type") int page_type,
                                                     @Field("course_name") String courseName,
                                                     @Field("city_area") String cityArea,
                                                     @Field("content") String content);
}
