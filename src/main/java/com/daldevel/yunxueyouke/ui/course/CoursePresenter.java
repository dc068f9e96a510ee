/*
 * Builds Rx Observables for the course screens. Each method calls a Retrofit service from
 * RetrofitClient with values from UserBean.getUser(), either the token, the category id, or both,
 * and composes a NetworkTransformer bound to mView. The transformer takes an optional boolean as
 * its second argument; saveCoursePlayProgress passes its caller's value there. Nothing subscribes
 * here; CoursePlayerActivity and the other callers subscribe to the returned streams.
 */
package com.daldevel.yunxueyouke.ui.course;

import com.daldevel.baselibrary.base.BasePresenter;
import com.daldevel.baselibrary.network.NetworkTransformer;
import com.daldevel.yunxueyouke.api.RetrofitClient;
import com.daldevel.yunxueyouke.bean.CatalogueBean;
import com.daldevel.yunxueyouke.bean.CataloguePageBean;
import com.daldevel.yunxueyouke.bean.CategoryBean;
import com.daldevel.yunxueyouke.bean.CommentBean;
import com.daldevel.yunxueyouke.bean.CommonBean;
import com.daldevel.yunxueyouke.bean.CourseAssistBean;
import com.daldevel.yunxueyouke.bean.CourseBean;
import com.daldevel.yunxueyouke.bean.PageBean;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.bean.XmAlbumBean;

import io.reactivex.Observable;

import java.util.List;

public class CoursePresenter extends BasePresenter {

    //获取课程分类
    public Observable<List<CategoryBean>> getCourseCategory(){
        // Sends only the user's category id, with no token.
        return RetrofitClient.getCourseService()
                .getCourseCategory(UserBean.getUser().getCateId())
                .compose(new NetworkTransformer<List<CategoryBean>>(mView));
    }

    public Observable<List<CategoryBean>> getBrandCourseCategory(int brandId) {
        // Sends both the token and the category id along with the brand.
        return RetrofitClient.getOrgService()
                .getBrandCourseCategory(UserBean.getUser().getToken(),brandId,UserBean.getUser().getCateId())
                .compose(new NetworkTransformer<List<CategoryBean>>(mView));
    }

    public Observable<PageBean<CourseBean>> getCourseList(int courseTypeId, int currentPage,int sort){
        // Fixed page size of 10; the sort value is forwarded unchanged.
        return RetrofitClient.getCourseService()
                .getCourseList(UserBean.getUser().getToken(),courseTypeId,currentPage,sort,10)
                .compose(new NetworkTransformer<PageBean<CourseBean>>(mView,false));
    }

    public Observable<PageBean<XmAlbumBean>> getXimalayaList(int categoryId, int currentPage,int keepType) {
        // Page size 12 and no user values at all.
        return RetrofitClient.getXimalayaService()
                .getXimalayaList(categoryId,currentPage,keepType,12)
                .compose(new NetworkTransformer<PageBean<XmAlbumBean>>(mView,false));
    }

    public Observable<PageBean<CourseBean>> getBrandCourseList(int courseTypeId, int currentPage,int sort) {
        // Unlike getCourseList, this also sends the category id; the page size is still 10.
        return RetrofitClient.getOrgService()
                .getBrandCourseList(UserBean.getUser().getToken(),courseTypeId,UserBean.getUser().getCateId(),currentPage,sort,10)
                .compose(new NetworkTransformer<PageBean<CourseBean>>(mView,false));
    }

    public Observable<CourseBean> getCourseDetail(String courseId) {
        return RetrofitClient.getCourseService()
                .getCourseDetail(UserBean.getUser().getToken(),courseId)
                .compose(new NetworkTransformer<CourseBean>(mView,false));
    }

    public Observable<PageBean<CommentBean>> getCourseComment(String courseId, int currentPage) {
        // Comments come 10 per page.
        return RetrofitClient.getCourseService()
                .getCourseComment(UserBean.getUser().getToken(),courseId,currentPage,10)
                .compose(new NetworkTransformer<PageBean<CommentBean>>(mView));
    }

    public Observable<CataloguePageBean<CatalogueBean>> getCourseCatalogue(String courseId,int page) {
        // Catalogue pages hold 10 entries.
        return RetrofitClient.getCourseService()
                .getCourseCatalogue(UserBean.getUser().getToken(),courseId,page,10)
                .compose(new NetworkTransformer<CataloguePageBean<CatalogueBean>>(mView));
    }

    public Observable<CourseAssistBean> getCourseAssistGameInfo(String courseId) {
        return RetrofitClient.getCourseService()
                .getCourseAssistGameInfo(UserBean.getUser().getToken(),courseId)
                .compose(new NetworkTransformer<CourseAssistBean>(mView,false));
    }

    public Observable<String> getShareLink(String courseId,boolean isAsist) {
        // True requests the assist link with the user's token. False requests the plain share
        // link, which sends no token.
        if(isAsist) {
            return RetrofitClient.getCourseService()
                    .getAssistLink(UserBean.getUser().getToken(), courseId)
                    .compose(new NetworkTransformer<String>(mView));
        }else{
            return RetrofitClient.getCourseService()
                    .getShareLink(courseId)
                    .compose(new NetworkTransformer<String>(mView));
        }
    }

    public Observable<CommentBean> postComment(String courseId, String content, boolean anonymous) {
        // The anonymous flag is sent as 1 or 0.
        return RetrofitClient.getCourseService()
                .postComment(UserBean.getUser().getToken(),courseId,content,anonymous ? 1 : 0)
                .compose(new NetworkTransformer<CommentBean>(mView));
    }

    public Observable<CommonBean> commentLike(int commentId) {
        return RetrofitClient.getCourseService()
                .commentLike(UserBean.getUser().getToken(),commentId)
                .compose(new NetworkTransformer<CommonBean>(mView));
    }

    public Observable<String> getCourseNotes(String videoId) {
        return RetrofitClient.getCourseService()
                .getCourseNotes(UserBean.getUser().getToken(),videoId)
                .compose(new NetworkTransformer<String>(mView,false));
    }

    public Observable<CommonBean> saveCoursePlayProgress(String videoId, int duration,boolean showLoading) {
        // duration is the raw player position passed by the activity. showLoading goes to the
        // transformer, and the activity passes its finishAfter flag here.
        return RetrofitClient.getCourseService()
                .saveCoursePlayProgress(UserBean.getUser().getToken(),videoId,duration)
                .compose(new NetworkTransformer<CommonBean>(mView,showLoading));
    }

    public Observable<CommonBean> courseLike(int courseId) {
        return RetrofitClient.getCourseService()
                .courseLike(UserBean.getUser().getToken(),courseId)
                .compose(new NetworkTransformer<>(mView,false));
    }


    public Observable<String> takeFreeOrder(String courseId) {
        // Uses the order service rather than the course service.
        return RetrofitClient.getOrderService()
                .takeFreeOrder(UserBean.getUser().getToken(),courseId)
                .compose(new NetworkTransformer<>(mView));
    }
}
