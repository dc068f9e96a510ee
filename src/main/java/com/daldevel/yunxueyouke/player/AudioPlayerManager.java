/*
 * Wraps a single process-wide MediaPlayer that plays a URL or a local file, pauses, stops and
 * seeks. It reports progress in seconds through OnAudioProgressListener. Progress comes from a
 * Timer that fires every second off the main thread. Unless isPause is set, it posts message 1 to
 * a Handler, which reads the player position and calls the listener. startProgressTimer has to be
 * called for progress to flow. destory cancels the timer, releases the player and drops the
 * instance.
 */
package com.daldevel.yunxueyouke.player;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;

import com.daldevel.yunxueyouke.ui.home.HomeFragment;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 音频播放管理
 */
public class AudioPlayerManager {

    /**
     * Set by playStart, playPause and playStop. The timer task checks it to skip progress updates
     * while paused or stopped.
     */
    private boolean isPause;

    private MediaPlayer mPlayer = new MediaPlayer();

    private static AudioPlayerManager instance;
    private Timer mTimer;
    private TimerTask mTimerTask;
    private OnAudioProgressListener onAudioProgressListener;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1 && onAudioProgressListener != null && mPlayer != null) {
                // The division is on ints before rounding. For example, 2500 ms becomes 2 and is
                // reported as 3, so the first second of playback reads as 1.
                onAudioProgressListener.onProgress(Math.round(mPlayer.getCurrentPosition() / 1000) + 1);
            }
        }
    };

    public static AudioPlayerManager getInstance() {
        if (AudioPlayerManager.instance == null) {
            // Construction is locked on HomeFragment.class, and the null check is repeated inside
            // the lock so only one instance gets built.
            synchronized (HomeFragment.class) {
                if (AudioPlayerManager.instance == null) {
                    AudioPlayerManager.instance = new AudioPlayerManager();
                }
            }
        }
        return AudioPlayerManager.instance;
    }


    /**
     * 必须调用，否则无法更新播放进度
     */
    public void startProgressTimer() {
        // Cancels an earlier timer so repeated calls never leave two timers posting progress.
        if (null != mTimer) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                if (!isPause) {// 不处于暂停状态
                    Message msg = mHandler.obtainMessage();
                    msg.what = 1;
                    mHandler.sendMessage(msg);
                }
            }
        };

        //开始定时器
        mTimer.schedule(mTimerTask, 1000, 1000);
    }

    /**
     * 播放网络URL音频
     */
    public void startPlayUrlSound(final String urlStr) {
        try {
            // reset returns the player to its idle state so a new data source can be set, whatever
            // it was playing.
            mPlayer.reset();
            mPlayer.setDataSource(Uri.parse(urlStr).toString());
            // prepare is synchronous and blocks the calling thread until the URL stream is ready.
            // Any failure is printed and swallowed, and playback does not start.
            mPlayer.prepare();
            mPlayer.seekTo(0);
            playStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 准备本地音频文件
     */
    public void prepareLocalSound(final String filePath) {
        try {
            mPlayer.reset();
            mPlayer.setDataSource(filePath);
            // The file is prepared but not started. playLocalSound or playStart starts it.
            mPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放本地音频文件
     */
    public void playLocalSound(final String filePath) {
        prepareLocalSound(filePath);
        playStart();
    }

    /**
     * 获取音乐总时长
     */
    public int getDuration() {
        return mPlayer.getDuration();
    }

    /**
     * 开始播放
     */
    public void playStart() {
        if (null != mPlayer) {
            mPlayer.start();

            isPause = false;
        }
    }

    /**
     * 暂停播放
     */
    public void playPause() {
        if (null != mPlayer) {
            mPlayer.pause();

            isPause = true;
        }
    }

    /**
     * 停止播放
     */
    public void playStop() {
        if (null != mPlayer) {
            mPlayer.stop();
            // Stopping also sets isPause, so the timer stops posting progress.
            isPause = true;
        }
    }

    /**
     * 当前是否正在播放
     */
    public boolean isPlaying() {
        return null != mPlayer ? mPlayer.isPlaying() : false;
    }


    /**
     * 拖到指定位置播放
     *
     * @param progress 播放位置（秒）
     */
    public void seekTo(int progress) {
        // Converts seconds to the player's milliseconds, for example 30 becomes 30000.
        mPlayer.seekTo(progress * 1000);
    }

    public MediaPlayer getPlayer() {
        return mPlayer;
    }

    public void setPlayer(MediaPlayer player) {
        // Replaces the player that every other method acts on. Listeners set earlier stay on the
        // old player.
        this.mPlayer = player;
    }

    public boolean isPause() {
        return isPause;
    }

    public void setPause(boolean pause) {
        isPause = pause;
    }

    public OnAudioProgressListener getOnAudioProgressListener() {
        return onAudioProgressListener;
    }

    public void setOnAudioProgressListener(OnAudioProgressListener listener) {
        this.onAudioProgressListener = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener l) {
        mPlayer.setOnCompletionListener(l);
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener c) {
        mPlayer.setOnErrorListener(c);
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        mPlayer.setOnPreparedListener(l);
    }

    public void stopAndReset() {
        // Stops the player and resets it to idle, so it can be prepared again with a new source.
        playStop();
        mPlayer.reset();
    }

    /**
     * Releases the player, cancels the timer and clears the singleton, so the next getInstance
     * builds a new manager with a new MediaPlayer.
     */
    public void destory() {
        stopAndReset();
        mPlayer.release();

        if (null != mTimerTask) {
            mTimerTask.cancel();
        }
        if (null != mTimer) {
            mTimer.cancel();
        }
        mTimer = null;
        mTimerTask = null;
        mPlayer = null;
        instance = null;
    }

}
