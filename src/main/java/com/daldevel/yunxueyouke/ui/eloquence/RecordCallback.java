/*
 * Events AudioRecordHelper2 reports to its host about recording and playback, so the host can
 * update its UI.
 */
package com.daldevel.yunxueyouke.ui.eloquence;

public interface RecordCallback {
    void onRecordStart();

    void onRecordStop();

    void onPlayRecordStart();

    void onPlayMyRecordStart();

    void onPlayMyRecordPause();

    void nodifyPlayStatusLogic();

    void onPlayCompletion();

    void onPlayError();

}
