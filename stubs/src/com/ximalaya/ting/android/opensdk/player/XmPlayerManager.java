// Stand-in for the Ximalaya open SDK (not served): the player of a list of Tracks. The platform's audio can't be
// reached from here, so no sound is decoded: the position runs with the clock (times the tempo) over each track's
// duration while playing, and every change of state is told to the IXmPlayerStatusListeners on the main thread,
// with onPlayProgress once a second. In list mode a finished track is followed by the next one.
package com.ximalaya.ting.android.opensdk.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.service.IXmDataCallback;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayListControl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class XmPlayerManager {

    private static final int PROGRESS_INTERVAL_MS = 1000;
    private static XmPlayerManager sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<IXmPlayerStatusListener> mStatusListeners = new CopyOnWriteArrayList<>();
    private final List<IConnectListener> mConnectListeners = new CopyOnWriteArrayList<>();
    private final List<Track> mPlayList = new ArrayList<>();
    private IXmDataCallback mPlayListChangeListener;
    private XmPlayListControl.PlayMode mPlayMode = XmPlayListControl.PlayMode.PLAY_MODEL_LIST;
    private int mIndex = -1;
    private boolean mPlaying;
    /** Position in ms when playing last (re)started, or the position while not playing. */
    private int mPosition;
    private long mStartTime;
    private float mTempo = 1f;
    private final Runnable mProgressTick = this::onProgressTick;

    private XmPlayerManager() {
    }

    public static synchronized XmPlayerManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new XmPlayerManager();
        }
        return sInstance;
    }

    /** Stops playing and drops the player with its list and listeners. */
    public static synchronized void release() {
        if (sInstance != null) {
            sInstance.mHandler.removeCallbacksAndMessages(null);
            sInstance = null;
        }
    }

    /** Connects the player; the connect listeners are told on the main thread. */
    public void init() {
        mHandler.post(() -> {
            for (IConnectListener listener : mConnectListeners) {
                listener.onConnected();
            }
        });
    }

    public void addOnConnectedListerner(IConnectListener listener) {
        mConnectListeners.add(listener);
    }

    public void removeOnConnectedListerner(IConnectListener listener) {
        mConnectListeners.remove(listener);
    }

    public void addPlayerStatusListener(IXmPlayerStatusListener listener) {
        if (!mStatusListeners.contains(listener)) {
            mStatusListeners.add(listener);
        }
    }

    public void removePlayerStatusListener(IXmPlayerStatusListener listener) {
        mStatusListeners.remove(listener);
    }

    /** Told when the player loads more of an album from the platform, which never happens here. */
    public void setPlayListChangeListener(IXmDataCallback callback) {
        mPlayListChangeListener = callback;
    }

    public void setPlayMode(XmPlayListControl.PlayMode mode) {
        mPlayMode = mode;
    }

    public int getPlayListSize() {
        return mPlayList.size();
    }

    /** Replaces the play list and plays the sound at startIndex from its start. */
    public void playList(List<Track> list, int startIndex) {
        mPlayList.clear();
        mPlayList.addAll(list);
        switchTo(startIndex);
    }

    /** Plays the sound at index of the list from its start. */
    public void play(int index) {
        if (index >= 0 && index < mPlayList.size()) {
            switchTo(index);
        }
    }

    /** Resumes the current sound. */
    public void play() {
        if (!mPlaying && getCurrSound() != null) {
            start();
        }
    }

    public void pause() {
        if (!mPlaying) {
            return;
        }
        mPosition = currentPosition();
        mPlaying = false;
        mHandler.removeCallbacks(mProgressTick);
        for (IXmPlayerStatusListener listener : mStatusListeners) {
            listener.onPlayPause();
        }
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public boolean hasPreSound() {
        return mIndex > 0 && mIndex < mPlayList.size();
    }

    public boolean hasNextSound() {
        return mIndex >= 0 && mIndex < mPlayList.size() - 1;
    }

    public void playPre() {
        if (hasPreSound()) {
            switchTo(mIndex - 1);
        }
    }

    public void playNext() {
        if (hasNextSound()) {
            switchTo(mIndex + 1);
        }
    }

    public int getCurrentIndex() {
        return mIndex;
    }

    public PlayableModel getCurrSound() {
        return mIndex >= 0 && mIndex < mPlayList.size() ? mPlayList.get(mIndex) : null;
    }

    /** Moves to the given fraction (0 to 1) of the current sound. */
    public void seekToByPercent(float percent) {
        if (getCurrSound() == null) {
            return;
        }
        mPosition = (int) (duration() * percent);
        mStartTime = SystemClock.elapsedRealtime();
        notifyProgress(mPosition);
    }

    /** Playing speed, 1 for normal. */
    public void setTempo(float tempo) {
        mPosition = currentPosition();
        mStartTime = SystemClock.elapsedRealtime();
        mTempo = tempo;
    }

    private int duration() {
        Track track = (Track) getCurrSound();
        return track == null ? 0 : track.getDuration() * 1000;
    }

    private int currentPosition() {
        if (!mPlaying) {
            return mPosition;
        }
        long played = (long) ((SystemClock.elapsedRealtime() - mStartTime) * mTempo);
        return (int) Math.min(duration(), mPosition + played);
    }

    private void switchTo(int index) {
        PlayableModel last = getCurrSound();
        mHandler.removeCallbacks(mProgressTick);
        mPlaying = false;
        mIndex = index;
        mPosition = 0;
        PlayableModel current = getCurrSound();
        for (IXmPlayerStatusListener listener : mStatusListeners) {
            listener.onSoundSwitch(last, current);
        }
        for (IXmPlayerStatusListener listener : mStatusListeners) {
            listener.onSoundPrepared();
        }
        start();
    }

    private void start() {
        mStartTime = SystemClock.elapsedRealtime();
        mPlaying = true;
        for (IXmPlayerStatusListener listener : mStatusListeners) {
            listener.onPlayStart();
        }
        mHandler.postDelayed(mProgressTick, PROGRESS_INTERVAL_MS);
    }

    private void notifyProgress(int position) {
        int duration = duration();
        for (IXmPlayerStatusListener listener : mStatusListeners) {
            listener.onPlayProgress(position, duration);
        }
    }

    private void onProgressTick() {
        int position = currentPosition();
        notifyProgress(position);
        if (position < duration()) {
            mHandler.postDelayed(mProgressTick, PROGRESS_INTERVAL_MS);
            return;
        }
        mPlaying = false;
        mPosition = position;
        for (IXmPlayerStatusListener listener : mStatusListeners) {
            listener.onSoundPlayComplete();
        }
        if (mPlayMode == XmPlayListControl.PlayMode.PLAY_MODEL_LIST && hasNextSound()) {
            switchTo(mIndex + 1);
        }
    }

    public interface IConnectListener {
        void onConnected();
    }
}
