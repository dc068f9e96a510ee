/*
 * Drives the shared XmPlayerManager from a player screen and mirrors its state back into the bound
 * views. initialize first wires the seek bar and the four buttons, then obtains the manager and
 * registers a status listener and a play-list callback. Player events come back through
 * mPlayerStatusListener, which updates the play/pause icon, title, cover, prev/next availability,
 * buffering indicator and seek bar. mUpdateProgress is shared between the seek bar listener and
 * onPlayProgress so that progress ticks do not move the thumb while the user drags it. onDestroy
 * detaches what initPlayer registered.
 */
package com.daldevel.yunxueyouke.ui.ximalaya;

import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;
import android.widget.SeekBar;

import com.daldevel.baselibrary.base.BasePresenter;
import com.daldevel.baselibrary.base.databind.BaseBindActivity;
import com.daldevel.baselibrary.utils.L;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.databinding.LayoutXimalayaPlayerBinding;
import com.daldevel.yunxueyouke.uitl.ImageUtil;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.advertis.Advertis;
import com.ximalaya.ting.android.opensdk.model.advertis.AdvertisList;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.ximalaya.ting.android.opensdk.model.live.schedule.Schedule;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.opensdk.player.advertis.IXmAdsStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.IXmDataCallback;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;
import com.ximalaya.ting.android.opensdk.util.NetworkType;

import java.util.List;

@Deprecated
public class XimalayaPlayerActivity extends BaseBindActivity<BasePresenter, LayoutXimalayaPlayerBinding> implements View.OnClickListener {

    private XmPlayerManager mPlayerManager;
    /**
     * True except while the user's finger is on the seek bar; onPlayProgress only moves the bar
     * when this is true.
     */
    private boolean mUpdateProgress = true;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_ximalaya_player;
    }

    @Override
    protected void initialize() {
        // Order matters only loosely: the seek listener dereferences mPlayerManager, which is
        // assigned by initPlayer right after, before any touch can be handled.
        initViewListener();
        initPlayer();
    }

    private void initViewListener() {
        binder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mUpdateProgress = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Converts the thumb position to a 0–1 fraction, e.g. progress 25 of max 100 seeks
                // to 0.25 of the sound, then lets progress ticks update the bar again.
                mPlayerManager.seekToByPercent((float) seekBar.getProgress() / (float) seekBar.getMax());
                mUpdateProgress = true;
            }
        });

        binder.ivClose.setOnClickListener(this);
        binder.btnPreSound.setOnClickListener(this);
        binder.btnPlayOrPause.setOnClickListener(this);
        binder.btnNextSound.setOnClickListener(this);
    }

    private void initPlayer() {
        // The manager is obtained through getInstance rather than created here, so its listeners
        // can outlive this activity unless onDestroy removes them.
        mPlayerManager = XmPlayerManager.getInstance(this);
        mPlayerManager.addPlayerStatusListener(mPlayerStatusListener);
        mPlayerManager.setPlayListChangeListener(new IXmDataCallback() {
            @Override
            public void onDataReady(List<Track> list, boolean b, boolean b1) throws RemoteException {
                System.out.println("MainFragmentActivity.onDataReady    " + list.size());

                // Reports the manager's own play-list size, which can differ from the size of the
                // list passed to this callback.
                ToastUtil.l("onDataReadySize = " + XmPlayerManager.getInstance(XimalayaPlayerActivity.this).getPlayListSize());
            }

            @Override
            public void onError(int i, String s, boolean b) throws RemoteException {
                System.out.println("MainFragmentActivity.onError   " + i);
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        });
    }

    /**
     * Receives player state changes and keeps the play/pause icon, seek bar, loading indicator,
     * title and cover in step with them.
     */
    private IXmPlayerStatusListener mPlayerStatusListener = new IXmPlayerStatusListener() {

        @Override
        public void onPlayStart() {
            L.i(TAG, "onPlayStart");
            binder.btnPlayOrPause.setImageResource(R.mipmap.widget_pause_normal);
        }

        @Override
        public void onPlayPause() {
            L.i(TAG, "onPlayPause");
            binder.btnPlayOrPause.setImageResource(R.mipmap.widget_play_normal);
        }

        @Override
        public void onPlayStop() {
            L.i(TAG, "onPlayStop");
            binder.btnPlayOrPause.setImageResource(R.mipmap.widget_play_normal);
        }

        @Override
        public void onSoundPlayComplete() {
            L.i(TAG, "onSoundPlayComplete");
            ToastUtil.l("播放完成");
            binder.btnPlayOrPause.setImageResource(R.mipmap.widget_play_normal);
        }

        @Override
        public void onSoundPrepared() {
            L.i(TAG, "onSoundPrepared");
            // The seek bar is enabled once a sound is prepared, and again when buffering stops;
            // buffering start disables it.
            binder.seekBar.setEnabled(true);
            binder.loadProgress.setVisibility(View.GONE);
        }

        @Override
        public void onSoundSwitch(PlayableModel playableModel, PlayableModel playableModel1) {
            L.i(TAG, "onSoundSwitch index:" + playableModel1);
            // Reads the sound from the manager instead of the callback arguments; Track, Schedule
            // and Radio each keep their title and cover in different fields, and any other type
            // leaves both null.
            PlayableModel currSound = mPlayerManager.getCurrSound();
            if (currSound != null) {
                String title = null;
                String cover = null;
                if (currSound instanceof Track) {
                    Track sound = (Track) currSound;
                    title = sound.getTrackTitle();
                    cover = sound.getCoverUrlLarge();
                } else if (currSound instanceof Schedule) {
                    Schedule schedule = ((Schedule) currSound);
                    title = schedule.getRelatedProgram().getProgramName();
                    cover = schedule.getRelatedProgram().getBackPicUrl();

                } else if (currSound instanceof Radio) {
                    Radio radio = ((Radio) currSound);
                    title = radio.getRadioName();
                    cover = radio.getCoverUrlLarge();
                }
                binder.tvTitle.setText(title);
                ImageUtil.load(binder.ivCover, cover);
            }
            // Runs even when there is no current sound, so the prev/next buttons always reflect
            // the manager's play list after a switch.
            updateButtonStatus();
        }

        // Enables each navigation button only when the manager reports a sound in that direction.
        private void updateButtonStatus() {
            if (mPlayerManager.hasPreSound()) {
                binder.btnPreSound.setEnabled(true);
            } else {
                binder.btnPreSound.setEnabled(false);
            }
            if (mPlayerManager.hasNextSound()) {
                binder.btnNextSound.setEnabled(true);
            } else {
                binder.btnNextSound.setEnabled(false);
            }

        }

        @Override
        public void onBufferingStart() {
            L.i(TAG, "onBufferingStart   " + XmPlayerManager.getInstance(XimalayaPlayerActivity.this).isPlaying());
            binder.seekBar.setEnabled(false);
            binder.loadProgress.setVisibility(View.VISIBLE);
        }

        @Override
        public void onBufferingStop() {
            L.i(TAG, "onBufferingStop");
            binder.seekBar.setEnabled(true);
            binder.loadProgress.setVisibility(View.GONE);
        }

        @Override
        public void onBufferProgress(int i) {
            // Buffer progress is passed straight to the secondary progress, so it shares the
            // primary progress's 0-to-max scale.
            binder.seekBar.setSecondaryProgress(i);
            System.out.println("MainFragmentActivity.onBufferProgress   " + i);
        }

        @Override
        public void onPlayProgress(int currPos, int duration) {
            // The title is rewritten on every tick and falls back to an empty string when there is
            // no current sound or its type is not one of the three handled.
            String title = "";
            PlayableModel currSound = mPlayerManager.getCurrSound();
            if (currSound != null) {
                if (currSound instanceof Track) {
                    title = ((Track) currSound).getTrackTitle();
                } else if (currSound instanceof Schedule) {
                    title = ((Schedule) currSound).getRelatedProgram().getProgramName();
                } else if (currSound instanceof Radio) {
                    title = ((Radio) currSound).getRadioName();
                }
            }
            binder.tvTitle.setText(title);
            // Skipped while dragging and when duration is 0, which would divide by zero. The value
            // is a percentage, e.g. currPos 30000 of duration 120000 gives 25.
            if (mUpdateProgress && duration != 0) {
                binder.seekBar.setProgress((int) ((float) (currPos * 100) / (float) duration));
            }
            System.out.println("MainFragmentActivity.onPlayProgress  " + currPos + "   " + duration);
        }

        @Override
        public boolean onError(XmPlayerException e) {

            L.i(TAG, "XmPlayerException = onError " + e.getMessage() + "   " + XmPlayerManager.getInstance(XimalayaPlayerActivity.this).isPlaying());

            System.out.println("MainFragmentActivity.onError   " + e);
            // Any error resets the icon to "play"; the toast appears only when the device has no
            // network connection.
            binder.btnPlayOrPause.setImageResource(R.mipmap.widget_play_normal);
            if (!NetworkType.isConnectTONetWork(getContext())) {
                ToastUtil.l("没有网络导致停止播放");
            }
            return false;
        }

    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                onBackPressed();
                break;
            case R.id.btn_pre_sound:
                mPlayerManager.playPre();
                break;
            case R.id.btn_play_or_pause:
                L.i("MainFragmentActivity.onClick   " + mPlayerManager.isPlaying());
                // Pauses when playing, resumes an existing current sound otherwise, and with no
                // current sound starts the play list at index 0.
                if (mPlayerManager.isPlaying()) {
                    mPlayerManager.pause();
                } else if (mPlayerManager.getCurrSound() != null) {
                    mPlayerManager.play();
                } else {
                    mPlayerManager.play(0);
                }
                break;
            case R.id.btn_next_sound:
                mPlayerManager.playNext();
                break;
        }
    }

    /**
     * Locks the play button and seek bar while ad info is being fetched; starting an ad re-enables
     * the button showing the pause icon, and finishing it re-enables both.
     */
    private IXmAdsStatusListener mAdsListener = new IXmAdsStatusListener() {

        @Override
        public void onStartGetAdsInfo() {
            L.i(TAG, "onStartGetAdsInfo");
            binder.btnPlayOrPause.setEnabled(false);
            binder.seekBar.setEnabled(false);
        }

        @Override
        public void onGetAdsInfo(AdvertisList advertisList) {
        }

        @Override
        public void onAdsStartBuffering() {
            L.i(TAG, "onAdsStartBuffering");
        }

        @Override
        public void onAdsStopBuffering() {
            L.i(TAG, "onAdsStopBuffering");
        }

        @Override
        public void onStartPlayAds(Advertis advertis, int i) {
            L.i(TAG, "onStartPlayAds, Ad:" + advertis.getName() + ", pos:" + i);
            binder.btnPlayOrPause.setEnabled(true);
            binder.btnPlayOrPause.setImageResource(R.mipmap.widget_pause_normal);
        }

        @Override
        public void onCompletePlayAds() {
            L.i(TAG, "onCompletePlayAds");
            binder.btnPlayOrPause.setEnabled(true);
            binder.seekBar.setEnabled(true);
        }

        @Override
        public void onError(int i, int i1) {
            L.i(TAG, "onError what:" + i + ", extra:" + i1);
        }
    };


    @Override
    protected void onDestroy() {
        // Null check covers a destroy before initPlayer ran; removing the listeners stops the
        // shared manager from calling into this activity's views after it is gone.
        if (mPlayerManager != null) {
            mPlayerManager.removePlayerStatusListener(mPlayerStatusListener);
            mPlayerManager.setPlayListChangeListener(null);
        }
        super.onDestroy();
    }
}
