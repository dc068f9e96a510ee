/*
 * Shows the details of one article, whose id the router injects. initialize wires three click
 * targets and fetches the detail; on success the article is bound, the like icon and colour are
 * set from isIs_love, and a WebView is built. Type 1 renders the HTML content inline, and other
 * types load other_art_url. Once a page finishes, injected JavaScript routes image taps to
 * MJavascriptInterface.openImage, which opens an ImagePicker preview over mImages. Clicks do
 * nothing until mArticleBean is set. The back key walks WebView history first, and onDestroy tears
 * the WebView down.
 */
package com.daldevel.yunxueyouke.ui.datacenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.mirkowu.imagepicker.ImagePicker;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.DisplayUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.ArticleBean;
import com.daldevel.yunxueyouke.databinding.ActivityDataDetailBinding;
import com.daldevel.yunxueyouke.uitl.CommonUtil;
import com.daldevel.yunxueyouke.uitl.HtmlImgUtil;
import com.daldevel.yunxueyouke.uitl.glide.Glide4Loader;
import com.daldevel.yunxueyouke.widget.ObtainFileDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 数据详情
 */
@Route(path = "/datacenter/detail")
public class DataDetailActivity extends BaseToolbarActivity<DataCenterPresenter, ActivityDataDetailBinding> implements View.OnClickListener {

    /**
     * Article id injected by the router; both the detail request and the like request use it.
     */
    @Autowired
    int id;
    /**
     * Stays null until a detail with non-empty content arrives; onBackPressed and onDestroy check
     * for that.
     */
    private WebView mWebView;
    /**
     * Set by getDetail on success; onClick returns early while it is still null.
     */
    ArticleBean mArticleBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_detail;
    }

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.detail)
                .build(this);
    }

    @Override
    protected void initialize() {
        binder.tvLikenum.setOnClickListener(this);
        binder.tvShare.setOnClickListener(this);
        binder.btnConfirm.setOnClickListener(this);
        getDetail();
    }

    /**
     * Empty content creates no WebView, so mWebView stays null and the container stays empty.
     */
    private void initWebviewAndLoadContent(int type, String content) {
        if (!TextUtils.isEmpty(content)) {
            mWebView = new WebView(this);
            mWebView.setVerticalScrollBarEnabled(false);
            // JavaScript is required for the injected image script and for calls into the
            // "imagelistener" interface.
            mWebView.getSettings().setJavaScriptEnabled(true);
            // For type 1, the interface is given every image URL taken from the HTML, so the
            // preview can page through all of them; other types get no list and preview only the
            // tapped image. The name "imagelistener" must match window.imagelistener in the
            // injected script.
            mWebView.addJavascriptInterface(type == 1 ? new MJavascriptInterface(this, HtmlImgUtil.returnImageUrlsFromHtml(content)) : new MJavascriptInterface(this), "imagelistener");
            mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    view.getSettings().setJavaScriptEnabled(true);
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // The script is injected only after loading finishes, so the img tags exist
                    // when it runs. It runs again on every later page the WebView finishes.
                    view.getSettings().setJavaScriptEnabled(true);
                    super.onPageFinished(view, url);
                    // html加载完成之后，添加监听图片的点击js函数
                    addImageClickListener(view);
                }
            });
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    // Progress 100 hides the bar; any lower value shows it and sets that value.
                    if (newProgress == 100) {
                        binder.progressBar.setVisibility(View.GONE);
                    } else {
                        binder.progressBar.setVisibility(View.VISIBLE);
                        binder.progressBar.setProgress(newProgress);
                    }
                }
            });

            if (type == 1) {
                // Inline HTML gets 10dp of side padding; loaded URLs keep the container's own
                // padding.
                binder.llWebview.setPadding(DisplayUtil.dip2px(getActivity(), 10), 0, DisplayUtil.dip2px(getActivity(), 10), 0);
                // about:blank is the base URL, so relative links in the HTML do not resolve
                // against a real site.
                mWebView.loadDataWithBaseURL("about:blank",
                        CommonUtil.adaptHtml("", content).toString(),
                        "text/html",
                        "utf-8",
                        null);
            } else {
                // Other types load the external URL directly, which is what gives onBackPressed
                // history to walk back through.
                mWebView.loadUrl(content);
            }

            binder.llWebview.addView(mWebView);

        }
    }

    /**
     * A javascript: URL runs in the loaded page and gives each img an onclick that passes its src
     * to openImage.
     */
    private void addImageClickListener(WebView webView) {
        // 这段js函数的功能就是，遍历所有的img标签，并添加onClick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{"
                + "    objs[i].onclick=function()  " +
                "    {  " +
                "          window.imagelistener.openImage(this.src);  " +
                "    }  " +
                "}" +
                "})()");
    }

    /**
     * Image list shared with the preview. A type 1 interface appends every URL to it in its
     * constructor; without URLs, openImage replaces it with the tapped image alone.
     */
    private ArrayList<String> mImages = new ArrayList<>();

    @Override
    public void onClick(View v) {
        // Ignores every click until the detail has loaded, so the handlers below can rely on
        // mArticleBean.
        if (mArticleBean == null) return;
        switch (v.getId()) {
            case R.id.tv_likenum:
                articleLike();
                break;
            case R.id.tv_share:
                // Type 1 articles show an unsupported-share toast and open no share panel.
                if (mArticleBean.getType() == 1) {
                    ToastUtil.l(R.string.unsuport_share);
                    return;
                }
                share(mArticleBean.getOther_art_url());
                break;
            case R.id.btn_confirm:
                // Passes the article's weixin and get_code values to the dialog.
                ObtainFileDialog.show(getSupportFragmentManager(), mArticleBean.getWeixin(), mArticleBean.getGet_code());
                break;
        }
    }

    /**
     * 有图JavascriptInterface
     */
    public class MJavascriptInterface {

        private Context context;
        private String[] urls;

        public MJavascriptInterface(Context context) {
            this.context = context;
            //设置图片加载引擎
            ImagePicker.getInstance().showCamera(false).setImageEngine(new Glide4Loader());
        }

        public MJavascriptInterface(Context context, String[] urls) {
            this.context = context;
            this.urls = urls;
            // Appends to the activity's mImages, so the preview index lines up with urls.
            Collections.addAll(mImages, urls);
            //设置图片加载引擎
            ImagePicker.getInstance().showCamera(false).setImageEngine(new Glide4Loader());
        }

        @JavascriptInterface
        public void openImage(String img) {
            // The result is the last index whose URL equals the tapped src, and it stays 0 when
            // nothing matches. For example, with urls [a, b, a], tapping a gives 2.
            int position = 0;
            if (urls != null && urls.length > 0) {
                for (int i = 0; i < urls.length; i++) {
                    if (img.equals(urls[i])) {
                        position = i;
                    }
                }
            } else {
                // Without a URL list, the preview shows only the tapped image, at index 0.
                mImages.clear();
                mImages.add(img);
            }
            ImagePicker.previewImage(context, mImages, position);
        }
    }

    private void getDetail() {
        getPresenter().getDetail(String.valueOf(id)).subscribe(new RxCallback<ArticleBean>() {

            @Override
            public void onSuccess(@Nullable ArticleBean articleBean) {
                // The article is bound before being stored so that the layout reflects it.
                // binder.getArticle() later returns this same object.
                binder.setArticle(articleBean);
                mArticleBean = articleBean;
                // Bounds must be set before setCompoundDrawables, or the icons draw with zero
                // size.
                Drawable t1 = getResources().getDrawable(R.mipmap.liked_big);
                Drawable t2 = getResources().getDrawable(R.mipmap.unlike_big);
                t1.setBounds(0, 0, t1.getMinimumWidth(), t1.getMinimumHeight());
                t2.setBounds(0, 0, t2.getMinimumWidth(), t2.getMinimumHeight());
                binder.tvLikenum.setCompoundDrawables(null, mArticleBean.isIs_love() ? t1 : t2
                        , null, null);
                binder.tvLikenum.setTextColor(getResources()
                        .getColor(mArticleBean.isIs_love() ? R.color.color_main_blue : R.color.color_text_gray2));
                // Type 1 passes the HTML content to the WebView; other types pass other_art_url.
                initWebviewAndLoadContent(mArticleBean.getType(), mArticleBean.getType() == 1 ? mArticleBean.getContent() : mArticleBean.getOther_art_url());
            }
        });
    }

    private void articleLike() {
        getPresenter().articleLike(String.valueOf(id)).subscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(@Nullable String s) {
                // Shows the server's reply string as a toast.
                ToastUtil.l(s);
                // Writes the count plus one to the bound article, so 7 becomes 8. The icon and
                // colour are then set to the liked state.
                binder.getArticle().setLove_nums(mArticleBean.getLove_nums() + 1);
                Drawable t1 = getResources().getDrawable(R.mipmap.liked_big);
                t1.setBounds(0, 0, t1.getMinimumWidth(), t1.getMinimumHeight());
                binder.tvLikenum.setCompoundDrawables(null, t1
                        , null, null);
                binder.tvLikenum.setTextColor(getResources()
                        .getColor(R.color.color_main_blue));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first steps through WebView history, and leaves the screen only when there is none.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Detaches the WebView from its parent, then stops loading, turns JavaScript off,
            // clears it and destroys it, before super.onDestroy.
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

    private void share(String targetUrl) {
        // The article title is used for both the title and the description of the shared link.
        UMWeb web = new UMWeb(targetUrl);
        web.setTitle(mArticleBean.getTitle());//标题
        web.setDescription(mArticleBean.getTitle());//描述
        // Opens the share panel limited to four platforms, with umShareListener receiving the
        // outcome.
        new ShareAction(this)
                .setDisplayList(
                        SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.QQ,
                        SHARE_MEDIA.QZONE
                )
                .withMedia(web)
                .setCallback(umShareListener)
                .open();

    }

    /**
     * Share outcome handler: success shows a toast, failure shows the error message, and start and
     * cancel do nothing.
     */
    final UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.l(R.string.share_successed);
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Shows the Throwable's message as the toast text.
            ToastUtil.l(t.getMessage());
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the activity result to UMShareAPI so the share library can complete its
        // callbacks after returning from another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
