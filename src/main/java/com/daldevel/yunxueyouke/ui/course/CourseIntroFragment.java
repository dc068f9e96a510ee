/*
 * Shows one course's HTML content in a WebView that is built only when the fragment lazily loads.
 * newInstance puts the course bean into the arguments, and initEventAndData reads it back.
 * lazyLoad then formats the title, wraps title and content through CommonUtil.adaptHtml, and loads
 * the result while the binding's progress bar follows the load. onDestroy detaches and tears down
 * the WebView before the base class is destroyed.
 */
package com.daldevel.yunxueyouke.ui.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.daldevel.baselibrary.base.databind.BaseBindLazyFragment;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CourseBean;
import com.daldevel.yunxueyouke.databinding.LayoutWebviewBinding;
import com.daldevel.yunxueyouke.uitl.CommonUtil;

public class CourseIntroFragment extends BaseBindLazyFragment<CoursePresenter, LayoutWebviewBinding> {

    private WebView mWebView;
    private CourseBean courseBean;

    public static CourseIntroFragment newInstance(CourseBean courseBean) {
        Bundle args = new Bundle();
        args.putParcelable("courseBean", courseBean);
        CourseIntroFragment fragment = new CourseIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        courseBean = getArguments().getParcelable("courseBean");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_webview;
    }

    @Override
    protected void lazyLoad() {
        setContent();
    }

    private void setContent() {
        // The bean's own title is overwritten with the formatted one, so adaptHtml below receives
        // the formatted text.
        if(courseBean != null){
            courseBean.setTitle(String.format(getString(R.string.course_name_s), courseBean.getTitle()));
        }
        // When there is no bean or the content is empty, no WebView is created, mWebView stays
        // null and onDestroy skips the teardown.
        if(courseBean != null && !TextUtils.isEmpty(courseBean.getContent())){
            // The application context keeps the dynamically created view from holding a reference
            // to the activity.
            mWebView = new WebView(getActivity().getApplicationContext());
            mWebView.setVerticalScrollBarEnabled(false);
            mWebView.setWebChromeClient(new WebChromeClient(){
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    // Progress 100 hides the bar, and any lower value shows it at that percentage.
                    if(newProgress == 100){
                        binder.progressBar.setVisibility(View.GONE);
                    }else{
                        binder.progressBar.setVisibility(View.VISIBLE);
                        binder.progressBar.setProgress(newProgress);
                    }
                }
            });
            // The HTML is loaded from a string with an about:blank base URL and no history URL.
            mWebView.loadDataWithBaseURL("about:blank", CommonUtil.adaptHtml(courseBean.getTitle(), courseBean.getContent()).toString(),
                    "text/html", "utf-8", null);
            // The view is attached to the container only after loading has started, and onDestroy
            // later removes it from that parent.
            binder.llWebview.addView(mWebView);
        }
    }

    @Override
    public void onDestroy() {
        if(mWebView != null){
            // The view is detached from its parent first, and destroy() comes last because the
            // WebView cannot be used after it.
            ViewParent webParents = mWebView.getParent();
            if(webParents != null){
                ((ViewGroup)webParents).removeView(mWebView);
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
