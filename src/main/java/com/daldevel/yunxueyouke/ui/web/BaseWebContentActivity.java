/*
 * Base screen for detail pages that show web content above three actions: online service, call and
 * reserve. initialize wires those buttons to onClick, which dispatches to gotoOnLineService,
 * showCallDialog and the abstract takeReservation. A subclass fetches its data, stores a phone
 * number in mPhone, calls initWebView, then calls loadUrl or loadContent. Only those load methods
 * attach the web view to the layout. onDestroy detaches the view and tears it down.
 */
package com.daldevel.yunxueyouke.ui.web;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.databinding.ActivityOfflineCourseDetailBinding;
import com.daldevel.yunxueyouke.uitl.CommonUtil;
import com.daldevel.yunxueyouke.widget.CustomWebView;
import com.daldevel.yunxueyouke.widget.PromptDialogFragment2;

public abstract class BaseWebContentActivity extends BaseToolbarActivity<WebContentPresenter,
    ActivityOfflineCourseDetailBinding> implements View.OnClickListener {

    /**
     * Null until initWebView creates it; loadUrl and loadContent dereference it, so they must come
     * after initWebView.
     */
    protected CustomWebView mWebView;
    /**
     * Number offered by the call dialog; while it is null or empty the call button only shows a
     * toast.
     */
    protected String mPhone;

    public abstract String setTitle();

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder()
            .setTitle(setTitle())
            .build(this);
    }

    @Override
    protected void initialize() {
        binder.tvService.setOnClickListener(this);
        binder.tvCall.setOnClickListener(this);
        binder.btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_service:
                gotoOnLineService();
                break;
            case R.id.tv_call:
                showCallDialog();
                break;
            case R.id.btn_confirm:
                takeReservation();
                break;
        }
    }

    public abstract void takeReservation();


    @Override
    public WebContentPresenter createPresenter() {
        return new WebContentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_offline_course_detail;
    }

    protected void showCallDialog() {
        if (EmptyUtil.isEmpty(mPhone)) {
            ToastUtil.l(R.string.no_phone);
        } else {
            // The number is put into the call_phone_s text, and dialing starts only when the
            // positive button is pressed.
            new PromptDialogFragment2()
                .setContent(String.format(getString(R.string.call_phone_s), mPhone))
                .setNegativeButton(getString(R.string.cancel))
                .setPositiveButton(getString(R.string.confirm))
                .setOnButtonClickListener((dialog, isPositive) -> {
                    if (isPositive) {
                        CommonUtil.startCallPhone(getContext(), mPhone);
                    }
                })
                .show(getSupportFragmentManager());
        }
    }

    protected void gotoOnLineService() {
        getRouter("/web/web")
            .withInt("type", WebActivity.DETAIL_TYPE_ONLINE_SERVICE)
            .navigation(getActivity());
    }

    public void initWebView() {
        // Built from the application context rather than the activity; every call makes a fresh
        // view that is not yet in any layout.
        mWebView = new CustomWebView(getApplicationContext());
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // 100 means loading is done and hides the bar; any lower value shows it at that
                // level, so 40 leaves it visible at 40.
                if (newProgress == 100) {
                    binder.progressBar.setVisibility(View.GONE);
                } else {
                    binder.progressBar.setVisibility(View.VISIBLE);
                    binder.progressBar.setProgress(newProgress);
                }
            }
        });
    }

    public void loadUrl(String url) {
        mWebView.loadUrl(url);
        // Attaching happens here, so llWebview stays empty until a subclass loads something.
        binder.llWebview.addView(mWebView);
    }

    public void loadContent(String title, String content) {
        // adaptHtml turns title and content into the page, which is rendered as UTF-8 text/html
        // with about:blank as the base URL.
        mWebView.loadDataWithBaseURL("about:blank", CommonUtil
            .adaptHtml(title, content).toString(), "text/html", "utf-8", null);
        binder.llWebview.addView(mWebView);
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Detached from its parent before destroy so the layout does not keep a destroyed
            // view.
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
