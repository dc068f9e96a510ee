/*
 * Shows one activity's detail on the shared web-content screen. After the base setup wires the
 * buttons, it fetches the activity by the routed id and keeps its phone number for the call
 * button. It then builds the web view and renders either inline HTML or a remote page. The
 * reservation, call and online-service actions also log an analytics event tagged with the
 * activity label.
 */
package com.daldevel.yunxueyouke.ui.web;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldevel.yunxueyouke.R;
import com.umeng.analytics.MobclickAgent;

@Route(path = "/web/acitvity_detail")
public class ActivityDetailActivity extends BaseWebContentActivity {

    /**
     * Route argument injected by ARouter; if nothing sets it, the int default 0 is sent to the
     * server.
     */
    @Autowired
    int id;

    @Override
    public String setTitle() {
        return getString(R.string.activity);
    }

    @Override
    protected void initialize() {
        super.initialize();
        getDetail();
    }

    public void getDetail() {
        // A null bean leaves mPhone unset and no web view built, so the content area stays empty
        // and the call button only shows a toast.
        getPresenter().activityDetail(id).subscribe(bean -> {
            if (bean != null) {
                mPhone = bean.getTel();
                // Must run before loadContent or loadUrl, because both use the mWebView it
                // creates.
                initWebView();
                // A url_type of 1 means the bean carries its own HTML; any other value loads the
                // H5 address instead.
                if (bean.getUrl_type() == 1) {
                    loadContent(bean.getTitle(), bean.getContent());
                } else {
                    loadUrl(bean.getH5_url());
                }
            }
        });
    }

    @Override
    public void takeReservation() {
        // pageType 2 with keyId tells the reservation screen which kind of item and which id it is
        // booking.
        getRouter("/org/reservation").withInt("keyId", id).withInt("pageType",
                2)
                .navigation(getActivity());
        MobclickAgent.onEvent(getActivity(), "MakeAnAppointmentWithListen", getString(R.string.activity));
    }

    @Override
    protected void showCallDialog() {
        super.showCallDialog();
        MobclickAgent.onEvent(getActivity(), "PhoneConsult", getString(R.string.activity));
    }

    @Override
    protected void gotoOnLineService() {
        super.gotoOnLineService();
        MobclickAgent.onEvent(getActivity(), "OnlineService", getString(R.string.activity));
    }
}
