/*
 * Plays a course's video or audio lessons and keeps per-lesson progress. initialize loads the
 * course, either from the route argument or through CoursePresenter.getCourseDetail, then
 * setCourse binds the header and builds the player options and a two-tab pager. The EventBus
 * handlers for "data_load_finish" and "video_node_selected" switch lessons, and each switch goes
 * through setUpPlayUrl and then startPlay. mLastNode and mCurrentDuration are shared by
 * recordLastNodes, onBackPressed and onDestroy, so the position of the lesson being left is saved
 * to the server and the last lesson is stored locally.
 */
package com.daldevel.yunxueyouke.ui.course;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.daldevel.baselibrary.base.FragmentBasePagerAdapter;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.DecimalUtil;
import com.daldevel.baselibrary.utils.L;
import com.daldevel.baselibrary.utils.SPUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CatalogueBean;
import com.daldevel.yunxueyouke.bean.CommonBean;
import com.daldevel.yunxueyouke.bean.CourseBean;
import com.daldevel.yunxueyouke.bean.LastPlayBean;
import com.daldevel.yunxueyouke.databinding.ActivityCoursePlayerBinding;
import com.daldevel.yunxueyouke.player.SampleControlVideoPlayer;
import com.daldevel.yunxueyouke.ui.ModuleJumpHelper;
import com.daldevel.yunxueyouke.ui.org.OrgFragment;
import com.daldevel.yunxueyouke.uitl.CommonUtil;
import com.daldevel.yunxueyouke.uitl.FormatDuration;
import com.daldevel.yunxueyouke.uitl.ImageUtil;
import com.daldevel.yunxueyouke.widget.ObtainFileDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/course/player")
public class CoursePlayerActivity extends BaseDetailPlayerActivity<CoursePresenter, ActivityCoursePlayerBinding, SampleControlVideoPlayer> implements View.OnClickListener {

    /**
     * Route argument. When it is null, initCourseDetailInfo fetches the course by courseId, and
     * until then onClick ignores every button except the service one.
     */
    @Autowired
     CourseBean courseBean;
    @Autowired
     String courseId;
    /**
     * Set in setUpPlayUrl when the node's media type is 2. Lifecycle pause and resume act on the
     * player only when it is false.
     */
    private boolean isAudio;
    /**
     * The node being played or last played. recordLastNodes saves its progress before replacing
     * it, and onDestroy stores it as the last played lesson.
     */
    CatalogueBean.Node mLastNode;
    private CatalogueCanPlayFragment mCatalogueFragment;
    private NotesFragment mNotesFragment;
    /**
     * Latest position reported by OnVideoProgressListener, starting at -1. Progress is saved only
     * once it is above 0, so leaving before any report skips the save.
     */
    private int mCurrentDuration = -1;
    @Override
    @SuppressLint("NewApi")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_player;
    }

    @Override
    protected void initialize() {
        // Registering here, before setCourse builds the pager and its fragments, lets the
        // @Subscriber handlers below receive events. onDestroy unregisters.
        mLastNode = (CatalogueBean.Node) getIntent().getSerializableExtra("mLastNode");
        EventBus.getDefault().register(this);
        //标题栏设置状态栏高度
        CommonUtil.setStatusBarPadding(this, binder.llTopbar);
        ImmersionBar.with(this).statusBarColor(R.color.color_black).autoStatusBarDarkModeEnable(true, 0.2f).init();
        binder.tvShare.setOnClickListener(this);
        binder.tvService.setOnClickListener(this);
        binder.ivLike.setOnClickListener(this);
        binder.tvLikenum.setOnClickListener(this);
        binder.tvFile.setOnClickListener(this);
        // The player's back button goes through onBackPressed, so fullscreen exit and the progress
        // save apply to it too.
        binder.mSamplePlayer.getBackButton().setOnClickListener(v -> onBackPressed());
        initCourseDetailInfo();
    }


    private void initViewPager() {
        String[] pagerTitles = getResources().getStringArray(R.array.course_player_tab);
        // The second argument is true only when the activity was started with a last node.
        mCatalogueFragment = CatalogueCanPlayFragment.newInstance(courseBean, mLastNode != null);
        FragmentBasePagerAdapter fragmentPagerAdapter = new FragmentBasePagerAdapter(getSupportFragmentManager(),pagerTitles,
                mCatalogueFragment,
                OrgFragment.newInstance(false));
        binder.mViewPager.setAdapter(fragmentPagerAdapter);
        // Keeps every page in memory, so the catalogue fragment held in mCatalogueFragment is not
        // destroyed when its tab is swiped away.
        binder.mViewPager.setOffscreenPageLimit(fragmentPagerAdapter.getCount());
        binder.mSlidingTabLayout.setViewPager(binder.mViewPager);

        binder.mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 1 is the second tab. Selecting it logs an analytics event with the
                // course id.
                if (position == 1) {
                    MobclickAgent.onEvent(getActivity(), "Handouts", "" + courseBean.getId());
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        binder.mSlidingTabLayout.setCurrentTab(0);
    }

    @Override
    public void onClick(View v) {
        // Every branch except the service button reads courseBean, so those clicks are dropped
        // until the course is loaded.
        if (courseBean == null && v.getId() != R.id.tv_service) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_like:
            case R.id.tv_likenum:
                courseLike();
                break;
            case R.id.tv_file:
                ObtainFileDialog.show(getSupportFragmentManager(),courseBean.getWechat(),courseBean.getRequest_code());
                break;
            case R.id.tv_service:
                getRouter("/web/web")
                        .withInt("type", 4)
                        .navigation(getActivity());
                MobclickAgent.onEvent(getActivity(), "OnlineService", "播放详情");
                break;
            case R.id.tv_share:
                // An is_open_share value of 2 makes the presenter request the assist link instead
                // of the plain share link. The link returned is handed to share.
                getPresenter().getShareLink(String.valueOf(courseBean.getId()), courseBean.getIs_open_share() == 2).subscribe(this::share);
                MobclickAgent.onEvent(getActivity(), "Share", "课程id:" + courseBean.getId());
                break;
        }
    }

    @Override
    public SampleControlVideoPlayer getGSYVideoPlayer() {
        return binder.mSamplePlayer;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // Reads courseBean for the thumbnail and title, so it must run only after the course has
        // been set.
        ImageView imageView = new ImageView(this);
        ImageUtil.load(imageView, courseBean.getImg());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setCacheWithPlay(true)
                .setVideoTitle(courseBean.getTitle())
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setGSYVideoProgressListener(new OnVideoProgressListener())
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1);
    }

    /**
     * Overload chosen when the posted object is a Node. It prepares that node and shows the cover
     * with the learner count, but playback waits for a tap on the cover play text. mLastNode is
     * replaced without saving progress.
     */
    @Subscriber(tag = "data_load_finish")
    private void setUpDefaultUrlAndStartPlay(CatalogueBean.Node node) {
        SampleControlVideoPlayer player = (SampleControlVideoPlayer) binder.mSamplePlayer.getCurrentPlayer();
        setUpPlayUrl(player, node);
        player.getCoverStartLayout().setVisibility(View.VISIBLE);
        player.getLearnNumTextView().setText(String.format(getString(R.string.learn_num_d), courseBean.getLearn_num()));
        player.getCoverPlayTextView().setOnClickListener(v -> {
            startPlay(player);
            mCatalogueFragment.setPlayingNode(node);
        });
        mLastNode = node;

    }

    /**
     * Overload chosen when the posted object is an int. It starts mLastNode at once, so mLastNode
     * must already be set; setUpPlayUrl dereferences it.
     */
    @Subscriber(tag = "data_load_finish")
    @SuppressLint("NewApi")
    private void setUpDefaultUrlAndStartPlay(int any) {
        SampleControlVideoPlayer player = (SampleControlVideoPlayer) binder.mSamplePlayer.getCurrentPlayer();
        setUpPlayUrl(player, mLastNode);
        startPlay(player);
        mCatalogueFragment.setPlayingNode(mLastNode);
    }

    /**
     * Order matters here. The catalogue is told about the previous mLastNode before
     * recordLastNodes saves that node's progress, still using mCurrentDuration from the old
     * lesson, and then makes the new node current.
     */
    @Subscriber(tag = "video_node_selected")
    private void setUpPlayNode(CatalogueBean.Node node) {
        SampleControlVideoPlayer player = (SampleControlVideoPlayer) binder.mSamplePlayer.getCurrentPlayer();
        setUpPlayUrl(player, node);
        mCatalogueFragment.notifyLastPlayedNode(mLastNode);
        recordLastNodes(node,false);
        startPlay(player);
    }

    /**
     * After a purchase the course is marked owned and the catalogue is reloaded, so locked lessons
     * refresh. A playing video is paused.
     */
    @Subscriber(tag = "order_successed")
    private void onOrderSuccessed(int any) {
        //这里为了更新课程列表和购买按钮的变化
        courseBean.setIs_possess(true);
        mCatalogueFragment.setCourseIsPossess(true);
        mCatalogueFragment.getCourseCatalogue();
        if (!isAudio){
            getGSYVideoPlayer().getCurrentPlayer().onVideoPause();
        }
    }

    /**
     * When a previous node exists and a position was reported, it writes the played time and
     * percentage to that node, then saves the position to the server. A rate that parses above 100
     * is capped at "100.00". finishAfter is passed on so the activity closes once the save call
     * returns. mLastNode becomes node in every case.
     */
    private void recordLastNodes(CatalogueBean.Node node,boolean finishAfter) {
        if (mLastNode != null && mCurrentDuration > 0) {
            int duration = mCurrentDuration;
            int totalDuration = FormatDuration.formatMilliseconds(mLastNode.getVideo_time());
            String playRate = DecimalUtil.foramtRate(duration, totalDuration);
            if (Double.valueOf(playRate) > 100) {
                playRate = "100.00";
            }
            mLastNode.setLastPlaytime(FormatDuration.format(duration));
            mLastNode.setLast_play_rate(playRate);
            saveNodesProgress(String.valueOf(mLastNode.getId()),finishAfter);
        }
        mLastNode = node;
    }

    private void setUpPlayUrl(SampleControlVideoPlayer player, CatalogueBean.Node node) {
        // Audio hides the fullscreen button and shows the course image as the player background.
        isAudio = node.getMedia_type() == 2;
        if (player.getThumbImageView() != null) {
            player.getThumbImageView().setAlpha(0.3f);
        }
        player.getFullscreenButton().setVisibility(isAudio ? View.GONE : View.VISIBLE);
        if (isAudio) {
            ImageUtil.load(player.getPlayBg(), courseBean.getImg());
        }
        player.setUp(node.getVideoUrl(), false, node.getTitle());
        int time = FormatDuration.formatMilliseconds(node.getLastPlaytime());
        // Resumes from the saved time unless the last rate is 99 or more, in which case it
        // restarts from 0. For example, "45.00" seeks to lastPlaytime and "99.50" starts over.
        if (Double.valueOf(node.getLast_play_rate()) < 99) {
            player.setSeekOnStart(time);
        } else {
            //重新学习
            player.setSeekOnStart(0);
        }
    }

    /**
     * The audio mode and the hidden cover are applied before startPlayLogic, so playback starts in
     * the right layout.
     */
    private void startPlay(SampleControlVideoPlayer player) {
        player.setAudioMethod(isAudio);
        player.getCoverStartLayout().setVisibility(View.GONE);
        player.startPlayLogic();
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
        super.onClickStartIcon(url, objects);
    }

    /**
     * Only shows a toast. The base class handler is not called.
     */
    @Override
    public void onPlayError(String url, Object... objects) {
        ToastUtil.l(R.string.play_error);
    }

    /**
     * Auto-advance. A next node is played only if it is owned or its isFree value is 2. Otherwise
     * the buy dialog opens. A null next node, at the end of the list, does nothing.
     */
    @Override
    public void onAutoComplete(String url, Object... objects) {
        super.onAutoComplete(url, objects);
        //自动播放下一个
        CatalogueBean.Node nextNode = mCatalogueFragment.getNextNode();
        if (nextNode != null){
            if (nextNode.isPossess() || nextNode.getIsFree() == 2){
                setUpPlayNode(nextNode);
                mCatalogueFragment.setPlayingNode(nextNode);
            }else {
                ModuleJumpHelper.showBuyNowDialog(getSupportFragmentManager(), getBaseActivity(), courseBean);
            }
        }
    }

    class OnVideoProgressListener implements GSYVideoProgressListener {
        @Override
        public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
            // Keeps only the current position, which recordLastNodes and saveNodesProgress later
            // read.
            mCurrentDuration = currentPosition;
            L.i("progress:" + progress + " mCurrent:" + currentPosition + " duration:" + duration);
        }
    }

    /**
     * 进度回记
     *
     * @param nodeId
     */
    private void saveNodesProgress(String nodeId,boolean finishAfter) {
        // Both the success and the error callbacks finish the activity when finishAfter is set, so
        // back navigation completes even if the save fails. The same flag is the presenter's
        // showLoading argument.
        getPresenter().saveCoursePlayProgress(nodeId, mCurrentDuration,finishAfter).subscribe(bean -> {
            L.i("success");
            if (finishAfter){
                finish();
            }
        } ,s -> {
            if (finishAfter){
                finish();
            }
        });
    }

    /**
     * On success it adds 1 to love_num on the bound course and switches the icon and colour to
     * liked. Nothing here stops a second like.
     */
    private void courseLike() {
        getPresenter().courseLike(courseBean.getId()).subscribe(new RxCallback<CommonBean>() {
            @Override
            public void onSuccess(@Nullable CommonBean bean) {
                ToastUtil.l(R.string.like_successed);
                int preNum = binder.getCourse().getLove_num();
                binder.getCourse().setLove_num(preNum + 1);
                binder.ivLike.setImageResource(R.mipmap.liked);
                binder.tvLikenum.setTextColor(getResources().getColor(R.color.color_main_blue));
            }
        });
    }

    /**
     * A null response leaves the screen unbound. Otherwise the course is marked free when its
     * price parses to 0, for example "0.00", before binding.
     */
    private void initCourseDetailInfo() {
        if(courseBean == null) {
            getPresenter().getCourseDetail(courseId).subscribe(new RxCallback<CourseBean>() {
                @Override
                public void onSuccess(@Nullable CourseBean courseBean) {
                    if (courseBean == null)
                        return;
                    CoursePlayerActivity.this.courseBean = courseBean;
                    CoursePlayerActivity.this.courseBean.setFree(Double.valueOf(CoursePlayerActivity.this.courseBean.getPrice()) == 0);
                    setCourse();
                }
            });
        }else{
            setCourse();
        }
    }

    /**
     * Must follow the course being set, because the options builder and the pager read courseBean.
     * initViewPager creates mCatalogueFragment, which the event handlers use.
     */
    private void setCourse() {
        binder.setCourse(courseBean);
        binder.ivLike.setImageResource(courseBean.islove() ? R.mipmap.liked : R.mipmap.unlike);
        binder.tvLikenum.setTextColor(getResources().getColor(courseBean.islove() ? R.color.color_main_blue : R.color.color_text_gray2));
        initVideoBuilderMode();
        initViewPager();
    }

    //第三方分享
    final UMShareListener umShareListener = new UMShareListener() {
        //分享开始的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        //分享成功的回调
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.l(R.string.share_successed);
        }

        //分享失败的回调
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.l(t.getMessage());
        }

        //分享取消的回调
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * Shares the fetched link as a web card with the course title, image and slogan to four
     * platforms.
     */
    private void share(String link) {
        UMWeb web = new UMWeb(link);
        UMImage image = new UMImage(this, courseBean.getImg());
        web.setTitle(courseBean.getTitle());
        web.setThumb(image);//缩略图
        web.setDescription(getString(R.string.slogen));//描述
        new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)

                //分享的内容
                .withMedia(web)

                //分享的监听
                .setCallback(umShareListener)

                //开启
                .open();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so its listener callbacks can fire.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Audio keeps playing when the screen is left. Only video is paused.
        if (!isAudio)
            getGSYVideoPlayer().getCurrentPlayer().onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isAudio)
            getGSYVideoPlayer().getCurrentPlayer().onVideoResume();
        else {
            // For audio only the spectrum animation is synced: it stops when the player state is 5
            // and starts otherwise.
            if (binder.mSamplePlayer.getCurrentState() == 5) {
                if (binder.mSamplePlayer.getSpectrumGifDrawable() != null)
                    binder.mSamplePlayer.getSpectrumGifDrawable().stop();
            } else {
                if (binder.mSamplePlayer.getSpectrumGifDrawable() != null)
                    binder.mSamplePlayer.getSpectrumGifDrawable().start();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Fullscreen or rotation is undone first, and a back press that only leaves window
        // fullscreen ends there.
        if (mOrientationUtils != null) {
            mOrientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        // When a position has been reported, finishing is left to the save callback through
        // recordLastNodes with finishAfter true. Passing mLastNode keeps the current node
        // unchanged.
        if (mCurrentDuration > 0){
            recordLastNodes(mLastNode,true);
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void clickForFullScreen() {

    }

    @Override
    protected void onDestroy() {
        // Stores the last course and node under "last_play_id" and posts -1 with tag
        // "video_node_record", but only when a course was loaded.
        if (courseBean != null) {
            SPUtil.putSerializableObject("last_play_id", new LastPlayBean(TAG, String.valueOf(courseBean.getId()),courseBean.getImg(),mLastNode));
            EventBus.getDefault().post(-1, "video_node_record");
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
