/*
 * Shows a list of training-circle posts, either the home feed or one user's posts depending on the
 * fragment arguments, and shares the singleton AudioPlayerManager between post audio and comment
 * voice clips. mWhichPlay records what kind of clip is playing (2 post, 3 comment, -1 none) and
 * mPlayingIndex the row. Click handlers and player callbacks read both to decide which
 * CircleAdapter refresh to call. Row child clicks go to router screens or send like requests
 * through the presenter. The fragment registers with EventBus in initEventAndData and unregisters
 * in onDestroy, and onStop stops playback and clears the play state.
 */
package com.daldevel.yunxueyouke.ui.circle;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.SeekBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daldevel.baselibrary.utils.DisplayUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.baselibrary.widget.ColorDividerDecoration;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.base.BaseListFragment;
import com.daldevel.yunxueyouke.bean.CircleBean;
import com.daldevel.yunxueyouke.bean.ScommentBean;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.databinding.LayoutRecyclerviewSmartrefreshBinding;
import com.daldevel.yunxueyouke.player.AudioPlayerManager;
import com.daldevel.yunxueyouke.player.OnAudioProgressListener;
import com.daldevel.yunxueyouke.ui.eloquence.EloquencePresenter;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class TrainingCircleFragment extends BaseListFragment<EloquencePresenter> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Builds the fragment for viewing another user's posts, storing the flag and user id that
     * initEventAndData reads back.
     */
    public static TrainingCircleFragment newInstance(boolean isSomeone, int id) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSomeOne", isSomeone);
        bundle.putInt("userId", id);
        TrainingCircleFragment fragment = new TrainingCircleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Leaves the bundle empty, so getBoolean returns false and getInt returns 0, which makes
     * getData load the home feed.
     */
    public static TrainingCircleFragment newInstance() {
        Bundle bundle = new Bundle();
        TrainingCircleFragment fragment = new TrainingCircleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private boolean isSomeOne; //是否查看他人
    private int userId;

    private AudioPlayerManager mAudioManager;

    private int mWhichPlay = -1; //-1 全部没播放 2 播放item  3 播放评论语音
    /**
     * Adapter position of the last row whose play button was clicked. It is set when playback
     * starts and also when playback is paused or resumed.
     */
    private int mPlayingIndex = -1;

    @Override
    protected void initEventAndData() {
        // Registration must happen here so onCommentSuccessed receives events; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        isSomeOne = getArguments().getBoolean("isSomeOne");
        userId = getArguments().getInt("userId");
        initPlayer2();
        super.initEventAndData();
    }

    @Override
    @SuppressLint("NewApi")
    public void initAdapter() {
        mAdapter = new CircleAdapter();
        // Child views of each row report clicks to onItemChildClick.
        mAdapter.setOnItemChildClickListener(this);
        ((LayoutRecyclerviewSmartrefreshBinding) binder).mRecyclerView.setPadding(0, 0, 0, 0);
        ((SimpleItemAnimator) ((LayoutRecyclerviewSmartrefreshBinding) binder).mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        //播放进度控制，全局修改播放进度
        ((CircleAdapter) mAdapter).setOnPlayingItemSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Playback pauses while the user drags the thumb and resumes in
                // onStopTrackingTouch at the released position.
                mAudioManager.playPause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // seekTo gets the bar's raw progress, so the adapter's bar must use the same units
                // as the positions the progress listener reports.
                mAudioManager.seekTo(seekBar.getProgress());
                mAudioManager.playStart();
            }
        });

        ((CircleAdapter) mAdapter).setOnCommentAudioPlayClickListener(new CircleAdapter.OnCommentAudioPlayClickListener() {
            @Override
            public void onCommentAudioPlayClick(ScommentBean commentBean, View convertView, int itemPosition, int contentPosition) {
                // The click toggles playback. If anything is playing, whether a post or a comment,
                // it is stopped and the UI is reset, so a second click is needed to start this
                // comment.
                if (mAudioManager.isPlaying()) {
                    mAudioManager.playStop();
                    nodifyPlayStatus();
                } else {
                    // The reset runs before mWhichPlay becomes 3. That way a paused post (mode 2)
                    // still has its progress and index cleared.
                    nodifyPlayStatus();
                    mAudioManager.startPlayUrlSound(commentBean.getContent());
                    mWhichPlay = 3;
                }
            }
        });

        ((LayoutRecyclerviewSmartrefreshBinding) binder).mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((LayoutRecyclerviewSmartrefreshBinding) binder).mRecyclerView.addItemDecoration(new ColorDividerDecoration(getResources().getColor(R.color.color_text_gray9), DisplayUtil.dip2px(getContext(), 10f)));
    }

    /**
     * Fired with tag "comment_successed". It clears any play UI and mode, then reloads the list
     * with loading type 1.
     */
    @Subscriber(tag = "comment_successed")
    private void onCommentSuccessed(int type) {
        nodifyPlayStatus();
        mWhichPlay = -1;
        getData(1);
    }

    /**
     * Picks the user-specific or home list call from isSomeOne. A null result leaves the current
     * adapter data unchanged.
     */
    @Override
    public void getData(int loadingType) {
        if (isSomeOne) {
            getPresenter().trainingCircleSomeOneList(loadingType, userId).subscribe(bean -> {
                if (bean != null) {
                    setAdapterData(bean.getLists());
                }
            });
        } else {
            getPresenter().trainingCircleHomeList(loadingType).subscribe(bean -> {
                if (bean != null) {
                    setAdapterData(bean.getLists());
                }
            });
        }
    }

    private void initPlayer2(){
        // The manager is a shared singleton, so the listeners set below replace any installed
        // earlier on it.
        mAudioManager = AudioPlayerManager.getInstance();
        // This listener is replaced at the end of this method by mOnAudioProgressListener, which
        // runs the same check.
        mAudioManager.setOnAudioProgressListener(new OnAudioProgressListener() {
            @Override
            public void onProgress(int pos) {
                if(mWhichPlay == 2) {
                    ((CircleAdapter)mAdapter).setCurrentPlayProgress(mPlayingIndex, pos);
                }
            }
        });
        mAudioManager.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // When a post finishes, mWhichPlay stays 2. When a comment finishes, its row
                // status is refreshed and the mode returns to -1.
                if(mWhichPlay == 2){
                    ((CircleAdapter)mAdapter).itemFinishPlay();
                }else if(mWhichPlay == 3){
                    ((CircleAdapter)mAdapter).nodifyChildPlayingStatus();
                    mWhichPlay = -1;
                }else {

                }
            }
        });
        mAudioManager.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning false from a MediaPlayer error callback makes the player also invoke
                // the completion listener, so errors go through the same reset path as a normal
                // finish.
                return false;
            }
        });
        mAudioManager.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

            }
        });
        mAudioManager.setOnAudioProgressListener(mOnAudioProgressListener);
        mAudioManager.startProgressTimer();
    }

    /**
     * Kept as a field so onResume can reinstall it on the shared player. It only forwards
     * positions while a post clip (mode 2) is active.
     */
    OnAudioProgressListener mOnAudioProgressListener = new OnAudioProgressListener() {
        @Override
        public void onProgress(int pos) {
            if(mWhichPlay == 2) {
                ((CircleAdapter)mAdapter).setCurrentPlayProgress(mPlayingIndex, pos);
            }
        }
    };

    /**
     * 播放完毕或暂停后同事刷新所有状态
     */
    protected void nodifyPlayStatus() {
        // For a post, this clears the progress, marks the row finished and resets the adapter's
        // index, but leaves mWhichPlay at 2. Callers that need a full reset set -1 themselves. For
        // a comment, it refreshes child status and clears the mode.
        if (mWhichPlay == 2) {
            /**
             * 暂停，清除进度条和播放时间
             */
            ((CircleAdapter) mAdapter).resetCurrentProgress();
            ((CircleAdapter) mAdapter).itemFinishPlay();
            ((CircleAdapter) mAdapter).resetCurrentIndex();
        } else if (mWhichPlay == 3) {
            ((CircleAdapter) mAdapter).nodifyChildPlayingStatus();
            mWhichPlay = -1;
        } else {

        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_training: //跳转到详情页面
                CircleBean circleBean = (CircleBean) adapter.getData().get(position);
                jumpToDetail(circleBean);
                break;
            case R.id.iv_play:
                // Clicking the row that already owns post playback only toggles pause and resume,
                // without reloading the URL.
                if (((CircleAdapter) mAdapter).getPlayIndex() == position && mWhichPlay == 2) {
                    if (mAudioManager.isPlaying()) {
                        mAudioManager.playPause();
                    } else {
                        mAudioManager.playStart();
                    }
                } else {
                    // Example: row 1 is playing and row 3 is clicked. getPlayIndex() is not 3, and
                    // mPlayingIndex is 1, so row 1 is finished and reset. Then row 3's media URL
                    // starts, the mode becomes 2 and mPlayingIndex becomes 3.
                    if (mPlayingIndex != -1) {
                        ((CircleAdapter) mAdapter).itemFinishPlay();
                        nodifyPlayStatus();
                        ((CircleAdapter) mAdapter).resetCurrentProgress();
                    } else {
                        nodifyPlayStatus();
                    }
                    String sound = ((CircleBean) adapter.getData().get(position)).getShare_detail_media();
                    mAudioManager.startPlayUrlSound(sound);
                    mWhichPlay = 2;
                }
                // The row's play icon follows isPlaying() right after the start or toggle call.
                mPlayingIndex = position;
                ((CircleAdapter) mAdapter).setItemPlayingStatus(mPlayingIndex, mAudioManager.isPlaying());
                break;
            case R.id.iv_header:
                //跳转个人圈
                int id = ((CircleBean)adapter.getData().get(position)).getUid();
                getRouter("/circle/circle").withInt("userId", id).navigation(getContext());
                break;
            case R.id.tv_show_all: //显示全部评论
                ((CircleAdapter) mAdapter).showAllComment(position);
                break;
            // A like is sent only when the post is not yet loved, so the isLike value passed is
            // always true here.
            case R.id.ll_like: //喜欢
                CircleBean like = (CircleBean) adapter.getData().get(position);
                if (like.isIs_love()) {
                    ToastUtil.s(R.string.liked);
                } else {
                    like(like.getShare_module(), !like.isIs_love(), position, like.getShare_detail_id(), like.getLog_id());
                }
                break;
            case R.id.tv_comment: //评论
                CircleBean commentBean = (CircleBean) adapter.getData().get(position);
                // Course posts (module 4) have no separate comment screen and open the course
                // detail instead.
                if (commentBean.getShare_module() == 4) {
                    jumpToDetail(commentBean);
                } else {
                    jumpToComment(commentBean);
                }
                break;
        }
    }

    /**
     * Modules 2 and 3 parse share_detail_id with Integer.valueOf, which throws
     * NumberFormatException on non-numeric ids. Unknown modules do nothing.
     */
    private void jumpToDetail(CircleBean circleBean) {
        switch (circleBean.getShare_module()) {
            case 1://打卡
                getRouter("/eloguence/sign_in/sign_inn")
                        .withString("mSignInDate", circleBean.getShare_detail_id()).navigation(getContext());
                break;
            case 2://辩论赛
                getRouter("/eloguence/training/argue").withInt("id", Integer.valueOf(circleBean.getShare_detail_id())).navigation(getContext());
                break;
            case 3://绕口令
                getRouter("/eloguence/training/tongue_twister").withInt("id", Integer.valueOf(circleBean.getShare_detail_id())).navigation(getContext());
                break;
            case 4://口才课堂
                getRouter("/course/detail").withString("courseId", circleBean.getShare_detail_id()).navigation(getContext());
                break;
            default:
                break;
        }
    }

    /**
     * Modules 1 to 3 share one comment route, which is told apart by commentTag and keyed by the
     * log id.
     */
    private void jumpToComment(CircleBean circleBean) {
        switch (circleBean.getShare_module()) {
            case 1://打卡
                getRouter("/eloguence/sign_in/comment")
                        .withInt("mSoundId", circleBean.getLog_id())
                        .withString("commentTag", "clock_in").navigation(getContext());
                break;
            case 2://辩论赛
                getRouter("/eloguence/sign_in/comment").withInt("mSoundId", circleBean.getLog_id())
                        .withString("commentTag", "argue").navigation(getContext());
                break;
            case 3://绕口令
                getRouter("/eloguence/sign_in/comment").withInt("mSoundId", circleBean.getLog_id())
                        .withString("commentTag", "tongue").navigation(getContext());
                break;
            case 4://口才课堂
                getRouter("/course/detail").withString("courseId", circleBean.getShare_detail_id()).navigation(getContext());
                break;
            default:
                break;
        }
    }

    /**
     * Each module has its own presenter call, and only module 1 forwards isLike.
     * handleLikeSuccessed runs for each emitted result.
     */
    public void like(int shareModule, boolean isLike, int position, String shareDetailId, int logId) {
        switch (shareModule) {
            case 1:
                getPresenter().singInlike(isLike, shareDetailId, logId)
                        .subscribe(commonBean -> handleLikeSuccessed(isLike, position));
                break;
            case 2:
                getPresenter().argueLike(logId, Integer.valueOf(shareDetailId))
                        .subscribe(commonBean -> handleLikeSuccessed(isLike, position));
                break;
            case 3:
                getPresenter().tongueTwisterLike(logId, Integer.valueOf(shareDetailId))
                        .subscribe(commonBean -> handleLikeSuccessed(isLike, position));
                break;
            case 4:
                getPresenter().courseCommentLike(Integer.valueOf(shareDetailId))
                        .subscribe(o -> handleLikeSuccessed(isLike, position));
                break;
        }
    }

    /**
     * Updates the post in place. It sets the love flag and puts the current user's nickname first
     * in the love list. Then it refreshes only that row, passing the bean as payload.
     */
    protected void handleLikeSuccessed(boolean isLove, int position) {
        ToastUtil.s(isLove ? R.string.like_successed : R.string.unlike_successed);
        CircleBean commentBean = (CircleBean) mAdapter.getData().get(position);
        commentBean.setIs_love(isLove);
        // Prepends on every success, so repeated calls add duplicate nicknames.
        commentBean.getLove_lists().add(0, UserBean.getUser().getNickname());
        mAdapter.notifyItemChanged(position, commentBean);
    }

    @Override
    public void onDestroy() {
        // Matches the registration in initEventAndData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        if (mAudioManager != null) {
            // Reattaches this fragment's progress forwarding on the shared player when the
            // fragment returns to the foreground.
            mAudioManager.setOnAudioProgressListener(mOnAudioProgressListener);
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        if (mAudioManager != null) {
            // Playback stops when the fragment leaves the screen. The mode is cleared explicitly
            // because nodifyPlayStatus keeps it at 2 for posts, and the whole list is rebound
            // afterwards.
            mAudioManager.playStop();
            nodifyPlayStatus();
            mWhichPlay = -1;
            mAdapter.notifyDataSetChanged();
        }
        super.onStop();
    }
}
