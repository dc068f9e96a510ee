/*
 * Custom layout with a play/pause checkbox, a countdown of remaining seconds and a seek bar,
 * driven by a one-second tick posted on a Handler. Checking the box posts ProgressRunnable. Each
 * tick advances mCurrentSecond, updates the text and the bar, reports the second to the listener,
 * and reposts itself while not paused and still before mTotalTime. Unchecking or dragging sets
 * isPause, which stops the reposting; releasing the thumb resumes after a second if the box is
 * still checked. setTotalTime must come before playback, because the total starts at 0.
 */
package com.daldevel.yunxueyouke.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.daldevel.baselibrary.utils.L;
import com.daldevel.yunxueyouke.R;

import java.util.Timer;
import java.util.TimerTask;

public class AudioPlayerView extends LinearLayout {

    private static final int SEEKBAR_PROGRESS = 1;

    private LinearLayout mRootView;
    //    子控件
    private CheckBox mCbPlay;//暂停播放按钮
    private TextView mTvTime;//剩余时间
    private SeekBar mSeekBar;//进度条

    private int mBgRes;//父容器背景资源

    /**
     * Set true while ticks keep rescheduling and false when the count reaches the total. Only
     * ProgressRunnable and setPlaying change it.
     */
    private boolean isPlaying;//是否正在播放
    /**
     * Read by every tick: while it is true, the tick does not repost itself, which is how pausing
     * stops the count.
     */
    private boolean isPause;//是否暂停

    /**
     * Whole seconds. The seek bar's max is kept equal to this, so bar progress and mCurrentSecond
     * share one unit.
     */
    private int mTotalTime;//音频总时间
    private int mCurrentSecond;//当前第几秒
    private Timer mTimer;//计时器 秒
    private TimerTask mTimerTask;//任务

    /**
     * Styled attributes are obtained and recycled without being read, then the children are
     * inflated; the two shorter constructors pass through here.
     */
    public AudioPlayerView(Context context,  @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context,  attrs, defStyleAttr);
        context.obtainStyledAttributes(attrs, R.styleable.AudioPlayerView).recycle();
        initView(context);
    }

    public AudioPlayerView(Context context ) {
        this(context,null);
    }

    public AudioPlayerView(Context context,  @Nullable AttributeSet attrs) {
        this(context,  attrs,0);
    }

    /**
     * A no-argument Handler binds to the Looper of the thread creating the view, normally the main
     * thread, so posted runnables may touch the child views.
     */
    private Handler mHandle = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
        }
    };

    /**
     * Inflating with this as parent attaches the layout's views directly to this LinearLayout.
     */
    private void initView(Context context) {
//        获取布局 作为子控件
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_audio_player,this);
//        初始化 子控件
        mCbPlay = rootView.findViewById(R.id.cb_play);
        mTvTime = rootView.findViewById(R.id.tv_time);
        mSeekBar = rootView.findViewById(R.id.seek_bar);
        mRootView = rootView.findViewById(R.id.ll_audio);
        mRootView.setBackgroundResource(R.drawable.shape_radius_blue_3dp);//设置背景
//        初始化数据
        mTvTime.setText(mTotalTime+"");
        // mTotalTime is still 0 here. The text shows 0 and the bar's max is 0 until setTotalTime
        // is called.
        mSeekBar.setMax(mTotalTime);

        mCbPlay.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener(){

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
//              CheckBox打开和关闭事件
                if (isChecked){
//                  播放状态
                    mCbPlay.setBackgroundResource(R.mipmap.tc_stop);

                    isPause = false;//非暂停
//                    开启计时
                    if (mProgressRunnable == null) {
                        mProgressRunnable = new ProgressRunnable();
                    }
                    // Restarts after a finished run: with total 60 and current 60, the count goes
                    // back to 0 before the first tick.
                    if (mCurrentSecond >= mTotalTime) {
                        mCurrentSecond = 0;
                    }
                    // 在主线程中运行，因为它会更新控件
                    mHandle.removeCallbacks(mProgressRunnable);
                    // removeCallbacks just before keeps a single tick chain alive. Posting with no
                    // delay makes the first increment happen at once, so second 1 shows
                    // immediately.
                    mHandle.post(mProgressRunnable);

                }else {
//                  没播放 暂停状态
                    mCbPlay.setBackgroundResource(R.mipmap.tc_play);
                    // Only the flag changes. The pending tick sees it and stops reposting, so
                    // checking again resumes from mCurrentSecond.
                    isPause = true;//暂定状态
                }
            }
        });

        mSeekBar.setMax(mTotalTime);

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            /**
             * 进度条加载监听
             * @param seekBar
             * @param progress 进度 value 默认没设置都是0~100之间
             * @param fromUser 用户是否参与事件(手指滑动或学习按页面控件)
             */
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
//               当进度条随着着音频时间 位置滑动的时候 我们 记录当前 的 秒 刷新
                mCurrentSecond = progress;
                // Progress is counted in seconds, so 5 gives second 5. The listener must be set
                // before any progress change, as it is called without a null check.
                onPlayingSeekBarChangeListener.onProgressChanged(mCurrentSecond);//监听进度条
                // Any progress change clears the pause flag, including the one each tick makes
                // through setProgress.
                isPause = false;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
//                按住进度条控件 开始时监听
                isPause = true; //防止进度条拖着走 还在运动 拖标出错
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
//                当手指离开进度条
                isPause = !mCbPlay.isChecked();
                // Resumes only if the box is still checked. The one-second delay puts the next
                // tick a full second after release, and removing first avoids a second chain.
                if (!isPause) {
                    mHandle.removeCallbacks(mProgressRunnable);
                    mHandle.postDelayed(mProgressRunnable, 1000);
                }
            }
        });
    }

    /**
     *  开启计时器计算 音频播放时间
     */
    private void startTimer() {
        if (mTimer == null) {
            mTimer = new Timer();
        }

        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    L.i("count: "+String.valueOf(mCurrentSecond));
                    //如果为暂停，则一直循环休眠
                    do {
                        try {
                            L.i("sleep(1000)...");
                            Thread.sleep(1000);//线程休眠1秒钟
                        } catch (InterruptedException e) {

                        }
                    } while (isPause);
                    mCurrentSecond++;//否则秒数+1
                }
            };
        }
    }

    ProgressRunnable mProgressRunnable;
    /**
     * One tick. With total 60 and current 58, the count becomes 59 and shows 1, then reposts. The
     * next tick makes 60 and shows 0; since 60 is not below 60, playback ends and the box is
     * unchecked.
     */
    class ProgressRunnable implements Runnable {
        @Override
        public void run() {
            mCurrentSecond++;
            mTvTime.setText((mTotalTime-mCurrentSecond)+"");//倒计时时间
            mSeekBar.setProgress(mCurrentSecond);//进度条的进度
            onPlayingSeekBarChangeListener.onProgressChanged(mCurrentSecond);//监听进度条
            L.i("gan:"+mCurrentSecond);
            if (!isPause) {
                if (mCurrentSecond<mTotalTime){
                    // Reposts this same instance after one second; the chain continues only
                    // through this call.
                    mHandle.postDelayed((ProgressRunnable) this,1000);//延迟一秒再执行
                    isPlaying=true;//正在播放中
                    L.i("gan2:"+mCurrentSecond);
                }else {
                    isPlaying = false;//播放结束
                    // Unchecking fires the checkbox listener, which sets isPause and swaps the
                    // icon back to play.
                    mCbPlay.setChecked(false);//重置页面
                }
            }
        }
    }


    public int getTotalTime() {
        return mTotalTime;
    }

    /**
     * The remaining time depends on the current position: a total of 90 at second 30 shows 60.
     */
    public void setTotalTime(int totalTime) {
        mTotalTime = totalTime;
        mSeekBar.setMax(mTotalTime);
        mTvTime.setText((mTotalTime-mCurrentSecond)+"");

        // 刷新当前AudioPlayerView绘制
        invalidate();
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public boolean isPause() {
        return isPause;
    }

    /**
     * Setting true stops the chain at its next tick. Setting false alone restarts nothing, because
     * only the checkbox and the seek-bar release post ticks.
     */
    public void setPause(boolean pause) {
        isPause = pause;
    }

    public OnPlayingSeekBarChangeListener getOnPlayingSeekBarChangeListener() {
        return onPlayingSeekBarChangeListener;
    }

    public void setOnPlayingSeekBarChangeListener(OnPlayingSeekBarChangeListener onPlayingSeekBarChangeListener) {
        this.onPlayingSeekBarChangeListener = onPlayingSeekBarChangeListener;
    }

    /**
     * Receives the current second, both on each tick and whenever the seek bar's progress changes.
     */
    public interface OnPlayingSeekBarChangeListener{
        void onProgressChanged(int cur);//从子页面传递一个参数 到父页面
    }
    private OnPlayingSeekBarChangeListener onPlayingSeekBarChangeListener;//进度监听

}
