/*
 * Presenter that fetches the first page of 20 images from the test service, passing it through
 * GankNetworkTransformer with the attached view.
 */
package com.daldevel.yunxueyouke.ui;

import com.daldevel.baselibrary.base.BasePresenter;
import com.daldevel.yunxueyouke.api.GankNetworkTransformer;
import com.daldevel.yunxueyouke.api.RetrofitClient;
import com.daldevel.yunxueyouke.bean.ImageBean;

import io.reactivex.Observable;

import java.util.List;

public class TestPresenter extends BasePresenter {

    public Observable<List<ImageBean>> getImageList() {
        return RetrofitClient.getTestService().getImages(1, 20)
                .compose(new GankNetworkTransformer<>(mView));
    }
}
