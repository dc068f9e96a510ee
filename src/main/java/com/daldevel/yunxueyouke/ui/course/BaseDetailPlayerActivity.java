/*
 * Base for screens that host a GSY player. Subclasses supply the player and its option builder,
 * and call initVideoBuilderMode once the player exists. That call creates the orientation helper,
 * routes the fullscreen button through showFull and applies the builder with this activity as the
 * callback for player events. The back, quit-fullscreen and destroy paths all use the same
 * orientation helper and each checks it for null, because initVideoBuilderMode may not have run
 * yet.
 */
package com.daldevel.yunxueyouke.ui.course;

import android.content.pm.ActivityInfo;
import android.databinding.ViewDataBinding;

import com.daldevel.baselibrary.base.BasePresenter;
import com.daldevel.baselibrary.base.databind.BaseBindActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * 带详情页播放器的界面：子类给出播放器和播放配置，调用 initVideoBuilderMode() 应用配置。
 * 全屏按钮转横屏并全屏，返回键先退出全屏；播放过的播放器在界面销毁时释放。
 * 暂停/恢复由子类在 onPause/onResume 中决定（音频需要在后台继续播放）。
 */
public abstract class BaseDetailPlayerActivity<P extends BasePresenter, B extends ViewDataBinding, T extends GSYBaseVideoPlayer>
        extends BaseBindActivity<P, B> implements VideoAllCallBack {

    /**
     * Null until initVideoBuilderMode runs, which is why every later use checks it first.
     */
    protected OrientationUtils mOrientationUtils;
    /**
     * Set when the player reports prepared. Only then is the current player released on destroy;
     * if nothing was ever prepared, it is left alone.
     */
    protected boolean isPlay;

    public abstract T getGSYVideoPlayer();

    public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();

    /**
     * 点了全屏按钮
     */
    public abstract void clickForFullScreen();

    /**
     * 是否随手机方向自动旋转（替身播放器没有方向传感器，屏幕只随全屏按钮转动）
     */
    public abstract boolean getDetailOrientationRotateAuto();

    /**
     * 把 getGSYVideoOptionBuilder() 的配置应用到播放器，并接好全屏按钮
     */
    public void initVideoBuilderMode() {
        // The helper must exist before the click listener below can call showFull.
        mOrientationUtils = new OrientationUtils(this, getGSYVideoPlayer());
        getGSYVideoPlayer().getFullscreenButton().setOnClickListener(v -> {
            showFull();
            clickForFullScreen();
        });
        // Registering this activity as the callback is what lets onPrepared set isPlay and
        // onQuitFullscreen restore portrait.
        getGSYVideoOptionBuilder().setVideoAllCallBack(this).build(getGSYVideoPlayer());
    }

    private void showFull() {
        // Rotates only from portrait, so a click while already in landscape opens fullscreen
        // without toggling the orientation back.
        if (mOrientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            mOrientationUtils.resolveByClick();
        }
        getGSYVideoPlayer().startWindowFullscreen(this, true, true);
    }

    @Override
    public void onBackPressed() {
        if (mOrientationUtils != null) {
            mOrientationUtils.backToProtVideo();
        }
        // Portrait is restored first. If the player was in window fullscreen, this call leaves it
        // and the screen stays open; otherwise normal back handling runs.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (isPlay) {
            // Released through whichever player getCurrentPlayer() reports, not through the detail
            // player reference directly.
            getGSYVideoPlayer().getCurrentPlayer().release();
        }
        if (mOrientationUtils != null) {
            mOrientationUtils.releaseListener();
        }
        super.onDestroy();
    }

    /**
     * This and the other empty callbacks do nothing here; subclasses override the ones they need.
     */
    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        isPlay = true;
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

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    /**
     * 退出全屏时转回竖屏
     */
    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        if (mOrientationUtils != null) {
            mOrientationUtils.backToProtVideo();
        }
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
}
