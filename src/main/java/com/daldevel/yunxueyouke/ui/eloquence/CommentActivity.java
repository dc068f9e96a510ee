/*
 * Shows one sound item above a paged list of comments on it, and lets the user post a text comment
 * or a recorded voice comment. initialize wires the listeners, then getSoundDesc takes the sound
 * from the injected bean or from the presenter, and only after that does getCommentList load page
 * one. mPage, mSoundBean and the lazily built recording helper are shared by the refresh, posting
 * and playback paths. A successful post of either kind ends in commmentSuccessed, which reloads
 * page one and broadcasts operateIndex.
 */
package com.daldevel.yunxueyouke.ui.eloquence;

import android.support.annotation.NonNull;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daldevel.baselibrary.base.databind.BaseBindAdapter;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.utils.AppUtil;
import com.daldevel.baselibrary.utils.CheckUtil;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.SoundBean;
import com.daldevel.yunxueyouke.databinding.ActivityEloguenceCommentBinding;
import com.daldevel.yunxueyouke.uitl.KeyBroadListener;
import com.daldevel.yunxueyouke.widget.PromptDialogFragment2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 评论
 */
public class CommentActivity extends BaseToolbarActivity<EloquencePresenter, ActivityEloguenceCommentBinding>
        implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Chooses which kind of content the presenter requests target; backToDesc also switches on it,
     * acting only for "argue", "tongue" and "clock_in".
     */
    @Autowired
    String commentTag;
    /**
     * Used only as the payload posted on EventBus under the tag "comment_successed" after a
     * comment succeeds.
     */
    @Autowired
    int operateIndex;
    /**
     * Used as the target id whenever mSoundBean is null; a value above 0 also shows the toolbar
     * back link and lets navCallback close this screen.
     */
    @Autowired
    int mSoundId;
    /**
     * When injected, getSoundDesc skips the detail request and uses this bean directly.
     */
    @Autowired
    SoundBean mSoundBean;
    /**
     * Backing list of the upper adapter; getSoundDesc adds the sound to it.
     */
    private List<SoundBean> soundList = new ArrayList<>();
    private BaseBindAdapter mCommentAdapter;
    private SoundMultipleAdapter mSoundMultipleAdatper;
    private AudioRecordHelper2 mRecordHelper;
    /**
     * One-based comment page; reset to 1 by refresh and after a post, incremented by load-more,
     * and stepped back when a load-more fails.
     */
    private int mPage = 1;
    private int mWhichPlay = -1;//0：示例；1：自己录制
    /**
     * Remembers that the panel was opened from ivAudioComment, so it can reappear once the
     * keyboard hides.
     */
    boolean isAudioComment;
    /**
     * Set when recording is stopped from the recording area and checked by showSubmitDialog before
     * any upload.
     */
    private boolean isValidRecord;

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.comment)
                .build(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_eloguence_comment;
    }

    @Override
    protected void initialize() {
        // The link back to the detail page only makes sense when the screen was opened with an id.
        if (mSoundId > 0) {
            getToolbar().showTextRight(getString(R.string.back_to_desc), this);
            getToolbar().getRightTextView().setTextColor(getResources().getColor(R.color.color_main_blue));
        }

        binder.mRefreshLayout.setOnRefreshListener(this);
        binder.mRefreshLayout.setOnLoadMoreListener(this);
        binder.mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        binder.tvPost.setOnClickListener(this);
        binder.llAudioRecord.flRecording.setOnClickListener(this);
        binder.llAudioRecord.ivRecord.setOnClickListener(this);
        binder.llAudioRecord.gifRecordPlay.setOnClickListener(this);

        // 评论（111为数据绑定的变量id）
        mCommentAdapter = new BaseBindAdapter(R.layout.item_eloquence_sound_comment, 111);
        binder.mCommentRecyclerView.setAdapter(mCommentAdapter);
        binder.mCommentRecyclerView.setNestedScrollingEnabled(false);

        // 操作的内容
        mSoundMultipleAdatper = new SoundMultipleAdapter(soundList, false);
        mSoundMultipleAdatper.setOnItemChildClickListener(this);
        binder.mSoundRecyclerView.setAdapter(mSoundMultipleAdatper);
        binder.mSoundRecyclerView.setNestedScrollingEnabled(false);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binder.mSoundRecyclerView.getItemAnimator();//关闭Item刷新动画，避免notifyItemChanged时闪烁
        itemAnimator.setSupportsChangeAnimations(false);

        // 录制语音
        binder.cbAudio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                binder.cbAudio.setBackgroundResource(isChecked ? R.mipmap.icon_message : R.mipmap.cb_audio);
                binder.llAudioRecord.mRootView.setVisibility(isChecked ? View.VISIBLE : View.GONE);

                // The helper is created on first use, and hiding the keyboard keeps it from
                // covering the panel.
                if (isChecked) {
                    if (mRecordHelper == null) {
                        initRecordHelper();
                    }
                    AppUtil.hideSoftKeyboard(binder.edtMessage);
                }
            }
        });

        KeyBroadListener.setListener(this, new KeyBroadListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int keyboardHeight) {
                // Resetting isAudioComment here keeps the panel hidden after the keyboard closes
                // unless the user reopens it.
                binder.llAudioRecord.mRootView.setVisibility(View.GONE);
                binder.ivAudioComment.setVisibility(View.GONE);
                isAudioComment = false;
            }

            @Override
            public void keyBoardHide(int keyboardHeight) {
                final CommentActivity activity = CommentActivity.this;
                // Restores the views after a 100 ms delay; binding to DESTROY keeps the timer from
                // touching views of a destroyed activity.
                Observable.timer(100, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(aLong -> {
                            if (isAudioComment)
                                binder.llAudioRecord.mRootView.setVisibility(View.VISIBLE);
                            binder.ivAudioComment.setVisibility(View.VISIBLE);
                        });
            }
        });

        binder.ivAudioComment.setOnClickListener(view -> {
            if (mRecordHelper == null) {
                initRecordHelper();
            }
            binder.llAudioRecord.mRootView.setVisibility(View.VISIBLE);
            isAudioComment = true;
        });

        // Rewinds the play animation to its first frame before anything has played.
        stopRecordPlayingGif();
        // Comments are requested only after the sound is known, because their id comes from it.
        getSoundDesc();
    }

    private void initRecordHelper() {
        // Maps helper events onto the panel: the controls and the recording area swap visibility,
        // and the play animation follows playback.
        mRecordHelper = new AudioRecordHelper2(this, new RecordCallback() {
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
                // nodifyPlayStatus must run before mWhichPlay becomes 1, since it stops whatever
                // the old value marks as playing.
                nodifyPlayStatus();
                getRecordPlayGifDrawable().start();
                mWhichPlay = 1;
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

    /**
     * Assumes the view holds a GifDrawable; any other drawable makes this cast throw.
     */
    private GifDrawable getRecordPlayGifDrawable() {
        return (GifDrawable) binder.llAudioRecord.gifRecordPlay.getDrawable();
    }

    private void stopRecordPlayingGif() {
        GifDrawable drawable = getRecordPlayGifDrawable();
        // Rewinds only a running animation, leaving a stopped one untouched.
        if (drawable.isPlaying()) {
            drawable.stop();
            drawable.seekTo(0);
        }
    }

    protected void nodifyPlayStatus() {
        // Stops whatever source mWhichPlay marks: 1 halts the record animation, 0 calls
        // stopExamplePlaying, and 2 or -1 leave everything running.
        if (mWhichPlay != 2) {
            if (mWhichPlay == 1)
                stopRecordPlayingGif();
            else if (mWhichPlay == 0)
                stopExamplePlaying();
        }
    }

    protected void stopExamplePlaying() {

    }

    /**
     * 获取声音详情
     */
    private void getSoundDesc() {
        // With an injected bean no request is made, and comments load at once.
        if (mSoundBean != null) {
            soundList.add(mSoundBean);
            mSoundMultipleAdatper.setNewData(soundList);
            getCommentList();
            return;
        }

        final CommentActivity activity = this;
        // A null result leaves the sound list empty and the comments unrequested.
        getPresenter().commentDesc(commentTag, mSoundId)
                .subscribe(soundDescBean -> {
                    if (soundDescBean != null) {
                        activity.mSoundBean = soundDescBean;
                        activity.soundList.add(activity.mSoundBean);
                        activity.mSoundMultipleAdatper.setNewData(activity.soundList);

                        getCommentList();
                    }
                });
    }

    /**
     * 获取评论列表
     */
    private void getCommentList() {
        final CommentActivity activity = this;
        // Uses the bean's id when one is loaded, otherwise the injected mSoundId.
        getPresenter().commentList(commentTag, mSoundBean != null ? mSoundBean.getId() : mSoundId, mPage)
                .subscribe(list -> {
                    if (list != null) {
                        // Page one replaces the list and ends a refresh, while later pages are
                        // appended and end a load-more.
                        if (activity.mPage == 1) {
                            // An empty first page shows the empty layout instead of replacing the
                            // data.
                            if (EmptyUtil.isEmpty(list)) {
                                activity.mCommentAdapter.setEmptyView(R.layout.layout_empty,
                                        activity.binder.mCommentRecyclerView);
                            } else {
                                activity.mCommentAdapter.setNewData(list);
                            }
                            activity.binder.mRefreshLayout.finishRefresh();
                        } else {
                            activity.mCommentAdapter.addData(list);
                            activity.binder.mRefreshLayout.finishLoadMore();
                        }

                        // A page shorter than 10 counts as the last, e.g. 7 items disables further
                        // load-more.
                        if (list.isEmpty() || list.size() < 10) {
                            activity.binder.mRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }, throwable -> {
                    // A failed load-more undoes its increment, so page 3 failing sets mPage back
                    // to 2 and the next load-more asks for 3 again.
                    if (activity.mPage > 1) {
                        activity.mPage--;
                        activity.binder.mRefreshLayout.finishLoadMore();
                    } else {
                        activity.binder.mRefreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * 提交评论（文字或语音）
     */
    private void commentPost(boolean withAudio) {
        // A voice comment goes through the confirm dialog, while a text comment returns early when
        // CheckUtil reports the field empty, given the hint string.
        if (withAudio) {
            showSubmitDialog(getString(R.string.submit_audio_comment));
        } else {
            if (CheckUtil.isEmpty(binder.edtMessage.getText().toString(), getString(R.string.hint_input_comment2)))
                return;

            CommentActivity activity = this;
            // Posts the trimmed text.
            getPresenter().commentPost(commentTag,
                    mSoundBean != null ? mSoundBean.getId() : mSoundId,
                    binder.edtMessage.getText().toString().trim())
                    .subscribe(o -> {
                        activity.commmentSuccessed();
                    });
        }
    }

    /**
     * 评论成功
     */
    private void commmentSuccessed() {
        // Reloads from page one so the new comment appears, then clears the input and notifies
        // listeners with operateIndex.
        ToastUtil.s(R.string.comment_successed);
        mPage = 1;
        getCommentList();
        AppUtil.hideSoftKeyboard(binder.edtMessage);
        binder.edtMessage.setText(null);
        EventBus.getDefault().post(Integer.valueOf(operateIndex), "comment_successed");
    }

    /**
     * 跳转到详情后关闭当前页面
     */
    NavCallback navCallback = new NavCallback() {
        @Override
        public void onArrival(Postcard postcard) {
            if (mSoundId > 0)
                finish();
        }
    };

    private void backToDesc() {
        // The detail id comes from the bean, so nothing happens before it loads.
        if (mSoundBean == null)
            return;

        // The first two routes parse the detail id as an int, and "clock_in" passes it on as a
        // string; any other tag leaves the screen as it is.
        switch (commentTag) {
            case "argue":
                getRouter("/eloguence/training/argue")
                        .withInt("id", Integer.valueOf(mSoundBean.getDetail_id()))
                        .navigation(this, navCallback);
                break;

            case "tongue":
                getRouter("/eloguence/training/tongue_twister")
                        .withInt("id", Integer.valueOf(mSoundBean.getDetail_id()))
                        .navigation(this, navCallback);
                break;

            case "clock_in":
                getRouter("/eloguence/sign_in/sign_inn")
                        .withString("mSignInDate", mSoundBean.getDetail_id())
                        .navigation(this, navCallback);
                break;
        }
    }

    /**
     * 显示提交语音评论的弹框
     */
    protected void showSubmitDialog(String content) {
        // Checks run in order: a record file must exist, recording must have stopped, and the last
        // stop must have judged it valid.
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

        final CommentActivity activity = this;
        new PromptDialogFragment2()
                .setContent(content)
                .setNegativeButton(getString(R.string.record_again))
                .setPositiveButton(getString(R.string.confirm))
                .setOnButtonClickListener((dialog, isConfirm) -> {
                    // Only confirm acts; the other button just closes the dialog.
                    if (isConfirm) {
                        getPresenter().commentPostWithAudio(activity.commentTag,
                                activity.mSoundBean != null ? activity.mSoundBean.getId() : activity.mSoundId,
                                AudioRecordHelper2.AUDIO_FILE_PATH)
                                .subscribe(o -> {
                                    // The local record is deleted before the success handling, so
                                    // a later submit finds no file.
                                    activity.mRecordHelper.deleteRecord();

                                    activity.commmentSuccessed();
                                });
                    }
                })
                .show(getSupportFragmentManager());
    }

    @Override
    public void onClick(View view) {
        // Dispatches every click this activity is registered for.
        switch (view.getId()) {
            case R.id.tv_toolbar_menu_right:
                backToDesc();
                break;

            case R.id.btn_submit:
                showSubmitDialog(getString(R.string.audio_submit_confirm));
                break;

            case R.id.tv_post:
                commentPost(binder.cbAudio.isChecked());
                break;

            case R.id.fl_recording:
                // Validity is read before stopping and is stored whether it passes or fails.
                isValidRecord = mRecordHelper.isValidRecord();
                if (!isValidRecord) {
                    ToastUtil.s(R.string.invalid_record);
                }
                mRecordHelper.stopRecording(true);
                break;

            case R.id.gif_record_play:
                // Plays back only an existing record file.
                if (!mRecordHelper.audioRecordFile().exists()) {
                    ToastUtil.s(R.string.please_record_first);
                    return;
                }
                mRecordHelper.playMyRecord(1);
                break;

            case R.id.iv_record:
                mRecordHelper.startRecording();
                // Stops the play animation while a new recording runs.
                getRecordPlayGifDrawable().stop();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_audio:
                if (mRecordHelper == null) {
                    initRecordHelper();
                }

                // Tapping the item already playing stops it; any other tap plays the content of
                // the first item in the list, whatever the position.
                if (mSoundMultipleAdatper.getPlayIndex() == position && mRecordHelper.isPlaying()) {
                    mRecordHelper.playStop();
                    mSoundMultipleAdatper.notifyDataSetChanged();
                } else {
                    mRecordHelper.startPlayExample(mSoundMultipleAdatper.getData().get(0).getContent());
                }
                // Sets the item's status from the helper's real playing state after the toggle.
                mSoundMultipleAdatper.setItemPlayingStatus(position, mRecordHelper.isPlaying());
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Increments before the request, and the error path undoes it on failure.
        mPage++;
        getCommentList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        getCommentList();
    }

    @Override
    protected void onDestroy() {
        // The helper exists only if recording or playback was ever used.
        if (mRecordHelper != null)
            mRecordHelper.destory();

        super.onDestroy();
    }
}
