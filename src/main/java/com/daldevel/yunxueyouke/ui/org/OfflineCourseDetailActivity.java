/*
 * Shows an offline course's detail page in the inherited web view and routes the user to a
 * reservation screen. initialize triggers getDetail, which fetches the course by orgId and
 * courseId. On a non-null result it prepares the web view, stores the phone number and loads the
 * title and content. Scrolling to the bottom opens the reservation route once per activity
 * instance, and takeReservation opens it on demand.
 */
package com.daldevel.yunxueyouke.ui.org;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.L;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CourseBean;
import com.daldevel.yunxueyouke.ui.web.BaseWebContentActivity;
import com.daldevel.yunxueyouke.ui.web.WebContentPresenter;
import com.daldevel.yunxueyouke.widget.CustomWebView;

import io.reactivex.annotations.Nullable;

@Route(path = "/org/offline")
public class OfflineCourseDetailActivity extends BaseWebContentActivity {
    @Autowired
    int orgId;
    @Autowired
    int courseId;

    @Override
    protected void initialize() {
        super.initialize();
        getDetail();
    }

    public void getDetail() {
        ((WebContentPresenter) getPresenter()).getBrandCourseDetail(orgId,courseId)
                .subscribe(new RxCallback<CourseBean>() {
                    @Override
                    public void onSuccess(@Nullable CourseBean courseBean) {
                        // A null course leaves the web view uninitialised and the scroll listener
                        // unset.
                        if (courseBean != null) {
                            initWebView();
                            setWebViewScroolChangeListener();
                            mPhone=courseBean.getTel();
                            loadContent(courseBean.getTitle(), courseBean.getContent());
                        }
                    }
                });
    }
    private void setWebViewScroolChangeListener(){
        mWebView.setOnCustomScroolChangeListener(new CustomWebView.ScrollInterface() {
            @Override
            public void onSChanged(int l, int t, int oldl, int oldt) {
                // Content height is scaled to view pixels before the comparison. For example,
                // content 1000 × scale 2.0 gives 2000, and a view 800 tall scrolled to 1198 gives
                // 1998, a gap of 2, which counts as the bottom.
                float webViewContentHeight = mWebView.getContentHeight() * mWebView.getScale();//webview内容的高度
                float webViewCurrentHeight = (mWebView.getHeight() + mWebView.getScrollY());//当前webview的高度
                L.i("webViewContentHeight="+webViewContentHeight);
                L.i("webViewCurrentHeight="+webViewCurrentHeight);
                if ((webViewContentHeight - webViewCurrentHeight) <= 3) {
                    L.i("WebView滑动到了底端");
                    // isFirstLoad starts false and is set once the route opens, so later bottom
                    // hits do nothing.
                    if(!isFirstLoad){
                        showReservationDialog();
                        isFirstLoad = true;
                    }
                }
            }
        });
    }
    private void showReservationDialog(){
        getRouter("/org/reservation")
                .withInt("keyId",courseId)
                .withInt("pageType",3)
                .navigation(getActivity());
    }

    @Override
    public void takeReservation() {
        showReservationDialog();
    }

    private boolean isFirstLoad;

    @Override
    public String setTitle() {
        return getString(R.string.offline_course_detail);
    }
}
