/*
 * Generic in-app browser opened at /web/web. Its routed type picks the toolbar title and where the
 * page comes from: fetched news, message or coupon-rule HTML, a passed-in url, or an
 * online-service url fetched from the server. initialize sets the title and starts the load
 * through loadContent, then sets up JavaScript, a link handler and a progress bar. Links stay
 * inside the view, except mail links, which go to a mail app, and phone links, which open a
 * confirm-then-dial dialog. Back steps through page history before closing.
 */
package com.daldevel.yunxueyouke.ui.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.utils.DisplayUtil;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.databinding.ActivityWebBinding;
import com.daldevel.yunxueyouke.uitl.CommonUtil;
import com.daldevel.yunxueyouke.widget.PromptDialogFragment2;

@Route(path = "/web/web")
public class WebActivity extends BaseToolbarActivity<WebContentPresenter, ActivityWebBinding> {

    /**
     * Values for the type route argument; both initialize and loadContent branch on them.
     */
    public static final int DETAIL_TYPE_NEWS = 0;
    public static final int DETAIL_TYPE_MSG = 1;
    public static final int DETAIL_TYPE_COUPON_RULE = 2;
    public static final int DETAIL_TYPE_OUTSIDE_LINK = 3;
    public static final int DETAIL_TYPE_ONLINE_SERVICE = 4;
    public static final int DETAIL_TYPE_ORG = 5;
    public static final int DETAIL_TYPE_OFFLINE_CLSASS = 6;

    /**
     * Selects the page kind; an unset value of 0 is handled as news.
     */
    @Autowired
    int type;
    @Autowired
    int id;
    /**
     * Page address used by the outside-link, organization and offline-class types; online service
     * fetches its own address, and the HTML types ignore this one.
     */
    @Autowired
    String url;

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder()
            .build(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initialize() {
        // The toolbar's left image closes the screen at once, skipping the history walk in
        // onBackPressed.
        getToolbar().getLeftImgageView().setOnClickListener(view -> finish());
        switch (type) {
            case DETAIL_TYPE_NEWS:
                getToolbar().setToolbarTitle(R.string.news_detail);
                // Only the three fetched-HTML types get the 12dp side and top margins; url types
                // keep the layout's own margins.
                resetContentMargin();
                getPresenter().getNewDetail(id).subscribe(newsBean
                    -> loadContent(newsBean.getTitle(), newsBean.getContent()));
                break;
            case DETAIL_TYPE_MSG:
                getToolbar().setToolbarTitle(R.string.message_detail);
                resetContentMargin();
                getPresenter().getMsgDetail(id).subscribe(messageBean
                    -> loadContent("", messageBean.getContent()));
                break;
            case DETAIL_TYPE_COUPON_RULE:
                getToolbar().setToolbarTitle(R.string.coupon_rule);
                resetContentMargin();
                // The rule arrives as a ready HTML string and is shown with an empty title.
                getPresenter().couponRule(id).subscribe(content -> loadContent("", content));
                break;
            case DETAIL_TYPE_OUTSIDE_LINK:
                // Outside links leave the toolbar untitled, and the null title is ignored because
                // url types never use it.
                loadContent(null, url);
                break;
            case DETAIL_TYPE_ONLINE_SERVICE:
                getToolbar().setToolbarTitle(R.string.online_service);
                loadContent(null, url);
                break;
            case DETAIL_TYPE_ORG:
                getToolbar().setToolbarTitle(R.string.org_introduction);
                loadContent(null, url);
                break;
            case DETAIL_TYPE_OFFLINE_CLSASS:
                getToolbar().setToolbarTitle(R.string.offline_class);
                loadContent(null, url);
                break;
            default:
                break;
        }
        // Called after the switch, so the client, JavaScript and progress handling are set after
        // the loads above have been started.
        initWebView();
    }

    private void initWebView() {
        binder.mWebview.setVerticalScrollBarEnabled(false);
        WebSettings settings = binder.mWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        binder.mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("mailto:")) {//邮箱链接（发送邮件）
                    try {
                        // If no app handles the mailto URI, the exception is swallowed and the tap
                        // does nothing.
                        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
                    } catch (ActivityNotFoundException ignored) {
                    }
                } else if (url.startsWith("tel:")) {//电话链接（拨打电话）
                    // The whole tel: URL is both shown in the dialog text and used to dial.
                    showCallDialog(url);
                } else {
                    view.loadUrl(url);
                }
                // Returning true in every branch tells the view the app has handled the URL, so
                // plain links open only through the loadUrl call above.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished load, so each page shown in the view gets the style
                // injected.
                insertJavaScript(view);
            }
        });
        binder.mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    binder.progressBar.setVisibility(View.GONE);
                } else {
                    binder.progressBar.setVisibility(View.VISIBLE);
                    binder.progressBar.setProgress(newProgress);
                }
            }
        });
    }

    private void resetContentMargin() {
        // Casts to LinearLayout.LayoutParams, so mWebview must sit directly in a LinearLayout; the
        // bottom margin is left unchanged.
        int margin = DisplayUtil.dip2px(this, 12.0F);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binder.mWebview.getLayoutParams();
        layoutParams.leftMargin = margin;
        layoutParams.rightMargin = margin;
        layoutParams.topMargin = margin;
    }

    private void loadContent(String title, String content) {
        // Url types use content as the address; online service ignores both arguments and loads
        // the url the server returns; every other type renders title and content as HTML.
        if (type == DETAIL_TYPE_OUTSIDE_LINK || type == DETAIL_TYPE_ORG || type == DETAIL_TYPE_OFFLINE_CLSASS) {
            binder.mWebview.loadUrl(content);
        } else if (type == DETAIL_TYPE_ONLINE_SERVICE) {
            getPresenter().onlineServiceUrl().subscribe(commonBean -> {
                binder.mWebview.loadUrl(commonBean.getUrl());
            });
        } else {
            binder.mWebview.loadDataWithBaseURL("about:blank", CommonUtil.adaptHtml(title, content).toString(),
                "text/html", "utf-8", null);
        }
    }

    private void insertJavaScript(WebView view) {
        // Relies on the loaded page defining jQuery's $ to append a style that hides .jg_back
        // inside .new_head .header-body.
        view.loadUrl("javascript:(function(){$(\"body\").append('<style type=" +
            "\"text/css\">.new_head .header-body >.jg_back{display: none!important;}</style>')})()");
    }

    private void showCallDialog(String url) {
        new PromptDialogFragment2()
            .setContent(String.format(getString(R.string.call_phone_s), url))
            .setNegativeButton(getString(R.string.cancel))
            .setPositiveButton(getString(R.string.confirm))
            .setOnButtonClickListener((dialog, isPositive) -> {
                if (isPositive) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                }
            })
            .show(getSupportFragmentManager());
    }

    @Override
    protected void onDestroy() {
        if (binder.mWebview != null) {
            binder.mWebview.stopLoading();
            binder.mWebview.getSettings().setJavaScriptEnabled(false);
            binder.mWebview.clearHistory();
            binder.mWebview.clearView();
            binder.mWebview.removeAllViews();
            binder.mWebview.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back walks the view's history first and closes the activity only when there is no
        // earlier page.
        if (binder.mWebview.canGoBack()) {
            binder.mWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }

}
