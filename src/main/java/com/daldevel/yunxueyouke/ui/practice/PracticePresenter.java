/*
 * Builds RxJava Observables for the practice screens' network calls through RetrofitClient
 * services. Most calls add the current user's token, and every call passes through a
 * NetworkTransformer bound to mView. Listing and lookup calls pass false as the transformer's
 * second argument, while question loading, removal and submission use the one-argument form.
 * Methods that take a pageType choose their endpoint using PracticeActivity's PAGE_TYPE constants.
 * The class declares no fields of its own.
 */
package com.daldevel.yunxueyouke.ui.practice;

import com.alibaba.fastjson.JSONObject;
import com.daldevel.baselibrary.base.BasePresenter;
import com.daldevel.baselibrary.network.NetworkTransformer;
import com.daldevel.yunxueyouke.api.RetrofitClient;
import com.daldevel.yunxueyouke.bean.CategoryBean;
import com.daldevel.yunxueyouke.bean.LastNodeBean;
import com.daldevel.yunxueyouke.bean.OnceAnswer;
import com.daldevel.yunxueyouke.bean.PageBean;
import com.daldevel.yunxueyouke.bean.PastSubjectBean;
import com.daldevel.yunxueyouke.bean.QuestionListBean;
import com.daldevel.yunxueyouke.bean.ReportBean;
import com.daldevel.yunxueyouke.bean.SubjectBean;
import com.daldevel.yunxueyouke.bean.UserBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PracticePresenter extends BasePresenter {

    /**
     * 获取用户选择的专业–学科
     *
     * @return Observable<CategoryBean>
     */
    public Observable<CategoryBean> getUserCourseSelectedCate(String courseId) {
        // Reads the category selected for courseId, sending the user's token with the request.
        return RetrofitClient.getHomeService().getUserCourseCate(UserBean.getUser().getToken(), courseId)
                .compose(new NetworkTransformer<>(mView, false));
    }

    /**
     * 设置用户课程类别
     *
     * @param courseId
     * @return
     */
    public Observable<String> setUserCourseSelectedCate(String courseId) {
        // Stores courseId as the user's selected category, using the same token.
        return RetrofitClient.getHomeService().setUserCourseCate(UserBean.getUser().getToken(), courseId)
                .compose(new NetworkTransformer<>(mView, false));
    }


    /**
     * 获取专业下专题
     *
     * @param courseId
     * @return
     */
    public Observable<List<CategoryBean>> getCourseTopics(String courseId) {
        // Unlike the other calls here, this one sends no token.
        return RetrofitClient.getCourseService().getCourseCategory(courseId)
                .compose(new NetworkTransformer<>(mView, false));
    }

    /**
     * 获取最近一次练习的知识点
     *
     * @return Observable<LastNodeBean>
     */
    public Observable<LastNodeBean> lastPracticeNode() {
        return RetrofitClient.getPracticeService().lastPracticeNode(UserBean.getUser().getToken())
                .compose(new NetworkTransformer<>(mView, false));
    }

    /**
     * 获取科目下考点列表
     *
     * @param pageType 2:用户错题集列表 默认为 考点列表
     *
     * @return Observable<List<SubjectBean>>
     */
    public Observable<List<SubjectBean>> getSubjectList(int subjectId, int pageType) {
        // Only mode 2 reads the user's wrong set. Every other value, including 1, 3 and 4, reads
        // the exam-point list.
        if (pageType == PracticeActivity.PAGE_TYPE_USER_WRONG_SET) {
            return RetrofitClient.getPracticeService().getUserWrongSet(UserBean.getUser().getToken(), subjectId)
                    .compose(new NetworkTransformer<>(mView, false));
        } else {
            return RetrofitClient.getPracticeService().getExamPointList(UserBean.getUser().getToken(), subjectId)
                    .compose(new NetworkTransformer<>(mView, false));
        }
    }

    /**
     * 获取往年真题列表
     *
     * @param mPage
     * @return Observable<PageBean<PastSubjectBean>>
     */
    public Observable<PageBean<PastSubjectBean>> getPastExamList(int classId, int mPage) {
        // The page size is fixed at 10, and mPage is passed on unchanged.
        return RetrofitClient.getPracticeService().getPastExamList(UserBean.getUser().getToken(), classId, mPage, 10)
                .compose(new NetworkTransformer<>(mView, false));
    }

    /**
     * 真题错题集列表
     *
     * @param id
     * @return
     */
    public Observable<List<PastSubjectBean>> getPastExamWrongSet(int id) {
        // Reads the past-exam wrong set for id, using the user's token.
        return RetrofitClient.getPracticeService().getPastExamUserWrongSet(UserBean.getUser().getToken(), id)
                .compose(new NetworkTransformer<>(mView, false));
    }

    /**
     * 获取question列表
     *
     * @param classId
     * @param pageType 1.考点练习 2.用户错题集 3.往年真题考试/没做完的答案 4.往年真题错题集
     * @return
     */
    public Observable<QuestionListBean> getQuestions(int classId, int pageType) {
        // Stays null, and null is returned, when pageType is outside 1 to 4. PracticeActivity
        // passes its nodeId in as classId.
        Observable<QuestionListBean> mObservable = null;
        switch (pageType) {
            case PracticeActivity.PAGE_TYPE_EXAM:
                mObservable = RetrofitClient.getPracticeService().getExamPointQuestions(UserBean.getUser().getToken(), classId)
                        .compose(new NetworkTransformer<>(mView));
                break;
            case PracticeActivity.PAGE_TYPE_USER_WRONG_SET:
                mObservable = RetrofitClient.getPracticeService().getWrongQuestions(UserBean.getUser().getToken(), classId)
                        .compose(new NetworkTransformer<>(mView));
                break;
            case PracticeActivity.PAGE_TYPE_PAST_EXAM:
                mObservable = RetrofitClient.getPracticeService().getPastExamQuestions(UserBean.getUser().getToken(), classId)
                        .compose(new NetworkTransformer<>(mView));
                break;
            case PracticeActivity.PAGE_TYPE_PAST_EXAM_WRONG_SET:
                mObservable = RetrofitClient.getPracticeService().getPastExamWrongQuestions(UserBean.getUser().getToken(), classId)
                        .compose(new NetworkTransformer<>(mView));
                break;
        }
        return mObservable;
    }

    /**
     * 获取单题all答案
     *
     * @param SN
     * @return
     */
    public Observable<OnceAnswer> getQuestionOnceAnswer(String SN, int pageType) {
        Observable<OnceAnswer> mObservable = null;
        // Only modes 1 and 3 have an endpoint here; for any other value the method returns null.
        if (pageType == PracticeActivity.PAGE_TYPE_EXAM) {
            mObservable = RetrofitClient.getPracticeService().getQuestionOnceAnswer(UserBean.getUser().getToken(), SN)
                    .compose(new NetworkTransformer<>(mView, false));
        } else if (pageType == PracticeActivity.PAGE_TYPE_PAST_EXAM) {
            mObservable = RetrofitClient.getPracticeService().getPastExamQuestionOnceAnswer(UserBean.getUser().getToken(), SN)
                    .compose(new NetworkTransformer<>(mView, false));
        }
        return mObservable;
    }

    /**
     * 错题集删除
     *
     * @param SN
     * @param pageType
     * @return
     */
    public Observable<String> wrongQuestionRemove(String SN, int pageType) {
        Observable<String> mObservable = null;
        // Only modes 2 and 4 have an endpoint here; for any other value the method returns null.
        if (pageType == PracticeActivity.PAGE_TYPE_USER_WRONG_SET) {
            mObservable = RetrofitClient.getPracticeService().wrongQuestionRemove(UserBean.getUser().getToken(), SN)
                    .compose(new NetworkTransformer<>(mView));
        } else if (pageType == PracticeActivity.PAGE_TYPE_PAST_EXAM_WRONG_SET) {
            mObservable = RetrofitClient.getPracticeService().pastExamwrongQueRemove(UserBean.getUser().getToken(), SN)
                    .compose(new NetworkTransformer<>(mView));
        }
        return mObservable;
    }

    /**
     * 交卷
     *
     * @param body
     * @return
     */
    public Observable<ReportBean> postAnswers(JSONObject body, int pageType) {
        // The JSON text is sent as an application/json request body. The token travels inside the
        // body, where PracticeActivity puts it, rather than as a separate argument.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body.toString());
        Observable<ReportBean> mObservable = null;
        // Only modes 1 and 3 can submit; for any other value the method returns null.
        if (pageType == PracticeActivity.PAGE_TYPE_EXAM) {
            mObservable = RetrofitClient.getPracticeService().postAnswers(requestBody)
                    .compose(new NetworkTransformer<>(mView));
        } else if (pageType == PracticeActivity.PAGE_TYPE_PAST_EXAM) {
            mObservable = RetrofitClient.getPracticeService().postPastExamAnswers(requestBody)
                    .compose(new NetworkTransformer<>(mView));
        }
        return mObservable;
    }
}
