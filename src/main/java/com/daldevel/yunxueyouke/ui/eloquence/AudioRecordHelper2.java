/*
 * Runs the same record-to-a-fixed-MP3 flow as AudioRecordHelper, but plays audio through the
 * player returned by AudioPlayerManager.getInstance instead of a MediaPlayer that it owns. The
 * constructor registers the recording library's directory provider and sets the completion and
 * error listeners on that player. It also passes through hooks for progress, prepare and seeking.
 * startRecording checks permission and then calls start, which stops playback and gets a record
 * manager if none exists; stopRecording clears the manager and can replay the file from the
 * beginning. startPlayRecord loads the fixed file with prepareLocalSound and reads its duration
 * before starting. destory stops and resets the player rather than releasing it, then deletes the
 * file.
 */
package com.daldevel.yunxueyouke.ui.eloquence;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;

import cn.qssq666.voiceutil.record.RecordFactory;
import cn.qssq666.voiceutil.record.RecordManagerI;
import cn.qssq666.voiceutil.utils.MediaDirectoryUtils;

import com.daldevel.baselibrary.utils.FileUtil;
import com.daldevel.baselibrary.utils.RxPermissionsUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.player.AudioPlayerManager;
import com.daldevel.yunxueyouke.player.OnAudioProgressListener;

import java.io.File;

/**
 * 简化AudioRecordHelper，播放使用{@link AudioPlayerManager}
 */
public class AudioRecordHelper2 {
    /**
     * The file name and path are the same literals as in AudioRecordHelper, so both helpers read
     * and write one file.
     */
    public static final String AUDIO_FILE_NAME = "eloguence_audio_record.mp3";
    public static final String AUDIO_FILE_PATH = FileUtil.getAppRootDir().getAbsolutePath() + "/" + AUDIO_FILE_NAME;
    public static final int MIN_SECOND_LEN = 5;

    private Context mContext;
    /**
     * Fractional seconds, set only when startPlayRecord finds the file; it stays 0 until then.
     */
    private double mRecordDuration;
    private int mMinLen = 5;// 最小录音时长(秒)
    private RecordCallback mRecordCallBack;
    /**
     * Obtained from getInstance in the constructor and never set to null in this class.
     */
    private AudioPlayerManager mAudioPlayer;
    private boolean isRecording;
    /**
     * Null between recordings: start creates it if needed and stopRecording clears it.
     */
    private RecordManagerI mRecordManager;


    public AudioRecordHelper2(Context context, RecordCallback callback) {
        mContext = context;
        mRecordCallBack = callback;

        initRecorder();
        initPlayer();
    }

    private void initRecorder() {
        // Same provider as AudioRecordHelper: app root directory, no temporary files, one fixed
        // name.
        MediaDirectoryUtils.setMediaManagerProvider(new MediaDirectoryUtils.MediaManagerProvider() {
            @Override
            public File getCachePath() {
                return FileUtil.getAppRootDir();
            }

            @Override
            public File getTempCacheWavFileName() {
                return null;
            }

            @Override
            public File getTempCachePcmFileName() {
                return null;
            }

            @Override
            public File getTempAmrFileName() {
                return null;
            }

            @Override
            public File getTempMp3FileName() {
                return null;
            }

            @Override
            public File getTempAACFileName() {
                return null;
            }

            @Override
            public String productFileName(String tag) {
                // The tag is ignored, so each recording overwrites the single file that
                // startPlayRecord and deleteRecord use.
                return AUDIO_FILE_NAME;
            }
        });
    }

    private void setupRecordManager() {
        if (mRecordManager == null) {
            mRecordManager = RecordFactory.getMp3RecordInstance();
        }
    }

    private void initPlayer() {
        // The listeners below are set on the object that getInstance returns, not on one created
        // here.
        mAudioPlayer = AudioPlayerManager.getInstance();
        mAudioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mRecordCallBack.nodifyPlayStatusLogic();
            }
        });
        mAudioPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mRecordCallBack.nodifyPlayStatusLogic();
                return false;
            }
        });
    }

    /**
     * Passes the listener straight to the player; this class does not use the progress values
     * itself.
     */
    public void setPlayerProgressListener(OnAudioProgressListener listener) {
        if (mAudioPlayer != null) {
            mAudioPlayer.setOnAudioProgressListener(listener);
        }
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        if (mAudioPlayer != null) {
            mAudioPlayer.setOnPreparedListener(listener);
        }
    }

    /**
     * 播放我的录音
     * @param type 1 开始或暂停  其他 从头播放
     */
    public void playMyRecord(int type) {
        // Type 1 toggles through the playPause and playStart wrappers without loading the file
        // again.
        if (type == 1) {
            if (mAudioPlayer.isPlaying()) {
                playPause();
                mRecordCallBack.onPlayMyRecordPause();
            } else {
                playStart();
                mRecordCallBack.onPlayMyRecordStart();
            }
        } else {
            // Any other value, such as the -1 from stopRecording, loads the file again before
            // playing.
            startPlayRecord();
        }
    }

    /**
     * 播放录音
     */
    public void startPlayRecord() {
        File recordAudioFile = audioRecordFile();
        if (recordAudioFile.exists()) {
            // The duration is read right after loading and converted from milliseconds.
            mAudioPlayer.prepareLocalSound(AUDIO_FILE_PATH);
            // Floating-point division keeps the fraction, so getRecordDuration rounds to the
            // nearest second.
            mRecordDuration = Double.valueOf(mAudioPlayer.getDuration() / 1000.0);
        } else {
            ToastUtil.l(R.string.please_record_first);
        }

        playStart();
        mRecordCallBack.onPlayRecordStart();
    }

    /**
     * 播放示例
     */
    public void startPlayExample(String url) {
        // Passes the URL to the player; unlike AudioRecordHelper, this class does no reset or
        // prepare here.
        mAudioPlayer.startPlayUrlSound(url);
    }

    public void startProgressTimer() {
        // This is the only call to startProgressTimer in the class, so the screen must call it to
        // get progress updates.
        mAudioPlayer.startProgressTimer();
    }


    /**
     * 录音文件
     */
    public File audioRecordFile() {
        return new File(AUDIO_FILE_PATH);
    }

    /**
     * 开始录音，并检测权限
     */
    public void startRecording() {
        // The permission result arrives asynchronously; if it is denied, the dialog's click
        // listener calls startRecording again.
        RxPermissionsUtil.request((Activity) mContext, RxPermissionsUtil.AUDIO)
                .subscribe(granted -> {
                    if (granted) {
                        start();
                    } else {
                        RxPermissionsUtil.showPermissionDialog(mContext, "权限申请", "此功能需要录音和读写存储权限，请授权", (dialog, which) -> startRecording());
                    }
                });
    }

    // 开始录音,不会自动检测存储权限和录音权限
    private void start() {
        try {
            if (mAudioPlayer != null) {
                // Any exception from stopping playback is logged and ignored, so the recording
                // still starts.
                playStop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        setupRecordManager();
        try {
            mRecordManager.startRecordCreateFile(360);
            isRecording = true;
            // This fires only when startRecordCreateFile did not throw.
            mRecordCallBack.onRecordStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止录音
     *
     * @param isAutoPlay 是否自动播放录音
     */
    public void stopRecording(boolean isAutoPlay) {
        // Fires even when nothing was being recorded, since destory and onStop call this method
        // unconditionally.
        mRecordCallBack.onRecordStop();
        isRecording = false;

        try {
            if (mRecordManager != null) {
                mRecordManager.stopRecord();
                // Cleared only if stopRecord did not throw.
                mRecordManager = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        if (isAutoPlay) {
            playMyRecord(-1);
        }
    }

    /**
     * 删除录音文件
     */
    public void deleteRecord() {
        File file = audioRecordFile();
        if (file.exists() && file.isFile()) file.delete();
    }

    /**
     * 结束录音并停止播放
     */
    public void stopRecordingAndStopPlaying() {
        // The guard keeps onRecordStop from firing when nothing is being recorded.
        if (isRecording) {
            stopRecording(false);
        }

        if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
            playStop();
            // Notifies only when something was actually playing.
            mRecordCallBack.nodifyPlayStatusLogic();
        }
    }

    /**
     * 音频是否正在播放
     */
    public boolean isPlaying() {
        if (mAudioPlayer == null)
            return false;
        return mAudioPlayer.isPlaying();
    }

    public void playStart() {
        if (mAudioPlayer != null) {
            mAudioPlayer.playStart();
        }
    }

    public void playPause() {
        if (mAudioPlayer != null) {
            mAudioPlayer.playPause();
        }
    }

    public void playStop() {
        if (mAudioPlayer != null) {
            mAudioPlayer.playStop();
        }
    }

    public void seekTo(int progress) {
        // Passes the value straight to the player with no conversion.
        mAudioPlayer.seekTo(progress);
    }

    public void destory() {
        // The player is stopped and reset, not released, because this class did not create it;
        // then recording stops and the file is deleted.
        mAudioPlayer.stopAndReset();
        stopRecording(false);
        deleteRecord();
    }

    public void onStop() {
        // Unlike destory, this keeps the recorded file and the player's state.
        if (mAudioPlayer != null) {
            mAudioPlayer.playStop();
        }
        stopRecording(false);
    }

    public int getRecordDuration() {
        // For example, 4600 ms gives 4.6 and rounds to 5, while 4400 ms gives 4.4 and rounds to 4.
        return (int) (Math.round(mRecordDuration));
    }

    public boolean isRecording() {
        return isRecording;
    }

    /**
     * 判断是否超过了最小录音长度
     */
    public boolean isValidRecord() {
        // Needs a live mRecordManager, between start and stopRecording; the comparison is strict,
        // so a current time equal to mMinLen fails.
        return mRecordManager.getCurrenttime() > mMinLen;
    }

    /**
     * 设置最小录音长度(秒)
     * @param minLen 最小录音长度
     */
    public void setMinLen(int minLen) {
        // Changes only the threshold used by isValidRecord.
        mMinLen = minLen;
    }
}
