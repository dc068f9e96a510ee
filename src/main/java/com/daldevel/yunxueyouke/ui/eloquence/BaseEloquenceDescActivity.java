/*
 * Shared base for the eloquence detail screens. Subclasses fill in the toolbar, content and data
 * loading, while this class owns the works list, the example switch, sharing and paging. One
 * global AudioPlayerManager plays every clip, so mWhichPlay records which source owns it. Before a
 * new clip starts, nodifyPlayStatus resets the current owner's controls, and progress and
 * completion events are routed by the same field. Player listeners are attached in onResume and
 * swapped for empty ones in onPause, which also stops playback. Paging runs through mPage: refresh
 * and reloadSoundList restart at 1, load more increments it, and a failed load more takes it back.
 */
package com.daldevel.yunxueyouke.ui.eloquence;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.PageBean;
import com.daldevel.yunxueyouke.bean.ShareBean;
import com.daldevel.yunxueyouke.bean.SoundBean;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.databinding.ActivityBaseEloquenceDetailBinding;
import com.daldevel.yunxueyouke.player.AudioPlayerManager;
import com.daldevel.yunxueyouke.ui.eloquence.signin.NewSignInDescActivity;
import com.daldevel.yunxueyouke.ui.eloquence.training.NewTongueTwisterDescActivity;
import com.daldevel.yunxueyouke.uitl.FormatDuration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.zzhoujay.richtext.RichText;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;

/**
 * 口才详情页（签到 / 绕口令 / 辩论）的公共部分：标题栏分享、示例音频、作品榜单（播放、点赞、评论）、
 * 下拉刷新和加载更多。录音在 "/eloguence/record" 完成，本页不录音。
 * 同一时间只播放一个音频：示例音频、榜单作品或作品下的语音评论，开始播放新的之前先复位正在播放的那个。
 */
public abstract class BaseEloquenceDescActivity extends BaseToolbarActivity<EloquencePresenter, ActivityBaseEloquenceDetailBinding>
        implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * Values of mWhichPlay naming the source that currently owns the shared player.
     */
    private static final int PLAY_NONE = -1;
    private static final int PLAY_EXAMPLE = 0;
    private static final int PLAY_SOUND = 2;
    private static final int PLAY_COMMENT = 3;

    /**
     * 1-based number of the works-list page being requested. handleSoundListLoadSuccess replaces
     * the list when it is 1 and appends otherwise.
     */
    protected int mPage = 1;
    /**
     * 签到页当前查看的日期（yyyy-MM-dd），进入作品评论页时随 "mSignInDate" 带过去；
     * 辩题和绕口令页没有日期，带的是作品所属的辩题/绕口令 id（评论页点赞时用）
     */
    protected String signTime;

    private int mWhichPlay = PLAY_NONE;
    private String mEmptyTips;
    private String mExampleUrl;
    /**
     * True from the first start of the example until it is reset, including while paused, so
     * re-checking the switch resumes instead of reloading. It is only ever true while mWhichPlay
     * is PLAY_EXAMPLE.
     */
    private boolean isExamplePlaying;
    private ShareBean mShareBean;
    /**
     * The last page passed to setSoundPageData; read only by handleSoundListLoadSuccess.
     */
    private PageBean<SoundBean> mSoundPage;
    private SoundRankAdapter mSoundAdapter;
    private View mEmptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_eloquence_detail;
    }

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder().build(this);
    }

    @Override
    public EloquencePresenter createPresenter() {
        return new EloquencePresenter();
    }

    @Override
    protected void initialize() {
        // Registration is undone in onDestroy. The base list and refresh wiring run before
        // initContentView, so the subclass adds its content to a screen that is already set up.
        EventBus.getDefault().register(this);
        RichText.initCacheDir(getActivity());
        resetToolbar();
        initBaseLayoutAndEvent();
        initContentView();
    }

    private void initBaseLayoutAndEvent() {
        // Inflated against the list to get its layout params, but not attached; setEmptySoundView
        // hands it to the adapter.
        mEmptyView = LayoutInflater.from(this).inflate(R.layout.layout_text_empty, binder.mRecyclerView, false);

        binder.btnEnter.setOnClickListener(this);
        binder.mRefreshLayout.setOnRefreshListener(this);
        binder.mRefreshLayout.setOnLoadMoreListener(this);

        mSoundAdapter = new SoundRankAdapter(commentTag(), true);
        mSoundAdapter.setOnItemChildClickListener(this);
        // Tapping a voice comment always starts it from the beginning: the previous owner is
        // reset, the comment's URL plays and the comment becomes the owner.
        mSoundAdapter.setOnCommentAudioPlayClickListener((commentBean, view, position, parentPosition) -> {
            nodifyPlayStatus();
            AudioPlayerManager.getInstance().startPlayUrlSound(commentBean.getContent());
            mWhichPlay = PLAY_COMMENT;
        });
        mSoundAdapter.setOnPlayingItemSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Acts only when a works item owns the player, so dragging does not pause the
                // example or a comment. The drag pauses playback, and the release seeks and then
                // resumes.
                if (mWhichPlay == PLAY_SOUND) {
                    AudioPlayerManager.getInstance().playPause();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mWhichPlay == PLAY_SOUND) {
                    AudioPlayerManager.getInstance().seekTo(seekBar.getProgress());
                    AudioPlayerManager.getInstance().playStart();
                }
            }
        });
        binder.mRecyclerView.setAdapter(mSoundAdapter);
        binder.mRecyclerView.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) binder.mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        //示例音频
        binder.cbExamplePlay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AudioPlayerManager player = AudioPlayerManager.getInstance();
            if (isChecked) {
                // With no URL the switch is unchecked again. That nested call arrives with
                // isChecked false and pauses nothing unless the example already owns the player.
                if (EmptyUtil.isEmpty(mExampleUrl)) {
                    ToastUtil.s(R.string.no_example);
                    buttonView.setChecked(false);
                    return;
                }
                // isExamplePlaying decides between a fresh start and resuming a paused example.
                if (!isExamplePlaying) {
                    nodifyPlayStatus();
                    player.startPlayUrlSound(mExampleUrl);
                    isExamplePlaying = true;
                    mWhichPlay = PLAY_EXAMPLE;
                    // The bar counts whole seconds: a 95,400 ms clip gives a max of 95. Progress
                    // updates and seekTo use that same bar value.
                    binder.exampleSeekBar.setMax(player.getDuration() / 1000);
                    binder.tvExampleLen.setText(FormatDuration.format(player.getDuration()));
                } else {
                    player.playStart();
                }
            } else if (mWhichPlay == PLAY_EXAMPLE) {
                // When nodifyPlayStatus unchecks the switch just before another clip starts,
                // mWhichPlay is still PLAY_EXAMPLE, so the example is paused here before the new
                // URL plays.
                player.playPause();
            }
        });
        binder.exampleSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking applies only while the example owns the player; at any other time a drag
                // just moves the bar.
                if (mWhichPlay == PLAY_EXAMPLE) {
                    AudioPlayerManager.getInstance().seekTo(seekBar.getProgress());
                }
            }
        });
        // Started once during setup; its progress reaches this screen only through the listener
        // set in onResume.
        AudioPlayerManager.getInstance().startProgressTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 播放器是全局单例，其他界面会换掉它的监听，回到本页时重新设置
        AudioPlayerManager player = AudioPlayerManager.getInstance();
        player.setOnAudioProgressListener(time -> {
            // Progress goes to the example bar or to the playing works row; a playing comment gets
            // no progress updates here.
            if (mWhichPlay == PLAY_EXAMPLE) {
                binder.exampleSeekBar.setProgress(time);
            } else if (mWhichPlay == PLAY_SOUND) {
                mSoundAdapter.setCurrentPlayProgress(mSoundAdapter.getPlayIndex(), time);
            }
        });
        player.setOnCompletionListener(mp -> {
            // The owner's controls are reset before mWhichPlay is cleared, because
            // nodifyPlayStatus reads that field.
            nodifyPlayStatus();
            mWhichPlay = PLAY_NONE;
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops whenever the screen is left, and the controls are reset with it.
        stopPlaying();
        // 离开本页时换成空监听，不再持有本页；onResume 时重新设置
        AudioPlayerManager player = AudioPlayerManager.getInstance();
        player.setOnAudioProgressListener(time -> {
        });
        player.setOnCompletionListener(mp -> {
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 录音上传或评论成功后（"/eloguence/record"、作品评论页）重新加载本页，同下拉刷新
     */
    @Subscriber(tag = "comment_successed")
    private void onCommentSuccessed(int operateIndex) {
        onRefresh(binder.mRefreshLayout);
    }

    /**
     * 作品评论页用的标签
     */
    private String commentTag() {
        // Any subclass other than the sign-in and tongue-twister screens gets the "argue" tag.
        if (this instanceof NewSignInDescActivity) {
            return "clock_in";
        } else if (this instanceof NewTongueTwisterDescActivity) {
            return "tongue";
        }
        return "argue";
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_toolbar_menu_right) {
            // Sharing needs share info with a non-empty URL; setShareInfo is the only place that
            // info is set.
            if (null == mShareBean || EmptyUtil.isEmpty(mShareBean.getUrl())) {
                ToastUtil.s(R.string.no_share_url);
                return;
            }
            share();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read before the switch, so position must be a valid index into the adapter's
        // data for every case.
        SoundBean sound = mSoundAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.iv_play:
                AudioPlayerManager player = AudioPlayerManager.getInstance();
                // A second tap on the row that already owns the player toggles pause and resume
                // without restarting the clip.
                if (mWhichPlay == PLAY_SOUND && mSoundAdapter.getPlayIndex() == position) {
                    if (player.isPlaying()) {
                        player.playPause();
                    } else {
                        player.playStart();
                    }
                } else {
                    if (EmptyUtil.isEmpty(sound.getContent())) {
                        ToastUtil.s(R.string.no_url);
                        return;
                    }
                    nodifyPlayStatus();
                    player.startPlayUrlSound(sound.getContent());
                    mWhichPlay = PLAY_SOUND;
                }
                // The row shows the player's real state after the call: playing after a resume,
                // paused after a pause.
                mSoundAdapter.setItemPlayingStatus(position, player.isPlaying());
                break;
            case R.id.ll_like:
                // A liked work cannot be unliked from here; only like(true, ...) is ever sent.
                if (sound.isIs_love()) {
                    ToastUtil.s(R.string.liked);
                    return;
                }
                like(true, position, sound.getId());
                break;
            case R.id.tv_show_all:
                mSoundAdapter.showAllComment(position);
                break;
            case R.id.tv_comment:
                // mSignInDate falls back to the work's detail id when signTime is null.
                // operateIndex and mSoundId tell the comment page which row it came from.
                getRouter("/eloguence/sign_in/comment")
                        .withParcelable("mSoundBean", sound)
                        .withString("commentTag", commentTag())
                        .withString("mSignInDate", signTime != null ? signTime : sound.getDetail_id())
                        .withInt("operateIndex", position)
                        .withInt("mSoundId", sound.getId())
                        .navigation(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging and has the subclass reload the whole screen, whereas reloadSoundList
        // reloads only the list.
        mPage = 1;
        refreshData();
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // A failed load-more is finished, and its page is asked for again next time.
        if (binder.mRefreshLayout.isLoading()) {
            mPage--;
            binder.mRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request so that handleSoundListLoadSuccess sees a page above 1
        // and appends; showError undoes the increment if the load fails.
        mPage++;
        getSoundListData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so that it can finish shares that opened another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void share() {
        UMWeb web = new UMWeb(mShareBean.getUrl());
        web.setTitle(mShareBean.getTitle());
        web.setDescription(mShareBean.getDesc());
        new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .withMedia(web)
                .setCallback(umShareListener)
                .open();
    }

    private final UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Only success and error show anything; starting and cancelling are silent.
            ToastUtil.s(R.string.share_successed);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtil.s(throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    /**
     * 复位正在播放的音频对应的界面（示例音频的开关、榜单条目、语音评论），在开始播放另一个音频之前调用
     */
    protected void nodifyPlayStatus() {
        // mWhichPlay is left unchanged, and each caller sets it afterwards. The example case
        // depends on this, because unchecking the switch pauses the player only while the field is
        // still PLAY_EXAMPLE.
        if (mWhichPlay == PLAY_EXAMPLE) {
            stopExamplePlaying();
        } else if (mWhichPlay == PLAY_SOUND) {
            mSoundAdapter.nodifyRankItemStatus();
        } else if (mWhichPlay == PLAY_COMMENT) {
            mSoundAdapter.nodifyChildPlayingStatus();
        }
    }

    private void stopExamplePlaying() {
        // Unchecking fires the switch listener, which pauses the player when the example still
        // owns it.
        binder.cbExamplePlay.setChecked(false);
        binder.exampleSeekBar.setProgress(0);
        isExamplePlaying = false;
    }

    private void stopPlaying() {
        // Does nothing when no clip owns the player. Otherwise it resets the controls, stops the
        // player and clears the owner, in that order.
        if (mWhichPlay != PLAY_NONE) {
            nodifyPlayStatus();
            AudioPlayerManager.getInstance().playStop();
            mWhichPlay = PLAY_NONE;
        }
    }

    /**
     * 第 1 页替换列表（为空时显示空提示），之后的页追加；没有数据或已到最后一页时不再加载更多
     */
    private void handleSoundListLoadSuccess() {
        if (mPage == 1) {
            // A reload replaces the rows, so a playing work or comment is stopped first; the
            // example keeps playing.
            if (mWhichPlay == PLAY_SOUND || mWhichPlay == PLAY_COMMENT) {
                stopPlaying();
            }
            if (EmptyUtil.isNotEmpty(mSoundPage.getLists())) {
                mSoundAdapter.setNewData(mSoundPage.getLists());
            } else {
                setEmptySoundView();
            }
            binder.mRefreshLayout.finishRefresh();
            // Re-enables load more after an earlier page reached the end.
            binder.mRefreshLayout.resetNoMoreData();
        } else {
            if (EmptyUtil.isNotEmpty(mSoundPage.getLists())) {
                mSoundAdapter.addData(mSoundPage.getLists());
            }
            binder.mRefreshLayout.finishLoadMore();
        }
        // For example, with count_page 3, receiving page 3 ends paging; an empty page 2 would end
        // it too.
        if (EmptyUtil.isEmpty(mSoundPage.getLists()) || mPage >= mSoundPage.getCount_page()) {
            binder.mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void setEmptySoundView() {
        // Clearing the data lets the adapter show the empty view; the tip text is replaced only
        // when setEmptyListTips supplied one.
        mSoundAdapter.setNewData(null);
        if (EmptyUtil.isNotEmpty(mEmptyTips)) {
            ((TextView) mEmptyView.findViewById(R.id.tv_tips)).setText(mEmptyTips);
        }
        mSoundAdapter.setEmptyView(mEmptyView);
    }

    /**
     * 只重新加载作品列表（从第 1 页）
     */
    protected void reloadSoundList() {
        mPage = 1;
        getSoundListData();
    }

    /**
     * 点赞成功：提示并更新该作品的点赞状态、点赞数和点赞人
     */
    protected void handleLikeSuccessed(boolean isLike, int position) {
        ToastUtil.s(isLike ? R.string.like_successed : R.string.unlike_successed);
        SoundBean data = mSoundAdapter.getData().get(position);
        // For example, a work with 4 likes from [A, B] becomes 5 likes from [me, A, B]. An unlike
        // subtracts one and removes the first matching nickname.
        data.setLove(isLike ? data.getLove() + 1 : data.getLove() - 1);
        data.setIs_love(isLike);
        if (data.getLove_lists() == null) {
            data.setLove_lists(new ArrayList<>());
        }
        if (isLike) {
            data.getLove_lists().add(0, UserBean.getUser().getNickname());
        } else {
            data.getLove_lists().remove(UserBean.getUser().getNickname());
        }
        // Passing the bean as payload lets the adapter update that row in place.
        mSoundAdapter.notifyItemChanged(position, data);
    }

    public void setSoundPageData(PageBean<SoundBean> soundPage) {
        // mPage must already hold the number of this page, because it decides between replacing
        // and appending.
        this.mSoundPage = soundPage;
        handleSoundListLoadSuccess();
    }

    /**
     * 换了示例音频（如切换了日期）时停止正在播放的旧示例；url 为空时点播放会提示没有示例
     */
    public void setExampleUrl(String exampleUrl) {
        // isExamplePlaying is only true while the example owns the player, so this stops the
        // example, even a paused one.
        if (isExamplePlaying) {
            stopPlaying();
        }
        this.mExampleUrl = exampleUrl;
    }

    public void setEmptyListTips(String emptyTips) {
        this.mEmptyTips = emptyTips;
    }

    public void setShareInfo(ShareBean shareInfo) {
        this.mShareBean = shareInfo;
    }

    public abstract void resetToolbar();

    public abstract void initContentView();

    /**
     * Loads the works-list page numbered mPage; callers set mPage before calling it.
     */
    public abstract void getSoundListData();

    /**
     * Reloads the whole screen; it is called from onRefresh with mPage already reset to 1.
     */
    public abstract void refreshData();

    /**
     * Sends a like request for the work with this id; position is that work's row in the adapter.
     */
    public abstract void like(boolean isLike, int position, int id);
}
