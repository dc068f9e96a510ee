/*
 * Builds the network calls for the eloquence screens as RxJava Observables. Each one comes from
 * the Retrofit service, usually with the current user's token from UserBean.getUser(), and is
 * composed with a NetworkTransformer bound to mView. Paged lists use a fixed page size of 10.
 * Audio submissions turn a local file path into a multipart part through createAudioPart. Two
 * dispatchers, uploadAudio and eloguenceCategory, route a string tag or an int code to the
 * matching call and return null when nothing matches. getAward assembles its threading, progress,
 * error and lifecycle handling itself instead.
 */
package com.daldevel.yunxueyouke.ui.eloquence;

import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.daldevel.baselibrary.base.BasePresenter;
import com.daldevel.baselibrary.network.ApiException;
import com.daldevel.baselibrary.network.BaseBean;
import com.daldevel.baselibrary.network.NetworkTransformer;
import com.daldevel.baselibrary.network.RxJava2NullException;
import com.daldevel.baselibrary.utils.NetworkUtil;
import com.daldevel.yunxueyouke.api.RetrofitClient;
import com.daldevel.yunxueyouke.bean.ArgueBean;
import com.daldevel.yunxueyouke.bean.CategoryBean;
import com.daldevel.yunxueyouke.bean.CircleBean;
import com.daldevel.yunxueyouke.bean.CommonBean;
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
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.bean.WeiXinCodeBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EloquencePresenter extends BasePresenter {


    /**
     * Sends no token, unlike most calls here. The caller's progress flag goes to the two-argument
     * NetworkTransformer.
     */
    public Observable<WeiXinCodeBean> getWeiXinCode(boolean showProgressBar){
        return RetrofitClient.getEloguenceService().getWeiXinCode()
                .compose(new NetworkTransformer<WeiXinCodeBean>(mView,showProgressBar));
    }

    private MultipartBody.Part createAudioPart(File file){
        RequestBody requestFile = RequestBody.create(MediaType.parse("audio/*"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), requestFile);
    }

    /**
     * The date string is forwarded as given, and showProgressBar goes to NetworkTransformer's
     * second argument.
     */
    public Observable<DailyTaskBean> dailyTaskInfo(String date,boolean showProgressBar) {
        return RetrofitClient.getEloguenceService()
                .dailyTaskInfo(UserBean.getUser().getToken(), date)
                .compose(new NetworkTransformer<DailyTaskBean>(mView,showProgressBar));
    }
    /**
     * Both the week and the month calls return DateBean lists with the progress flag false. The
     * month call additionally forwards the caller's date string.
     */
    public Observable<List<DateBean>> thisWeekInfo() {
        return RetrofitClient.getEloguenceService()
                .thisWeekInfo(UserBean.getUser().getToken())
                .compose(new NetworkTransformer<List<DateBean>>(mView,false));
    }

    public Observable<List<DateBean>> thisMonthInfo(String date) {
        return RetrofitClient.getEloguenceService()
                .thisMonthInfo(UserBean.getUser().getToken(), date)
                .compose(new NetworkTransformer<List<DateBean>>(mView,false));
    }

    /**
     * Here the page size 10 comes before page, while the later list calls pass page first. Keep
     * the order matching the service signature.
     */
    public Observable<PageBean<SoundBean>> signInList(String type, int page) {
        return RetrofitClient.getEloguenceService()
                .signInList(UserBean.getUser().getToken(), type, 10, page)
                .compose(new NetworkTransformer<PageBean<SoundBean>>(mView,false));
    }

    /**
     * isLike picks the like endpoint and false picks the unlike endpoint, with identical
     * arguments. Both use the one-argument NetworkTransformer, leaving the progress choice to its
     * default.
     */
    public Observable<String> singInlike(boolean isLike, String type, int musicSleepForId) {
        if (isLike) {
            return RetrofitClient.getEloguenceService()
                    .singInlike(UserBean.getUser().getToken(), type, musicSleepForId)
                    .compose(new NetworkTransformer<String>(mView));
        } else {
            return RetrofitClient.getEloguenceService()
                    .singInUnlike(UserBean.getUser().getToken(), type, musicSleepForId)
                    .compose(new NetworkTransformer<String>(mView));
        }
    }
    public Observable<SubmitResultBean> mySingIn(){
        return RetrofitClient.getEloguenceService()
                .mySingIn(UserBean.getUser().getToken())
                .compose(new NetworkTransformer<SubmitResultBean>(mView,false));
    }

    /**
     * Unlike every other call here, this chain does not use NetworkTransformer and wires each
     * stage itself.
     */
    public Observable<String> getAward(int id) {
        return RetrofitClient.getEloguenceService()
                .getAward(UserBean.getUser().getToken(), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe sits below subscribeOn, so this check runs on the subscribing
                    // thread, not the io scheduler. With no connection it shows the no-network
                    // dialog, ends the view's request state and disposes, so the request is never
                    // sent.
                    if (!NetworkUtil.isConnected(mView.getContext())) {
                        NetworkUtil.showNoNetWorkDialog(mView.getContext());
                        mView.onRequestFinish();
                        disposable.dispose();
                    } else {
                        mView.showProgressDialog();
                    }
                })
                .doFinally(() -> mView.hideProgressDialog())
                .map(new Function<BaseBean<String>, String>() {
                    @Override
                    public String apply(BaseBean<String> response) throws Exception {
                        // Any code other than 200 becomes an ApiException carrying code and msg.
                        // On success the msg text is emitted, not a data payload.
                        if (response.code != 200) {
                            throw new ApiException(response.code, response.msg);
                        } else {
                            return response.msg;
                        }
                    }
                })
                .doOnError(e -> {
                    // RxJava2NullException is skipped here, and every other error goes to
                    // showError. doOnError does not consume the error, so it still reaches the
                    // subscriber.
                    if (e instanceof RxJava2NullException) {
                        return;
                    }
                    mView.showError(e);
                })
                .compose(this.<String>bindToLifecycle());

    }

    /**
     * isOpen becomes 1 or 0. Sign-in keeps id as a string, while argue and tongue twister parse it
     * with Integer.valueOf, so a non-numeric id throws NumberFormatException. An unmatched type
     * returns null. A null type throws NullPointerException from the string switch.
     */
    public Observable<SubmitResultBean> uploadAudio(String type, String id, String content, boolean isOpen, String audioPath) {
        switch (type) {
            case EConstants.PAGE_TAG_SIGN_IN:
                return signIn(id, content, isOpen ? 1 : 0, audioPath);
            case EConstants.PAGE_TAG_ARGUE:
                return sumbitPoint(Integer.valueOf(id), content, isOpen ? 1 : 0, audioPath);

            case EConstants.PAGE_TAG_TONGUE_TWISTER:
                return tongueTwisterSumbit(Integer.valueOf(id), content, isOpen ? 1 : 0, audioPath);

        }
        return null;
    }

    public Observable<SubmitResultBean> signIn(String id,String content, int isOpen,String audioPath) {
        MultipartBody.Part part = createAudioPart(new File(audioPath));
        return RetrofitClient.getEloguenceService().signIn(UserBean.getUser().getToken(), id, content, isOpen, part)
                .compose(new NetworkTransformer<SubmitResultBean>(mView));
    }

    /**
     * Sent without a token and with the progress flag false.
     */
    public Observable<List<CategoryBean>> evaluationCategory() {
        return RetrofitClient.getEloguenceService()
                .evaluationCategory()
                .compose(new NetworkTransformer<List<CategoryBean>>(mView,false));
    }

    /**
     * category may be null and is forwarded as is, followed by page and then the size of 10.
     */
    public Observable<PageBean<EvaluationBean>> evaluationList(@Nullable Integer category, int page) {
        return RetrofitClient.getEloguenceService()
                .evaluationList(UserBean.getUser().getToken(), category, page, 10)
                .compose(new NetworkTransformer<PageBean<EvaluationBean>>(mView,false));
    }


    public Observable<EvaluationBean> evaluationDetail(int id){
        return RetrofitClient.getEloguenceService()
                .evaluationDetail(UserBean.getUser().getToken(), id)
                .compose(new NetworkTransformer<EvaluationBean>(mView,false));
    }

    public Observable<QuestionListBean2> evaluationQuestions(int id) {
        return RetrofitClient.getEloguenceService()
                .evaluationQuestions(UserBean.getUser().getToken(), id)
                .compose(new NetworkTransformer<QuestionListBean2>(mView));
    }

    /**
     * The JSON object is serialized with toString and sent as an application/json body. No token
     * argument is passed to this call.
     */
    public Observable<EvaluationReportBean> evaluationPost(JSONObject body) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body.toString());
        return RetrofitClient.getEloguenceService().evaluationPost(requestBody)
                .compose(new NetworkTransformer<EvaluationReportBean>(mView));

    }

    /**
     * The user's cate id goes through Integer.valueOf before being sent along with the token and
     * id.
     */
    public Observable<List<OrgBean>> evaluationRecommendOrg(int id) {
        return RetrofitClient.getEloguenceService()
                .evaluationRecommendOrg(UserBean.getUser().getToken(), id, Integer.valueOf(UserBean.getUser().getCateId()))
                .compose(new NetworkTransformer<List<OrgBean>>(mView));
    }

    public Observable<List<CourseBean>> evaluationRecommendCourse(int id) {
        return RetrofitClient.getEloguenceService()
                .evaluationRecommendCourse(UserBean.getUser().getToken(), id)
                .compose(new NetworkTransformer<List<CourseBean>>(mView));
    }

    public Observable<List<TrainBean>> trainModuleList(){
        return RetrofitClient.getEloguenceService()
                .trainModuleList(UserBean.getUser().getToken())
                .compose(new NetworkTransformer<List<TrainBean>>(mView));
    }

    public Observable<List<CategoryBean>> argueCategory() {
        return RetrofitClient.getEloguenceService()
                .argueCategory(UserBean.getUser().getToken())
                .compose(new NetworkTransformer<List<CategoryBean>>(mView,false));
    }

    /**
     * Returns a plain List rather than a PageBean, the same shape as tongueTwisterList and
     * sceneList.
     */
    public Observable<List<ArgueBean>> argueList(int type, int page) {
        return RetrofitClient.getEloguenceService()
                .argueList(UserBean.getUser().getToken(), type, page, 10)
                .compose(new NetworkTransformer<List<ArgueBean>>(mView,false));
    }

    public Observable<ArgueBean> argueDetail(int id) {
        return RetrofitClient.getEloguenceService()
                .argueDetail(UserBean.getUser().getToken(), id)
                .compose(new NetworkTransformer<ArgueBean>(mView,false));
    }

    public Observable<Boolean> argueStandSelect(int id, int type) {
        return RetrofitClient.getEloguenceService()
                .argueStandSelect(UserBean.getUser().getToken(), id, type)
                .compose(new NetworkTransformer<Boolean>(mView));
    }

    public Observable<PageBean<SoundBean>> argueSoundList(int id, int page) {
        return RetrofitClient.getEloguenceService()
                .argueSoundList(UserBean.getUser().getToken(), id, page, 10)
                .compose(new NetworkTransformer<PageBean<SoundBean>>(mView,false));
    }


    public Observable<String> argueLike(int id, int musicIdeaId) {
        return RetrofitClient.getEloguenceService()
                .argueLike(UserBean.getUser().getToken(), id, musicIdeaId)
                .compose(new NetworkTransformer<String>(mView));
    }

    /**
     * Same multipart shape as signIn but with an int id. The audio file is wrapped before the
     * request is built.
     */
    public Observable<SubmitResultBean> sumbitPoint(int id, String content, int isOpen,String audioPath) {
        MultipartBody.Part part = createAudioPart(new File(audioPath));
        return RetrofitClient.getEloguenceService()
                .submitPoint(UserBean.getUser().getToken(), id, content, isOpen, part)
                .compose(new NetworkTransformer<SubmitResultBean>(mView));
    }

    public Observable<List<CategoryBean>> tongueTwisterCategory() {
        return RetrofitClient.getEloguenceService()
                .tongueTwisterCategory(UserBean.getUser().getToken())
                .compose(new NetworkTransformer<List<CategoryBean>>(mView,false));
    }

    /**
     * Code 1 maps to evaluation, 2 to argue, 3 to tongue twister and 4 to scene categories. Any
     * other value returns null, so callers must check before subscribing. Case 1 sends no token,
     * while the others do.
     */
    public Observable<List<CategoryBean>> eloguenceCategory(int type) {
        switch (type) {
            case 1:
                return evaluationCategory();

            case 2:
                return argueCategory();

            case 3:
                return tongueTwisterCategory();

            case 4:
                return RetrofitClient.getEloguenceService()
                        .sceneCategory(UserBean.getUser().getToken())
                        .compose(new NetworkTransformer<List<CategoryBean>>(mView,false));
        }
        return null;
    }

    public Observable<List<TongueTwisterBean>> tongueTwisterList(int type, int page) {
        return RetrofitClient.getEloguenceService()
                .tongueTwisterList(UserBean.getUser().getToken(), type, page, 10)
                .compose(new NetworkTransformer<List<TongueTwisterBean>>(mView,false));
    }

    public Observable<TongueTwisterBean> tongueTwisterDetail(int id) {

        return RetrofitClient.getEloguenceService()
                .tongueTwisterDetail(UserBean.getUser().getToken(), id)
                .compose(new NetworkTransformer<TongueTwisterBean>(mView,false));
    }

    public Observable<PageBean<SoundBean>> tongueTwisterSoundList(int id, int page) {

        return RetrofitClient.getEloguenceService()
                .tongueTwisterSoundList(UserBean.getUser().getToken(), id, page, 10)
                .compose(new NetworkTransformer<PageBean<SoundBean>>(mView,false));
    }

    public Observable<SubmitResultBean> tongueTwisterSumbit(int id, String content, int isOpen,String audioPath) {

        MultipartBody.Part part = createAudioPart(new File(audioPath));
        return RetrofitClient.getEloguenceService()
                .tongueTwisterSubmit(UserBean.getUser().getToken(), id, content, isOpen, part)
                .compose(new NetworkTransformer<SubmitResultBean>(mView));
    }

    public Observable<String> tongueTwisterLike(int id, int musicIdeaId) {
        return RetrofitClient.getEloguenceService()
                .tongueTwisterLike(UserBean.getUser().getToken(), id, musicIdeaId)
                .compose(new NetworkTransformer<String>(mView));
    }

    public Observable<List<SceneBean>> sceneList(int category, int page) {
        return RetrofitClient.getEloguenceService()
                .sceneList(UserBean.getUser().getToken(), category, page, 10)
                .compose(new NetworkTransformer<List<SceneBean>>(mView,false));
    }

    /**
     * Uses the one-argument transformer, unlike the other detail calls, which pass false.
     */
    public Observable<SceneBean> sceneDetail(int id) {
        return RetrofitClient.getEloguenceService()
                .sceneDetail(UserBean.getUser().getToken(), id)
                .compose(new NetworkTransformer<SceneBean>(mView));
    }

    public Observable<String> resetTraining(String id) {
        return RetrofitClient.getEloguenceService()
                .resetTraining(UserBean.getUser().getToken(), id)
                .compose(new NetworkTransformer<String>(mView));
    }

    /**
     * Unlike the other audio submissions, no content is sent and the progress flag is false.
     */
    public Observable<SubmitResultBean> sceneTrainSumbit(String id, int isOpen, String audioPath) {

        MultipartBody.Part part = createAudioPart(new File(audioPath));
        return RetrofitClient.getEloguenceService()
                .sceneTrainSubmit(UserBean.getUser().getToken(), id, isOpen, part)
                .compose(new NetworkTransformer<SubmitResultBean>(mView,false));
    }

    public Observable<SoundBean> commentDesc(String pageCategory, int id) {
        return RetrofitClient.getEloguenceService()
                .commentDesc(UserBean.getUser().getToken(), pageCategory, id)
                .compose(new NetworkTransformer<SoundBean>(mView,false));
    }

    public Observable<List<ScommentBean>> commentList(String pageCategory, int id, int page) {
        return RetrofitClient.getEloguenceService()
                .commentList(UserBean.getUser().getToken(), pageCategory, id, page, 10)
                .compose(new NetworkTransformer<List<ScommentBean>>(mView,false));
    }


    /**
     * This overload fixes toUserId at 0, and the next one forwards the caller's value in the same
     * position.
     */
    public Observable<Boolean> commentPost(String pageCategory, int id, String content) {
        return RetrofitClient.getEloguenceService()
                .commentPost(UserBean.getUser().getToken(), pageCategory, id, 0, content)
                .compose(new NetworkTransformer<Boolean>(mView));
    }
    public Observable<Boolean> commentPost(String pageCategory, int id, String content,int toUserId) {
        return RetrofitClient.getEloguenceService()
                .commentPost(UserBean.getUser().getToken(), pageCategory, id, toUserId, content)
                .compose(new NetworkTransformer<Boolean>(mView));
    }

    /**
     * Sends an empty content string and the fixed value 1 ahead of the audio part, with toUserId 0
     * here and caller-supplied in the next overload. audioUrl is opened as a File, so it must be a
     * local path.
     */
    public Observable<Boolean> commentPostWithAudio(String pageCategory, int id, String audioUrl) {
        MultipartBody.Part part = createAudioPart(new File(audioUrl));
        return RetrofitClient.getEloguenceService()
                .commentPostWithAudio(UserBean.getUser().getToken(), pageCategory, id, 0, "", 1, part)
                .compose(new NetworkTransformer<Boolean>(mView));
    }

    public Observable<Boolean> commentPostWithAudio(String pageCategory, int id, String audioUrl,int toUserId) {
        MultipartBody.Part part = createAudioPart(new File(audioUrl));
        return RetrofitClient.getEloguenceService()
                .commentPostWithAudio(UserBean.getUser().getToken(), pageCategory, id, toUserId, "", 1, part)
                .compose(new NetworkTransformer<Boolean>(mView));
    }


    public Observable<PageBean<CircleBean>> trainingCircleHomeList(int page){
        return  RetrofitClient.getEloguenceService()
                .trainingCircleHomeList(UserBean.getUser().getToken(),page,10)
                .compose(new NetworkTransformer<PageBean<CircleBean>>(mView,false));
    }

    /**
     * Parameters arrive as page, then id, but the service receives id, page, 10.
     */
    public Observable<PageBean<CircleBean>> trainingCircleSomeOneList(int page,int id){
        return  RetrofitClient.getEloguenceService()
                .trainingCircleSomeOneList(UserBean.getUser().getToken(),id,page,10)
                .compose(new NetworkTransformer<PageBean<CircleBean>>(mView,false));
    }




    /**
     * Goes through the course service rather than the eloquence service and returns a CommonBean.
     */
    public Observable<CommonBean> courseCommentLike(int id){
        return RetrofitClient.getCourseService().commentLike(UserBean.getUser().getToken(), id)
                .compose(new NetworkTransformer<CommonBean>(mView));
    }

}
