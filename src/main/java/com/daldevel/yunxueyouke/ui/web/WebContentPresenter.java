/*
 * Supplies the web screens with server data. Each method builds a Retrofit request on the matching
 * service, and every one except onlineServiceUrl sends the current user's token, so
 * UserBean.getUser() must return a user for those. Each result passes through a NetworkTransformer
 * bound to the attached view, and the Observable goes back to the screen, which subscribes to it.
 */
package com.daldevel.yunxueyouke.ui.web;

import com.daldevel.baselibrary.base.BasePresenter;
import com.daldevel.baselibrary.network.NetworkTransformer;
import com.daldevel.yunxueyouke.api.RetrofitClient;
import com.daldevel.yunxueyouke.bean.AtyBean;
import com.daldevel.yunxueyouke.bean.CommonBean;
import com.daldevel.yunxueyouke.bean.CourseBean;
import com.daldevel.yunxueyouke.bean.MessageBean;
import com.daldevel.yunxueyouke.bean.NewsBean;
import com.daldevel.yunxueyouke.bean.UserBean;

import io.reactivex.Observable;

public class WebContentPresenter extends BasePresenter {

    public Observable<NewsBean> getNewDetail(int newsId) {
        return RetrofitClient.getOrgService().getNewsDetail(UserBean.getUser().getToken(), newsId)
            .compose(new NetworkTransformer<>(mView));
    }

    public Observable<MessageBean> getMsgDetail(int msgId) {
        return RetrofitClient.getUserService().getMsgDetail(UserBean.getUser().getToken(), msgId)
            .compose(new NetworkTransformer<>(mView));
    }

    /**
     * Emits the rule as an HTML string, not a bean; WebActivity renders it directly.
     */
    public Observable<String> couponRule(int couponId) {
        return RetrofitClient.getUserService().couponRule(UserBean.getUser().getToken(), couponId)
            .compose(new NetworkTransformer<>(mView));
    }

    public Observable<AtyBean> activityDetail(int id) {
        return RetrofitClient.getHomeService().activityDetail(UserBean.getUser().getToken(), id)
            .compose(new NetworkTransformer<>(mView));
    }

    /**
     * langType is passed to the service unchanged next to the course id.
     */
    public Observable<CourseBean> getBrandCourseDetail(int id, int langType) {
        return RetrofitClient.getOrgService().getBrandCourseDetail(UserBean.getUser().getToken(), id, langType)
                .compose(new NetworkTransformer<>(mView));
    }

    public Observable<CommonBean> onlineServiceUrl() {
        // Sends no token, unlike the other requests, so it does not call UserBean.getUser().
        return RetrofitClient.getUserService().onlineServiceUrl().compose(new NetworkTransformer<>(mView));
    }

}
