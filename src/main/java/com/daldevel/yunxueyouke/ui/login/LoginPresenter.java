/*
 * Wraps login-service calls in Observables for the login screens, each tied to the presenter's
 * view mView. Most calls go through NetworkTransformer; getSelectedCate builds its own pipeline
 * covering threads, a connectivity check, the progress dialog, a code check and error display.
 * Several methods read the stored user's token at call time, so they must run after
 * UserBean.saveUser. sendSms chains two requests and first asks whether an image captcha is
 * needed.
 */
package com.daldevel.yunxueyouke.ui.login;

import com.daldevel.baselibrary.base.BasePresenter;
import com.daldevel.baselibrary.network.ApiException;
import com.daldevel.baselibrary.network.BaseBean;
import com.daldevel.baselibrary.network.NetworkTransformer;
import com.daldevel.baselibrary.network.RxJava2NullException;
import com.daldevel.baselibrary.utils.Base64Util;
import com.daldevel.baselibrary.utils.NetworkUtil;
import com.daldevel.yunxueyouke.api.RetrofitClient;
import com.daldevel.yunxueyouke.bean.AuthBean;
import com.daldevel.yunxueyouke.bean.CommonBean;
import com.daldevel.yunxueyouke.bean.IndustryBean;
import com.daldevel.yunxueyouke.bean.UserBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LoginPresenter extends BasePresenter {


    /**
     * Reports that the app was opened, using the stored user's token. Its transformer is built
     * with false, as in authList, unlike the other calls.
     */
    public Observable<String> userOpenApp() {
        return RetrofitClient.getHomeService().userOpenApp(UserBean.getUser().getToken())
                .compose(new NetworkTransformer<>(mView, false));
    }

    /**
     * The SMS request is sent only if the image-captcha check returns code 200 with data 0; any
     * other answer becomes an IllegalStateException. The type sent is 1 for page type reg and 0
     * for anything else, e.g. login gives 0. The whole chain, not only the SMS call, goes through
     * the transformer.
     */
    public Observable<CommonBean> sendSms(String phone, String pageType) {
        int type = pageType.equals("reg") ? 1 : 0;
        Observable<BaseBean<Integer>> imageObs = RetrofitClient
                .getLoginService().isImageCaptcha();
        Observable<BaseBean<CommonBean>> smsObs = RetrofitClient.getLoginService()
                .sendSmsCaptcha(phone, pageType, null, type);

        return imageObs.flatMap(new Function<BaseBean<Integer>, ObservableSource<BaseBean<CommonBean>>>() {
            @Override
            public ObservableSource<BaseBean<CommonBean>> apply(BaseBean<Integer> bean) throws Exception {
                if (bean.code == 200 && bean.data == 0) {
                    return smsObs;
                } else {
                    return Observable.error(new IllegalStateException("Image captcha required"));
                }
            }
        }).compose(new NetworkTransformer<>(mView));
    }

    /**
     * Mode 0 sends phone and password Base64-encoded to the password login; mode 1 sends phone and
     * captcha unchanged to the SMS login.
     */
    public Observable<UserBean> userLogin(String phone, String pswd, int mode) {
        if (mode == 0) {
            return RetrofitClient.getLoginService()
                    .login(Base64Util.encode(phone), Base64Util.encode(pswd))
                    .compose(new NetworkTransformer<>(mView));
        } else if (mode == 1) {
            return RetrofitClient.getLoginService()
                    .smslogin(phone, pswd)
                    .compose(new NetworkTransformer<>(mView));
        }
        return null;
    }

    /**
     * Phone and password are sent unchanged.
     */
    public Observable<UserBean> register(String phone, String pswd) {
        String encodeString = phone;
        return RetrofitClient.getLoginService().register(encodeString, pswd)
                .compose(new NetworkTransformer<>(mView));
    }

    public Observable<UserBean> wechatLogin(String code) {
        return RetrofitClient.getLoginService().wechatLogin(code)
                .compose(new NetworkTransformer<>(mView));
    }

    /**
     * Fetches the available third-party logins; LoginActivity only checks whether the list is
     * empty.
     */
    public Observable<List<AuthBean>> authList() {
        return RetrofitClient.getLoginService().authList()
                .compose(new NetworkTransformer<>(mView, false));
    }

    /**
     * Built without NetworkTransformer: the request runs on the io scheduler and the result
     * arrives on the main thread.
     */
    public Observable<IndustryBean> getSelectedCate() {
        return RetrofitClient.getLoginService().getSelectedCate(UserBean.getUser().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // When offline, a no-network dialog shows, the finish callback fires, and the
                    // subscription is disposed before any request; when online, the progress
                    // dialog is shown.
                    if (!NetworkUtil.isConnected(mView.getContext())) {
                        NetworkUtil.showNoNetWorkDialog(mView.getContext());
                        mView.onRequestFinish();
                        disposable.dispose();
                    } else {
                        mView.showProgressDialog();
                    }
                })
                .doFinally(() -> {
                    // doFinally runs on completion, error or disposal, so every path hides the
                    // dialog and fires the finish callback.
                    mView.hideProgressDialog();
                    mView.onRequestFinish();
                })
                .map(new Function<BaseBean<IndustryBean>, IndustryBean>() {
                    @Override
                    public IndustryBean apply(BaseBean<IndustryBean> bean) throws Exception {
                        // Only code 200 yields the category; any other code is reported as an error.
                        if (bean.code == 200) {
                            return bean.data;
                        } else {
                            throw new ApiException(bean.code, bean.msg);
                        }
                    }
                })
                .doOnError(throwable -> {
                    // RxJava2NullException is kept from the user; every other error, including the
                    // ApiException above, is shown.
                    if (!(throwable instanceof RxJava2NullException)) {
                        mView.showError(throwable);
                    }
                })
                .compose(mView.bindToLifecycle());
    }

    /**
     * Binds a phone to the stored user's account with a captcha; wxLoginBindPhone below sends the
     * same fields to the WeChat-account endpoint.
     */
    public Observable<CommonBean> bindPhone(String phone, String captcha) {
        return RetrofitClient.getLoginService()
                .bindPhone(UserBean.getUser().getToken(), phone, captcha)
                .compose(new NetworkTransformer<>(mView));
    }

    public Observable<CommonBean> wxLoginBindPhone(String phone, String captcha) {
        return RetrofitClient.getLoginService().wxLoginBindPhone(UserBean.getUser().getToken(), phone, captcha)
                .compose(new NetworkTransformer<>(mView));
    }

    /**
     * Returns a user for the phone and captcha; setPassword below then needs the stored user's
     * token.
     */
    public Observable<UserBean> findPassword(String phone, String captcha) {
        return RetrofitClient.getLoginService().findPwd(phone, captcha)
                .compose(new NetworkTransformer<>(mView));
    }

    public Observable<CommonBean> setPassword(String phone, String password) {
        return RetrofitClient.getLoginService()
                .setPassword(UserBean.getUser().getToken(),phone, password)
                .compose(new NetworkTransformer<>(mView));
    }
}
