/*
 * Runs the first-launch guide. initialize hides the enter bar, hooks up the enter and agreement
 * buttons, and loads the guide image URLs, building one GuideFragment per URL in a pager. The
 * enter bar appears on the last page, or at once when there are no images, only one image, or the
 * request fails. Tapping enter clears the first-launch flag that SplashActivity reads and opens
 * the main screen. The agreement link opens the agreement page without leaving the guide.
 */
package com.daldevel.yunxueyouke.ui.guide;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldevel.baselibrary.base.BaseFragment;
import com.daldevel.baselibrary.base.FragmentBasePagerAdapter;
import com.daldevel.baselibrary.base.databind.BaseBindActivity;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.utils.SPUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.app.Constants;
import com.daldevel.yunxueyouke.app.RouterPath;
import com.daldevel.yunxueyouke.databinding.ActivityGuideBinding;
import com.daldevel.yunxueyouke.ui.home.HomePresenter;

import java.util.List;

/**
 * 引导页：滑动浏览引导图，最后一页进入APP
 */
@Route(path = "/app/guide")
public class GuideActivity extends BaseBindActivity<HomePresenter, ActivityGuideBinding> implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initialize() {
        // Hidden until the loaded data decides whether the enter bar belongs on the first page.
        binder.llEnter.setVisibility(View.GONE);
        binder.tvEnter.setOnClickListener(this);
        binder.tvAgreement.setOnClickListener(this);
        getPresenter().pullGlideBanner().subscribe(new RxCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> images) {
                if (EmptyUtil.isEmpty(images)) {
                    binder.llEnter.setVisibility(View.VISIBLE);
                    return;
                }
                // pages is effectively final, so the page listener below can read its length when
                // a page is selected later.
                BaseFragment[] pages = new BaseFragment[images.size()];
                for (int i = 0; i < pages.length; i++) {
                    pages[i] = GuideFragment.newInstance(images.get(i));
                }
                binder.mViewPager.setAdapter(new FragmentBasePagerAdapter(getSupportFragmentManager(), pages));
                binder.mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        // 最后一页显示进入按钮
                        binder.llEnter.setVisibility(position == pages.length - 1 ? View.VISIBLE : View.GONE);
                    }
                });
                // onPageSelected fires only on a page change, so a single-page pager would never
                // show the bar without this; with two or more pages it starts hidden on page 0.
                binder.llEnter.setVisibility(pages.length == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                // Runs the base error handling, then shows the enter bar so a failed load does not
                // leave the user on an empty pager with no way in.
                super.onError(e);
                binder.llEnter.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the two views given this listener in initialize reach here.
        switch (v.getId()) {
            case R.id.tv_enter:
                // Storing false makes SplashActivity send later launches to the ad screen instead
                // of this guide.
                SPUtil.put(Constants.ISFIRST, false);
                openActivityFinishSelf(RouterPath.MAIN);
                break;
            case R.id.tv_agreement:
                openActivity(RouterPath.AGREEMENT);
                break;
        }
    }
}
