/*
 * Records audio into one fixed MP3 file in the app root directory and plays it back, or plays a
 * sample, through a MediaPlayer that this class creates and owns, reporting each state change to a
 * RecordCallback. The constructor registers a directory provider with the recording library that
 * always hands back AUDIO_FILE_NAME as the file name, then creates the player. startRecording
 * requests permission and then calls start, which stops playback and gets a record manager only
 * when it needs one. stopRecording drops that manager and can replay the file from the beginning.
 * recordPlayPrepare reloads the file and stores the duration that getRecordDuration reports, and
 * destory releases the player and deletes the file.
 */
package com.daldevel.yunxueyouke.ui.eloquence;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import cn.qssq666.voiceutil.record.RecordFactory;
import cn.qssq666.voiceutil.record.RecordManagerI;
import cn.qssq666.voiceutil.utils.MediaDirectoryUtils;

import com.daldevel.baselibrary.utils.FileUtil;
import com.daldevel.baselibrary.utils.RxPermissionsUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.yunxueyouke.R;

import java.io.File;
import java.io.IOException;

/**
 * 录音功能，播放使用{@link MediaPlayer}
 */

public class AudioRecordHelper{
    /**
     * Also cast to Activity in startRecording, so the helper must be built with an Activity for
     * recording to start.
     */
    private Context mContext;
    /**
     * Length in fractional seconds, set only when recordPlayPrepare succeeds; it stays 0 until
     * then.
     */
    private double mRecordDuration;
    private int mMinLen = 5;// 最小录音时长(秒)
    private RecordCallback mRecordCallBack;
    private MediaPlayer mPlayer;
    /**
     * Set true only after startRecordCreateFile returns without throwing, and cleared by every
     * stopRecording call.
     */
    private boolean isRecording;
    /**
     * True only after prepare succeeds on an existing file; startPlayRecord checks it to decide
     * whether to start.
     */
    private boolean mPrepared;
    /**
     * Null between recordings: start creates it if needed and stopRecording clears it, so each new
     * recording gets a fresh instance from RecordFactory.
     */
    private RecordManagerI mRecordManager;
    public static final String AUDIO_FILE_NAME = "eloguence_audio_record.mp3";
    /**
     * Worked out once when the class loads, from the same directory and name that initRecorder
     * gives to the recording library.
     */
    public static final String AUDIO_FILE_PATH = FileUtil.getAppRootDir().getAbsolutePath() + "/" + AUDIO_FILE_NAME;
    public static final int MIN_SECOND_LEN = 5;

    public AudioRecordHelper(Context context, RecordCallback callback) {
        mContext = context;
        mRecordCallBack = callback;

        initRecorder();
        initPlayer();
    }

    private void initRecorder() {
        // Registered through a static call rather than on mRecordManager, and done in the
        // constructor before any recording can start.
        MediaDirectoryUtils.setMediaManagerProvider(new MediaDirectoryUtils.MediaManagerProvider() {
            @Override
            public File getCachePath() {
                return FileUtil.getAppRootDir();
            }

            @Override
            public File getTempCacheWavFileName() {
                // The temporary-file hooks return null; only the cache directory and the final
                // name are supplied.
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
                // The tag is ignored, so every recording overwrites the same file that
                // recordPlayPrepare and deleteRecord use.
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
        mPlayer = new MediaPlayer();
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mRecordCallBack.nodifyPlayStatusLogic();
            }
        });
        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mRecordCallBack.nodifyPlayStatusLogic();
                // Returning false makes MediaPlayer also call the completion listener, so
                // nodifyPlayStatusLogic can run twice for one error.
                return false;
            }
        });
    }

    /**
     * 播放我的录音
     * @param type 1 开始或暂停  其他 从头播放
     */
    public void playMyRecord(int type) {
        // Type 1 toggles whichever source was loaded last, the recording or an example, without
        // preparing it again.
        if (type == 1) {
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
                mRecordCallBack.onPlayMyRecordPause();

            } else {
                mPlayer.start();
                mRecordCallBack.onPlayMyRecordStart();
            }
        } else {
            // Any other value, such as the -1 from stopRecording, reloads the file and plays from
            // position 0.
            startPlayRecord();
        }
    }

    /**
     * 播放录音
     */
    public void startPlayRecord() {
        recordPlayPrepare();
        if (!mPrepared) {
            return;
        }
        mPlayer.start();
        mRecordCallBack.onPlayRecordStart();
    }

    public void recordPlayPrepare() {
        // Cleared first, so a missing file or an IOException leaves it false and startPlayRecord
        // returns without starting.
        mPrepared = false;
        try {
            File recordAudioFile = audioRecordFile();
            if (recordAudioFile.exists()) {
                // MediaPlayer accepts setDataSource only in the idle state, and the player may
                // still hold the last recording or example.
                mPlayer.reset();
                mPlayer.setDataSource(AUDIO_FILE_PATH);
                mPlayer.prepare();
                mPrepared = true;
                // Divided as a double, so getRecordDuration rounds to the nearest second.
                mRecordDuration = Double.valueOf(mPlayer.getDuration() / 1000.0);
            } else {
                ToastUtil.l(R.string.please_record_first);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放示例
     */
    public void startPlayExample(String path) {
        try {
            // prepare is synchronous, so this call blocks until the source is ready; it updates
            // neither mPrepared nor mRecordDuration, and it fires no callback.
            mPlayer.reset();
            mPlayer.setDataSource(mContext, Uri.parse(path));
            mPlayer.prepare();
            mPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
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
        // listener calls startRecording again and repeats the request.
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
            if (mPlayer != null) {
                // Any exception from stopping the player is logged and ignored, so the recording
                // still starts.
                mPlayer.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        setupRecordManager();
        try {
            // If this throws, isRecording stays false and onRecordStart is not called.
            mRecordManager.startRecordCreateFile(360);
            isRecording = true;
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
        // Fires even when nothing was being recorded, because destory and onStop call this method
        // unconditionally.
        mRecordCallBack.onRecordStop();
        isRecording = false;

        try {
            if (mRecordManager != null) {
                mRecordManager.stopRecord();
                // Cleared only if stopRecord did not throw; after an exception the old manager is
                // kept.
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
        // The guard keeps onRecordStop from firing when idle, unlike onStop and destory.
        if (isRecording) {
            stopRecording(false);
        }
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
            mRecordCallBack.nodifyPlayStatusLogic();
        }
    }

    /**
     * 音频是否正在播放
     */
    public boolean isPlaying() {
        if (mPlayer == null)
            return false;
        return mPlayer.isPlaying();
    }

    public void playStart() {
        if (mPlayer != null) {
            mPlayer.start();
        }
    }

    public void playPause() {
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    public void playStop() {
        if (mPlayer != null)
            mPlayer.stop();
    }

    /**
     * The player is released and set to null first; the later stopRecording(false) only clears
     * recorder state, and then the file is deleted.
     */
    public void destory() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        }

        stopRecording(false);
        deleteRecord();
    }

    /**
     * Unlike destory, this keeps the player and the recorded file so playback can resume later.
     */
    public void onStop() {
        if (mPlayer != null)
            mPlayer.stop();
        stopRecording(false);
    }

    /**
     * For example, 4600 ms gives 4.6 and rounds to 5, while 4400 ms gives 4.4 and rounds to 4.
     */
    public int getRecordDuration() {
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
        // so a current time equal to mMinLen is not valid.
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
