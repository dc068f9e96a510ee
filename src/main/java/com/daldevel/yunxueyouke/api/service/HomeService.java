/*
 * Declares the Retrofit endpoints behind the home screen: industry and course categories,
 * navigation menus, banners, online and offline course lists, activity detail, practice statistics
 * and an app-open log. Each method returns an RxJava Observable whose item is a BaseBean wrapping
 * the typed payload, and Retrofit builds each request from the relative path and the annotated
 * arguments. Many calls carry the industry category id as i_cate_id, and calls tied to a user also
 * send a token field.
 */
package com.daldevel.yunxueyouke.api.service;

import com.daldevel.baselibrary.network.BaseBean;
import com.daldevel.yunxueyouke.bean.AtyBean;
import com.daldevel.yunxueyouke.bean.BannerBean;
import com.daldevel.yunxueyouke.bean.CategoryBean;
import com.daldevel.yunxueyouke.bean.CommonBean;
import com.daldevel.yunxueyouke.bean.CourseBean;
import com.daldevel.yunxueyouke.bean.IndustryBean;
import com.daldevel.yunxueyouke.bean.NaviMenuBean;
import com.daldevel.yunxueyouke.bean.PageBean;
import com.daldevel.yunxueyouke.bean.StatisticBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeService {

    /**
     * 获取行业列表
     */
    @POST("industry_cate/lists")
    Observable<BaseBean<List<IndustryBean>>> getCategory();

    /**
     * 首页获取用户选择的行业分类
     */
    @FormUrlEncoded
    @POST("industry_cate/get_user_selected_course_cate")
    Observable<BaseBean<CategoryBean>> getUserCourseCate(
            @Field("token") String token,
            @Field("i_cate_id") String industryCateId
    );

    /**
     * 首页获取其他分类
     */
    @FormUrlEncoded
    @POST("app_menu/top_center_list")
    Observable<BaseBean<List<NaviMenuBean>>> getNaviMenu(
            @Field("i_cate_id") String industryCateId
    );

    /**
     * Saves the user's course category under c_cate_id, which is a different field from the
     * industry-level i_cate_id sent by setUserCateId; the response carries only a String inside
     * BaseBean.
     */
    @FormUrlEncoded
    @POST("industry_cate/user_select_course_cate")
    Observable<BaseBean<String>> setUserCourseCate(
            @Field("token") String token,
            @Field("c_cate_id") String c_cate_id
    );

    /**
     * 设置当前用户选择的行业
     */
    @FormUrlEncoded
    @POST("industry_cate/save_industry_cate")
    Observable<BaseBean<CommonBean>> setUserCateId(
            @Field("token") String token,
            @Field("i_cate_id") String userCateId
    );

    /**
     * 热门在线培训
     */
    @FormUrlEncoded
    @POST("course/top")
    Observable<BaseBean<List<CourseBean>>> getOnLineCourser(
            @Field("i_cate_id") String i_cate_id
    );

    /**
     * 用户做题记录
     */
    @FormUrlEncoded
    @POST("examination/course_ex_statistic")
    Observable<BaseBean<PageBean<StatisticBean>>> getUserPracticeStatistic(
            @Field("token") String token,
            @Field("i_cate_id") String i_cate_id
    );

    /**
     * 线下培训
     */
    @FormUrlEncoded
    @POST("brand/top_class")
    Observable<BaseBean<PageBean<CourseBean>>> getOffLineLineCourse(
            @Field("token") String token,
            @Field("i_cate_id") String i_cate_id
    );

    /**
     * 活动查看
     */
    @FormUrlEncoded
    @POST("active/detail")
    Observable<BaseBean<AtyBean>> activityDetail(
            @Field("token") String token,
            @Field("id") int id
    );

    /**
     * 首页轮播图
     */
    @FormUrlEncoded
    @POST("slide/lists")
    Observable<BaseBean<List<BannerBean>>> getBanner(
            @Field("cate_id") String cate_id
    );

    /**
     * Sends only the token; the reply is a BaseBean with a String payload, so there is no
     * structured data to read from it.
     */
    @FormUrlEncoded
    @POST("log/open_app")
    Observable<BaseBean<String>> userOpenApp(@Field("token") String token);

    /**
     * Takes no arguments and is not form-encoded, so the POST has no form fields; the payload is a
     * plain list of strings, unlike getBanner, which returns BannerBean items filtered by cate_id.
     */
    @POST("app_config/banner")
    Observable<BaseBean<List<String>>> pullBanner();
}
