/*
 * Base screen for the eloquence recording exercises. The user can play an example clip, record and
 * replay their own take, and browse a paged, pull-to-refresh list of other recordings, with play,
 * comment, like and share actions. One AudioRecordHelper plays every source. mWhichPlay holds
 * which source started last, and nodifyPlayStatus resets that source's controls before another
 * source starts. Subclasses supply the toolbar, content, loading, liking and submitting through
 * the abstract methods. They feed results back through setSoundPageData, setExampleUrl,
 * setEmptyListTips and setShareInfo. mPage is set by refresh and load-more before each fetch, and
 * showError rolls it back when a load-more fails.
 */
package com.daldevel.yunxueyouke.ui.eloquence;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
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
import com.daldevel.yunxueyouke.databinding.ActivityBaseEloquenceRecordBinding;
import com.daldevel.yunxueyouke.ui.eloquence.signin.SignInActivity2;
import com.daldevel.yunxueyouke.ui.eloquence.training.ArgueActivity;
import com.daldevel.yunxueyouke.ui.eloquence.training.TongueTwisterActivity;
import com.daldevel.yunxueyouke.widget.PromptDialogFragment2;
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

import pl.droidsonroids.gif.GifDrawable;

public abstract class BaseAudioRecordActivity extends BaseToolbarActivity<EloquencePresenter, ActivityBaseEloquenceRecordBinding>
        implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener
        , OnRefreshListener, OnLoadMoreListener {

    /**
     * Only the first two source values restore controls here: 0 rechecks nothing and unticks the
     * example box, and 1 stops and rewinds the GIF. The value 2 makes the adapter clear its
     * playing row. -1 means there is nothing to reset.
     */
    private int mWhichPlay = -1;//-1-未播放录音或音频；0-播放示例音频;1-播放自己录制的音频;2-播放榜单音频


    /**
     * mExampleUrl empty makes the example checkbox show a toast instead of playing. mEmptyTips
     * empty leaves the empty layout's own text in place.
     */
    private String mEmptyTips, mExampleUrl;

    //录音
    private AudioRecordHelper mRecordHelper;
    /**
     * True from the first start of the example until stopExamplePlaying. While it is set, checking
     * the box resumes playback instead of reloading the URL.
     */
    private boolean isExamplePlaying;
    /**
     * Captured when recording stops, not when the submit dialog opens. A later take that is not
     * yet stopped cannot pass the submit check with a stale value, because showSubmitDialog
     * rejects while recording.
     */
    private boolean isValidRecord;//是否是有效录音

    /**
     * Starts as an empty page so the adapter has a list to bind before the first load. It is
     * replaced whole by setSoundPageData.
     */
    private PageBean<SoundBean> mSoundPage = new PageBean<>();
    private View mEmptyView;
    private SoundMultipleAdapter mSoundMulitipeAdatper;
    /**
     * 1-based page number that the subclass fetch reads. onLoadMore raises it before the request,
     * and showError lowers it again if that request fails.
     */
    protected int mPage = 1;
    private ShareBean mShareBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_eloquence_record;
    }

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder().build(this);
    }


    @Override
    protected void initialize() {
        // Registration is needed for the tagged onCommentSuccessed event, and onDestroy undoes it.
        EventBus.getDefault().register(this);
        RichText.initCacheDir(getActivity());//文档工具

        //设置标题栏
        resetToolbar();
        //初始化View及事件
        initBaseLayoutAndEvent();
        // Runs after the adapter, listeners and record helper exist, so subclass setup can already
        // use getRecordHelper and the list.
        initContentView();
    }

    /***
     * 初始化View及事件
     */
    private void initBaseLayoutAndEvent() {
        mEmptyView = LayoutInflater.from(this).inflate(R.layout.layout_text_empty, binder.mRecyclerView, false);

        binder.llAudioRecord.flRecording.setOnClickListener(this);
        binder.llAudioRecord.ivRecord.setOnClickListener(this);
        binder.llAudioRecord.gifRecordPlay.setOnClickListener(this);
        binder.llAudioRecord.llSubmit.setOnClickListener(this);
        binder.btnSubmit.setOnClickListener(this);

        binder.mRefreshLayout.setOnRefreshListener(this);
        binder.mRefreshLayout.setOnLoadMoreListener(this);
        // The refresh layout handles nested scrolling while the RecyclerView's own nested
        // scrolling is turned off. The list therefore scrolls as part of the page, not on its own.
        binder.mRefreshLayout.setEnableNestedScroll(true);

        mSoundMulitipeAdatper = new SoundMultipleAdapter(mSoundPage.getLists(), true);
        mSoundMulitipeAdatper.setOnItemChildClickListener(this);

        binder.mRecyclerView.setAdapter(mSoundMulitipeAdatper);
        // Change animations are turned off on the next line. Like and comment counts then rebind
        // in place through notifyItemChanged, without a cross-fade.
        binder.mRecyclerView.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) binder.mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        //播放示例音频
        binder.llAudioRecord.cbExamplePlay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (EmptyUtil.isEmpty(mExampleUrl)) {
                        ToastUtil.s(R.string.no_example);
                        return;
                    }

                    // A first check loads the URL and then resets whatever source played before.
                    // mWhichPlay is still the old value at that point. Only then are the example
                    // flags set, so the reset does not undo this start.
                    if (!isExamplePlaying) {
                        mRecordHelper.startPlayExample(mExampleUrl);
                        nodifyPlayStatus();
                        isExamplePlaying = true;
                        mWhichPlay = 0;

                        //友盟统计
                        examplePlayMobclickAgent();
                    } else {
                        // 继续播放
                        mRecordHelper.playStart();
                    }

                    binder.llAudioRecord.cbExamplePlay.setBackgroundResource(R.mipmap.notify_btn_light_pause2_normal);
                } else {
                    // 暂停
                    mRecordHelper.playPause();
                    binder.llAudioRecord.cbExamplePlay.setBackgroundResource(R.mipmap.notify_btn_light_play2_normal);
                }

            }
        });

        // The own-recording GIF stays frozen until playback of the user's take starts. The cast
        // assumes the view holds a GifDrawable.
        getRecordPlayGifDrawable().stop();

        initRecordHelper();
    }

    private void initRecordHelper() {
        // Most of the callback drives UI. The recording frame and the control row swap visibility
        // while a take is being recorded, and the GIF follows the play and pause state.
        mRecordHelper = new AudioRecordHelper(this, new RecordCallback() {
            @Override
            public void nodifyPlayStatusLogic() {
                nodifyPlayStatus();
            }

            @Override
            public void onRecordStart() {
                binder.llAudioRecord.llControl.setVisibility(View.GONE);
                binder.llAudioRecord.flRecording.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRecordStop() {
                binder.llAudioRecord.llControl.setVisibility(View.VISIBLE);
                binder.llAudioRecord.flRecording.setVisibility(View.GONE);
            }

            @Override
            public void onPlayRecordStart() {
                // The GIF starts first, then nodifyPlayStatus resets the previous source using the
                // old mWhichPlay. Setting 1 last keeps the reset from stopping the GIF that was
                // just started.
                getRecordPlayGifDrawable().start();

                nodifyPlayStatus();

                mWhichPlay = 1;//播放自己录制的音频
            }

            @Override
            public void onPlayMyRecordStart() {
                getRecordPlayGifDrawable().start();
            }

            @Override
            public void onPlayMyRecordPause() {
                getRecordPlayGifDrawable().pause();
            }

            @Override
            public void onPlayCompletion() {
            }

            @Override
            public void onPlayError() {
            }

        });
    }

    @Override
    public EloquencePresenter createPresenter() {
        return new EloquencePresenter();
    }


    protected void share() {
        // mShareBean must be non-null here. The share-button branch of onClick checks it and its
        // URL before calling this.
        UMWeb web = new UMWeb(mShareBean.getUrl());
        web.setTitle(mShareBean.getTitle());
        web.setDescription(mShareBean.getDesc());

        new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE
                        , SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .withMedia(web)
                .setCallback(umShareListener).open();

    }


    /**
     * Success shows a fixed toast and an error shows the Throwable's message. Start and cancel are
     * ignored.
     */
    final UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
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
     * Receives the operateIndex that was sent to the comment page. It adds one to that row's
     * comment count and redraws only that row.
     */
    @Subscriber(tag = "comment_successed")
    private void onCommentSuccessed(int operateIndex) {
        int comentCount = mSoundMulitipeAdatper.getData().get(operateIndex).getComment_count();
        mSoundMulitipeAdatper.getData().get(operateIndex).setComment_count(comentCount + 1);
        mSoundMulitipeAdatper.notifyItemChanged(operateIndex);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the share SDK so it can finish a share that went through another
        // app's activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            //标题栏右侧分享按钮
            case R.id.img_toolbar_menu_right:
                if (null == mShareBean || EmptyUtil.isEmpty(mShareBean.getUrl())) {
                    ToastUtil.s(R.string.no_share_url);
                    return;
                }

                share();
                break;
            //结束录音
            case R.id.fl_recording:
                // Validity is read before stopping, because stopRecording finishes the take. A
                // too-short take is still stopped, but only after the toast.
                isValidRecord = mRecordHelper.isValidRecord();
                if (!isValidRecord) {
                    ToastUtil.s(R.string.invalid_record);
                }
                mRecordHelper.stopRecording(true);
                break;
            //播放我录制的音频
            case R.id.gif_record_play:
                // Replay needs a recorded file on disk, and a missing one only shows a toast.
                if (!mRecordHelper.audioRecordFile().exists()) {
                    ToastUtil.s(R.string.please_record_first);
                    return;
                }
                // A playing example is reset first, as unchecking it pauses the player.
                if (mWhichPlay == 0) {
                    nodifyPlayStatus();
                }
                // The helper is told the current source. After an example reset this is -1, while
                // 1 or 2 pass through as they were. For example, replaying during list audio
                // passes 2.
                mRecordHelper.playMyRecord(mWhichPlay);
                break;
            default:
                break;
        }

    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        switch (view.getId()) {
            case R.id.ll_audio:
                // List playback is blocked while recording, since both use the same helper.
                if (mRecordHelper.isRecording()) {
                    ToastUtil.s(R.string.finish_recording_first);
                    return;
                }
                String sourceUrl = ((SoundBean) adapter.getData().get(position)).getContent();
                if (EmptyUtil.isEmpty(sourceUrl)) {//sourceUrl为空时，点击无效
                    ToastUtil.s(R.string.no_url);
                    return;
                }

                // Tapping the item that is already playing stops it; tapping any other item
                // switches playback to that item's audio. The previous source is reset first, as
                // unchecking the example pauses the player.
                if (mSoundMulitipeAdatper.getPlayIndex() == position && mRecordHelper.isPlaying()) {
                    mRecordHelper.playStop();
                    mSoundMulitipeAdatper.notifyDataSetChanged();
                } else {
                    nodifyPlayStatus();
                    mRecordHelper.startPlayExample(sourceUrl);
                }
                // The list becomes the current source in both cases. The row's icon then follows
                // the helper's real state, so a stop on row 3 marks row 3 as not playing.
                mWhichPlay = 2;//播放榜单中的音频
                mSoundMulitipeAdatper.setItemPlayingStatus(position, mRecordHelper.isPlaying());
                break;
            case R.id.ll_comment:
                // The tag comes from the concrete screen type and stays empty for any other
                // subclass.
                String tag = "";
                if (this instanceof SignInActivity2) {
                    tag = "clock_in";
                } else if (this instanceof TongueTwisterActivity) {
                    tag = "tongue";
                } else if (this instanceof ArgueActivity) {
                    tag = "argue";
                }

                // Recording and playback are stopped before leaving for the comment page. The
                // position is passed on as operateIndex so the comment event can update the same
                // row later.
                getRecordHelper().stopRecordingAndStopPlaying();


                getRouter("/eloguence/sign_in/comment")
                        .withParcelable("mSoundBean", (SoundBean) adapter.getData().get(position))
                        .withString("commentTag", tag)
                        .withInt("operateIndex", position)
                        .withInt("mSoundId", ((SoundBean) adapter.getData().get(position)).getId())
                        .navigation(this);
                break;
            default:
                break;
        }


    }


    /**
     * Subclass hook for liking a row. handleLikeSuccessed updates the count locally once the
     * request succeeds.
     */
    public abstract void like(boolean flag, int index, int commentId);


    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // A failed load-more is finished, and its page is asked for again next time.
        if (binder.mRefreshLayout.isLoading()) {
            // Undoes the increment from onLoadMore, so the failed page is requested again. For
            // example, page 3 fails, mPage returns to 2, and the next load-more asks for 3.
            mPage--;
            binder.mRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPage++;
        getSoundListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh starts over at page 1 and calls refreshData, which may reload more than the
        // list. reloadSoundList reloads only the list.
        mPage = 1;
        refreshData();
    }


    @Override
    protected void onDestroy() {
        // Unregistering comes first, so no comment event reaches a row after the helper is gone.
        EventBus.getDefault().unregister(this);
        mRecordHelper.destory();
        mRecordHelper = null;
        super.onDestroy();
    }


    /**
     * 获取播放我录制的Gif
     */
    private GifDrawable getRecordPlayGifDrawable() {
        return (GifDrawable) binder.llAudioRecord.gifRecordPlay.getDrawable();
    }

    /**
     * The GIF is rewound to frame 0 only if it was playing. The source is cleared either way.
     */
    private void stopRecordPlayingGif() {
        GifDrawable gifDrawable = getRecordPlayGifDrawable();
        if (gifDrawable.isPlaying()) {
            gifDrawable.stop();
            gifDrawable.seekTo(0);
        }
        mWhichPlay = -1;
    }

    protected void stopExamplePlaying() {
        // Unticking fires the checkbox listener, which pauses the player and shows the play icon.
        // Clearing isExamplePlaying makes the next check reload the URL.
        binder.llAudioRecord.cbExamplePlay.setChecked(false);
        isExamplePlaying = false;
        mWhichPlay = -1;
    }

    protected void nodifyPlayStatus() {
        if (mWhichPlay == 2) {
            mSoundMulitipeAdatper.nodifyRankItemStatus();
        } else if (mWhichPlay == 1) {
            stopRecordPlayingGif();
        } else if (mWhichPlay == 0) {
            stopExamplePlaying();
        }
    }

    /**
     * Three checks must pass before the confirm dialog opens, each giving its own toast: a
     * recorded file exists, recording has stopped, and the stopped take was valid. The negative
     * button only closes the dialog, and confirm calls submit.
     */
    protected void showSubmitDialog(String tips) {
        if (!mRecordHelper.audioRecordFile().exists()) {
            ToastUtil.s(R.string.please_record_first);
            return;
        }
        if (mRecordHelper.isRecording()) {
            ToastUtil.s(R.string.finish_recording_first);
            return;
        }
        if (!isValidRecord) {
            ToastUtil.s(R.string.invalid_record);
            return;
        }

        /**
         * 提交确认弹窗
         */
        new PromptDialogFragment2()
                .setContent(tips)
                .setNegativeButton(getString(R.string.record_again))
                .setPositiveButton(getString(R.string.confirm))
                .setOnButtonClickListener((fragment, value) -> {
                            if (value) {
                                submit();
                            }
                        }
                )
                .show(getSupportFragmentManager());
    }


    /**
     * 处理Soundlist逻辑
     */
    protected void handleSoundListLoadSuccess() {
        // Page 1 replaces the list or shows the empty view. It also resets the no-more-data state
        // so load-more works again after a refresh. Later pages append and end the loading
        // spinner.
        if (mPage == 1) {
            if (EmptyUtil.isNotEmpty(mSoundPage.getLists()))
                mSoundMulitipeAdatper.setNewData(mSoundPage.getLists());
            else {
                setEmptySoundView(mEmptyTips);
            }
            binder.mRefreshLayout.finishRefresh();
            binder.mRefreshLayout.resetNoMoreData();
        } else {
            mSoundMulitipeAdatper.addData(mSoundPage.getLists());
            binder.mRefreshLayout.finishLoadMore();
        }

        // Load-more closes on an empty page or once mPage passes count_page. With a count_page of
        // 3, pages 1 to 3 keep it open, and page 4 or any empty page closes it.
        if (mSoundPage.getLists().isEmpty() || mPage > mSoundPage.getCount_page()) {
            binder.mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void setEmptySoundView(CharSequence emptyTips) {
        // The adapter's rows are cleared before the empty view is set. A refresh that returns
        // nothing therefore drops the old rows.
        mSoundMulitipeAdatper.getData().clear();
        mSoundMulitipeAdatper.notifyDataSetChanged();

        // An empty tips string keeps whatever text the empty layout already shows.
        if (EmptyUtil.isNotEmpty(emptyTips))
            ((TextView) mEmptyView.findViewById(R.id.tv_tips)).setText(emptyTips);

        mSoundMulitipeAdatper.setEmptyView(mEmptyView);
    }


    protected void reloadSoundList() {
        mPage = 1;
        getSoundListData();
    }


    /**
     * 处理点赞逻辑
     */
    protected void handleLikeSuccessed(boolean flag, int operateIndex) {
        ToastUtil.s(flag ? R.string.like_successed : R.string.unlike_successed);

        // The row is changed in place: liking adds one to love and unliking subtracts one, so 10
        // becomes 11 or 9. The bean is passed as the payload for a partial rebind.
        SoundBean data = mSoundMulitipeAdatper.getData().get(operateIndex);
        data.setLove(flag ? data.getLove() + 1 : data.getLove() - 1);
        data.setIs_love(flag);
        mSoundMulitipeAdatper.notifyItemChanged(operateIndex, data);
    }


    public abstract void resetToolbar();

    public abstract void initContentView();

    public abstract void submit();

    /**
     * Called after mPage is set, by onLoadMore, reloadSoundList and subclasses. Results come back
     * through setSoundPageData, and failures through showError.
     */
    public abstract void getSoundListData();

    public abstract void examplePlayMobclickAgent();

    public abstract void refreshData();


    public AudioRecordHelper getRecordHelper() {
        return mRecordHelper;
    }


    public void setExampleUrl(String exampleUrl) {
        this.mExampleUrl = exampleUrl;
    }

    public void setEmptyListTips(String mEmptyTips) {
        this.mEmptyTips = mEmptyTips;
    }


    /**
     * The page replaces the previous one and is applied at once against the current mPage. It
     * should be the response for that page number.
     */
    public void setSoundPageData(PageBean<SoundBean> mSoundPage) {
        this.mSoundPage = mSoundPage;
        handleSoundListLoadSuccess();
    }


    public void setShareInfo(ShareBean shareInfo) {
        mShareBean = shareInfo;
    }

}
