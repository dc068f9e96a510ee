/*
 * Builds Rx Observables for organization-related server calls. Each reads the token, and usually
 * the category id, from UserBean.getUser() and is passed through NetworkTransformer bound to
 * mView. The fragment uses the boolean getBrandList overload. The other overload asks for the find
 * list first and falls back to the recommend request when that list is empty. Both brand list
 * calls pass false as NetworkTransformer's second argument, and the other calls use its
 * one-argument form.
 */
package com.daldevel.yunxueyouke.ui.org;

import android.os.Looper;

import com.daldevel.baselibrary.base.BasePresenter;
import com.daldevel.baselibrary.network.ApiException;
import com.daldevel.baselibrary.network.BaseBean;
import com.daldevel.baselibrary.network.NetworkTransformer;
import com.daldevel.yunxueyouke.api.RetrofitClient;
import com.daldevel.yunxueyouke.bean.CommonBean;
import com.daldevel.yunxueyouke.bean.NewsBean;
import com.daldevel.yunxueyouke.bean.OrgBean;
import com.daldevel.yunxueyouke.bean.UserBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.Nullable;
import io.reactivex.functions.Function;

import java.util.List;

public class OrgPresenter extends BasePresenter {

    /**
     * 获取附近机构列表
     */
    public Observable<List<OrgBean>> getBrandList(@Nullable double lng, @Nullable double lat, @Nullable String city) {
        //附近机构
        Observable cityBrandObser = RetrofitClient.getOrgService().getBrandList("find",
                UserBean.getUser().getToken(), UserBean.getUser().getCateId(), lng, lat, city);

        //推荐机构
        Observable recommendBrandObser = RetrofitClient.getOrgService().getBrandRecommend(UserBean.getUser().getToken(),
                UserBean.getUser().getCateId(), lng, lat, city);

        //如果附近没有机构，则获取推荐机构的数据
        return cityBrandObser.flatMap(new Function<BaseBean<List<OrgBean>>, ObservableSource<BaseBean<List<OrgBean>>>>() {
            // Picks the stream that continues downstream from the content of the find response.
            @Override
            public ObservableSource<BaseBean<List<OrgBean>>> apply(BaseBean<List<OrgBean>> listBaseBean) throws Exception {
                // data is read without a null check, so a find response with no data field at all
                // would throw here.
                if (listBaseBean.data.isEmpty()) {
                    // Looper.prepare throws if the current thread already has a Looper, so it is
                    // called only when none has been prepared yet.
                    if (Looper.myLooper() == null) {
                        // Needed before calling mView.showError from inside the flatMap, whose
                        // thread may have no Looper.
                        Looper.prepare();
                    }
                    // The empty find result is reported to the view with the server's code and
                    // message before the fallback runs.
                    mView.showError(new ApiException(listBaseBean.code, listBaseBean.msg));
                    // Both observables are built up front, but the recommend request is only
                    // subscribed when it is returned here.
                    return recommendBrandObser;
                }
                // When the find list has items, the find observable itself is returned, so its
                // emissions go downstream in place of the one just inspected.
                return cityBrandObser;
            }
        }).compose(new NetworkTransformer<>(mView, false));
    }

    /**
     * True requests the "recommend" list and false the "find" list; the fragment calls true first,
     * then false.
     */
    public Observable<List<OrgBean>> getBrandList(boolean isRecommend, @Nullable double lng, @Nullable double lat,
                                                  @Nullable String city) {

        // The flag only selects the list type string; token, category id, coordinates and city are
        // sent the same way for both.
        return RetrofitClient.getOrgService().getBrandList(isRecommend ? "recommend" : "find", UserBean.getUser().getToken(),
                UserBean.getUser().getCateId(), lng, lat, city)
                .compose(new NetworkTransformer<>(mView, false));
    }

    /**
     * 获取机构品牌的详情
     */
    public Observable<OrgBean> getBrandDetail(int brandId) {
        // Arguments go in the order token, brand id, category id, matching the service method's
        // parameter order.
        return RetrofitClient.getOrgService().getBrandDetail(UserBean.getUser().getToken(), brandId, UserBean.getUser().getCateId())
                .compose(new NetworkTransformer<>(mView));
    }

    /**
     * 获取新闻详情
     */
    public Observable<NewsBean> getNewsDetail(int newsId) {
        // Fetches a news detail with the token and the news id.
        return RetrofitClient.getOrgService().getNewsDetail(UserBean.getUser().getToken(), newsId)
                .compose(new NetworkTransformer<>(mView));
    }

    /**
     * 获取预约课程分类
     */
    public Observable<List<String>> reservationClassCate() {
        // Fetches the reservation class categories as plain strings.
        return RetrofitClient.getOrgService().reservationClassCate(UserBean.getUser().getToken())
                .compose(new NetworkTransformer<>(mView));
    }

    /**
     * 预约参观
     */
    public Observable<CommonBean> takeReservation(int orgId, String username, String phone, int type,
                                                  String remark, String reservaDate, String reservTime) {
        // The form values are forwarded after the token unchanged, in the same order as this
        // method's parameters.
        return RetrofitClient.getOrgService().takeReservation(UserBean.getUser().getToken(), orgId, username,
                phone, type, remark, reservaDate, reservTime)
                .compose(new NetworkTransformer<>(mView));
    }

    /**
     * @param schoolName 输入的学校名
     */
    public Observable<Boolean> isHaveSchool(String schoolName) {
        // getCateId is converted with Integer.valueOf here, so it must hold a decimal integer
        // string or a NumberFormatException is thrown.
        return RetrofitClient.getOrgService().isHaveSchool(UserBean.getUser().getToken(), schoolName, Integer.valueOf(UserBean.getUser().getCateId()))
                .compose(new NetworkTransformer<>(mView));
    }

    /**
     * 线上俱乐部开通码验证
     */
    public Observable<CommonBean> onlineClubCode() {
        // Only the user's token is sent for the online club code check.
        return RetrofitClient.getOrgService().onlineClubCode(UserBean.getUser().getToken())
                .compose(new NetworkTransformer<>(mView));
    }
}
