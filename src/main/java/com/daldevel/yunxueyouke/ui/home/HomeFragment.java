/*
 * Builds the home screen. On first display it registers for bus events, wires click listeners and
 * list adapters, starts a pull-to-refresh and, after a short delay, shows the stored last-play
 * record. Each refresh asks the presenter for five things without waiting between them: banners,
 * system messages, navigation menu, offline courses and online courses. The menu result decides
 * whether the practice-statistics block loads, and the online-course result chains into the
 * audio-album fetch. mCourseCategory is shared state: bus events, the statistics response and
 * refreshData set or clear it, and the practice and past-exam routes read it.
 */
package com.daldevel.yunxueyouke.ui.home;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldevel.baselibrary.base.BaseRVHolder;
import com.daldevel.baselibrary.base.databind.BaseBindAdapter;
import com.daldevel.baselibrary.base.databind.BaseBindFragment;
import com.daldevel.baselibrary.utils.DisplayUtil;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.utils.RxCommonUtil;
import com.daldevel.baselibrary.utils.SPUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.baselibrary.widget.GridDivider;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.BannerBean;
import com.daldevel.yunxueyouke.bean.CategoryBean;
import com.daldevel.yunxueyouke.bean.CourseBean;
import com.daldevel.yunxueyouke.bean.LastPlayBean;
import com.daldevel.yunxueyouke.bean.MessageBean;
import com.daldevel.yunxueyouke.bean.NaviMenuBean;
import com.daldevel.yunxueyouke.bean.StatisticBean;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.bean.XmAlbumBean;
import com.daldevel.yunxueyouke.databinding.FragmentHomeBinding;
import com.daldevel.yunxueyouke.ui.ModuleJumpHelper;
import com.daldevel.yunxueyouke.ui.course.CoursePlayerActivity;
import com.daldevel.yunxueyouke.ui.eloquence.signin.SignInActivity2;
import com.daldevel.yunxueyouke.uitl.FormatDuration;
import com.daldevel.yunxueyouke.uitl.ImageUtil;
import com.daldevel.yunxueyouke.uitl.LoginUtil;
import com.daldevel.yunxueyouke.uitl.glide.GlideImageLoader;
import com.daldevel.yunxueyouke.widget.MyNestedScrollView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the click listener for the fixed views and as the pull-to-refresh listener. The adapters
 * are created once in initialize and refilled with setNewData on each response.
 */
public class HomeFragment extends BaseBindFragment<HomePresenter, FragmentHomeBinding> implements View.OnClickListener, OnRefreshListener {
    /**
     * Single instance handed out by getInstance. It is volatile so the double-checked lock there
     * publishes a fully constructed fragment to other threads.
     */
    private static volatile HomeFragment homeFragment = null;
    private BaseBindAdapter<NaviMenuBean> mMenuAdapter;
    private BaseBindAdapter<CourseBean> mOfflineAdapter;
    private BaseBindAdapter<CourseBean> mCourseAdapter;
    private BaseBindAdapter<XmAlbumBean> mXmAdapter;
    private BaseBindAdapter<CategoryBean> mCateAdapter;
    /**
     * Category passed to the practice and past-exam routes. Null means none is chosen, and those
     * routes then get id 0 and a null title. It is set by the selected_course_category event or
     * seeded from the first statistic entry, and cleared by refreshData and by an empty statistics
     * response.
     */
    private CategoryBean mCourseCategory;
    /**
     * Latest practice statistics; only the first entry is bound to the view and used for the link
     * text.
     */
    private List<StatisticBean> mStatisticList;
    /**
     * Messages backing the flipper, in the same order as its child views, so the displayed child
     * index maps straight to a message.
     */
    private List<MessageBean> mSysMsgList;

    /**
     * Double-checked locking: the unsynchronized test skips the lock once the instance exists, and
     * the second test inside the lock stops two threads that both saw null from creating two
     * fragments.
     */
    public static HomeFragment getInstance() {
        if (null == homeFragment) {
            synchronized (HomeFragment.class) {
                if (null == homeFragment) {
                    homeFragment = new HomeFragment();
                }
            }
        }
        return homeFragment;
    }

    @Override
    @SuppressLint("NewApi")
    protected void initialize() {
        // Registered here and unregistered in onDestroy; the @Subscriber methods below receive
        // events only while registered.
        EventBus.getDefault().register(this);

        binder.mRefreshLayout.setOnRefreshListener(this);
        // Only pull-down refresh is used, since no section of this page loads further pages.
        binder.mRefreshLayout.setEnableLoadMore(false);
        binder.tvMoreCourse.setOnClickListener(this);
        binder.tvMoreOffline.setOnClickListener(this);
        binder.tvMorePoint.setOnClickListener(this);
        binder.ivContinue.setOnClickListener(this);
        binder.tvMoreXimalaya.setOnClickListener(this);
        binder.rlLastPlay.ivClose.setOnClickListener(this);
        binder.rlLastPlay.mRootView.setOnClickListener(this);
        binder.llMessageCarousel.tvMore.setOnClickListener(this);
        binder.llEloquenceSignPlan.flSignIn.setOnClickListener(this);
        binder.llEloquenceSignPlan.rlEloquenceTest.setOnClickListener(this);
        binder.llEloquenceSignPlan.rlEloquencePractice.setOnClickListener(this);

        // Sets the binding flag that decides whether the eloquence block is shown. The constant is
        // compared against the user's id, so a null category id gives false rather than an
        // exception.
        binder.setIsEloquence("38".equals(UserBean.getUser().getCateId()));
        // autoRefresh leads to onRefresh, which runs loadData unless the category id is empty.
        binder.mRefreshLayout.autoRefresh();

        initRecyclerViewAndAdapter();
        // Runs after a delay, so the last-play bar is filled after the rest of the setup.
        readLastPlayRecord();
    }

    /**
     * A null or empty list leaves the banner untouched. Image URLs are collected in list order, so
     * the click position indexes back into the same banners list; for example, a tap on the third
     * image reads banners.get(2).
     */
    private void initBanner(List<BannerBean> banners) {
        if (EmptyUtil.isEmpty(banners))
            return;

        ArrayList<String> bannerImages = new ArrayList<>();
        for (BannerBean banner : banners)
            bannerImages.add(banner.getImg());

        binder.mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                .setImageLoader(new GlideImageLoader())
                .setImages(bannerImages)
                .setBannerAnimation(Transformer.Default)
                .setIndicatorGravity(BannerConfig.CENTER)
                .setOnBannerListener(position -> {
                    BannerBean banner = banners.get(position);
                    MobclickAgent.onEvent(getActivity(), "Banner", banner.getTitle());
                    // Past-exam links with link type 1 are handled here because they need
                    // mCourseCategory. Every other banner goes through the shared module redirect,
                    // with its detail id converted to a string.
                    if (banner.getLink_type() == 1 && banner.getUrl().equals("m_true_exam")){
                        gotoPastExam();
                    }else {
                        ModuleJumpHelper.moduleRedirect(getBaseActivity(), banner.getLink_type(), banner.getUrl(), String.valueOf(banner.getDetail_id()));
                    }
                }).start();
    }

    private void initRecyclerViewAndAdapter() {
        /*======================= navi menu =========================*/
        mMenuAdapter = new BaseBindAdapter<NaviMenuBean>(R.layout.item_home_navi_menu, 149);
        binder.mMenuRecyclerView.setAdapter(mMenuAdapter);
        mMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            NaviMenuBean menuBean = (NaviMenuBean) adapter.getItem(position);
            String url = menuBean.getUrl();
            // A switch on a String compares with equals. Unmatched keys navigate nowhere but are
            // still logged by the analytics call after the switch.
            switch (url) {
                case "m_course":
                    openActivity("/home/course");
                    break;
                case "m_exam":
                    // Uses whatever category is current, possibly null, in which case
                    // gotoPracticeSubject sends id 0.
                    gotoPracticeSubject(mCourseCategory);
                    break;
                case "m_true_exam":
                    gotoPastExam();
                    break;
                case "m_art_center":
                    openActivity("/datacenter/datacenter");
                    break;
                case "m_coupon_center":
                    // Opens the coupon screen with the receive flag set to true.
                    getRouter("/me/coupon").withBoolean("isShowReceive", true).navigation(getActivity());
                    break;
                case "m_xmly_list":
                    // Same navigation as the tv_more_ximalaya link in onClick: the course-list
                    // route with type 2.
                    getRouter("/home/course").withInt("type", 2).navigation(getContext());
                    break;
            }
            MobclickAgent.onEvent(getActivity(), "Navimenu", url);
        });
        /*======================= offline course =========================*/
        mOfflineAdapter = new BaseBindAdapter<CourseBean>(R.layout.item_course, 142) {
            @Override
            protected void convert(BaseRVHolder helper, CourseBean course) {
                super.convert(helper, course);

                // Fills the apply_nums_d format string with the count; for example, 12 applicants
                // gives that string with 12 in place of its %d.
                helper.setText(R.id.tv_people, String.format(helper.itemView.getContext().getString(R.string.apply_nums_d), course.getNums()));

                AppCompatTextView ivTag = helper.getView(R.id.tv_tag);
                ivTag.setVisibility(View.VISIBLE);
                ivTag.setText(course.getType());
            }
        };
        mOfflineAdapter.setOnItemClickListener((adapter, view, position) -> {
            CourseBean courseBean = (CourseBean) adapter.getItem(position);
            // Offline course detail needs both the brand id and the whole bean.
            ModuleJumpHelper.jumpToOfflineCourseDetail(getBaseActivity(), courseBean.getBrand_id(), courseBean);
            MobclickAgent.onEvent(getActivity(), "OffLineCourse", "课程id:" + courseBean.getId());
        });
        binder.mOfflineRecyclerView.setAdapter(mOfflineAdapter);
        // Nested scrolling is turned off so the grid scrolls with the outer scroll view instead of
        // on its own.
        binder.mOfflineRecyclerView.setNestedScrollingEnabled(false);
        // Two-column spacing of 8dp, converted to pixels for the screen density before it reaches
        // the divider.
        binder.mOfflineRecyclerView.addItemDecoration(new GridDivider(2, DisplayUtil.dip2px(getActivity(), 8), false));
        /*======================= course =========================*/
        mCourseAdapter = new BaseBindAdapter<CourseBean>(R.layout.item_course, 142);
        mCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            CourseBean courseBean = (CourseBean) adapter.getItem(position);
            int courseId = courseBean.getId();
            getRouter("/course/detail").withString("courseId", String.valueOf(courseId)).navigation(getActivity());
            MobclickAgent.onEvent(getActivity(), "CourseRecommend", "课程id:" + courseId);
        });
        binder.mCourseRecyclerView.setAdapter(mCourseAdapter);
        binder.mCourseRecyclerView.setNestedScrollingEnabled(false);
        binder.mCourseRecyclerView.addItemDecoration(new GridDivider(2, DisplayUtil.dip2px(getActivity(), 8), false));
        /*======================= ximalaya =========================*/
        mXmAdapter = new BaseBindAdapter<>(R.layout.item_ximalaya_grid, 198);
        mXmAdapter.setOnItemClickListener((adapter, view, position) -> {
            XmAlbumBean albumBean = (XmAlbumBean) adapter.getItem(position);
            getRouter("/ximalaya/audio").withSerializable("album", albumBean).navigation(getActivity());
            MobclickAgent.onEvent(getActivity(), "AudioRecommend", "专辑id:" + albumBean.getId());
        });
        binder.mXmRecyclerView.setAdapter(mXmAdapter);
        // The audio grid has three columns, unlike the two of the course grids.
        binder.mXmRecyclerView.addItemDecoration(new GridDivider(3, DisplayUtil.dip2px(getActivity(), 8), false));
        binder.mXmRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Waits 500 ms, then reads the persisted record. If one exists it shows the bar filled from
     * either a course or an audio album; otherwise it hides the bar. Called from initialize and on
     * every video_node_record event.
     */
    private void readLastPlayRecord() {
        RxCommonUtil.delayedOperate(getBaseActivity(), 500, aLong -> {
            LastPlayBean lastPlayBean = (LastPlayBean) SPUtil.getSerializableObject("last_play_id");
            if (lastPlayBean != null) {
                binder.setShowPlayRecord(true);
                // The tag holds the simple name of the player class that saved the record. Any
                // other tag is treated as an audio-album record whose image comes from the nested
                // album bean.
                boolean isCourse = lastPlayBean.getTag().equals(CoursePlayerActivity.class.getSimpleName());
                // set last play video or audio img
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binder.rlLastPlay.ivLastImg.getLayoutParams();
                // Thumbnail width is 53dp for a course and 30dp for audio, converted to pixels.
                layoutParams.width = DisplayUtil.dip2px(getContext(), isCourse ? 53 : 30);
                ImageUtil.loadAsRoundedCorner(binder.rlLastPlay.ivLastImg, isCourse ? lastPlayBean.getImg() : lastPlayBean.getXmAlbumBean().getImg());
                // set last play title
                binder.rlLastPlay.tvLastTitle.setText(isCourse ? lastPlayBean.getLastNode().getTitle() : lastPlayBean.getTitle());
                // set last play time
                String totalTime = isCourse ? lastPlayBean.getLastNode().getVideo_time() : FormatDuration.format2(lastPlayBean.getDuration() * 1000);
                binder.rlLastPlay.tvTime.setText(String.format(getString(R.string.minute_s), totalTime));
                // set play progress and visibility
                binder.rlLastPlay.tvProgress.setText(isCourse ? String.format(getString(R.string.play_to_s), lastPlayBean.getLastNode().getLast_play_rate() + "%") : "");
                binder.rlLastPlay.tvProgress.setVisibility(isCourse ? View.VISIBLE : View.GONE);
                // The scroll listener that slides the bar away during scrolling is attached only
                // when a record exists. Closing the bar in onClick removes it again.
                binder.mScrollView.setOnScrollStateChangeListener(mOnScrollStateChangeListener);
            } else {
                binder.setShowPlayRecord(false);
            }
        });
    }

    /**
     * Creates and attaches the category adapter only on the first call, or after onDestroy has
     * cleared it. On every call it shows at most the first three categories.
     */
    private void initCateLayout(List<CategoryBean> categoryBeans) {
        if (null == mCateAdapter) {
            mCateAdapter = new BaseBindAdapter<CategoryBean>(R.layout.item_category_img, 211) {
                @Override
                protected void convert(BaseRVHolder helper, CategoryBean course) {
                    super.convert(helper, course);
                    // Backgrounds are chosen by layout position. Only positions 0, 1 and 2 get
                    // one, and since at most three items are ever set, every shown cell is
                    // covered.
                    switch (helper.getLayoutPosition()) {
                        case 0:
                            helper.itemView.setBackgroundResource(R.mipmap.green_bg);
                            break;
                        case 1:
                            helper.itemView.setBackgroundResource(R.mipmap.blue_bg);
                            break;
                        case 2:
                            helper.itemView.setBackgroundResource(R.mipmap.orange_bg);
                            break;
                        default:
                            break;
                    }
                }
            };
            mCateAdapter.setOnItemClickListener((adapter, view, position) -> gotoPracticeSubject((CategoryBean) adapter.getItem(position)));
            binder.mCateRecyclerView.setAdapter(mCateAdapter);
            binder.mCateRecyclerView.addItemDecoration(new GridDivider(3, DisplayUtil.dip2px(getActivity(), 6), true));
        }
        // subList gives a view of the first three items; for example, five categories show
        // positions 0 to 2 and the last two are dropped.
        mCateAdapter.setNewData(categoryBeans.size() > 3 ? categoryBeans.subList(0, 3) : categoryBeans);

        // The plan title is shown only when at least one category exists.
        binder.rlPlanTitle.setVisibility(categoryBeans.isEmpty() ? View.GONE : View.VISIBLE);
        // Resets the link text, which the statistics path overwrites with the first statistic's
        // title.
        binder.tvMorePoint.setText(R.string.more_point);
    }

    /**
     * Hides the last-play bar while the page scrolls and brings it back when scrolling stops.
     */
    MyNestedScrollView.OnScrollStateChangeListener mOnScrollStateChangeListener = new MyNestedScrollView.OnScrollStateChangeListener() {
        @Override
        public void onScrollStart() {
            // Slides the bar from its own position down by its full height (Y goes from 0 to 1.0
            // of its own height) over 300 ms while setting it GONE.
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f
            );
            animation.setDuration(300);
            binder.rlLastPlay.mRootView.setAnimation(animation);
            binder.rlLastPlay.mRootView.setVisibility(View.GONE);
        }

        @Override
        public void onScrollEnd() {
            // Reverse of onScrollStart: the bar slides up from one own height below back to its
            // place over 300 ms as it becomes visible.
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f
            );
            animation.setDuration(300);
            binder.rlLastPlay.mRootView.setAnimation(animation);
            binder.rlLastPlay.mRootView.setVisibility(View.VISIBLE);
        }
    };

    /**
     * pageType is always 1. A null category sends id 0 and a null title instead of failing.
     */
    private void gotoPracticeSubject(CategoryBean category) {
        getRouter("/practice/subject")
                .withInt("pageType", 1)
                .withInt("courseCateId", null == category ? 0 : category.getId())
                .withString("cateTitle", null == category ? null : category.getCate_name())
                .navigation(getActivity());
    }

    /**
     * Reads the shared mCourseCategory directly, with the same null fallbacks as
     * gotoPracticeSubject.
     */
    private void gotoPastExam() {
        getRouter("/practice/past_exam")
                .withInt("courseCateId", null == mCourseCategory ? 0 : mCourseCategory.getId())
                .withString("cateTitle", null == mCourseCategory ? null : mCourseCategory.getCate_name())
                .navigation(getActivity());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_more_course:
                openActivity("/home/course");
                break;
            case R.id.tv_more_offline:
                openActivity("/org/org");
                break;
            case R.id.tv_more_ximalaya:
                getRouter("/home/course").withInt("type", 2).navigation(getContext());
                break;
            case R.id.iv_continue:
            // Both the continue icon and the practice link open the practice page for the current
            // category.
            case R.id.tv_more_point: // 去练习
                gotoPracticeSubject(mCourseCategory);
                break;
            case R.id.iv_close: // close play record
                binder.setShowPlayRecord(false);
                // Clears the stored record so the next readLastPlayRecord finds nothing and keeps
                // the bar hidden.
                SPUtil.putSerializableObject("last_play_id", null);
                binder.mScrollView.removeScrollStateChangeListener();
                break;
            case R.id.rl_last_play: // last play
                // The record is read again from storage at click time, so it reflects the latest
                // saved play rather than what the bar was filled with.
                LastPlayBean lastPlayBean = (LastPlayBean) SPUtil.getSerializableObject("last_play_id");
                MobclickAgent.onEvent(getActivity(), "HomePlayRecord", lastPlayBean.getLastNode().getTitle());
                // Same tag test as readLastPlayRecord. Course records reopen the player at their
                // last node; others reopen the album with the last-play flag.
                if (lastPlayBean.getTag().equals(CoursePlayerActivity.class.getSimpleName())) {
                    getRouter("/course/player").withString("courseId", lastPlayBean.getId()).withSerializable("mLastNode", lastPlayBean.getLastNode()).navigation(getActivity());
                } else {
                    getRouter("/ximalaya/audio").withSerializable("album", lastPlayBean.getXmAlbumBean()).withBoolean("isLastPlay", true).navigation(getActivity());
                }
                break;
            case R.id.tv_more: // more
                openActivity("/me/message");
                break;
            case R.id.fl_sign_in: // sign in
                // The sign-in screen scales up from the centre of the sign-in view, half its width
                // and half its height, starting from zero size.
                startActivity(new Intent(getActivity(), SignInActivity2.class), ActivityOptions.makeScaleUpAnimation(binder.llEloquenceSignPlan.flSignIn, binder.llEloquenceSignPlan.flSignIn.getWidth() / 2, binder.llEloquenceSignPlan.flSignIn.getHeight() / 2, 0, 0).toBundle());
                MobclickAgent.onEvent(getActivity(), "IndexEveryDayClick", UserBean.getUser().getNickname());
                break;
            case R.id.rl_eloquence_test:
                MobclickAgent.onEvent(getActivity(), "HomeEvaluation", UserBean.getUser().getNickname());
                getRouter("/eloguence/category_home").withInt("homeType", 1).navigation(getContext());
                break;
            case R.id.rl_eloquence_practice:
                MobclickAgent.onEvent(getActivity(), "TrainingModule", UserBean.getUser().getNickname());
                openActivity("/eloguence/training/home");
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // No request is made while the user has no category id.
        if (LoginUtil.isEmptysCateId()) {
            return;
        }
        loadData();
    }

    /**
     * Clears the chosen category so the next statistics response seeds it again. It also re-reads
     * the eloquence flag and starts a refresh, which goes through onRefresh.
     */
    public void refreshData() {
        mCourseCategory = null;
        binder.setIsEloquence("38".equals(UserBean.getUser().getCateId()));
        binder.mRefreshLayout.autoRefresh();
    }

    /**
     * Reloads statistics when posted; the message content is not used.
     */
    @Subscriber(tag = "refresh_practice_statistics")
    private void onRefreshPracticeStatistics(String msg) {
        getUserPracticeStatistic();
    }

    /**
     * Stores the chosen category before reloading, so the statistics callback keeps it instead of
     * seeding from the first entry.
     */
    @Subscriber(tag = "selected_course_category")
    private void onCourseCategorySelected(CategoryBean category) {
        mCourseCategory = category;
        getUserPracticeStatistic();
    }

    /**
     * Shows the day count carried by the event, then asks the presenter for the sign-in status
     * text.
     */
    @Subscriber(tag = "sign_in_successed")
    private void onSignIn(String days) {
        binder.llEloquenceSignPlan.tvDays.setText(days);
        checkIsAlreadySignIn();
    }

    /**
     * The node id is ignored; the bar is rebuilt from the stored record.
     */
    @Subscriber(tag = "video_node_record")
    private void onPlayRecord(int nodeId) {
        readLastPlayRecord();
    }

    /**
     * Starts five independent requests, so their results may arrive in any order. The refresh
     * spinner is finished by the menu and audio callbacks and by onRequestFinish.
     */
    private void loadData() {
        getBannerData();
        getSysMessage();
        getNaviMenuData();
        getOffLineCourseData();
        getOnLineCourseData();
    }

    /**
     * Maps the boolean result to the signed-in or not-signed-in label.
     */
    private void checkIsAlreadySignIn() {
        ((HomePresenter) getPresenter()).alreadySignIn()
                .subscribe(b -> binder.llEloquenceSignPlan.tvSigninStatus.setText(getString(b ? R.string.already_sign_in : R.string.un_sign_in2)));
    }

    /**
     * A null result hides the category block. An empty list still shows the block, while
     * initCateLayout hides the plan title.
     */
    private void getCourseCategory() {
        ((HomePresenter) getPresenter()).getCourseTopics(UserBean.getUser().getCateId()).subscribe(categoryBeans -> {
            if (null != categoryBeans) {
                binder.llCategory.setVisibility(View.VISIBLE);
                initCateLayout(categoryBeans);
            } else {
                binder.llCategory.setVisibility(View.GONE);
            }
        });
    }

    /**
     * If the response has statistics, the practice block and plan title are shown, the category
     * grid is hidden, and mCourseCategory is seeded from the first entry only if none is set.
     * Otherwise all of these are hidden, the category is cleared and the category grid is loaded
     * instead.
     */
    private void getUserPracticeStatistic() {
        ((HomePresenter) getPresenter()).getUserPracticeStatistic(UserBean.getUser().getCateId())
                .subscribe(userPracticeBean -> {
                    if (EmptyUtil.isNotEmpty(userPracticeBean.getLists())) {
                        binder.llPractice.setVisibility(View.VISIBLE);
                        binder.rlPlanTitle.setVisibility(View.VISIBLE);
                        binder.llCategory.setVisibility(View.GONE);
                        mStatisticList = userPracticeBean.getLists();
                        binder.setStatistic(mStatisticList.get(0));
                        binder.tvMorePoint.setText(mStatisticList.get(0).getTitle());
                        if (null == mCourseCategory) {
                            mCourseCategory = new CategoryBean(mStatisticList.get(0).getCourse_id(), mStatisticList.get(0).getTitle());
                        }
                    } else {
                        binder.llPractice.setVisibility(View.GONE);
                        binder.rlPlanTitle.setVisibility(View.GONE);
                        mCourseCategory = null;
                        getCourseCategory();
                    }
                });
    }

    private void getBannerData() {
        ((HomePresenter) getPresenter()).getBanner(UserBean.getUser().getCateId()).subscribe(banners -> initBanner(banners));
    }

    private void getNaviMenuData() {
        ((HomePresenter) getPresenter()).getNaviMenu(UserBean.getUser().getCateId()).subscribe(naviMenuBeans -> {
            mMenuAdapter.setNewData(naviMenuBeans);
            binder.mMenuRecyclerView.setVisibility(View.VISIBLE);
            // Uses 3 columns when there are exactly three items and 4 otherwise; for example, five
            // items lay out as 4 on the first row and 1 on the second.
            binder.mMenuRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), naviMenuBeans.size() == 3 ? 3 : 4));

            if ("38".equals(UserBean.getUser().getCateId())) {// 口才模块：加载签到天数和签到状态
                ((HomePresenter) getPresenter()).mySingIn()
                        .subscribe(signIn -> binder.llEloquenceSignPlan.tvDays.setText(String.valueOf(signIn.getNums())));

                checkIsAlreadySignIn();
            }

            // Set when any menu item has the m_exam url; the study-plan and practice sections
            // depend on it.
            boolean fitExam = false;
            for (NaviMenuBean menuBean : naviMenuBeans) {
                if (menuBean.getUrl().equals("m_exam")) {
                    fitExam = true;
                }
            }
            if (fitExam) {
                binder.llStudyPlan.setVisibility(View.VISIBLE);
                getUserPracticeStatistic();
            } else {
                binder.llStudyPlan.setVisibility(View.GONE);
                binder.llPractice.setVisibility(View.GONE);
                binder.llCategory.setVisibility(View.GONE);
                binder.rlPlanTitle.setVisibility(View.GONE);
            }
            // Finishes the spinner once the menu, which controls most section visibility, has been
            // applied.
            binder.mRefreshLayout.finishRefresh();
        });
    }

    /**
     * Called from loadData and again on every onResume. It hides the carousel when there are no
     * messages, otherwise rebuilds it from scratch.
     */
    private void getSysMessage() {
        ((HomePresenter) getPresenter()).getSysMessage().subscribe(pageBean -> {
            if (null == pageBean || null == pageBean.getLists() || EmptyUtil.isEmpty(pageBean.getLists())) {
                binder.llMessageCarousel.mRootView.setVisibility(View.GONE);
                return;
            }
            binder.llMessageCarousel.mRootView.setVisibility(View.VISIBLE);

            // Old children are removed first so repeated calls do not stack duplicate messages.
            binder.llMessageCarousel.mViewFlipper.removeAllViews();
            mSysMsgList = pageBean.getLists();
            for (MessageBean msg : mSysMsgList) {
                TextView tv = new TextView(getContext());
                tv.setTextColor(getResources().getColor(R.color.color_text_gray2));
                tv.setTextSize(11);
                tv.setSingleLine();
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                tv.setText(msg.getTitle());
                binder.llMessageCarousel.mViewFlipper.addView(tv);
            }
            // Each message stays for 3000 ms, sliding in from the bottom and out through the top.
            binder.llMessageCarousel.mViewFlipper.setFlipInterval(3000);
            binder.llMessageCarousel.mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_bottom_in));
            binder.llMessageCarousel.mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_top_out));
            binder.llMessageCarousel.mViewFlipper.setAutoStart(true);

            binder.llMessageCarousel.mViewFlipper.setOnClickListener(v -> {
                // The displayed child index matches mSysMsgList because views were added in list
                // order.
                int displayedChild = binder.llMessageCarousel.mViewFlipper.getDisplayedChild();
                MessageBean messageBean = mSysMsgList.get(displayedChild);
                MobclickAgent.onEvent(getActivity(), "HomeMessage", messageBean.getTitle());
                // Messages always redirect with link type 1, using the message's module and detail
                // id.
                ModuleJumpHelper.moduleRedirect(getBaseActivity(), 1, messageBean.getModule(), messageBean.getDetail_id());
            });
        });
    }

    private void getOffLineCourseData() {
        ((HomePresenter) getPresenter()).getOffLineLineCourse(UserBean.getUser().getCateId()).subscribe(pageBean -> {
            // Shown only when the page has at least one course.
            binder.llOfflineCourse.setVisibility(pageBean != null && EmptyUtil.isNotEmpty(pageBean.getLists()) ? View.VISIBLE : View.GONE);
            mOfflineAdapter.setNewData(pageBean.getLists());
        });
    }

    /**
     * Shows or hides the course block and gives it a 50dp bottom margin. The audio callback resets
     * that margin to 0 when albums exist.
     */
    private void getOnLineCourseData() {
        ((HomePresenter) getPresenter()).getOnLineCourser(UserBean.getUser().getCateId()).subscribe(list -> {
            binder.llCourse.setVisibility(EmptyUtil.isNotEmpty(list) ? View.VISIBLE : View.GONE);
            mCourseAdapter.setNewData(list);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binder.llCourse.getLayoutParams();
            layoutParams.bottomMargin = DisplayUtil.dip2px(getActivity(), 50);

            // The audio fetch starts only after online courses arrive, so it always runs after the
            // margin above is set.
            getHomeXimalayaData();
        });
    }

    /**
     * Non-empty results show the audio block and clear the course block's bottom margin; otherwise
     * the adapter gets the same data and the block is hidden. The spinner is finished either way.
     */
    private void getHomeXimalayaData() {
        ((HomePresenter) getPresenter()).getHomeXimalaya(UserBean.getUser().getCateId()).subscribe(list -> {
            if (EmptyUtil.isNotEmpty(list)) {
                binder.llXimalaya.setVisibility(View.VISIBLE);
                mXmAdapter.setNewData(list);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binder.llCourse.getLayoutParams();
                layoutParams.bottomMargin = 0;
            } else {
                mXmAdapter.setNewData(list);
                binder.llXimalaya.setVisibility(View.GONE);
            }
            binder.mRefreshLayout.finishRefresh();
        });
    }

    /**
     * Resumes flipping if the binding exists, re-requests system messages, and starts page
     * tracking. onPause stops flipping and ends the tracking.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (null != binder) {
            binder.llMessageCarousel.mViewFlipper.startFlipping();
        }
        getSysMessage();

        MobclickAgent.onPageStart("HomeFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != binder) {
            binder.llMessageCarousel.mViewFlipper.stopFlipping();
        }
        MobclickAgent.onPageEnd("HomeFragment");
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initialize.
        EventBus.getDefault().unregister(this);
        // Cleared so initCateLayout creates and attaches a fresh adapter the next time it runs.
        mCateAdapter = null;
        super.onDestroy();
    }

    @Override
    public void onRequestFinish() {
        super.onRequestFinish();
        binder.mRefreshLayout.finishRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }
}
