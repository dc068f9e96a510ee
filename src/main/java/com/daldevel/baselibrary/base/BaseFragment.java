/*
 * Base for page fragments. It gives routing and the IBaseView request display with the same rules
 * as BaseActivity. The loading dialog and navigation use the hosting activity. The host must be an
 * Activity, and it must be a BaseActivity for getBaseActivity() to work.
 */
package com.daldevel.baselibrary.base;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daldevel.baselibrary.R;
import com.daldevel.baselibrary.dialog.LoadingDialog;
import com.daldevel.baselibrary.network.ApiException;
import com.daldevel.baselibrary.utils.L;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Base of every page fragment, with the same routing and request display as BaseActivity.
 */
public class BaseFragment extends RxFragment implements IBaseView {

    protected Activity mActivity;
    private LoadingDialog mLoadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails for any context that is not an Activity.
        mActivity = (Activity) context;
    }

    public BaseActivity getBaseActivity() {
        // The cast fails if the host is not a BaseActivity.
        return (BaseActivity) getActivity();
    }

    public Postcard getRouter(String path) {
        return ARouter.getInstance().build(path);
    }

    public void openActivity(String path) {
        getRouter(path).navigation(getActivity());
    }

    @Override
    public void showProgressDialog() {
        if (mLoadingDialog == null) {
            // The dialog belongs to the hosting activity's window, so getActivity() must be
            // non-null when it is first shown.
            mLoadingDialog = new LoadingDialog(getActivity(), getString(R.string.base_loading));
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideProgressDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showError(Throwable e) {
        L.w(getClass().getSimpleName(), String.valueOf(e));
        // An ApiException shows the server's message. Anything else shows the generic network
        // error.
        ToastUtil.s(e instanceof ApiException ? e.getMessage() : getString(R.string.base_network_error));
    }

    @Override
    public void onRequestFinish() {
    }
}
