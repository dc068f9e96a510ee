/*
 * Shared base for screens. It injects route extras, opens other screens by ARouter path, and
 * implements IBaseView so presenters and NetworkTransformer can drive a loading dialog and show
 * errors. Subclasses must call super.onCreate first, so that @Autowired fields are filled before
 * they use them.
 */
package com.daldevel.baselibrary.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daldevel.baselibrary.R;
import com.daldevel.baselibrary.dialog.LoadingDialog;
import com.daldevel.baselibrary.network.ApiException;
import com.daldevel.baselibrary.utils.L;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Base of every screen: routing, the loading dialog and error display. @Autowired fields are
 * injected in onCreate, before the subclasses set up their views.
 */
public class BaseActivity extends RxAppCompatActivity implements IBaseView {

    protected final String TAG = getClass().getSimpleName();

    /**
     * Created on first use and reused, so one dialog serves every request on this screen.
     */
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so getIntent() holds the extras declared in the route's
        // parameter map.
        ARouter.getInstance().inject(this);
    }

    public Postcard getRouter(String path) {
        return ARouter.getInstance().build(path);
    }

    public void openActivity(String path) {
        // Navigates with this activity as the context, so the new screen starts as a normal
        // activity of this task.
        getRouter(path).navigation(this);
    }

    public void openActivityFinishSelf(String path) {
        // The navigation is started before finish(), so the target launches from a screen that is
        // still alive.
        openActivity(path);
        finish();
    }

    public BaseActivity getActivity() {
        return this;
    }

    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showProgressDialog() {
        // Repeated calls reuse the same dialog, and calling while it is already showing does
        // nothing. Overlapping requests therefore share one dialog.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this, getString(R.string.base_loading));
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideProgressDialog() {
        // Safe to call when no dialog was ever created.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * A server error shows the server's message; any other failure a network error.
     */
    @Override
    public void showError(Throwable e) {
        L.w(getClass().getSimpleName(), String.valueOf(e));
        // An ApiException toasts its message as given. Any other failure, such as a timeout,
        // toasts base_network_error.
        ToastUtil.s(e instanceof ApiException ? e.getMessage() : getString(R.string.base_network_error));
    }

    @Override
    public void onRequestFinish() {
    }
}
