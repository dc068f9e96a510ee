/*
 * Builds Retrofit request Observables for audio tracks, course play records and brand
 * recommendations, each composed with a NetworkTransformer bound to the presenter's view. Nothing
 * here subscribes; callers do. playRecord and getBrandList read UserBean.getUser(), so a logged-in
 * user must exist first.
 */
package com.daldevel.yunxueyouke.ui.ximalaya;

import com.daldevel.baselibrary.base.BasePresenter;
import com.daldevel.baselibrary.network.NetworkTransformer;
import com.daldevel.yunxueyouke.api.RetrofitClient;
import com.daldevel.yunxueyouke.bean.CommonBean;
import com.daldevel.yunxueyouke.bean.OrgBean;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;

import io.reactivex.Observable;
import io.reactivex.annotations.Nullable;

import java.util.List;

public class XimalayaPresenter extends BasePresenter {

    /**
     * 获取课程列表
     */
    public Observable<TrackList> getXimalayaTrack(String name, String title, int page, int pageSize) {
        // The service's third argument is always passed as null here; only name, title and paging
        // come from the caller.
        return RetrofitClient.getXimalayaService().getXimalayaTrack(name, title, null, page, pageSize)
                .compose(new NetworkTransformer<>(mView, false));
    }

    /**
     * 课程播放记录
     */
    public Observable<CommonBean> playRecord(String courseId, String parentCourseId, String token, int playDuration) {
        // The logged-in user's token is sent first; the separate token argument is forwarded as
        // its own value and may be null.
        return RetrofitClient.getXimalayaService().playRecord(UserBean.getUser().getToken(), courseId, parentCourseId, token, playDuration)
                .compose(new NetworkTransformer<>(mView, false));
    }

    /**
     * 开始上课程-空课程
     */
    public Observable<CommonBean> startRecord(String courseId, String parentCourseId) {
        // A start record is a play record with a null token and a duration of 0.
        return playRecord(courseId, parentCourseId, null, 0);
    }

    /**
     * 品牌推荐接口
     * @param name 名称
     */
    public Observable<List<OrgBean>> getBrandList(@Nullable String name) {
        // The category comes from the current user, and the two numeric arguments are fixed at
        // 0.0; name may be null.
        return RetrofitClient.getOrgService()
                .getBrandRecommend(UserBean.getUser().getToken(), UserBean.getUser().getCateId(), 0.0, 0.0, name)
                .compose(new NetworkTransformer<>(mView, false));
    }

}
