/*
 * Receives playback progress from AudioPlayerManager about once a second, in whole seconds counted
 * from 1.
 */
package com.daldevel.yunxueyouke.player;

/**
 * 音频播放进度监听。
 */
public interface OnAudioProgressListener {
    void onProgress(int time);
}
