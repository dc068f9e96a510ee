// Stand-in for GSYVideoPlayer (not served): a player view (FrameLayout) with a thumb, a back button and title on top,
// a start/pause button in the middle and the position and a fullscreen button below. No video is decoded: it keeps
// the URL, title, position and play state, moves between states as the calls and the start button ask, and tells
// the VideoAllCallBack and the progress listener. While playing, the position runs with the clock and is reported
// to the progress listener every second; setSpeed makes it run that many times as fast.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.util.Locale;

/**
 * Every change of play state goes through setState, which cancels the tick and, on entering
 * playing, restarts it counting from now, so pausing freezes the position and resuming adds no
 * paused time. No length is known, so the position never reaches an end and onAutoComplete never
 * fires, unlike GSYVideoPlayer.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    protected String mUrl;
    protected String mTitle;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    /** Position in ms. */
    protected long mPosition;
    protected long mSeekOnStart;
    protected float mSpeed = 1f;
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYVideoProgressListener mProgressListener;

    protected final FrameLayout mThumbImageViewLayout;
    protected View mThumbImageView;
    protected final ImageView mBackButton;
    protected final TextView mTitleTextView;
    protected final ImageView mStartButton;
    protected final TextView mCurrentTimeTextView;
    protected final ImageView mFullscreenButton;

    private ViewGroup mOriginalParent;
    private int mOriginalIndex;
    private ViewGroup.LayoutParams mOriginalParams;
    private boolean mHidStatusBar;
    private boolean mHidActionBar;
    /** Uptime up to which the position has been counted while playing. */
    private long mCountedUntil;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            // Adds the elapsed uptime scaled by speed and truncated, so 1000 ms at speed 1.5 adds
            // 1500. Because it measures from mCountedUntil, a tick that runs late still counts its
            // extra time.
            mPosition += (long) ((now - mCountedUntil) * mSpeed);
            mCountedUntil = now;
            updateViews();
            if (mProgressListener != null) {
                // Progress, secProgress and duration are always 0 here, unlike GSYVideoPlayer,
                // which reports real percentages and length; only currentPosition carries data,
                // cast to int.
                mProgressListener.onProgress(0, 0, (int) mPosition, 0);
            }
            postDelayed(this, 1000);
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);

        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        mBackButton.setPadding(padding, padding, padding, padding);
        top.addView(mBackButton);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setSingleLine(true);
        top.addView(mTitleTextView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mStartButton = new ImageView(context);
        mStartButton.setPadding(padding, padding, padding, padding);
        mStartButton.setOnClickListener(v -> clickStartIcon());
        addView(mStartButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        mCurrentTimeTextView = new TextView(context);
        mCurrentTimeTextView.setTextColor(Color.WHITE);
        mCurrentTimeTextView.setPadding(padding, 0, padding, 0);
        bottom.addView(mCurrentTimeTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        mFullscreenButton.setPadding(padding, padding, padding, padding);
        bottom.addView(mFullscreenButton);
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        updateViews();
    }

    /** The Activity a context belongs to, or null. */
    public static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Sets what to play; the player goes back to its start state. Returns true. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // cacheWithPlay is ignored and nothing is fetched or cached, whereas GSYVideoPlayer can
        // cache while it plays.
        mUrl = url;
        mTitle = title;
        mTitleTextView.setText(title);
        mPosition = 0;
        setState(CURRENT_STATE_NORMAL);
        return true;
    }

    /** Position in ms that the next start begins at. */
    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    /** Playback speed, 1 for normal. */
    public void setSpeed(float speed) {
        mSpeed = speed;
    }

    public void startPlayLogic() {
        prepareVideo();
    }

    protected void prepareVideo() {
        GSYVideoManager.onPlayerStart(this);
        setState(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        }
        // In GSYVideoPlayer, preparing is asynchronous and onPrepared comes later. Here preparing
        // and playing both happen within this one call, so the seek position applies at once and
        // is then cleared.
        mPosition = mSeekOnStart;
        mSeekOnStart = 0;
        setState(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
        if (mProgressListener != null) {
            mProgressListener.onProgress(0, 0, (int) mPosition, 0);
        }
    }

    /**
     * A click while preparing does nothing; because prepareVideo moves straight on to playing,
     * that state never outlasts the call here.
     */
    private void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setState(CURRENT_STATE_PAUSE);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStop(mUrl, mTitle, this);
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickResume(mUrl, mTitle, this);
            }
            setState(CURRENT_STATE_PLAYING);
        } else if (mCurrentState == CURRENT_STATE_NORMAL) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStartIcon(mUrl, mTitle, this);
            }
            prepareVideo();
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setState(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setState(CURRENT_STATE_PLAYING);
        }
    }

    /** Stops playing and goes back to the start state. */
    public void release() {
        mPosition = 0;
        setState(CURRENT_STATE_NORMAL);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    protected void setState(int state) {
        mCurrentState = state;
        removeCallbacks(mTick);
        if (state == CURRENT_STATE_PLAYING) {
            mCountedUntil = SystemClock.uptimeMillis();
            postDelayed(mTick, 1000);
        }
        updateViews();
    }

    protected void updateViews() {
        mStartButton.setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        mThumbImageViewLayout.setVisibility(mCurrentState == CURRENT_STATE_NORMAL ? VISIBLE : GONE);
        long seconds = mPosition / 1000;
        mCurrentTimeTextView.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    /** This view itself: the stand-in plays fullscreen in the same view. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return this;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    /** Shown over the player until it starts. */
    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageView = view;
        mThumbImageViewLayout.addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mProgressListener = listener;
    }

    /**
     * Moves this view over the whole content of its activity, hiding the status bar and the action bar when asked;
     * GSYVideoManager.backFromWindowFull puts it back. Returns the fullscreen player, this view.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = activityOf(context);
        ViewGroup content = activity.findViewById(android.R.id.content);
        mOriginalParent = (ViewGroup) getParent();
        mOriginalIndex = mOriginalParent.indexOfChild(this);
        mOriginalParams = getLayoutParams();
        mOriginalParent.removeView(this);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mHidStatusBar = statusBar;
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        ActionBar bar = activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        mHidActionBar = actionBar && bar != null;
        if (mHidActionBar) {
            bar.hide();
        }
        GSYVideoManager.onWindowFullscreen(this);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, this);
        }
        return this;
    }

    /** Puts the view back where startWindowFullscreen took it from. */
    public void quitWindowFullscreen() {
        if (mOriginalParent == null) {
            return;
        }
        Activity activity = activityOf(getContext());
        ((ViewGroup) getParent()).removeView(this);
        mOriginalParent.addView(this, mOriginalIndex, mOriginalParams);
        mOriginalParent = null;
        if (mHidStatusBar) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (mHidActionBar) {
            ((AppCompatActivity) activity).getSupportActionBar().show();
        }
        GSYVideoManager.onWindowFullscreen(null);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
    }
}
