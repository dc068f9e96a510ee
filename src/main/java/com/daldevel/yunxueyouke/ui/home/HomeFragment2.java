/*
 * Builds a home screen that fills a banner, a notice carousel, a navigation menu, a study-plan
 * block, a last-played card and course and audio-album panels from presenter requests. initialize
 * wires listeners and adapters, then loadData starts five requests whose subscribers push results
 * into the bound views. Two results start further requests: the menu response fetches practice
 * statistics, which fall back to course categories, and the online-course response fetches audio
 * albums. mCourseCategory is shared state that picks the target of practice and past-exam
 * navigation. It is seeded from statistics, replaced by an EventBus event and cleared by
 * refreshData. EventBus subscribers and onResume re-run parts of the loading.
 */
package com.daldevel.yunxueyouke.ui.home;

import android.app.ActivityOptions;
import android.content.Intent;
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
import com.daldevel.yunxueyouke.databinding.FragmentHome2Binding;
import com.daldevel.yunxueyouke.ui.ModuleJumpHelper;
import com.daldevel.yunxueyouke.ui.course.CoursePlayerActivity;
import com.daldevel.yunxueyouke.ui.eloquence.signin.NewSignInDescActivity;
import com.daldevel.yunxueyouke.uitl.FormatDuration;
import com.daldevel.yunxueyouke.uitl.ImageUtil;
import com.daldevel.yunxueyouke.uitl.LoginUtil;
import com.daldevel.yunxueyouke.uitl.glide.GlideImageLoader;
import com.daldevel.yunxueyouke.widget.MyNestedScrollView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 首页: 课程列表, 课程推荐, 听书馆推荐等
 * 口才
 */

public class HomeFragment2 extends BaseBindFragment<HomePresenter, FragmentHome2Binding> implements View.OnClickListener, OnRefreshListener {

    /**
     * One process-wide fragment handed out by getInstance. volatile makes a fully built instance
     * visible to other threads under double-checked locking. Nothing here resets it, so every
     * caller shares the same object.
     */
    private static volatile HomeFragment2 homeFragment;
    private BaseBindAdapter<NaviMenuBean> mMenuAdapter;
    private BaseBindAdapter<CategoryBean> mCateAdapter;
    private BaseBindAdapter<XmAlbumBean> mXmAdapter;
    private BaseBindAdapter<CourseBean> mOfflineAdapter;
    private BaseBindAdapter<CourseBean> mOnlineAdapter;
    /**
     * Latest practice statistics list; only element 0 is shown and used to seed mCourseCategory.
     */
    private List<StatisticBean> mStatisticList;
    /**
     * Category passed to the practice-subject and past-exam pages; null sends id 0 and a null
     * title. Set from the first statistic only while null, overwritten by the
     * selected_course_category event, and cleared by refreshData and when statistics come back
     * empty.
     */
    private CategoryBean mCourseCategory;
    //系统公告
    private List<MessageBean> mSysMsgList;

    /**
     * Double-checked locking: the unsynchronized null test skips the lock once an instance exists,
     * and the second test inside the lock stops two threads that both saw null from each creating
     * one.
     */
    public static HomeFragment2 getInstance() {
        if (homeFragment == null) {
            synchronized (HomeFragment2.class) {
                if (homeFragment == null) {
                    homeFragment = new HomeFragment2();
                }
            }
        }
        return homeFragment;
    }

    /**
     * Registers with EventBus before any request so events sent during loading reach the
     * subscribers below; onDestroy unregisters. Load-more is disabled because only pull-to-refresh
     * reloads.
     */
    @Override
    protected void initialize() {
        EventBus.getDefault().register(this);
        binder.mRefreshLayout.setOnRefreshListener(this);
        binder.mRefreshLayout.setEnableLoadMore(false);
        binder.llStudyPlan.tvMorePoint.setOnClickListener(this);
        binder.llStudyPlan.ivContinue.setOnClickListener(this);
        binder.rlLastPlay.ivClose.setOnClickListener(this);
        binder.rlLastPlay.mRootView.setOnClickListener(this);
        binder.llMessageCarousel.tvMore.setOnClickListener(this);
        binder.llEloquenceSignPlan.flSignIn.setOnClickListener(this);
        binder.llEloquenceSignPlan.rlEloquenceTest.setOnClickListener(this);
        binder.llEloquenceSignPlan.rlEloquencePractice.setOnClickListener(this);
        // The three panels' "more" buttons open their list pages; the audio one reuses the course
        // route with type 2.
        binder.onlinePanel.setMoreClickListener((v) -> openActivity("/home/course"));
        binder.offlinePanel.setMoreClickListener((v) -> openActivity("/org/org"));
        binder.xmlyPanel.setMoreClickListener((v) -> getRouter("/home/course").withInt("type", 2).navigation(getContext()));
        // Putting the literal first keeps a null cate id from throwing and treats it as not
        // matching.
        binder.setIsEloquence("38".equals(UserBean.getUser().getCateId()));
        initRecyclerViewAndAdapter();
        readLastPlayRecord();
        // autoRefresh shows the refresh header. loadData is also called directly, so requests go
        // out even when onRefresh's cate-id check returns early.
        binder.mRefreshLayout.autoRefresh();
        loadData();
    }

    /**
     * A null or empty list returns at once and leaves any earlier banner as it was. Images are
     * collected in list order, so a click position indexes bannerList directly.
     */
    private void initBanner(final List<BannerBean> bannerList) {
        if (EmptyUtil.isEmpty(bannerList)) return;
        List<String> images = new ArrayList<>();
        for (BannerBean bannerBean : bannerList) {
            images.add(bannerBean.getImg());
        }
        binder.mBanner.setBannerStyle(1)
                .setImageLoader(new GlideImageLoader())
                .setImages(images)
                .setBannerAnimation(Transformer.Default)
                .setIndicatorGravity(6)
                .setOnBannerListener(position -> {
                    BannerBean bannerBean = bannerList.get(position);
                    MobclickAgent.onEvent(getActivity(), "Banner", bannerBean.getTitle());
                    // Link type 1 with the "m_true_exam" url goes to the past-exam page for the
                    // current category; every other banner goes through the generic module
                    // redirect with its detail id as a string.
                    if (bannerBean.getLink_type() == 1 && bannerBean.getUrl().equals("m_true_exam")) {
                        gotoPastExam();
                    } else ModuleJumpHelper.moduleRedirect(getBaseActivity(), bannerBean.getLink_type(), bannerBean.getUrl(), String.valueOf(bannerBean.getDetail_id()));
                })
                .start();
    }

    /**
     * Creates the adapters once with no data; the loaders fill them later through setNewData. The
     * menu's grid layout manager is set in getNaviMenuData, because its column count depends on
     * how many items arrive.
     */
    private void initRecyclerViewAndAdapter() {
        mMenuAdapter = new BaseBindAdapter<>(R.layout.item_home_navi_menu, 149);
        binder.mMenuRecyclerView.setAdapter(mMenuAdapter);
        mMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            NaviMenuBean naviMenu = (NaviMenuBean) adapter.getItem(position);
            // The "m_exam" menu opens practice for mCourseCategory, which may still be null,
            // giving id 0. Other urls use redirect type 1 with detail id "0".
            if (naviMenu.getUrl().equals("m_exam")) gotoPracticeSubject(mCourseCategory);
            else if (naviMenu.getUrl().equals("m_true_exam")) {
                gotoPastExam();
            } else {
                ModuleJumpHelper.moduleRedirect(getBaseActivity(), 1, naviMenu.getUrl(), String.valueOf(0));
            }
            MobclickAgent.onEvent(getActivity(), "Navimenu", naviMenu.getUrl());
        });
        // Anonymous subclass: the default binding runs first, then the enrolment count and type
        // tag are filled by hand.
        mOfflineAdapter = new BaseBindAdapter<CourseBean>(R.layout.item_course, 142) {
            @Override
            protected void convert(BaseRVHolder holder, CourseBean bean) {
                super.convert(holder, bean);
                // apply_nums_d is formatted with the count; for example, nums 12 yields that
                // string with 12 in place.
                holder.setText(R.id.tv_people, String.format(holder.itemView.getContext().getString(R.string.apply_nums_d), bean.getNums()));
                holder.setGone(R.id.tv_tag, true);
                holder.setText(R.id.tv_tag, bean.getType());
            }
        };
        mOfflineAdapter.setOnItemClickListener((adapter, view, position) -> {
            CourseBean courseBean = (CourseBean) adapter.getItem(position);
            // Offline courses open a detail page keyed by the brand id and carry the whole bean.
            ModuleJumpHelper.jumpToOfflineCourseDetail(getBaseActivity(), courseBean.getBrand_id(), courseBean);
            MobclickAgent.onEvent(getActivity(), "OffLineCourse", "课程id:" + courseBean.getId());

        });
        binder.offlinePanel.setAdapter(mOfflineAdapter);

        // Online courses use the default binding only. A click routes by the course id converted
        // to a string.
        mOnlineAdapter = new BaseBindAdapter<>(R.layout.item_course, 142);
        mOnlineAdapter.setOnItemClickListener((adapter, view, position) -> {
            int id = ((CourseBean) adapter.getItem(position)).getId();
            getRouter("/course/detail").withString("courseId", String.valueOf(id)).navigation(getActivity());
            MobclickAgent.onEvent(getActivity(), "CourseRecommend", "课程id:" + id);
        });
        binder.onlinePanel.setAdapter(mOnlineAdapter);

        // Audio albums: a click passes the whole album bean as a Serializable extra.
        mXmAdapter = new BaseBindAdapter<>(R.layout.item_ximalaya_grid, 198);
        mXmAdapter.setOnItemClickListener((adapter, view, position) -> {
            XmAlbumBean xmAlbumBean = (XmAlbumBean) adapter.getItem(position);
            getRouter("/ximalaya/audio").withSerializable("album", xmAlbumBean).navigation(getActivity());
            MobclickAgent.onEvent(getActivity(), "AudioRecommend", "专辑id:" + xmAlbumBean.getId());
        });
        binder.xmlyPanel.setAdapter(mXmAdapter);
        binder.xmlyPanel.setTitlePaddingBottom();
    }

    /**
     * Reads the stored record 500 ms later through RxCommonUtil. A stored LastPlayBean under
     * "last_play_id" shows the card; no record hides it. The scroll listener is attached only when
     * a record exists, so the card slides away while the page scrolls.
     */
    private void readLastPlayRecord() {
        RxCommonUtil.delayedOperate(getBaseActivity(), 500, aLong -> {
            LastPlayBean lastPlayInfo = (LastPlayBean) SPUtil.getSerializableObject("last_play_id");
            if (lastPlayInfo != null) {
                binder.setShowPlayRecord(true);
                // A tag equal to CoursePlayerActivity's simple name marks a course record.
                // Anything else is treated as an audio-album record, and every field below
                // switches on this flag.
                boolean isCourse = lastPlayInfo.getTag().equals(CoursePlayerActivity.class.getSimpleName());
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) binder.rlLastPlay.ivLastImg.getLayoutParams();
                // The thumbnail is 53dp wide for courses and 30dp for albums; the LayoutParams
                // object is changed in place.
                rlp.width = DisplayUtil.dip2px(getContext(), isCourse ? 53 : 30);
                ImageUtil.loadAsRoundedCorner(binder.rlLastPlay.ivLastImg, isCourse ? lastPlayInfo.getImg() : lastPlayInfo.getXmAlbumBean().getImg());
                binder.rlLastPlay.tvLastTitle.setText(isCourse ? lastPlayInfo.getLastNode().getTitle() : lastPlayInfo.getTitle());
                // Course records show the node's stored video time. Album records multiply the
                // duration by 1000 before FormatDuration.format2, so 90 becomes 90000.
                binder.rlLastPlay.tvTime.setText(String.format(getString(R.string.minute_s), isCourse ? lastPlayInfo.getLastNode().getVideo_time() : FormatDuration.format2(lastPlayInfo.getDuration() * 1000)));
                // Only courses show progress: a last_play_rate of 45 becomes "45%" inside
                // play_to_s. Albums get empty text and GONE.
                binder.rlLastPlay.tvProgress.setText(isCourse ? String.format(getString(R.string.play_to_s), lastPlayInfo.getLastNode().getLast_play_rate() + "%") : "");
                binder.rlLastPlay.tvProgress.setVisibility(isCourse ? View.VISIBLE : View.GONE);
                binder.mScrollView.setOnScrollStateChangeListener(mOnScrollStateChangeListener);
            } else binder.setShowPlayRecord(false);
        });
    }

    /**
     * Scroll start slides the card down by its own height over 300 ms and sets GONE. Scroll end
     * slides it back from one height below and sets VISIBLE. Removing the listener in onClick
     * stops scroll end from bringing back a closed card.
     */
    MyNestedScrollView.OnScrollStateChangeListener mOnScrollStateChangeListener = new MyNestedScrollView.OnScrollStateChangeListener() {
        @Override
        public void onScrollStart() {
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
            animation.setDuration(300);
            binder.rlLastPlay.mRootView.setAnimation(animation);
            binder.rlLastPlay.mRootView.setVisibility(View.GONE);
        }

        @Override
        public void onScrollEnd() {
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
            animation.setDuration(300);
            binder.rlLastPlay.mRootView.setAnimation(animation);
            binder.rlLastPlay.mRootView.setVisibility(View.VISIBLE);
        }
    };

    /**
     * The adapter and the 3-column GridDivider of 6dp are built only on the first call, so
     * repeated calls don't stack decorations. onDestroy nulls mCateAdapter, so a later call builds
     * and attaches a fresh one.
     */
    private void initCateLayout(List<CategoryBean> cateList) {
        if (mCateAdapter == null) {
            mCateAdapter = new BaseBindAdapter<CategoryBean>(R.layout.item_category_img, 211) {
                @Override
                protected void convert(BaseRVHolder holder, CategoryBean item) {
                    super.convert(holder, item);
                    // Positions 0, 1 and 2 get green, blue and orange backgrounds; no other
                    // position can appear because at most three items are set.
                    switch (holder.getLayoutPosition()) {
                        case 0:
                            holder.itemView.setBackgroundResource(R.mipmap.green_bg);
                            break;
                        case 1:
                            holder.itemView.setBackgroundResource(R.mipmap.blue_bg);
                            break;
                        case 2:
                            holder.itemView.setBackgroundResource(R.mipmap.orange_bg);
                            break;
                    }
                }
            };
            mCateAdapter.setOnItemClickListener((adapter, view, position) -> gotoPracticeSubject((CategoryBean) adapter.getItem(position)));
            binder.llStudyPlan.mCateRecyclerView.setAdapter(mCateAdapter);
            binder.llStudyPlan.mCateRecyclerView.addItemDecoration(new GridDivider(3, DisplayUtil.dip2px(getActivity(), 6), true));
        }
        // At most three categories: a list of 5 shows items 0 to 2, and subList returns a view
        // over cateList, not a copy. An empty list hides the plan title.
        mCateAdapter.setNewData(cateList.size() > 3 ? cateList.subList(0, 3) : cateList);
        binder.llStudyPlan.rlPlanTitle.setVisibility(cateList.isEmpty() ? View.GONE : View.VISIBLE);
        binder.llStudyPlan.tvMorePoint.setText(R.string.more_point);
    }

    /**
     * pageType 1 opens subject practice; a null bean sends courseCateId 0 and a null cateTitle.
     */
    private void gotoPracticeSubject(CategoryBean bean) {
        getRouter("/practice/subject").withInt("pageType", 1)
                .withInt("courseCateId", bean == null ? 0 : bean.getId())
                .withString("cateTitle", bean == null ? null : bean.getCate_name())
                .navigation(getActivity());
    }

    //跳转到真题专区
    private void gotoPastExam() {
        // Uses mCourseCategory with the same null rule: id 0 and a null title.
        getRouter("/practice/past_exam")
                .withInt("courseCateId", mCourseCategory == null ? 0 : mCourseCategory.getId())
                .withString("cateTitle", mCourseCategory == null ? null : mCourseCategory.getCate_name())
                .navigation(getActivity());
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. iv_continue and tv_more_point fall through to the same practice
        // navigation.
        switch (v.getId()) {
            case R.id.fl_sign_in: //签到
                // The sign-in page scales up from the centre of the sign-in view, at half its
                // width and half its height, starting from zero size.
                startActivity(new Intent(getActivity(), NewSignInDescActivity.class), ActivityOptions.makeScaleUpAnimation(
                        binder.llEloquenceSignPlan.flSignIn,
                        binder.llEloquenceSignPlan.flSignIn.getWidth() / 2,
                        binder.llEloquenceSignPlan.flSignIn.getHeight() / 2, 0, 0).toBundle());
                MobclickAgent.onEvent(getActivity(), "IndexEveryDayClick", UserBean.getUser().getNickname());
                break;
            case R.id.iv_continue: //继续学习
            case R.id.tv_more_point: //学习计划更多
                gotoPracticeSubject(mCourseCategory);
                break;
            case R.id.rl_eloquence_practice: //专项训练
                MobclickAgent.onEvent(getActivity(), "TrainingModule", UserBean.getUser().getNickname());
                openActivity("/eloguence/training/home");
                break;
            case R.id.rl_eloquence_test: //口才测评
                MobclickAgent.onEvent(getActivity(), "HomeEvaluation", UserBean.getUser().getNickname());
                getRouter("/eloguence/category_home").withInt("homeType", 1).navigation(getContext());
                break;
            case R.id.iv_close: //关闭最近播放框
                // Hides the card, stores null under the record key so later reads find nothing,
                // and drops the scroll listener so scrolling cannot re-show the card.
                binder.setShowPlayRecord(false);
                SPUtil.putSerializableObject("last_play_id", null);
                binder.mScrollView.removeScrollStateChangeListener();
                break;
            case R.id.rl_last_play: //最近播放
                // Re-reads the record instead of caching it. The card is clickable only while
                // shown, which happens only after a record was found.
                LastPlayBean playInfo = (LastPlayBean) SPUtil.getSerializableObject("last_play_id");
                if (playInfo.getTag().equals(CoursePlayerActivity.class.getSimpleName())) {
                    MobclickAgent.onEvent(getActivity(), "HomePlayRecord", playInfo.getLastNode().getTitle());
                    // Course records resume the player with the course id and the last node. Album
                    // records open the audio page with isLastPlay true.
                    getRouter("/course/player").withString("courseId", playInfo.getId())
                            .withSerializable("mLastNode", playInfo.getLastNode())
                            .navigation(getActivity());
                } else {
                    MobclickAgent.onEvent(getActivity(), "HomePlayRecord", playInfo.getTitle());
                    getRouter("/ximalaya/audio").withSerializable("album", playInfo.getXmAlbumBean()).withBoolean("isLastPlay", true).navigation(getActivity());
                }
                break;
            case R.id.tv_more: //查看更多系统公告
                openActivity("/me/message");
                break;
            default:
                break;
        }
    }

    /**
     * Pull-to-refresh reloads everything unless LoginUtil reports an empty cate id, in which case
     * it returns without loading.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (LoginUtil.isEmptysCateId()) return;
        loadData();
    }

    //刷新数据
    public void refreshData() {
        mCourseCategory = null;
        binder.setIsEloquence("38".equals(UserBean.getUser().getCateId()));
        binder.mRefreshLayout.autoRefresh();
        loadData();
    }

    /**
     * 刷新刷题成绩统计
     */
    @Subscriber(tag = "refresh_practice_statistics")
    private void onRefreshPracticeStatistics(String str) {
        getUserPracticeStatistic();
    }

    /**
     * 选择科目
     */
    @Subscriber(tag = "selected_course_category")
    private void onCourseCategorySelected(CategoryBean cateBean) {
        mCourseCategory = cateBean;
        getUserPracticeStatistic();
    }

    /**
     * 签到
     */
    @Subscriber(tag = "sign_in_successed")
    private void onSignIn(String num) {
        binder.llEloquenceSignPlan.tvDays.setText(num);
        checkIsAlreadySignIn();
    }

    /**
     * 播放记录
     */
    @Subscriber(tag = "video_node_record")
    private void onPlayRecord(int item) {
        readLastPlayRecord();
    }

    /**
     * Starts only the five top-level requests. Statistics, categories, sign-in data and albums are
     * started from inside the menu and online-course callbacks.
     */
    private void loadData() {
        getBannerData();
        getSysMessage();
        getNaviMenuData();
        getOffLineCourseData();
        getOnLineCourseData();
    }

    /**
     * Picks already_sign_in or un_sign_in2 from the boolean the presenter emits.
     */
    private void checkIsAlreadySignIn() {
        ((HomePresenter) getPresenter()).alreadySignIn()
                .subscribe(isSignIn -> binder.llEloquenceSignPlan.tvSigninStatus.setText(getString(isSignIn ? R.string.already_sign_in : R.string.un_sign_in2)));
    }

    /**
     * A null list hides the category row. An empty list shows the row, and initCateLayout then
     * hides the plan title.
     */
    private void getCourseCategory() {
        ((HomePresenter) getPresenter()).getCourseTopics(UserBean.getUser().getCateId()).subscribe(cateList -> {
            if (cateList != null) {
                binder.llStudyPlan.llCategory.setVisibility(View.VISIBLE);
                initCateLayout(cateList);
            } else binder.llStudyPlan.llCategory.setVisibility(View.GONE);
        });
    }

    //获取刷题成绩数据
    private void getUserPracticeStatistic() {
        ((HomePresenter) getPresenter()).getUserPracticeStatistic(UserBean.getUser().getCateId())
                .subscribe(practiceStatistic -> {
                    // With statistics, the practice block and title are shown, the category row is
                    // hidden, and the first statistic is displayed. Without them, both are hidden,
                    // the category is cleared and the code falls back to loading course
                    // categories.
                    if (EmptyUtil.isNotEmpty(practiceStatistic.getLists())) {
                        binder.llStudyPlan.llPractice.setVisibility(View.VISIBLE);
                        binder.llStudyPlan.rlPlanTitle.setVisibility(View.VISIBLE);
                        binder.llStudyPlan.llCategory.setVisibility(View.GONE);
                        mStatisticList = practiceStatistic.getLists();
                        binder.llStudyPlan.setStatistic(mStatisticList.get(0));
                        binder.llStudyPlan.tvMorePoint.setText(mStatisticList.get(0).getTitle());
                        if (mCourseCategory == null) {
                            // Seeded from the first statistic's course id and title only when
                            // nothing was chosen, so a category picked through the event survives
                            // refreshes of statistics.
                            mCourseCategory = new CategoryBean(mStatisticList.get(0).getCourse_id(), mStatisticList.get(0).getTitle());
                        }
                    } else {
                        binder.llStudyPlan.llPractice.setVisibility(View.GONE);
                        binder.llStudyPlan.rlPlanTitle.setVisibility(View.GONE);
                        mCourseCategory = null;
                        getCourseCategory();
                    }
                });
    }

    //获取轮播图数据
    private void getBannerData() {
        ((HomePresenter) getPresenter()).getBanner(UserBean.getUser().getCateId()).subscribe(this::initBanner);
    }

    //获取菜单导航数据
    private void getNaviMenuData() {
        ((HomePresenter) getPresenter()).getNaviMenu(UserBean.getUser().getCateId()).subscribe(naviMenus -> {
            // Exactly three items use a 3-column grid; any other count uses 4, so 5 menus give two
            // rows of 4 and 1.
            mMenuAdapter.setNewData(naviMenus);
            binder.mMenuRecyclerView.setVisibility(View.VISIBLE);
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), naviMenus.size() != 3 ? 4 : 3);
            binder.mMenuRecyclerView.setLayoutManager(layoutManager);
            // Sign-in days and status are fetched only for cate id "38", the same test that sets
            // the eloquence flag.
            if ("38".equals(UserBean.getUser().getCateId())) {
                //口才考级,签到
                ((HomePresenter) getPresenter()).mySingIn().subscribe(signInBean -> binder.llEloquenceSignPlan.tvDays.setText(String.valueOf(signInBean.getNums())));
                //签到状态
                checkIsAlreadySignIn();
            }
            // Flags whether any menu item has the "m_exam" url. The loop has no break, so it scans
            // every item.
            boolean isexist = false;
            for (NaviMenuBean bean : naviMenus) {
                if (bean.getUrl().equals("m_exam")) {
                    isexist = true;
                }
            }
            // The study-plan block and statistics load only when the practice menu exists;
            // otherwise every sub-block is hidden, so stale content can't remain visible.
            if (isexist) {
                binder.llStudyPlan.mRootView.setVisibility(View.VISIBLE);
                getUserPracticeStatistic();
            } else {
                binder.llStudyPlan.mRootView.setVisibility(View.GONE);
                binder.llStudyPlan.llPractice.setVisibility(View.GONE);
                binder.llStudyPlan.llCategory.setVisibility(View.GONE);
                binder.llStudyPlan.rlPlanTitle.setVisibility(View.GONE);
            }
            // finishRefresh is also called after albums load and in onRequestFinish, so whichever
            // of these runs first stops the header.
            binder.mRefreshLayout.finishRefresh();
        });
    }

    /**
     * Runs from loadData and from every onResume. removeAllViews first keeps repeated calls from
     * adding duplicate notices. Each notice is a single-line, end-ellipsized TextView, and the
     * flipper changes notice every 3000 ms.
     */
    private void getSysMessage() {
        ((HomePresenter) getPresenter()).getSysMessage().subscribe((msgObject) -> {
            if (msgObject == null || msgObject.getLists() == null || EmptyUtil.isEmpty(msgObject.getLists())) {
                binder.llMessageCarousel.mRootView.setVisibility(View.GONE);
            } else {
                binder.llMessageCarousel.mRootView.setVisibility(View.VISIBLE);
                binder.llMessageCarousel.mViewFlipper.removeAllViews();
                mSysMsgList = msgObject.getLists();
                for (MessageBean messageBean : mSysMsgList) {
                    TextView view = new TextView(getContext());
                    view.setTextColor(getResources().getColor(R.color.color_text_gray2));
                    view.setTextSize(11);
                    view.setSingleLine();
                    view.setEllipsize(TextUtils.TruncateAt.END);
                    view.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    view.setText(messageBean.getTitle());
                    binder.llMessageCarousel.mViewFlipper.addView(view);
                }
                binder.llMessageCarousel.mViewFlipper.setFlipInterval(3000);
                binder.llMessageCarousel.mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_bottom_in));
                binder.llMessageCarousel.mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_top_out));
                binder.llMessageCarousel.mViewFlipper.setAutoStart(true);
                binder.llMessageCarousel.mViewFlipper.setOnClickListener(v -> {
                    // Children are added in the order of mSysMsgList, so the displayed child index
                    // is also the index of its message.
                    int position = binder.llMessageCarousel.mViewFlipper.getDisplayedChild();
                    MessageBean msg = mSysMsgList.get(position);
                    MobclickAgent.onEvent(getActivity(), "HomeMessage", msg.getTitle());
                    ModuleJumpHelper.moduleRedirect(getBaseActivity(), 1, msg.getModule(), msg.getDetail_id());
                });
            }
        });
    }

    private void getOffLineCourseData() {
        ((HomePresenter) getPresenter()).getOffLineLineCourse(UserBean.getUser().getCateId()).subscribe(courseObject -> {
            // The panel is hidden when the response or its list is null or empty; the adapter then
            // receives that list.
            binder.offlinePanel.setVisibility((courseObject != null && EmptyUtil.isNotEmpty(courseObject.getLists())) ? View.VISIBLE : View.GONE);
            mOfflineAdapter.setNewData(courseObject.getLists());
        });
    }

    private void getOnLineCourseData() {
        ((HomePresenter) getPresenter()).getOnLineCourser(UserBean.getUser().getCateId()).subscribe(courseList -> {
            // Sets a 40dp bottom margin on the online panel, then chains the album request.
            // Because albums are fetched after this, their callback decides the final margin.
            binder.onlinePanel.setVisibility(EmptyUtil.isNotEmpty(courseList) ? View.VISIBLE : View.GONE);
            mOnlineAdapter.setNewData(courseList);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binder.onlinePanel.getLayoutParams();
            layoutParams.bottomMargin = DisplayUtil.dip2px(getActivity(), 40);
            getHomeXimalayaData();
        });
    }

    /**
     * Non-empty albums show the panel and reset the online panel's bottom margin to 0; otherwise
     * the panel hides and the 40dp margin set earlier stays.
     */
    private void getHomeXimalayaData() {
        ((HomePresenter) getPresenter()).getHomeXimalaya(UserBean.getUser().getCateId()).subscribe(albumList -> {
            if (EmptyUtil.isNotEmpty(albumList)) {
                binder.xmlyPanel.setVisibility(View.VISIBLE);
                mXmAdapter.setNewData(albumList);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binder.onlinePanel.getLayoutParams();
                layoutParams.bottomMargin = 0;
            } else {
                mXmAdapter.setNewData(albumList);
                binder.xmlyPanel.setVisibility(View.GONE);
            }
            binder.mRefreshLayout.finishRefresh();
        });
    }

    /**
     * The flipper calls are guarded for a null binder. Notices are re-fetched on each resume, and
     * the analytics page start pairs with the onPageEnd in onPause under the same name.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (binder != null)
            binder.llMessageCarousel.mViewFlipper.startFlipping();
        getSysMessage();
        MobclickAgent.onPageStart("HomeFragment");
    }

    /**
     * Stops flipping while the fragment is not visible and closes the analytics page session.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (binder != null)
            binder.llMessageCarousel.mViewFlipper.stopFlipping();
        MobclickAgent.onPageEnd("HomeFragment");
    }

    /**
     * Unregisters from EventBus to balance initialize, and drops the category adapter so a rebuilt
     * view gets a new one.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        mCateAdapter = null;
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home2;
    }

    @Override
    public void onRequestFinish() {
        super.onRequestFinish();
        binder.mRefreshLayout.finishRefresh();
    }

}
