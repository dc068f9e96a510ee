/*
 * Wraps the current user's account requests as RxJava observables for the screens in the me
 * package. Almost every method reads the token from UserBean.getUser() at call time, so a user
 * must already be stored; the exception is appVersion. Most methods pass the service call through
 * a NetworkTransformer bound to mView, so the view must be attached when they are called. Paged
 * lists ask for 10 items per page. giftConvert builds its own chain instead of using the
 * transformer. The two upload methods subscribe on their own, keep a LoadingDialog open while they
 * work, compress images first and report through the caller's RxCallback.
 */
package com.daldevel.yunxueyouke.ui.me;

import com.daldevel.baselibrary.base.BasePresenter;
import com.daldevel.baselibrary.dialog.LoadingDialog;
import com.daldevel.baselibrary.network.ApiException;
import com.daldevel.baselibrary.network.BaseBean;
import com.daldevel.baselibrary.network.NetworkTransformer;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.network.RxJava2NullException;
import com.daldevel.baselibrary.utils.CompressUtil;
import com.daldevel.baselibrary.utils.L;
import com.daldevel.baselibrary.utils.NetworkUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.yunxueyouke.api.RetrofitClient;
import com.daldevel.yunxueyouke.bean.AccountBean;
import com.daldevel.yunxueyouke.bean.CommonBean;
import com.daldevel.yunxueyouke.bean.CountdownBean;
import com.daldevel.yunxueyouke.bean.CouponBean;
import com.daldevel.yunxueyouke.bean.FeedBackTypeBean;
import com.daldevel.yunxueyouke.bean.MessageBean;
import com.daldevel.yunxueyouke.bean.MyCourseBean;
import com.daldevel.yunxueyouke.bean.OrderBean;
import com.daldevel.yunxueyouke.bean.OrderCouponBean;
import com.daldevel.yunxueyouke.bean.PageBean;
import com.daldevel.yunxueyouke.bean.PlayHistoryBean;
import com.daldevel.yunxueyouke.bean.QRCodeBean;
import com.daldevel.yunxueyouke.bean.RechargeBean;
import com.daldevel.yunxueyouke.bean.RechargeRecordBean;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.bean.WelfareBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserPresenter extends BasePresenter {
    /**
     * The one flag does two jobs: it picks the info type sent to the server, "base_info" when true
     * and "info" when false, and it is passed on to NetworkTransformer as its second argument.
     */
    public Observable<UserBean> getUserInfo(boolean cache) {
        String infoType;
        if (cache) {
            infoType = "base_info";
        } else {
            infoType = "info";
        }
        return RetrofitClient.getUserService().getUserInfo(infoType, UserBean.getUser().getToken())
                .compose(new NetworkTransformer<>(mView, cache));
    }

    public Observable<CommonBean> alterNickname(String newNickname) {
        return RetrofitClient.getUserService().alterNickname(UserBean.getUser().getToken(), newNickname)
                .compose(new NetworkTransformer<>(mView));
    }

    public Observable<CommonBean> alterPassword(String oldPass, String newPass, String confirmPass) {
        return RetrofitClient.getUserService().alterPassword(UserBean.getUser().getToken(), oldPass, newPass, confirmPass)
                .compose(new NetworkTransformer<>(mView));
    }

    /**
     * Here the page size 10 comes before the page number, while the other paged calls pass the
     * page first, so the order has to follow the service method being called.
     */
    public Observable<PageBean<MessageBean>> getMessage(int type, int page) {
        return RetrofitClient.getUserService().getMessage(UserBean.getUser().getToken(), type, 10, page)
                .compose(new NetworkTransformer<>(mView, false));
    }

    public Observable<PageBean<MyCourseBean>> getMyCourse(int page) {
        return RetrofitClient.getUserService().getMyCourse(UserBean.getUser().getToken(), page, 10)
                .compose(new NetworkTransformer<>(mView, false));
    }

    public Observable<PageBean<PlayHistoryBean>> getMyPlayHistory(int page) {
        return RetrofitClient.getUserService().getMyPlayHistory(UserBean.getUser().getToken(), page, 10)
                .compose(new NetworkTransformer<>(mView, false));
    }

    public Observable<PageBean<OrderBean>> getMyOrder(int orderStatus, int page) {
        return RetrofitClient.getUserService().getMyOrder(UserBean.getUser().getToken(), orderStatus, page, 10)
                .compose(new NetworkTransformer<>(mView, false));
    }

    /**
     * zip waits until all three requests have each emitted once, then merges them into one result.
     * That merged bean goes through NetworkTransformer like a single response.
     */
    public Observable<AccountBean> getAcountInfo() {
        return Observable.zip(RetrofitClient.getUserService().getMyBalance(UserBean.getUser().getToken()),
                RetrofitClient.getUserService().getRechargeExplain(UserBean.getUser().getToken()),
                RetrofitClient.getUserService().getRechargeGoods(UserBean.getUser().getToken(), 1, 10),
                new Function3<BaseBean<String>, BaseBean<String>, BaseBean<PageBean<RechargeBean>>, BaseBean<AccountBean>>() {
                    @Override
                    public BaseBean<AccountBean> apply(BaseBean<String> myBalance, BaseBean<String> rechargeExplain, BaseBean<PageBean<RechargeBean>> rechargeGoods) throws Exception {
                        BaseBean<AccountBean> data = new BaseBean<>();
                        // The checks run in order: balance, then explanation, then goods, and the
                        // first failure stops the merge. For example, if balance returns 200 and
                        // the explanation returns 401, an ApiException with 401 and the
                        // explanation's msg is thrown, and the goods code is never looked at.
                        if (myBalance.code != 200) {
                            throw new ApiException(myBalance.code, myBalance.msg);
                        }
                        if (rechargeExplain.code != 200) {
                            throw new ApiException(rechargeExplain.code, rechargeExplain.msg);
                        }
                        if (rechargeGoods.code != 200) {
                            throw new ApiException(rechargeGoods.code, rechargeGoods.msg);
                        }
                        AccountBean acountBean = new AccountBean();
                        acountBean.setBalance(myBalance.data);
                        acountBean.setRecharge_tip(rechargeExplain.data);
                        // Only the first page of recharge goods is fetched, with up to 10 entries,
                        // so any goods beyond ten never reach AccountBean.
                        acountBean.setRecharge_list(rechargeGoods.data.getLists());
                        // A synthetic 200 is set so that NetworkTransformer treats the merged bean
                        // as a successful response and unwraps its data.
                        data.code = 200;
                        data.data = acountBean;
                        return data;
                    }
                }).compose(new NetworkTransformer<>(mView, false));
    }

    public Observable<PageBean<RechargeRecordBean>> rechargeRecordList(int page) {
        return RetrofitClient.getUserService().rechargeRecord(UserBean.getUser().getToken(), page, 10)
                .compose(new NetworkTransformer<>(mView, false));
    }

    public Observable<PageBean<WelfareBean>> conversionRecordList(int page) {
        return RetrofitClient.getUserService().conversionRecord(UserBean.getUser().getToken(), page, 10)
                .compose(new NetworkTransformer<>(mView, false));
    }

    public Observable<CountdownBean> getCountDown() {
        return RetrofitClient.getUserService().getCountdown(UserBean.getUser().getToken())
                .compose(new NetworkTransformer<>(mView, false));
    }

    public Observable<QRCodeBean> getQRCode() {
        return RetrofitClient.getUserService().getQRCode(UserBean.getUser().getToken())
                .compose(new NetworkTransformer<>(mView));
    }

    public Observable<CommonBean> updateCountdown(String countTime, boolean isUpdate) {
        String requestType;
        if (isUpdate) {
            requestType = "add";
        } else {
            requestType = "update";
        }
        return RetrofitClient.getUserService().updateCountdown(requestType, UserBean.getUser().getToken(), countTime)
                .compose(new NetworkTransformer<>(mView));
    }

    public Observable<CommonBean> readedAllMsg() {
        return RetrofitClient.getUserService().readedAllMsg(UserBean.getUser().getToken())
                .compose(new NetworkTransformer<>(mView, false));
    }

    /**
     * 设置性别
     */
    public Observable<CommonBean> setSex(int sex) {
        return RetrofitClient.getUserService().setSex(UserBean.getUser().getToken(), sex)
                .compose(new NetworkTransformer<>(mView));
    }

    public Observable<CommonBean> setBirthday(String birthday) {
        return RetrofitClient.getUserService().setBirthday(UserBean.getUser().getToken(), birthday)
                .compose(new NetworkTransformer<>(mView));
    }

    public Observable<PageBean<CouponBean>> couponList(String status, int page) {
        return RetrofitClient.getUserService().couponList(status, UserBean.getUser().getToken(), page, 10)
                .compose(new NetworkTransformer<>(mView, false));
    }

    public Observable<OrderCouponBean> orderCouponList(int courseId) {
        return RetrofitClient.getUserService().orderCouponList(UserBean.getUser().getToken(), courseId)
                .compose(new NetworkTransformer<>(mView, false));
    }

    public Observable<CommonBean> couponReceive(int couponId) {
        return RetrofitClient.getUserService().couponReceive(UserBean.getUser().getToken(), couponId)
                .compose(new NetworkTransformer<>(mView));
    }

    public Observable<CouponBean> couponConvert(String couponCode) {
        return RetrofitClient.getUserService().couponConvert(UserBean.getUser().getToken(), couponCode)
                .compose(new NetworkTransformer<>(mView));
    }

    /**
     * This method avoids NetworkTransformer because the result is the response msg, not data.
     * Instead it rebuilds the steps inline: a connectivity check, the progress dialog, error
     * display and lifecycle binding.
     */
    public Observable<String> giftConvert(String gift_code) {
        return RetrofitClient.getUserService().giftConvert(UserBean.getUser().getToken(), gift_code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // When offline, the no-network dialog is shown, the view is told the request
                    // finished, and the subscription is disposed before the request starts.
                    if (!NetworkUtil.isConnected(mView.getContext())) {
                        NetworkUtil.showNoNetWorkDialog(mView.getContext());
                        mView.onRequestFinish();
                        disposable.dispose();
                    } else {
                        mView.showProgressDialog();
                    }
                })
                .doFinally(() -> mView.hideProgressDialog())
                .doOnError(e -> {
                    // This doOnError sits above the map, so an ApiException thrown in the map
                    // never reaches showError. It only reaches the subscriber's error handler,
                    // which in WelfareActivity shows the message as a toast.
                    if (!(e instanceof RxJava2NullException)) {
                        mView.showError(e);
                    }
                })
                .map(new Function<BaseBean<String>, String>() {
                    @Override
                    public String apply(BaseBean<String> tBaseModel) throws Exception {
                        // Any code other than 200 becomes an ApiException carrying the server's
                        // code and msg. On success the msg text is what gets emitted.
                        if (tBaseModel.code != 200) {
                            throw new ApiException(tBaseModel.code, tBaseModel.msg);
                        }
                        return tBaseModel.msg;
                    }
                })
                .compose(bindToLifecycle());
    }

    public Observable<String> appVersion() {
        return RetrofitClient.getUserService().appVersion().compose(new NetworkTransformer<>(mView));
    }

    public Observable<List<FeedBackTypeBean>> feedBackType() {
        return RetrofitClient.getUserService().feedBackType(UserBean.getUser().getToken()).compose(new NetworkTransformer<>(mView));
    }

    /**
     * The dialog opens on the calling thread and stays open through compression. uploadHeadPic
     * dismisses it once the upload request ends.
     */
    public void compressAndUploadHeadPic(String path, RxCallback<String> callback) {
        LoadingDialog dialog = new LoadingDialog(mView.getContext(), "头像上传中");
        dialog.show();
        CompressUtil.asObservable(mView.getContext(), new File(path))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, File>() {
                    @Override
                    public File apply(Throwable throwable) throws Exception {
                        return new File(path);
                    }
                })
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        L.i(file.getAbsolutePath());
                        uploadHeadPic(createPart(file), dialog, callback);
                    }
                });
    }

    /**
     * doOnTerminate sits before the transformer, so the dialog closes on both success and error of
     * the request. The result and any error go to callback.
     */
    public void uploadHeadPic(MultipartBody.Part part, LoadingDialog dialog, RxCallback<String> callback) {
        RetrofitClient.getUserService().setHeadPic(UserBean.getUser().getToken(), part)
                .doOnTerminate(() -> dialog.dismiss())
                .compose(new NetworkTransformer<>(mView, false))
                .subscribe(callback);
    }


    private MultipartBody.Part createPart(File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), requestFile);
    }

    public Observable<String> feedBackSubmit(int type, String content, String contact) {
        return RetrofitClient.getUserService().feedBackSubmit(UserBean.getUser().getToken(), type, content, contact)
                .compose(new NetworkTransformer<>(mView));
    }

    /**
     * Compression runs one image after another on a new thread, and parts are added in the order
     * of the images list. The request is sent once, with all parts together, from the main thread.
     */
    public void feedBackSubmitWithImages(int type, String content, List<String> images, String contact, RxCallback<String> callback) {
        LoadingDialog processDialog = new LoadingDialog(mView.getContext(), "提交中，请稍候...");
        processDialog.show();
        // After each path, a copy of the growing list is emitted. The subscriber acts only once
        // the list holds one part per image. With an empty images list, nothing is emitted and no
        // request is made.
        Observable.<List<MultipartBody.Part>>create(emitter -> {
            List<MultipartBody.Part> imageList = new ArrayList<>();
            for (String path : images) {
                try {
                    // blockingForEach waits for each compression to finish before the loop moves
                    // on, which keeps the parts in list order and lets the emitted size count
                    // finished images.
                    CompressUtil.asObservable(mView.getContext(), new File(path))
                            .blockingForEach(new Consumer<File>() {
                                @Override
                                public void accept(File file) throws Exception {
                                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                                    MultipartBody.Part part = MultipartBody.Part.createFormData("file[]", file.getName(), requestFile);
                                    imageList.add(part);
                                    L.d("getName[===", "path==" + path + " 压缩后" + file.getAbsolutePath());
                                }
                            });
                } catch (Exception e) {
                    // On a compression exception, the loop stops and the error is emitted, so no
                    // upload happens.
                    emitter.onError(e);
                    return;
                }
                // Once the subscription has been disposed, for example by the lifecycle binding,
                // no more lists are emitted and a toast is shown for each remaining image.
                if (!emitter.isDisposed()) {
                    emitter.onNext(new ArrayList<>(imageList));
                } else {
                    ToastUtil.s("图片压缩失败");
                }
            }

        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindToLifecycle())
                .doOnError(e -> processDialog.dismiss())
                .subscribe(new Consumer<List<MultipartBody.Part>>() {
                    @Override
                    public void accept(List<MultipartBody.Part> list) throws Exception {
                        // With 3 images, lists of size 1, 2 and 3 arrive, and only the third
                        // causes the request. The dialog is dismissed when that request
                        // terminates.
                        if (list.size() == images.size()) {
                            RetrofitClient.getUserService().feedBackSubmitWithImages(UserBean.getUser().getToken(),
                                    type, content, 2, null, list, contact)
                                    .doOnTerminate(() -> processDialog.dismiss())
                                    .compose(new NetworkTransformer<>(mView, false))
                                    .subscribe(callback);
                        }
                    }
                }, e -> ToastUtil.s("图片压缩失败"));

    }

}
