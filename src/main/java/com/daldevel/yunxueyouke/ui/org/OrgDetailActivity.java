/*
 * Shows one organization's detail page. initialize sets up the tab strip, four lists and the click
 * handlers, then requests the organization by orgId through OrgPresenter; on success it fills the
 * banner, teacher, course and campus adapters, the news ticker, the data-bound header and the
 * collapsible description. The tab strip and the NestedScrollView steer each other: picking a tab
 * jumps to that section's top, and scrolling selects the tab whose section range holds scrollY.
 * The phone number and the image banner URLs are kept from the response for later call and preview
 * clicks. Reaching the bottom of the page opens the reservation page once per activity instance.
 */
package com.daldevel.yunxueyouke.ui.org;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.mirkowu.imagepicker.ImagePicker;
import com.daldevel.baselibrary.base.BaseRVHolder;
import com.daldevel.baselibrary.base.databind.BaseBindAdapter;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.utils.L;
import com.daldevel.baselibrary.widget.ColorDividerDecoration;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.base.TabEntity;
import com.daldevel.yunxueyouke.bean.CampusBean;
import com.daldevel.yunxueyouke.bean.CourseBean;
import com.daldevel.yunxueyouke.bean.NewsBean;
import com.daldevel.yunxueyouke.bean.OrgBannerBean;
import com.daldevel.yunxueyouke.bean.OrgBean;
import com.daldevel.yunxueyouke.bean.TeacherBean;
import com.daldevel.yunxueyouke.databinding.ActivityOrgDetailBinding;
import com.daldevel.yunxueyouke.player.PlayActivity;
import com.daldevel.yunxueyouke.ui.ModuleJumpHelper;
import com.daldevel.yunxueyouke.uitl.CommonUtil;
import com.daldevel.yunxueyouke.uitl.glide.Glide4Loader;
import com.daldevel.yunxueyouke.widget.PromptDialogFragment2;
import com.umeng.analytics.MobclickAgent;
import com.zzhoujay.richtext.CacheType;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

/**
 * Des:机构详情
 */
@Route(path = "/org/detail")
public class OrgDetailActivity extends BaseToolbarActivity<OrgPresenter, ActivityOrgDetailBinding> implements View.OnClickListener {
    /**
     * Filled from the "orgId" intent extra by OrgDetailActivity$$ARouter$$Autowired, 0 when
     * absent; it keys the detail request, the routes opened from this page and the analytics
     * events.
     */
    @Autowired
    int orgId;
    private BaseBindAdapter<OrgBannerBean> mBannerAdatper;
    private BaseBindAdapter<TeacherBean> mTeacherAdatper;
    private BaseBindAdapter<CourseBean> mCourseAdatper;
    private BaseBindAdapter<CampusBean> mCampusAdatper;
    /**
     * Contact number from the detail response; stays null until getDetailData succeeds, and the
     * call dialog both shows and dials this value.
     */
    private String mPhone;
    /**
     * URLs of the banners whose type is 1, in banner order, used as the preview gallery; null
     * until a response with banners arrives, so image banner taps do nothing before then.
     */
    private List<String> mPreviewBanners;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_org_detail;
    }

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.org_introduction)
                .build(this);
    }

    @Override
    protected void initialize() {
        // The cache directory is set before handleExpandDesc asks RichText to cache the rendered
        // description.
        RichText.initCacheDir(getActivity());
        // Tabs and adapters have to exist before getDetailData runs at the end, because its
        // success callback writes into them.
        initTabLayout();
        initContentLayout();
        binder.btnConfirm.setOnClickListener(this);
        binder.tvAllCourse.setOnClickListener(this);
        binder.tvCall.setOnClickListener(this);
        binder.tvService.setOnClickListener(this);
        // Maps the scroll position to a tab. Example: with llIntroduction ending at 600 and
        // llCourse starting at 1500, scrolling down to 900 selects tab 1.
        binder.mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            //下滑
            if (scrollY > oldScrollY) {
                L.i("=====", "下滑scrollY:" + scrollY + "one:" + binder.llIntroduction.getBottom());

                if (scrollY > binder.llIntroduction.getBottom() && scrollY < binder.llCourse.getTop()) {
                    binder.mTabLayout.setCurrentTab(1);
                }
                if (scrollY > binder.llCourse.getTop() && scrollY < binder.llAddress.getTop()) {
                    binder.mTabLayout.setCurrentTab(2);
                }
            }
            //上滑
            if (scrollY < oldScrollY) {
                L.i("=====", "上滑scrollY:" + scrollY + "one:" + binder.llTeachers.getTop());
                if (scrollY < binder.llAddress.getTop() && scrollY > binder.llTeachers.getBottom()) {
                    binder.mTabLayout.setCurrentTab(2);
                }

                if (scrollY < binder.llCourse.getTop() && scrollY > binder.llIntroduction.getBottom()) {
                    binder.mTabLayout.setCurrentTab(1);
                }
            }
            // At the very top, tab 0 is selected whatever the scroll direction.
            if (scrollY == 0) {
                binder.mTabLayout.setCurrentTab(0);
            }
            // Child height minus viewport height is the largest scroll offset; e.g. content 3000
            // tall in a 1800 view is at the bottom when scrollY is 1200.
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                //滑到底部
                binder.mTabLayout.setCurrentTab(3);
                // isfirstLoad starts false and is set once the reservation page has opened, so
                // later arrivals at the bottom only change the tab.
                if (!isfirstLoad) {
                    showReservationDialog();
                    isfirstLoad = true;
                }
            }


        });
        getDetailData();
    }

    private void initContentLayout() {
        mBannerAdatper = new BaseBindAdapter<>(R.layout.item_org_banner, 205);
        binder.mBannerRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binder.mBannerRecyclerView.setAdapter(mBannerAdatper);
        binder.mBannerRecyclerView.setNestedScrollingEnabled(false);
        // Type 1 banners open the image previewer; any other type plays its URL as a video.
        mBannerAdatper.setOnItemClickListener((adapter, view, position) -> {
            OrgBannerBean bean = (OrgBannerBean) adapter.getItem(position);
            if (bean.getType() == 1) {
                if (EmptyUtil.isNotEmpty(mPreviewBanners)) {
                    // The loop keeps the last matching index and falls back to 0 when the URL is
                    // not found; with previews [a, b, a] and tapped URL a, i ends as 2.
                    int i = 0;
                    for (int j = 0; j < mPreviewBanners.size(); j++) {
                        if (bean.getUrl().equals(mPreviewBanners.get(j))) {
                            i = j;
                        }
                    }
                    ImagePicker.previewImage(getActivity(), (ArrayList<String>) mPreviewBanners, i);
                }
            } else {
                // The item's ll_root view is used as the shared element for the player transition.
                View imgView = mBannerAdatper.getViewByPosition(binder.mBannerRecyclerView, position, R.id.ll_root);

                goToVideoPlayer(getActivity(), imgView, bean.getUrl());
            }
        });
        mTeacherAdatper = new BaseBindAdapter<>(R.layout.item_teacher, 196);
        binder.mTeacherRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binder.mTeacherRecyclerView.setAdapter(mTeacherAdatper);
        binder.mTeacherRecyclerView.setNestedScrollingEnabled(false);

        // convert only calls the base binding, so course items bind exactly as in the plain
        // adapter.
        mCourseAdatper = new BaseBindAdapter<CourseBean>(R.layout.item_org_course, 142) {
            @Override
            protected void convert(BaseRVHolder helper, CourseBean item) {
                super.convert(helper, item);
            }
        };
        binder.mCourserRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binder.mCourserRecyclerView.setAdapter(mCourseAdatper);
        // Opens the offline course detail for this organization and logs the course id.
        mCourseAdatper.setOnItemClickListener((adapter, view, position) -> {
            CourseBean bean = (CourseBean) adapter.getItem(position);
            ModuleJumpHelper.jumpToOfflineCourseDetail(OrgDetailActivity.this.getActivity(), orgId, bean);
            MobclickAgent.onEvent(OrgDetailActivity.this.getActivity(), "OrgOffLineCourse", "courseId:" + bean.getId());
        });
        binder.mCourserRecyclerView.setNestedScrollingEnabled(false);

        mCampusAdatper = new BaseBindAdapter<>(R.layout.item_campus, 73);
        binder.mCampusRecyclerView.setAdapter(mCampusAdatper);
        // Passes the tapped campus as a Parcelable to the map page and logs the organization id.
        mCampusAdatper.setOnItemClickListener((adapter, view, position) -> {
            OrgDetailActivity.this.getRouter("/org/map").withParcelable("campusBean", ((CampusBean) adapter.getItem(position))).navigation(OrgDetailActivity.this);
            MobclickAgent.onEvent(OrgDetailActivity.this.getActivity(), "Address", "机构id:" + orgId);
        });
        binder.mCampusRecyclerView.addItemDecoration(new ColorDividerDecoration(getResources().getColor(R.color.color_text_gray9), 2));
        binder.mCampusRecyclerView.setNestedScrollingEnabled(false);
    }

    private void initTabLayout() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        // Titles come from the org_tab array; their order has to match the indexes 0 to 3 that
        // onTabSelect and the scroll listener tie to introduction, teachers, courses and address.
        for (String title : getResources().getStringArray(R.array.org_tab)) {
            mTabEntities.add(new TabEntity(title));
        }
        binder.mTabLayout.setTabData(mTabEntities);
        binder.mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each tab jumps to the top of its section.
                switch (position) {
                    case 0:
                        handlerScorll(binder.llIntroduction);
                        break;
                    case 1:
                        handlerScorll(binder.llTeachers);
                        break;
                    case 2:
                        handlerScorll(binder.llCourse);
                        break;
                    case 3:
                        handlerScorll(binder.llAddress);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void getDetailData() {
        ((OrgPresenter) getPresenter()).getBrandDetail(orgId).subscribe(new RxCallback<OrgBean>() {
            @Override
            public void onSuccess(@Nullable OrgBean bean) {
                // A null body is ignored and leaves the page as it was.
                if (bean == null) {
                    return;
                }
                // Each section is updated only when its part of the response is present, so a
                // missing list keeps whatever the adapter already held.
                if (EmptyUtil.isNotEmpty(bean.getBrand_banner())) {
                    mBannerAdatper.setNewData(bean.getBrand_banner());
                    mPreviewBanners = new ArrayList<>();
                    for (OrgBannerBean b : bean.getBrand_banner()) {
                        if (b.getType() == 1) {
                            mPreviewBanners.add(b.getUrl());
                        }
                    }
                    // The previewer's image engine is set here, before any image banner can be
                    // tapped.
                    ImagePicker.getInstance().setImageEngine(new Glide4Loader());
                }
                if (bean.getNews_list() != null) {
                    initViewFlipper(bean.getNews_list().getLists());
                }
                if (bean.getTeacher_list() != null) {
                    mTeacherAdatper.setNewData(bean.getTeacher_list().getLists());
                }
                if (bean.getClasses_list() != null) {
                    mCourseAdatper.setNewData(bean.getClasses_list().getLists());

                }
                if (bean.getCampus_list() != null) {
                    mCampusAdatper.setNewData(bean.getCampus_list().getLists());

                }
                // Header fields come through data binding; the phone number is stored for the call
                // button.
                binder.setOrg(bean);
                mPhone = bean.getCo_tel();
                handleExpandDesc(bean.getBrand_des());
            }
        });
    }

    /**
     * Sets the raw text, then lets RichText render the same string into the view, and after layout
     * decides whether the expand control is shown.
     */
    private void handleExpandDesc(String brand_des) {
        binder.expandableDesc.setText(brand_des);
        RichText.from(brand_des).cache(CacheType.all).into(binder.expandableDesc);
        binder.expandableDesc.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener is removed first so the line count check runs on a single pre-draw
                // pass.
                binder.expandableDesc.getViewTreeObserver().removeOnPreDrawListener(this); //移除
                int lineCount = binder.expandableDesc.getLineCount();
                // Five or more lines show the expand control; fewer hide it.
                if (lineCount >= 5) {
                    binder.expandableDesc.setInterpolator(new OvershootInterpolator());
                    binder.llExpand.setVisibility(View.VISIBLE);
                    binder.llExpand.setOnClickListener(v -> {
                        // Label and icon are read from the state before toggling, so they describe
                        // the next action: while collapsed, isExpanded is false and the label
                        // becomes collapse with an up arrow.
                        binder.tvExpand.setText(binder.expandableDesc.isExpanded() ? R.string.expand : R.string.collapse);
                        binder.ivIcon.setImageResource(binder.expandableDesc.isExpanded() ? R.mipmap.arrow_down_orange : R.mipmap.arrow_up_orange);
                        binder.expandableDesc.toggle(); // toggle expand and collapse
                        // When the check reports expanded, the view jumps back to the top of the
                        // introduction.
                        if (binder.expandableDesc.isExpanded()) {
                            handlerScorll(binder.llIntroduction);
                        }
                    });
                } else {
                    binder.llExpand.setVisibility(View.GONE);
                }
                // Returning true lets the pending draw go ahead.
                return true;
            }
        });
    }

    /**
     * Jumps without animation; getTop is relative to the view's parent, so the offset matches the
     * scroll position when the section sits directly in the scroll view's content layout.
     */
    final void handlerScorll(View view) {
        binder.mScrollView.scrollTo(0, view.getTop());
    }

    /**
     * Opens the reservation page for this organization with pageType 1; used both by the confirm
     * button and by reaching the page bottom.
     */
    private void showReservationDialog() {
        getRouter("/org/reservation")
                .withInt("keyId", orgId)
                .withInt("pageType", 1)
                .navigation(getActivity());
    }

    private boolean isfirstLoad;

    /**
     * On API 21 and above the player opens with a shared-element transition named IMG_TRANSITION
     * from the tapped view; older versions use a fade in and out.
     */
    private void goToVideoPlayer(Activity activity, View view, String url) {
        Intent intent = new Intent(activity, PlayActivity.class);
        intent.putExtra("isTransition", true);
        intent.putExtra("vedioUrl", url);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                    new Pair<View, String>(view, "IMG_TRANSITION"));
            ActivityCompat.startActivity(activity, intent, options.toBundle());
        } else {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches the four buttons wired in initialize; the call, reservation and online
        // service actions also log analytics events.
        switch (v.getId()) {
            case R.id.btn_confirm://预约试听课
                showReservationDialog();
                MobclickAgent.onEvent(getActivity(), "MakeAnAppointmentWithListen", "机构详情：" + orgId);
                break;
            case R.id.tv_all_course://全部课程
                getRouter("/home/course")
                        .withInt("type", 1)
                        .withInt("orgId", orgId)
                        .navigation(getContext());
                break;
            case R.id.tv_call://电话咨询
                showCallDialog();
                MobclickAgent.onEvent(OrgDetailActivity.this.getActivity(), "PhoneConsult", "机构详情");
                break;
            case R.id.tv_service://在线客服
                OrgDetailActivity.this.getRouter("/web/web").withInt("type", 4).navigation(getActivity());
                MobclickAgent.onEvent(OrgDetailActivity.this.getActivity(), "OnlineService", "机构详情");
                break;
        }
    }

    /**
     * Shows the stored number inside the call_phone_s text and dials it only when the positive
     * button is pressed.
     */
    private void showCallDialog() {
        new PromptDialogFragment2()
                .setContent(String.format(getString(R.string.call_phone_s), mPhone))
                .setNegativeButton(getString(R.string.cancel))
                .setPositiveButton(getString(R.string.confirm))
                .setOnButtonClickListener((dialogFragment, isPositive) -> {
                    if (isPositive) {
                        CommonUtil.startCallPhone(getContext(), mPhone);
                    }
                })
                .show(getSupportFragmentManager());
    }

    private void initViewFlipper(List<NewsBean> newsBeans) {
        // An empty list leaves the flipper untouched; otherwise its children are replaced by one
        // TextView per news title, shown in turn every 3000 ms.
        if (!newsBeans.isEmpty()) {
            binder.mViewFlipper.removeAllViews();

            for (NewsBean newText : newsBeans) {
                TextView textView = new TextView(getContext());
                textView.setTextColor(0xFF000000);
                textView.setTextSize(13);
                textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                textView.setText(newText.getTitle());
                binder.mViewFlipper.addView(textView);
            }

            binder.mViewFlipper.setFlipInterval(3000);//设置文字切换时间间隔
            binder.mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_bottom_in));//设置文字进入的动画
            binder.mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_top_out));//设置文字退出的动画
            binder.mViewFlipper.setAutoStart(true);//设置自动播放效果
            binder.mViewFlipper.setOnClickListener(v -> {
                // Children were added in list order, so the displayed child index is also the
                // index of the news item to open.
                int i = binder.mViewFlipper.getDisplayedChild();
                OrgDetailActivity.this.getRouter("/web/web").withInt("id", newsBeans.get(i).getId()).withInt("type", 0).navigation(OrgDetailActivity.this.getContext());

                MobclickAgent.onEvent(OrgDetailActivity.this.getActivity(), "OrganizeHeaderNew", "机构id:" + orgId);
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Flipping runs only between onResume and onStop; the binder check skips the flipper when
        // no binding exists yet.
        if (binder != null)
            binder.mViewFlipper.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (binder != null)
            binder.mViewFlipper.stopFlipping();
    }
}
