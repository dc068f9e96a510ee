// Stand-in for cn.qssq666.voiceutil (not served): a voice recorder.
package cn.qssq666.voiceutil.record;

import java.io.IOException;

public interface RecordManagerI {
    /**
     * Starts recording into a new file named by the MediaDirectoryUtils provider; recording ends by itself
     * after maxSeconds.
     */
    void startRecordCreateFile(int maxSeconds) throws IOException;

    void stopRecord();

    /** Whole seconds recorded so far. */
    int getCurrenttime();
}
