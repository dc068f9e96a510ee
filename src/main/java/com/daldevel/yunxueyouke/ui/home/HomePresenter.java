/*
 * Wraps the home screen's network calls. Each method picks a service from RetrofitClient, passes
 * the current user's token or category where the endpoint needs them, and composes the resulting
 * Observable with a NetworkTransformer bound to the presenter's view. Nothing is subscribed here:
 * callers such as IndustryActivity subscribe and handle the results. The token and category are
 * read from UserBean.getUser() when a method is called, so an Observable built before a login or
 * category change still carries the old values.
 */
package com.daldevel.yunxueyouke.ui.home;

import com.daldevel.baselibrary.base.BasePresenter;
import com.daldevel.baselibrary.network.NetworkTransformer;
import com.daldevel.yunxueyouke.api.RetrofitClient;
import com.daldevel.yunxueyouke.bean.AdBean;
import com.daldevel.yunxueyouke.bean.BannerBean;
import com.daldevel.yunxueyouke.bean.CategoryBean;
import com.daldevel.yunxueyouke.bean.CommonBean;
import com.daldevel.yunxueyouke.bean.CourseBean;
import com.daldevel.yunxueyouke.bean.IndustryBean;
import com.daldevel.yunxueyouke.bean.MessageBean;
import com.daldevel.yunxueyouke.bean.NaviMenuBean;
import com.daldevel.yunxueyouke.bean.PageBean;
import com.daldevel.yunxueyouke.bean.StatisticBean;
import com.daldevel.yunxueyouke.bean.SubmitResultBean;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.bean.VersionBean;
import com.daldevel.yunxueyouke.bean.XmAlbumBean;

import io.reactivex.Observable;

import java.util.List;

public class HomePresenter extends BasePresenter {

  /**
   * app启动时，记录使用情况
   */
  public Observable<String> userOpenApp() {
    // Passes false to NetworkTransformer, as most methods here do; getCategory, setUserCateId and
    // pullGlideBanner are the only ones that use the one-argument constructor.
    return RetrofitClient.getHomeService().userOpenApp(UserBean.getUser().getToken()).compose(new NetworkTransformer<>(mView, false));
  }

  /**
   * 获取行业分类，二级
   */
  public Observable<List<IndustryBean>> getCategory() {
    // Needs no token. IndustryActivity shows the returned parents in its menu and their getSon()
    // lists as the categories the user can pick.
    return RetrofitClient.getHomeService().getCategory().compose(new NetworkTransformer<>(mView));
  }

  public Observable<CommonBean> setUserCateId(String cateId) {
    // Only sends the new category id to the server; IndustryActivity updates UserBean itself after
    // this call succeeds.
    return RetrofitClient.getHomeService().setUserCateId(UserBean.getUser().getToken(), cateId).compose(new NetworkTransformer<CommonBean>(mView));
  }


  /**
   * 首页初始化拉去banner图片
   */
  public Observable<List<String>> pullGlideBanner() {
    return RetrofitClient.getHomeService().pullBanner().compose(new NetworkTransformer<>(mView));
  }

  /**
   * 首页拉取banner
   */
  public Observable<List<BannerBean>> getBanner(String cateId) {
    return RetrofitClient.getHomeService().getBanner(cateId).compose(new NetworkTransformer<>(mView, false));
  }

  /**
   * 首页拉取导航菜单
   */
  public Observable<List<NaviMenuBean>> getNaviMenu(String cateId) {
    return RetrofitClient.getHomeService().getNaviMenu(cateId).compose(new NetworkTransformer<>(mView, false));
  }

  /**
   * 首页拉取课程（在线）
   */
  public Observable<List<CourseBean>> getOnLineCourser(String cateId) {
    return RetrofitClient.getHomeService().getOnLineCourser(cateId).compose(new NetworkTransformer<>(mView, false));
  }

  /**
   * 首页拉取推荐课程（线下课程）
   */
  public Observable<PageBean<CourseBean>> getOffLineLineCourse(String cateId) {
    // Unlike the other course calls that take a category, this one also sends the user token.
    return RetrofitClient.getHomeService().getOffLineLineCourse(UserBean.getUser().getToken(), cateId).compose(new NetworkTransformer<>(mView, false));
  }

  /**
   * 首页拉取喜马拉雅有声书
   */
  public Observable<List<XmAlbumBean>> getHomeXimalaya(String cateId) {
    // Goes to the Ximalaya service instead of the home service and sends no token.
    return RetrofitClient.getXimalayaService().getHomeXimalaya(cateId).compose(new NetworkTransformer<>(mView, false));
  }

  /**
   * 全部话题分类
   */
  public Observable<List<CategoryBean>> getCourseTopics(String cateId) {
    return RetrofitClient.getCourseService().getCourseCategory(cateId).compose(new NetworkTransformer<>(mView, false));
  }


  public Observable<PageBean<StatisticBean>> getUserPracticeStatistic(String cataId) {
    // Sends the token along with the category id that the caller passes in.
    return RetrofitClient.getHomeService().getUserPracticeStatistic(UserBean.getUser().getToken(), cataId)
        .compose(new NetworkTransformer<>(mView, false));
  }

  /**
   * 系统消息 & 是否有新的交流圈互动消息
   */
  public Observable<Object> getIsHaveNewMsg() {
    return RetrofitClient.getUserService().getIsHaveNewMsg(UserBean.getUser().getToken()).compose(new NetworkTransformer<>(mView, false));
  }

  /**
   * 交流圈互动消息条数
   */
  public Observable<Integer> circleMsgNum() {
    return RetrofitClient.getUserService().circleMsgNum(UserBean.getUser().getToken()).compose(new NetworkTransformer<>(mView, false));
  }

  /**
   * 是否导师
   */
  public Observable<Integer> isTeacher() {
    return RetrofitClient.getUserService().isTeacher(UserBean.getUser().getToken()).compose(new NetworkTransformer<>(mView, false));
  }


  public Observable<AdBean> getAd() {
    // Takes no category argument and reads both the token and the category from the current user;
    // getSplashAd does the same against the ad service.
    return RetrofitClient.getUserService().getAd(UserBean.getUser().getToken(), UserBean.getUser().getCateId())
        .compose(new NetworkTransformer<>(mView, false));
  }

  public Observable<AdBean> getSplashAd() {
    return RetrofitClient.getAdService().getSplashAd(UserBean.getUser().getToken(), UserBean.getUser().getCateId())
        .compose(new NetworkTransformer<>(mView, false));
  }

  //app升级
  public Observable<VersionBean> appUpdateInfo(String store) {
    // Sends no token and never reads UserBean; the store value is passed through unchanged.
    return RetrofitClient.getUserService().appUpdateInfo(store).compose(new NetworkTransformer<VersionBean>(mView, false));
  }

  /**
   * 签到
   */
  public Observable<SubmitResultBean> mySingIn() {
    // Both this call and alreadySignIn go through getEloguenceService with the user token.
    return RetrofitClient.getEloguenceService().mySingIn(UserBean.getUser().getToken()).compose(new NetworkTransformer<>(mView, false));
  }

  /**
   * 是否已签到
   */
  public Observable<Boolean> alreadySignIn() {
    return RetrofitClient.getEloguenceService().alreadySignIn(UserBean.getUser().getToken()).compose(new NetworkTransformer<>(mView, false));
  }

  public Observable<PageBean<MessageBean>> getSysMessage() {
    return RetrofitClient.getUserService().getMessage(UserBean.getUser().getToken(), 1, 5, 1).compose(new NetworkTransformer<>(mView, false));
  }
}
