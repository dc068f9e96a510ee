/*
 * A full-screen video player screen reached through the ARouter path /player/play. The URL and the
 * transition flag come from autowired Intent extras. initialize sets up the player, back and
 * fullscreen buttons, orientation handling and callbacks. Playback starts at once, or after the
 * shared-element enter transition ends when a transition was requested on API 21+. Back presses
 * first leave landscape, then release every video and close the screen. Finishing playback closes
 * it the same way.
 */
package com.daldevel.yunxueyouke.player;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Handler;
import android.support.v4.view.ViewCompat;
import android.transition.Transition;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.daldevel.baselibrary.base.databind.BaseBindActivity;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.databinding.ActivityPlayBinding;
import com.daldevel.yunxueyouke.ui.org.OrgPresenter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

@Route(path = "/player/play")
public class PlayActivity extends BaseBindActivity<OrgPresenter, ActivityPlayBinding> {
    public static final String IMG_TRANSITION = "IMG_TRANSITION";
    private OrientationUtils orientationUtils;

    @Autowired
    boolean isTransition;

    @Autowired
    String vedioUrl;

    @Override
    protected void initialize() {

        // Colours the status bar black and switches its icons to dark mode above the 0.2 darkness
        // threshold.
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_black)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .init();

        // The false argument turns off caching for this URL, and the title is left empty.
        binder.mSamplePlayer.setUp(vedioUrl, false, "");
        binder.mSamplePlayer.getBackButton().setVisibility(View.VISIBLE);
        //返回键
        binder.mSamplePlayer.getBackButton().setOnClickListener(view -> onBackPressed());

        //旋转屏幕
        orientationUtils = new OrientationUtils(this, binder.mSamplePlayer);

        // resolveByClick toggles between portrait and landscape. onBackPressed fires this same
        // button to leave landscape.
        binder.mSamplePlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
            }
        });

        //不显示视频速度按键
        binder.mSamplePlayer.setSpeedChangeBtn(false);

        // 视频播放回调
        binder.mSamplePlayer.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {

            }

            @Override
            public void onPrepared(String url, Object... objects) {

            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {

            }

            @Override
            public void onClickStartError(String url, Object... objects) {

            }

            @Override
            public void onClickStop(String url, Object... objects) {

            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickResume(String url, Object... objects) {

            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {

            }

            // This is the only callback that acts. When the video reaches its end, the screen
            // closes through the usual back path.
            @Override
            public void onAutoComplete(String url, Object... objects) {
                //播放完成自动关闭
                onBackPressed();
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {

            }

            @Override
            public void onEnterSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekVolume(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {

            }

            @Override
            public void onPlayError(String url, Object... objects) {

            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {

            }

            @Override
            public void onClickBlank(String url, Object... objects) {

            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {

            }
        });
        initTransition();
    }

    private void initTransition() {
        // Shared-element transitions need API 21. Below that, or without the flag, playback starts
        // right away.
        if (isTransition && Build.VERSION.SDK_INT >= 21) {
            // Holds the enter animation until the transition name is set and the listener
            // attached, then resumes it.
            postponeEnterTransition();
            ViewCompat.setTransitionName(binder.mSamplePlayer, IMG_TRANSITION);
            addTransitionListener();
            startPostponedEnterTransition();
        } else {
            binder.mSamplePlayer.startPlayLogic();
        }
    }

    private Transition transition;

    @TargetApi(21)
    private boolean addTransitionListener() {
        // Returns false and attaches nothing when the window has no shared-element enter
        // transition.
        transition = getWindow().getSharedElementEnterTransition();
        if (transition != null) {
            transition.addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionStart(Transition transition) {

                }

                @Override
                public void onTransitionEnd(Transition transition) {
                    // Starts playback only after the shared element has finished moving. The
                    // listener then removes itself so it runs once.
                    binder.mSamplePlayer.startPlayLogic();
                    transition.removeListener(this);
                }

                @Override
                public void onTransitionCancel(Transition transition) {

                }

                @Override
                public void onTransitionPause(Transition transition) {

                }

                @Override
                public void onTransitionResume(Transition transition) {

                }
            });
            return true;
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keeps video playback tied to the activity lifecycle, pausing in the background and
        // resuming on return.
        binder.mSamplePlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binder.mSamplePlayer.onVideoResume();
    }

    @TargetApi(19)
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's global resources. orientationUtils is null-checked because it is
        // created only in initialize.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            binder.mSamplePlayer.getFullscreenButton().performClick();
            return;
        }
        //先释放所有界面
        binder.mSamplePlayer.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        // With a transition, the system back handling plays the reverse shared-element animation.
        // Otherwise the screen closes after 500 ms with a fade.
        if (isTransition && Build.VERSION.SDK_INT >= 21) {
            super.onBackPressed();
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    PlayActivity.this.finish();
                    overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                }
            }, 500);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play;
    }

}
