package com.daldevel.yunxueyouke.api.service;

import android.support.annotation.Nullable;

import com.daldevel.baselibrary.network.BaseBean;
import com.daldevel.yunxueyouke.bean.ArgueBean;
import com.daldevel.yunxueyouke.bean.CategoryBean;
import com.daldevel.yunxueyouke.bean.CircleBean;
import com.daldevel.yunxueyouke.bean.CourseBean;
import com.daldevel.yunxueyouke.bean.DailyTaskBean;
import com.daldevel.yunxueyouke.bean.DateBean;
import com.daldevel.yunxueyouke.bean.EvaluationBean;
import com.daldevel.yunxueyouke.bean.EvaluationReportBean;
import com.daldevel.yunxueyouke.bean.OrgBean;
import com.daldevel.yunxueyouke.bean.PageBean;
import com.daldevel.yunxueyouke.bean.QuestionListBean2;
import com.daldevel.yunxueyouke.bean.SceneBean;
import com.daldevel.yunxueyouke.bean.ScommentBean;
import com.daldevel.yunxueyouke.bean.SoundBean;
import com.daldevel.yunxueyouke.bean.SubmitResultBean;
import com.daldevel.yunxueyouke.bean.TongueTwisterBean;
import com.daldevel.yunxueyouke.bean.TrainBean;
import com.daldevel.yunxueyouke.bean.WeiXinCodeBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface EloquenceService {

    /**
     * 获取论题分类
     *
     * @param token 用户token
     * @return
     */
    @FormUrlEncoded
    @POST("argue/cate")
    Observable<BaseBean<List<CategoryBean>>> argueCategory(@Field("token") String token);

    /**
     * 获取论题列表
     *
     * @param cate  分类id
     * @param page  页码
     * @param size  数量
     * @param token 用户token
     * @return
     */
    @FormUrlEncoded
    @POST("argue/lists")
    Observable<BaseBean<List<ArgueBean>>> argueList(@Field("token") String token, @Field("cate") int cate, @Field("page") int page, @Field("size") int size);

    /**
     * 获取论题详情
     *
     * @param id    论题id
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("argue/detail")
    Observable<BaseBean<ArgueBean>> argueDetail(@Field("token") String token, @Field("id") int id);

    /**
     * 论题点赞
     *
     * @param token 用户token
     * @param id    论题id
     * @param a_id  立论id
     * @return
     */
    @FormUrlEncoded
    @POST("argue/love")
    Observable<BaseBean<String>> argueLike(@Field("token") String token, @Field("id") int id, @Field("a_id") int a_id);

    /**
     * 论题立论最佳选中
     *
     * @param token   用户token
     * @param id      立论id
     * @param st_type 选中状态 1 选中 0 取消选中
     * @return
     */

    @FormUrlEncoded
    @POST("argue/selected")
    Observable<BaseBean<Boolean>> argueStandSelect(@Field("token") String token, @Field("id") int id, @Field("type") int st_type);

    /**
     * 论题立论列表
     *
     * @param id      立论id
     * @param token   用户token
     * @param page    页码
     * @param pagSize 数量
     * @return
     */

    @FormUrlEncoded
    @POST("argue/info_list")
    Observable<BaseBean<PageBean<SoundBean>>> argueSoundList(@Field("token") String token, @Field("id") int id, @Field("page") int page, @Field("size") int pagSize);

    /**
     * 获取评语列表(音频)  训练,立论
     *
     * @param token
     * @param module 模块 [mf_scene 场景训练 / argue 论题] scene_rs 场景结果
     * @param ppid   场景或论题或绕口令id
     * @return
     */
    @FormUrlEncoded
    @POST("comment/detail")
    Observable<BaseBean<SoundBean>> commentDesc(@Field("token") String token, @Field("module") String module, @Field("ppid") int ppid);

    /**
     * 发表评论(仅文字)达人点评
     *
     * @param token   用户token
     * @param module  模块 [mf_scene 场景训练 / argue 论题]
     * @param ppid    场景或论题时的立论id
     * @param pid     场景或论题时的要回复的评论id
     * @param content 内容
     * @return
     */
    @FormUrlEncoded
    @POST("comment/add")
    Observable<BaseBean<Boolean>> commentPost(
            @Field("token") String token,
            @Field("module") String module,
            @Field("ppid") int ppid,
            @Field("pid") int pid,
            @Field("content") String content);


    /**
     * 获取评语列表(文字)  我評
     *
     * @param token
     * @param ppid   场景或论题或绕口令结果 id
     * @param module 模块  //mf_scene 场景训练 / argue 论题
     * @param page   页码
     * @param size   每页数量
     * @return
     */
    @FormUrlEncoded
    @POST("comment/lists")
    Observable<BaseBean<List<ScommentBean>>> commentList(
            @Field("token") String token,
            @Field("module") String module,
            @Field("ppid") int ppid,
            @Field("page") int page,
            @Field("size") int size);

    /**
     * 发表评论(音频)  我要参加
     *
     * @param token
     * @param module     模块  [mf_scene 场景训练 / argue 论题]
     * @param ppid       场景或论题时的立论id
     * @param pid        场景或论题时的要回复的评论id
     * @param saysay     描述
     * @param record_seq 录音id
     * @return
     */
    @Multipart
    @POST("comment/add")
    Observable<BaseBean<Boolean>> commentPostWithAudio(
            @Query("token") String token,
            @Query("module") String module,
            @Query("ppid") int ppid,
            @Query("pid") int pid,
            @Query("content") String saysay,
            @Query("type") int record_seq,
            @Part MultipartBody.Part
                    file);

    /**
     * 获取绕口令分类
     *
     * @return
     */
    @FormUrlEncoded
    @POST("tongues_twister/cate")
    Observable<BaseBean<List<CategoryBean>>> tongueTwisterCategory(@Field("token") String token);

    /**
     * 获取绕口令列表
     *
     * @param page
     * @param size
     * @param cate
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("tongues_twister/lists")
    Observable<BaseBean<List<TongueTwisterBean>>> tongueTwisterList(@Field("token") String token, @Field("cate") int cate, @Field("page") int page, @Field("size") int size);


    /**
     * 获取绕口令详情
     *
     * @param token
     * @param id    绕口令id
     * @return
     */
    @FormUrlEncoded
    @POST("tongues_twister/detail")
    Observable<BaseBean<TongueTwisterBean>> tongueTwisterDetail(@Field("token") String token, @Field("id") int id);

    /**
     * 绕口令点赞
     *
     * @param token 用户token
     * @param t_id  绕口令id
     * @param id    论题id
     * @return
     */
    @FormUrlEncoded
    @POST("tongues_twister/love")
    Observable<BaseBean<String>> tongueTwisterLike(@Field("token") String token, @Field("id") int id, @Field("t_id") int t_id);

    /**
     * 绕口令提交录音
     *
     * @param token
     * @return
     */
    @Multipart
    @POST("tongues_twister/save_audio")
    Observable<BaseBean<SubmitResultBean>> tongueTwisterSubmit(@Query("token") String token, @Query("id") int id, @Query("saysay") String saysay, @Query("is_sync_circle") int isSyncChuanCircle, @Part MultipartBody.Part file);

    /**
     * 绕口令评语列表
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("tongues_twister/info_list")
    Observable<BaseBean<PageBean<SoundBean>>> tongueTwisterSoundList(@Field("token") String token, @Field("id") int id, @Field("page") int page, @Field("size") int pagSize);

    /**
     * 论题提交录音
     *
     * @param token
     * @return
     */
    @Multipart
    @POST("argue/save_audio")
    Observable<BaseBean<SubmitResultBean>> submitPoint(@Query("token") String token, @Query("id") int id, @Query("saysay") String saysay, @Query("is_sync_circle") int isSyncChuanCircle, @Part MultipartBody.Part file);

    /**
     * 停止并重置场景训练
     *
     * @param token
     * @param no
     * @return
     */
    @FormUrlEncoded
    @POST("mf_scene/stopAndReset")
    Observable<BaseBean<String>> resetTraining(@Field("token") String token, @Field("no") String no);

    /**
     * 评测分类
     *
     * @return
     */
    @POST("mf_quest/cate")
    Observable<BaseBean<List<CategoryBean>>> evaluationCategory();

    /**
     * 评测列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("mf_quest/lists")
    Observable<BaseBean<PageBean<EvaluationBean>>> evaluationList(@Field("token") String token, @Field("cate_id") @Nullable Integer cate_id, @Field("page") int page, @Field("size") int pagSize);

    /**
     * 评测列表详情
     *
     * @return
     */
    @FormUrlEncoded
    @POST("mf_quest/detail")
    Observable<BaseBean<EvaluationBean>> evaluationDetail(@Field("token") String token, @Field("id") int id);

    /**
     * 评测问卷数据
     *
     * @return
     */
    @FormUrlEncoded
    @POST("mf_quest/ex")
    Observable<BaseBean<QuestionListBean2>> evaluationQuestions(@Field("token") String token, @Field("id") int id);

    /**
     * 评测结果提交
     *
     * @return
     */
    @POST("mf_quest/save")
    Observable<BaseBean<EvaluationReportBean>> evaluationPost(@Body RequestBody data);

    /**
     * 推荐机构 a_id: 地区id, i_cate_id 父级分类id
     *
     * @return
     */
    @FormUrlEncoded
    @POST("mf_quest/brand")
    Observable<BaseBean<List<OrgBean>>> evaluationRecommendOrg(@Field("token") String token, @Field("a_id") int a_id, @Field("i_cate_id") int i_cate_id);

    /**
     * 推荐课程
     *
     * @return
     */
    @FormUrlEncoded
    @POST("mf_quest/classes")
    Observable<BaseBean<List<CourseBean>>> evaluationRecommendCourse(@Field("token") String token, @Field("id") int id);

    /**
     * 场景训练列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("mf_module/lists")
    Observable<BaseBean<List<TrainBean>>> trainModuleList(@Field("token") String token);

    /**
     * 场景训练分类
     *
     * @return
     */
    @FormUrlEncoded
    @POST("mf_scene/cate")
    Observable<BaseBean<List<CategoryBean>>> sceneCategory(@Field("token") String token);

    /**
     * 场景列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("mf_scene/lists")
    Observable<BaseBean<List<SceneBean>>> sceneList(@Field("token") String token, @Field("cate_id") int cate_id, @Field("page") int page, @Field("size") int pagSize);

    /**
     * 场景详情
     *
     * @return
     */
    @FormUrlEncoded
    @POST("mf_scene/detail")
    Observable<BaseBean<SceneBean>> sceneDetail(@Field("token") String token, @Field("id") int id);

    /**
     * 提交场景训练录音
     *
     * @return
     */
    @Multipart
    @POST("mf_scene/save_audio")
    Observable<BaseBean<SubmitResultBean>> sceneTrainSubmit(@Query("token") String token, @Query("no") String no, @Query("node_id") int node_id, @Part MultipartBody.Part file);

    /**
     * 获取每日任务信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("clock_in/info")
    Observable<BaseBean<DailyTaskBean>> dailyTaskInfo(@Field("token") String token, @Field("date") String date);

    /**
     * 今天是否已签到
     *
     * @return
     */
    @FormUrlEncoded
    @POST("clock_in/today_is_ci")
    Observable<BaseBean<Boolean>> alreadySignIn(@Field("token") String token);

    /**
     * 获得奖品
     *
     * @return
     */
    @FormUrlEncoded
    @POST("clock_in/gift")
    Observable<BaseBean<String>> getAward(@Field("token") String token, @Field("id") int id);

    /**
     * 我参与的每日签到
     *
     * @return
     */
    @FormUrlEncoded
    @POST("clock_in/me")
    Observable<BaseBean<SubmitResultBean>> mySingIn(@Field("token") String token);

    /**
     * 每日签到的提交
     *
     * @return
     */
    @Multipart
    @POST("clock_in/save_audio")
    Observable<BaseBean<SubmitResultBean>> signIn(@Query("token") String token, @Query("date") String date, @Query("saysay") String saysay, @Query("is_sync_circle") int is_sync_circle, @Part MultipartBody.Part file);

    /**
     * 查看全部日签列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("clock_in/info_list")
    Observable<BaseBean<PageBean<SoundBean>>> signInList(@Field("token") String token, @Field("date") String date, @Field("size") int size, @Field("page") int page);

    /**
     * 获取微信二维码配置
     *
     * @return
     */
    @POST("app_config/wechat")
    Observable<BaseBean<WeiXinCodeBean>> getWeiXinCode();

    /**
     * 每日签到点赞
     *
     * @return
     */
    @FormUrlEncoded
    @POST("clock_in/love")
    Observable<BaseBean<String>> singInlike(@Field("token") String token, @Field("date") String date, @Field("id") int id);

    /**
     * 每日签到取消点赞
     *
     * @return
     */
    @FormUrlEncoded
    @POST("clock_in/un_love")
    Observable<BaseBean<String>>
    singInUnlike(@Field("token") String token, @Field("date") String date, @Field("id") int id);

    /**
     * 获取月度签到信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("clock_in/month_day")
    Observable<BaseBean<List<DateBean>>> thisMonthInfo(@Field("token") String token, @Field("date") String date);


    /**
     * 获取本周签到信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("clock_in/this_week_day")
    Observable<BaseBean<List<DateBean>>> thisWeekInfo(@Field("token") String token);

    /**
     * 获取训练圈列表
     */
    @FormUrlEncoded
    @POST("circle/lists")
    Observable<BaseBean<PageBean<CircleBean>>> trainingCircleHomeList(@Field("token") String token, @Field("page") int page, @Field("size") int size);

    /**
     * 获取某人的朋友圈列表
     */
    @FormUrlEncoded
    @POST("circle/user_list")
    Observable<BaseBean<PageBean<CircleBean>>> trainingCircleSomeOneList(@Field("token") String token, @Field("id") int id, @Field("page") int page, @Field("size") int size);

}
