/*
 * Binds CircleBean rows into item_training_circle2, each with a seek bar and a play/stop button.
 * Playback state is set from outside through setItemPlayingStatus, setCurrentPlayProgress,
 * finishPlay and itemFinishPlay, which request rebinds of single rows. convert applies
 * mCurrentProgress to every bound row, but only the row at mPlayIndex can show the stop icon. Seek
 * bar movement is sent to OnPlayingItemSeekBarChangeListener as a bare progress value.
 */
package com.daldevel.yunxueyouke.ui.circle;

import android.support.annotation.Nullable;
import android.widget.SeekBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CircleBean;

import java.util.List;

public class TrainingCircleAdapter extends BaseQuickAdapter<CircleBean, BaseViewHolder> {
    /**
     * Applied to every row's seek bar during bind, not just the playing row.
     */
    private int mCurrentProgress;
    private boolean isPlayerPlaying;
    /**
     * Row currently holding playback; -1 matches no layout position.
     */
    private int mPlayIndex = -1;
    private OnPlayingItemListener onPlayingItemListener;
    private OnPlayingItemSeekBarChangeListener onPlayingItemSeekBarChangeListener;

    public int getPlayIndex() {
        return mPlayIndex;
    }

    public boolean isPlayerPlaying() {
        return isPlayerPlaying;
    }

    /**
     * item 播放完毕
     */
    public void itemFinishPlay() {
        // Order matters: setItemPlayingStatus writes mPlayIndex again, so it must run before the
        // reset to -1, or notifyItemChanged would receive -1.
        mCurrentProgress = 0;
        setItemPlayingStatus(mPlayIndex, false);
        mPlayIndex = -1;
    }

    public void finishPlay(int index) {
        mCurrentProgress = 0;
        setItemPlayingStatus(index, false);
    }

    public TrainingCircleAdapter() {
        super(R.layout.item_training_circle2, null);
    }

    public TrainingCircleAdapter(@Nullable List<CircleBean> data) {
        super(R.layout.item_training_circle2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleBean item) {
        SeekBar seekBar = helper.getView(R.id.seek_bar);
        seekBar.setProgress(mCurrentProgress);
        // Every row gets the same fixed maximum of 344, whatever its item.
        seekBar.setMax(344);
        // A new listener is attached on each bind and ignores fromUser, so programmatic changes
        // also reach the host, which must have set its listener first.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                onPlayingItemSeekBarChangeListener.onProgressChanged(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        helper.addOnClickListener(R.id.iv_play);
        // The stop icon needs both the current row and the playing flag.
        if (mPlayIndex == helper.getLayoutPosition() && isPlayerPlaying) {
            helper.setImageResource(R.id.iv_play,R.mipmap.tc_stop);
        } else {
            helper.setImageResource(R.id.iv_play,R.mipmap.tc_play);
        }
    }

    public void nodifyRankItemStatus() {
        // Only the index is cleared; progress and the playing flag stay. With -1 no row matches,
        // so all rebound rows show play.
        mPlayIndex = -1;
        notifyDataSetChanged();
    }

    public void setItemPlayingStatus(int position, boolean isPlaying) {
        mPlayIndex = position;
        // Only this position is rebound; a previously current row keeps its icon until it is
        // refreshed.
        isPlayerPlaying = isPlaying;
        notifyItemChanged(position);
    }

    public void setCurrentPlayProgress(int index, int progress) {
        mPlayIndex = index;
        mCurrentProgress = progress;
        // mCurrentProgress is shared by all rows, so rows rebound later also show this value.
        notifyItemChanged(index);
    }

    public int getCurrentProgress() {
        return mCurrentProgress;
    }

    public OnPlayingItemSeekBarChangeListener getOnPlayingItemSeekBarChangeListener() {
        return onPlayingItemSeekBarChangeListener;
    }

    public void setOnPlayingItemSeekBarChangeListener(OnPlayingItemSeekBarChangeListener onPlayingItemSeekBarChangeListener) {
        this.onPlayingItemSeekBarChangeListener = onPlayingItemSeekBarChangeListener;
    }

    /**
     * Receives the raw progress without the row index, so the host must use getPlayIndex to know
     * which row moved.
     */
    interface OnPlayingItemSeekBarChangeListener {
        void onProgressChanged(int progress);
    }

    public OnPlayingItemListener getOnPlayingItemListener() {
        return onPlayingItemListener;
    }

    public void setOnPlayingItemListener(OnPlayingItemListener onPlayingItemListener) {
        this.onPlayingItemListener = onPlayingItemListener;
    }

    interface OnPlayingItemListener {
        void onProgressChanged(boolean isPlaying, int progress, int index);
    }
}
