/*
 * Builds the data-center network requests: the article list, the article detail, and liking an
 * article. Each request reads the stored user's token when it is called and wraps the service
 * Observable in a NetworkTransformer bound to mView. Nothing is subscribed here; the calling
 * screens subscribe.
 */
package com.daldevel.yunxueyouke.ui.datacenter;

import com.daldevel.baselibrary.base.BasePresenter;
import com.daldevel.baselibrary.network.NetworkTransformer;
import com.daldevel.yunxueyouke.api.RetrofitClient;
import com.daldevel.yunxueyouke.bean.ArticleBean;
import com.daldevel.yunxueyouke.bean.PageBean;
import com.daldevel.yunxueyouke.bean.UserBean;

import io.reactivex.Observable;

public class DataCenterPresenter extends BasePresenter {

    public Observable<PageBean<ArticleBean>> getDataList(String cateId, int page) {
        // Asks for 10 items per page. It passes false to the transformer, unlike the detail and
        // like requests.
        return RetrofitClient.getDataCenterService().getDataList(UserBean.getUser().getToken(), cateId, page, 10).compose(new NetworkTransformer<>(mView, false));
    }

    public Observable<ArticleBean> getDetail(String id) {
        return RetrofitClient.getDataCenterService().getDetail(UserBean.getUser().getToken(), id).compose(new NetworkTransformer<>(mView));
    }

    public Observable<String> articleLike(String id) {
        return RetrofitClient.getDataCenterService().articleLike(UserBean.getUser().getToken(), id).compose(new NetworkTransformer<>(mView));
    }
}
