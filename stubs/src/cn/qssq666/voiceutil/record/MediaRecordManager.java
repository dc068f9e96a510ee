// Stand-in for cn.qssq666.voiceutil (not served): records the microphone with android.media.MediaRecorder.
package cn.qssq666.voiceutil.record;

import android.media.MediaRecorder;
import android.os.SystemClock;

import cn.qssq666.voiceutil.utils.MediaDirectoryUtils;

import java.io.File;
import java.io.IOException;

class MediaRecordManager implements RecordManagerI {

    private MediaRecorder mRecorder;
    private long mStartTime;
    private int mMaxSeconds;

    @Override
    public void startRecordCreateFile(int maxSeconds) throws IOException {
        MediaDirectoryUtils.MediaManagerProvider provider = MediaDirectoryUtils.getMediaManagerProvider();
        File dir = provider.getCachePath();
        dir.mkdirs();
        File file = new File(dir, provider.productFileName("mp3"));
        MediaRecorder recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setAudioSamplingRate(44100);
        recorder.setAudioEncodingBitRate(96000);
        recorder.setMaxDuration(maxSeconds * 1000);
        recorder.setOutputFile(file.getAbsolutePath());
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            throw e;
        }
        mRecorder = recorder;
        mMaxSeconds = maxSeconds;
        mStartTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void stopRecord() {
        if (mRecorder == null) {
            return;
        }
        try {
            mRecorder.stop();
        } finally {
            mRecorder.release();
            mRecorder = null;
        }
    }

    @Override
    public int getCurrenttime() {
        if (mRecorder == null) {
            return 0;
        }
        return (int) Math.min(mMaxSeconds, (SystemClock.elapsedRealtime() - mStartTime) / 1000);
    }
}
