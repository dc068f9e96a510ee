/*
 * Both constructors run init. It inflates extra views into this player, reorders some of them
 * among its children and wires the speed button, whose clicks step through SPEEDS and apply the
 * rate. The getters expose the cover views and the audio background to callers. setAudioMethod
 * shows or hides the background and the spectrum together and runs the GIF only while it is shown.
 */
package com.daldevel.yunxueyouke.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldevel.yunxueyouke.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 课程播放器：在标准播放器上加了
 * 封面层（学习人数 + 开始学习按钮）、音频模式（背景图 + 频谱动画）和倍速按钮（1.0x/1.25x/1.5x/2.0x 循环）。
 */
public class SampleControlVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * mSpeedIndex indexes this array and wraps at its length; adding a rate here extends the cycle
     * with no other change.
     */
    private static final float[] SPEEDS = {1.0f, 1.25f, 1.5f, 2.0f};

    private View mCoverStartLayout;
    private TextView mLearnNumTextView;
    private TextView mCoverPlayTextView;
    private ImageView mPlayBg;
    private GifImageView mSpectrumView;
    private TextView mSpeedButton;
    private int mSpeedIndex;

    public SampleControlVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public SampleControlVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot true adds the inflated views to this player, so the findViewById calls
        // below can reach them.
        LayoutInflater.from(context).inflate(R.layout.layout_sample_control_video, this, true);
        mPlayBg = findViewById(R.id.iv_play_bg);
        mSpectrumView = findViewById(R.id.gif_spectrum);
        mSpeedButton = findViewById(R.id.tv_speed);
        mCoverStartLayout = findViewById(R.id.ll_cover_start);
        mLearnNumTextView = findViewById(R.id.tv_learn_num);
        mCoverPlayTextView = findViewById(R.id.tv_cover_play);
        // 背景图和频谱放在缩略图之上、控制按钮之下；返回键所在的顶栏放在封面层之上
        removeView(mPlayBg);
        // A child's index sets its drawing order. Each view is detached first because addView
        // rejects a view that still has a parent.
        addView(mPlayBg, 1);
        removeView(mSpectrumView);
        addView(mSpectrumView, 2);
        ((View) getBackButton().getParent()).bringToFront();
        // The GIF stays still until setAudioMethod(true). This cast, and every later one, needs
        // the view's drawable to be a GifDrawable.
        getSpectrumGifDrawable().stop();
        showSpeed();
        mSpeedButton.setOnClickListener(v -> {
            // Wraps to the start: from index 3 (2.0x), the next click gives (3 + 1) % 4 = 0, which
            // is 1.0x.
            mSpeedIndex = (mSpeedIndex + 1) % SPEEDS.length;
            setSpeed(SPEEDS[mSpeedIndex]);
            showSpeed();
        });
    }

    private void showSpeed() {
        // Float-to-string keeps at least one decimal, so the labels read 1.0x, 1.25x, 1.5x and
        // 2.0x. Index 0 is shown before any click, and setSpeed itself runs only on a click.
        mSpeedButton.setText(SPEEDS[mSpeedIndex] + "x");
    }

    public View getCoverStartLayout() {
        return mCoverStartLayout;
    }

    public TextView getLearnNumTextView() {
        return mLearnNumTextView;
    }

    public TextView getCoverPlayTextView() {
        return mCoverPlayTextView;
    }

    /**
     * 音频模式下显示的背景图
     */
    public ImageView getPlayBg() {
        return mPlayBg;
    }

    public GifDrawable getSpectrumGifDrawable() {
        return (GifDrawable) mSpectrumView.getDrawable();
    }

    /**
     * 音频模式显示背景图和频谱动画，视频模式隐藏
     */
    public void setAudioMethod(boolean isAudio) {
        mPlayBg.setVisibility(isAudio ? VISIBLE : GONE);
        mSpectrumView.setVisibility(isAudio ? VISIBLE : GONE);
        if (isAudio) {
            getSpectrumGifDrawable().start();
        } else {
            getSpectrumGifDrawable().stop();
        }
    }

    /**
     * 是否显示倍速按钮
     */
    public void setSpeedChangeBtn(boolean show) {
        mSpeedButton.setVisibility(show ? VISIBLE : GONE);
    }
}
