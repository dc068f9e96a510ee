/*
 * Shows course notes as HTML in a WebView that is rebuilt on every load. After initialize
 * registers the fragment on EventBus, a "video_node_selected" event carrying a node id triggers
 * getCourseNotes. That method asks the presenter for the notes and loads either the returned
 * content or a fallback string through loadWebViewData. loadWebViewData swaps the WebView held in
 * mWebView inside binder.llWebview and drives binder.progressBar from load progress. EventBus
 * unregistration happens in onDestroyView, and the last WebView is torn down in onDestroy.
 */
package com.daldevel.yunxueyouke.ui.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.daldevel.baselibrary.base.databind.BaseBindFragment;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.databinding.LayoutWebviewBinding;
import com.daldevel.yunxueyouke.uitl.CommonUtil;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 此fragment不再启用
 */
@Deprecated
public class NotesFragment extends BaseBindFragment<CoursePresenter, LayoutWebviewBinding> {

    /**
     * Holds the WebView currently in binder.llWebview. It is null until the first load and is
     * replaced on each later load.
     */
    private WebView mWebView;

    /**
     * Factory that attaches an empty arguments Bundle, so the fragment reads no launch parameters.
     */
    public static NotesFragment newInstance() {
        Bundle args = new Bundle();
        NotesFragment fragment = new NotesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_webview;
    }

    @Override
    protected void initialize() {
        EventBus.getDefault().register(this);
    }

    /**
     * The previous WebView is removed and destroyed before a new one is built, so the container
     * never holds more than one.
     */
    private void loadWebViewData(String content) {
        if (mWebView != null) {
            binder.llWebview.removeView(mWebView);
            mWebView.destroy();
        }
        // Built on the application context rather than the activity, so the WebView does not hold
        // the activity itself.
        mWebView = new WebView(getActivity().getApplicationContext());
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress 100 hides the bar; any other value, such as 40, shows it and sets it to
                // that value.
                if (newProgress == 100) {
                    binder.progressBar.setVisibility(View.GONE);
                } else {
                    binder.progressBar.setVisibility(View.VISIBLE);
                    binder.progressBar.setProgress(newProgress);
                }
            }
        });
        // The content goes through CommonUtil.adaptHtml and is rendered with an about:blank base
        // URL, so no page address is fetched.
        mWebView.loadDataWithBaseURL("about:blank",
                CommonUtil.adaptHtml(content).toString(),
                "text/html",
                "utf-8",
                null);

        binder.llWebview.addView(mWebView);
    }

    /**
     * When the presenter emits null or empty content, the without_notes string resource is
     * rendered in place of the notes.
     */
    public void getCourseNotes(String videoId) {
        getPresenter().getCourseNotes(videoId).subscribe(content -> {
            if (TextUtils.isEmpty(content)) {
                loadWebViewData(getString(R.string.without_notes));
            } else {
                loadWebViewData(content);
            }
        });
    }

    /**
     * Called by EventBus only for posts whose tag matches "video_node_selected" exactly; the int
     * node id becomes the video id string.
     */
    @Subscriber(tag = "video_node_selected")
    private void refreshNotes(int nodeId) {
        getCourseNotes(String.valueOf(nodeId));
    }

    @Override
    public void onDestroyView() {
        // Unregisters before super so no event can reach the fragment once its view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Detaches the WebView from any parent before stopping, clearing and destroying it, so a
        // destroyed view is never left in the hierarchy.
        if (mWebView != null) {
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
