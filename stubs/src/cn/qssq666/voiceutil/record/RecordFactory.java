// Stand-in for cn.qssq666.voiceutil (not served): makes recorders.
package cn.qssq666.voiceutil.record;

public class RecordFactory {

    /**
     * A recorder for the "mp3" file the provider names. Android's MediaRecorder has no MP3 encoder, so the sound
     * is stored as AAC in an MPEG-4 container, which MediaPlayer plays whatever the file is called.
     */
    public static RecordManagerI getMp3RecordInstance() {
        return new MediaRecordManager();
    }
}
