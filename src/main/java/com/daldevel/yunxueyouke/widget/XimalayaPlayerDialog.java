/*
 * Shows a full-screen dialog that drives the shared Ximalaya player manager. initialize finds the
 * views and wires the buttons and seek bar, then initPlayer attaches a status listener and a
 * play-list callback. User actions go straight to the manager (previous, play or pause, next, seek
 * by percent). The manager's status callbacks flow back into the views: they swap the play/pause
 * icon, toggle the seek bar around buffering, and fill in the title, cover, time and progress. The
 * status listener is added in initPlayer and removed in onDestroyView, so callbacks stop reaching
 * views that are being torn down.
 */
package com.daldevel.yunxueyouke.widget;

import android.os.IBinder;
import android.os.RemoteException;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.daldevel.baselibrary.base.BaseDialogFragment;
import com.daldevel.baselibrary.utils.L;
import com.daldevel.baselibrary.utils.ScreenUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.uitl.ImageUtil;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.ximalaya.ting.android.opensdk.model.live.schedule.Schedule;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.opensdk.player.service.IXmDataCallback;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;
import com.ximalaya.ting.android.opensdk.util.NetworkType;

import java.util.List;

/**
 * 功能：在dialog中实现喜马拉雅播放器功能
 */
@Deprecated
public class XimalayaPlayerDialog extends BaseDialogFragment implements View.OnClickListener {

    ImageView iv_close;
    ImageView iv_cover;
    TextView tv_title;
    TextView tv_time;
    SeekBar seek_bar;

    ImageButton btn_pre_sound;
    ImageButton btn_play_or_pause;
    ImageButton btn_next_sound;

    private XmPlayerManager mPlayerManager;

    @Override
    protected void initContentView() {
        super.initContentView();
        // Sizing the window to the screen's full width and height makes the dialog cover the whole
        // screen rather than wrapping its content.
        int width = ScreenUtil.getScreenWidth(getContext());
        int height = ScreenUtil.getScreenHeight(getContext());
        getDialog().getWindow().setLayout(width, height);
    }

    @Override
    public void initialize() {
        iv_close = findViewById(R.id.iv_close);
        iv_cover = findViewById(R.id.iv_cover);
        tv_title = findViewById(R.id.tv_title);
        tv_time = findViewById(R.id.tv_time);
        btn_pre_sound = findViewById(R.id.btn_pre_sound);
        btn_play_or_pause = findViewById(R.id.btn_play_or_pause);
        btn_next_sound = findViewById(R.id.btn_next_sound);
        seek_bar = findViewById(R.id.seek_bar);

        iv_close.setOnClickListener(v -> dismiss());
        btn_pre_sound.setOnClickListener(this);
        btn_play_or_pause.setOnClickListener(this);
        btn_next_sound.setOnClickListener(this);
        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the finger lifts, so dragging does not trigger a seek on every
                // step; progress 30 of max 100 gives 0.3, a seek to 30% of the current sound.
                mPlayerManager.seekToByPercent((float) seekBar.getProgress() / seekBar.getMax());
            }
        });
        // Runs after every view is found, because the listener registered here writes into those
        // views.
        initPlayer();

    }

    private void initPlayer() {
        // The player is a shared instance, so this dialog only adds its own listener and leaves
        // the player running when it closes.
        mPlayerManager = XmPlayerManager.getInstance(getContext());
        mPlayerManager.addPlayerStatusListener(mPlayerStatusListener);
        // The play-list callback only logs the new list size and toasts the manager's current list
        // size; it does not touch the dialog's views.
        mPlayerManager.setPlayListChangeListener(new IXmDataCallback() {
            @Override
            public void onDataReady(List<Track> list, boolean isCache, boolean isFull) throws RemoteException {
                System.out.println("MainFragmentActivity.onDataReady    " + list.size());
                ToastUtil.l("onDataReadySize = " + XmPlayerManager.getInstance(getContext()).getPlayListSize());
            }

            @Override
            public IBinder asBinder() {
                return null;
            }

            @Override
            public void onError(int code, String message, boolean isCache) throws RemoteException {
                System.out.println("MainFragmentActivity.onError   " + code);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; the close icon's lambda also dismisses, so either
        // route closes the dialog.
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;

            case R.id.btn_pre_sound:
                mPlayerManager.playPre();
                break;
            case R.id.btn_play_or_pause:
                L.i("MainFragmentActivity.onClick   " + (mPlayerManager.isPlaying()));
                // Any state other than playing, paused included, goes through play(), which
                // continues from the current sound; with none yet, play(0) starts the list.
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

    @Override
    public void onDestroyView() {
        if (mPlayerManager != null) {
            // The null check covers a view that is destroyed before initPlayer ever set the
            // manager.
            mPlayerManager.removePlayerStatusListener(mPlayerStatusListener);
        }
        super.onDestroyView();
    }

    public void show(AppCompatActivity activity) {
        // Shows through the activity's support fragment manager, with an empty tag.
        show(activity.getSupportFragmentManager(), "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_ximalaya_player;
    }

    /**
     * The listener is held in a field so that onDestroyView can remove the same instance that
     * initPlayer added.
     */
    private IXmPlayerStatusListener mPlayerStatusListener = new IXmPlayerStatusListener() {

        @Override
        public boolean onError(XmPlayerException exception) {
            L.i(TAG, "XmPlayerException = onError " + exception.getMessage() + "   " + XmPlayerManager.getInstance(getContext()).isPlaying());
            System.out.println("MainFragmentActivity.onError   " + exception);
            // Any playback error resets the button to the play icon, because the player is no
            // longer playing.
            btn_play_or_pause.setImageResource(R.mipmap.widget_play_normal);
            // 判断网络
            if (!NetworkType.isConnectTONetWork(getContext())) {
                // The user is told about the stop only when there is no network; other errors are
                // just logged.
                ToastUtil.l("没有网络导致停止播放");
            }
            return false;
        }

        @Override
        public void onPlayStart() {
            L.i(TAG, "onPlayStart");
            // The pause icon shows while sound is playing; pause, stop, completion and error all
            // switch it back to the play icon.
            btn_play_or_pause.setImageResource(R.mipmap.widget_pause_normal);
        }

        @Override
        public void onPlayPause() {
            L.i(TAG, "onPlayPause");
            btn_play_or_pause.setImageResource(R.mipmap.widget_play_normal);
        }

        @Override
        public void onPlayStop() {
            L.i(TAG, "onPlayStop");
            btn_play_or_pause.setImageResource(R.mipmap.widget_play_normal);
        }

        @Override
        public void onSoundPlayComplete() {
            L.i(TAG, "onSoundPlayComplete");
            ToastUtil.l("播放完成");
            btn_play_or_pause.setImageResource(R.mipmap.widget_play_normal);
        }

        @Override
        public void onSoundPrepared() {
            L.i(TAG, "onSoundPrepared");
            // Seeking is enabled once a sound is prepared, since seekToByPercent needs a loaded
            // sound.
            seek_bar.setEnabled(true);
        }

        @Override
        public void onSoundSwitch(PlayableModel laModel, PlayableModel curModel) {
            L.i(TAG, "onSoundSwitch index:" + curModel);
            // Reads the current sound from the manager rather than from curModel. Tracks,
            // schedules and radios each give a title and cover; any other type leaves both null.
            PlayableModel curSound = mPlayerManager.getCurrSound();
            if (curSound != null) {
                String trackTitle = null;
                String coverUrl = null;
                if (curSound instanceof Track) {
                    Track track = (Track) curSound;
                    trackTitle = track.getTrackTitle();
                    coverUrl = track.getCoverUrlLarge();
                } else if (curSound instanceof Schedule) {
                    Schedule radioSchedule = (Schedule) curSound;
                    trackTitle = radioSchedule.getRelatedProgram().getProgramName();
                    coverUrl = radioSchedule.getRelatedProgram().getBackPicUrl();
                } else if (curSound instanceof Radio) {
                    Radio radio = (Radio) curSound;
                    trackTitle = radio.getRadioName();
                    coverUrl = radio.getCoverUrlLarge();
                }

                tv_title.setText(trackTitle);
                ImageUtil.load(iv_cover, coverUrl);
            }
            // Refreshes the previous and next buttons on every switch, because the position in the
            // list has just changed.
            updateButtonStatus();
        }

        @Override
        public void onBufferingStart() {
            L.i(TAG, "onBufferingStart   " + XmPlayerManager.getInstance(getContext()).isPlaying());
            // Seeking is disabled while buffering and re-enabled in onBufferingStop.
            seek_bar.setEnabled(false);
        }

        @Override
        public void onBufferingStop() {
            L.i(TAG, "onBufferingStop");
            seek_bar.setEnabled(true);
        }

        @Override
        public void onBufferProgress(int position) {
            // The buffered position goes straight into the secondary progress without scaling.
            seek_bar.setSecondaryProgress(position);
            System.out.println("MainFragmentActivity.onBufferProgress   " + position);
        }

        @Override
        public void onPlayProgress(int currPos, int duration) {
            // Recomputed on every progress tick, so the title follows the current sound; it is
            // empty when there is no sound or its type is not one of the three handled.
            String trackTitle = "";
            PlayableModel curSound = mPlayerManager.getCurrSound();
            if (curSound != null) {
                if (curSound instanceof Track) {
                    Track track = (Track) curSound;
                    trackTitle = track.getTrackTitle();
                } else if (curSound instanceof Schedule) {
                    Schedule radioSchedule = (Schedule) curSound;
                    trackTitle = radioSchedule.getRelatedProgram().getProgramName();
                } else if (curSound instanceof Radio) {
                    Radio radio = (Radio) curSound;
                    trackTitle = radio.getRadioName();
                }
            }
            tv_title.setText(trackTitle);
            tv_time.setText("[" + currPos + "/" + duration + "]");
            if (duration != 0) {
                // The duration check avoids dividing by zero before the length is known; for
                // example, currPos 45000 with duration 180000 gives 4500000 / 180000 = 25 percent.
                seek_bar.setProgress((int) ((float) (currPos * 100) / duration));
            }
            System.out.println("MainFragmentActivity.onPlayProgress  " + currPos + "   " + duration);

        }

        /**
         * 根据当前是否有上、下一首来更新Ui显示
         */
        private void updateButtonStatus() {
            // Each button is enabled only when the manager reports a neighbour in that direction,
            // so the first and last sounds disable previous and next.
            if (mPlayerManager.hasPreSound()) {
                btn_pre_sound.setEnabled(true);
            } else {
                btn_pre_sound.setEnabled(false);
            }
            if (mPlayerManager.hasNextSound()) {
                btn_next_sound.setEnabled(true);
            } else {
                btn_next_sound.setEnabled(false);
            }
        }
    };
}
