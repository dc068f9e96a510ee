/*
 * Declares the Retrofit endpoints for question practice in two parallel families: chapter practice
 * under the examination and examination_node paths, and past-exam papers under the
 * examination_years paths, each with its own wrong-question set under user_error_ex or
 * user_years_error_ex. List calls return chapters or papers, question calls return a
 * QuestionListBean, answers are submitted as a raw request body and come back as a ReportBean, and
 * per-question statistics and wrong-question removal are keyed by an sn string. Every method
 * except the two submit calls is a form-encoded POST with a token.
 */
package com.daldevel.yunxueyouke.api.service;

import com.daldevel.baselibrary.network.BaseBean;
import com.daldevel.yunxueyouke.bean.LastNodeBean;
import com.daldevel.yunxueyouke.bean.OnceAnswer;
import com.daldevel.yunxueyouke.bean.PageBean;
import com.daldevel.yunxueyouke.bean.PastSubjectBean;
import com.daldevel.yunxueyouke.bean.QuestionListBean;
import com.daldevel.yunxueyouke.bean.ReportBean;
import com.daldevel.yunxueyouke.bean.SubjectBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PracticeService {
    /*
     * 章节列表:考点考题
     * @param   c_cate_id   课程分类
     */
    @FormUrlEncoded
    @POST("examination_node/lists")
    Observable<BaseBean<List<SubjectBean>>> getExamPointList(@Field("token") String token,
                                                             @Field("c_cate_id") int categoryId);

    /*
     * 考试章节题目列表
     * @param   node_id   章节ID
     */
    @FormUrlEncoded
    @POST("examination/exercise")
    Observable<BaseBean<QuestionListBean>> getExamPointQuestions(@Field("token") String token,
                                                                 @Field("node_id") int nodeId);

    /**
     * Not form-encoded: the caller builds the whole okhttp3 RequestBody, including its media type,
     * and Retrofit sends it as given; there is no token parameter, so anything the server needs
     * must be inside the body.
     */
    @POST("examination/submit_test_results")
    Observable<BaseBean<ReportBean>> postAnswers(@Body RequestBody body);

    /**
     * Same body contract as postAnswers but posts to the past-exam path; both take a RequestBody,
     * so sending chapter answers here or the reverse still compiles.
     */
    @POST("examination_years/submit_test_results")
    Observable<BaseBean<ReportBean>> postPastExamAnswers(@Body RequestBody body);

    /**
     * Looks up one question's statistics by its sn string; getPastExamQuestionOnceAnswer is the
     * past-exam counterpart.
     */
    @FormUrlEncoded
    @POST("examination/ex_statistic")
    Observable<BaseBean<OnceAnswer>> getQuestionOnceAnswer(@Field("token") String token,
                                                           @Field("sn") String sn);

    /**
     * Returns the chapters of the user's wrong set for one course category in the same List of
     * SubjectBean shape as getExamPointList.
     */
    @FormUrlEncoded
    @POST("user_error_ex/err_lists")
    Observable<BaseBean<List<SubjectBean>>> getUserWrongSet(@Field("token") String token,
                                                            @Field("c_cate_id") int categoryId);

    /**
     * node_id selects a chapter, and the QuestionListBean returned has the same shape as the one
     * from getExamPointQuestions.
     */
    @FormUrlEncoded
    @POST("user_error_ex/node_ex_list")
    Observable<BaseBean<QuestionListBean>> getWrongQuestions(@Field("token") String token,
                                                             @Field("node_id") int nodeId);

    /**
     * Removes one question from the chapter wrong set by sn; pastExamwrongQueRemove does the same
     * for past-exam papers.
     */
    @FormUrlEncoded
    @POST("user_error_ex/del_err_ex")
    Observable<BaseBean<String>> wrongQuestionRemove(@Field("token") String token,
                                                     @Field("sn") String sn);

    /**
     * Sends only the token with no category, so the request identifies the user alone.
     */
    @FormUrlEncoded
    @POST("examination_node/last_node")
    Observable<BaseBean<LastNodeBean>> lastPracticeNode(@Field("token") String token);

    /*
     * 往年考题列表
     * @param   c_cate_id   课程分类
     */
    @FormUrlEncoded
    @POST("examination_years/periodical_list")
    Observable<BaseBean<PageBean<PastSubjectBean>>> getPastExamList(@Field("token") String token,
                                                                    @Field("c_cate_id") int cCateId,
                                                                    @Field("page") int page,
                                                                    @Field("size") int size);

    /**
     * Past-exam counterpart of getQuestionOnceAnswer, keyed by the same kind of sn string.
     */
    @FormUrlEncoded
    @POST("examination_years/ex_statistic")
    Observable<BaseBean<OnceAnswer>> getPastExamQuestionOnceAnswer(@Field("token") String token,
                                                                   @Field("sn") String sn);

    /**
     * The int parameter named cCateId is sent under the field id, unlike getPastExamList where it
     * goes out as c_cate_id, so go by the field name when choosing the value.
     */
    @FormUrlEncoded
    @POST("examination_years/examination_list")
    Observable<BaseBean<QuestionListBean>> getPastExamQuestions(@Field("token") String token,
                                                                @Field("id") int cCateId);

    /**
     * Returns the past-exam wrong set as a plain List of PastSubjectBean, unpaged, whereas
     * getPastExamList wraps its items in a PageBean.
     */
    @FormUrlEncoded
    @POST("user_years_error_ex/err_lists")
    Observable<BaseBean<List<PastSubjectBean>>> getPastExamUserWrongSet(@Field("token") String token,
                                                                        @Field("c_cate_id") int categoryId);

    /**
     * The argument named categoryId is sent as id, the same field that getPastExamQuestions uses.
     */
    @FormUrlEncoded
    @POST("user_years_error_ex/ep_ex_list")
    Observable<BaseBean<QuestionListBean>> getPastExamWrongQuestions(@Field("token") String token,
                                                                     @Field("id") int categoryId);

    /**
     * Sends token and sn only; the payload is a String.
     */
    @FormUrlEncoded
    @POST("user_years_error_ex/del_err_ex")
    Observable<BaseBean<String>> pastExamwrongQueRemove(@Field("token") String token,
                                                     @Field("sn") String sn);

}
