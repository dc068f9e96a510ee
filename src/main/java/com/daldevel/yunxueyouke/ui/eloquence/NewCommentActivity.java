/*
 * Shows one sound item with its likers and a paged list of comments, and posts text comments,
 * audio comments or replies to a comment. initialize wires the views and adapters and creates the
 * recorder. It then loads the sound, from the injected bean or from presenter commentDesc, and
 * fetches the first comment page only after that. Recording, replaying the user's own take,
 * playing the sound item and playing comment audio all share one AudioRecordHelper2. mWhichPlay
 * tracks which of these owns the player, and nodifyPlayStatus resets the old owner's UI before
 * another one takes over. After a successful comment or like, operateIndex is posted on the
 * EventBus under "comment_successed".
 */
package com.daldevel.yunxueyouke.ui.eloquence;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.utils.AppUtil;
import com.daldevel.baselibrary.utils.CheckUtil;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.ScommentBean;
import com.daldevel.yunxueyouke.bean.SoundBean;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.databinding.ActivityEloguenceCommentNewBinding;
import com.daldevel.yunxueyouke.player.OnAudioProgressListener;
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

@Route(path = "/eloguence/sign_in/comment")
public class NewCommentActivity extends BaseToolbarActivity<EloquencePresenter, ActivityEloguenceCommentNewBinding> implements
        View.OnClickListener, OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Holds the single sound shown by mSoundRankAdatper. Other code treats adapter position 0 as
     * that sound.
     */
    private List<SoundBean> mSoundList = new ArrayList<>();
    private AudioRecordHelper2 mRecordHelper;
    /**
     * Set when the user stops a recording, and checked by showSubmitDialog before any audio
     * upload.
     */
    private boolean isValidRecord;
    /**
     * 1-based comment page. It is reset to 1 on refresh and after posting, incremented on
     * load-more, and rolled back when a later page fails.
     */
    private int mPage = 1;
    /**
     * Used as the comment target id whenever mSoundBean is null. When it is above 0, the
     * back-to-desc button is shown and navCallback finishes this screen.
     */
    @Autowired
    int mSoundId;
    @Autowired
    SoundBean mSoundBean;
    private SoundRankAdapter mSoundRankAdatper;
    /**
     * Player owner: -1 none, 1 own recording, 2 the sound item, 3 a comment's audio.
     */
    private int mWhichPlay = -1;
    private ECommentAdapter mCommentAdapter;
    /**
     * Adapter position of the comment whose audio was last clicked. A second click on the same
     * position toggles playback instead of restarting it.
     */
    private int mCommentPlayIndex = -1;
    /**
     * Chooses the like endpoint and the backToDesc route ("clock_in", "tongue" or "argue"). Any
     * other value does nothing in those switches.
     */
    @Autowired
    String commentTag;
    /**
     * Passed to like() as the detail id.
     */
    @Autowired
    String mSignInDate;
    /**
     * Posted on the EventBus after a successful comment or like; 0 when absent.
     */
    @Autowired
    int operateIndex;
    /**
     * Set true only when a teacher taps ivAudioComment, and cleared when the keyboard opens. It
     * decides whether commentPost submits the recording or the typed text.
     */
    boolean isAudioComment;

    private LoveAdapter adapter;
    /**
     * Refilled in place by pullLoveList, so LoveAdapter keeps this same list instance.
     */
    private List<String> loverImg = new ArrayList<>();

    /**
     * Id of the comment being replied to. It is used only while isGivePid is true.
     */
    private int pid;
    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.comment)
                .build(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_eloguence_comment_new;
    }

    @Override
    protected void initialize() {
        // The back button appears only when an id was passed, which matches navCallback finishing
        // this screen only in that case.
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

        mSoundRankAdatper = new SoundRankAdapter(commentTag);
        mSoundRankAdatper.setOnItemChildClickListener(this);
        binder.mSoundRecyclerView.setAdapter(mSoundRankAdatper);
        binder.mSoundRecyclerView.setNestedScrollingEnabled(false);
        // Dragging the seek bar of the playing sound item pauses the shared player on touch, then
        // seeks to the released position and resumes.
        mSoundRankAdatper.setOnPlayingItemSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mRecordHelper.playPause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mRecordHelper.seekTo(seekBar.getProgress());
                mRecordHelper.playStart();
            }
        });
        ((SimpleItemAnimator) binder.mSoundRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // The checkbox switches between typing and the recording panel, and hides the keyboard
        // when the panel opens.
        binder.cbAudio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binder.cbAudio.setBackgroundResource(isChecked ? R.mipmap.icon_message : R.mipmap.cb_audio);
            binder.llAudioRecord.mRootView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if (isChecked) {
                AppUtil.hideSoftKeyboard(binder.edtMessage);
            }
        });

        mCommentAdapter = new ECommentAdapter(R.layout.item_sound_comment);
        mCommentAdapter.setOnItemChildClickListener(this);
        binder.mCommentRecyclerView.setAdapter(mCommentAdapter);
        // A reply tap in the adapter opens the keyboard and stores the comment id, so the next
        // post is sent as a reply.
        mCommentAdapter.setNoteListItemClickListener(new ECommentAdapter.NoteListItemClickListener() {
            @Override
            public void noteItemClickListener(int id) {
                AppUtil.showSoftKeyboard(binder.edtMessage);
                binder.edtMessage.setFocusable(true);
                binder.edtMessage.requestFocus();
                pid = id;
                isGivePid = true;
            }
        });
        binder.mCommentRecyclerView.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) binder.mCommentRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Only teachers (getIsTeacher() == 1) get the audio button. For anyone else isAudioComment
        // stays false, so commentPost posts text.
        if (UserBean.getUser().getIsTeacher() == 1) {
            binder.ivAudioComment.setVisibility(View.VISIBLE);
            KeyBroadListener.setListener(this, new KeyBroadListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                    binder.llAudioRecord.mRootView.setVisibility(View.GONE);
                    binder.ivAudioComment.setVisibility(View.GONE);
                    isAudioComment = false;
                }

                @Override
                public void keyBoardHide(int height) {
                    // Waits 100 ms, then restores the audio button on the main thread, plus the
                    // panel if audio mode is on. The subscription is disposed on DESTROY so it
                    // cannot touch views afterwards.
                    Observable.timer(100, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(NewCommentActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(aLong -> {
                                if (isAudioComment) {
                                    binder.llAudioRecord.mRootView.setVisibility(View.VISIBLE);
                                }
                                binder.ivAudioComment.setVisibility(View.VISIBLE);
                            });
                }
            });

            binder.ivAudioComment.setOnClickListener(v -> {
                binder.llAudioRecord.mRootView.setVisibility(View.VISIBLE);
                isAudioComment = true;
            });
            stopRecordPlayingGif();
        } else {
            binder.ivAudioComment.setVisibility(View.GONE);
        }
        // The recorder is created after both adapters exist, because its callbacks update them.
        initRecordHelper();
        getSoundDesc();

        adapter = new LoveAdapter(this, R.layout.view_love, loverImg);
        GridLayoutManager manager = new GridLayoutManager(this, 6);
        binder.loveRecycler.setLayoutManager(manager);
        binder.loveRecycler.setAdapter(adapter);
        // Sends its own commentDesc request, separate from the one in getSoundDesc.
        pullLoveList();
    }

    /**
     * Re-fetches the sound description only to refresh the liker avatars, and shows the section
     * only when there is at least one. A null bean leaves the previous state in place.
     */
    public void pullLoveList() {
        getPresenter().commentDesc(commentTag, mSoundId).subscribe(bean -> {
            if (bean!=null) {
                loverImg.clear();
                loverImg.addAll(bean.getLove_imgs());
                adapter.notifyDataSetChanged();
                if (loverImg.size()>0){
                    binder.loveLl.setVisibility(View.VISIBLE);
                }else {
                    binder.loveLl.setVisibility(View.GONE);
                }
            }
        });
    }


    private void initRecordHelper() {
        mRecordHelper = new AudioRecordHelper2(this, new RecordCallback() {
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
                // nodifyPlayStatus must run before mWhichPlay becomes 1. It switches on the old
                // value, so setting 1 first would skip resetting a playing item 2 or 3.
                nodifyPlayStatus();
                getRecordPlayGifDrawable().start();
                mWhichPlay = 1;
            }

            @Override
            public void onPlayError() {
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
                // After the sound item finishes, mWhichPlay stays 2, so the next iv_play click
                // calls playStart instead of reloading. After a comment finishes, the owner is
                // cleared to -1.
                if (mWhichPlay == 2) {
                    mSoundRankAdatper.itemFinishPlay();
                } else if (mWhichPlay == 3) {
                    mCommentAdapter.setItemPlayingStatus(mCommentPlayIndex, false);
                    mWhichPlay = -1;
                } else if (mWhichPlay == 1) {
                    stopRecordPlayingGif();
                }
            }

            @Override
            public void nodifyPlayStatusLogic() {
                NewCommentActivity.this.nodifyPlayStatus();
            }
        });
        mRecordHelper.setPlayerProgressListener(new OnAudioProgressListener() {
            @Override
            public void onProgress(int progress) {
                // Progress is forwarded only while the sound item at position 0 owns the player.
                if (mWhichPlay == 2) {
                    mSoundRankAdatper.setCurrentPlayProgress(0, progress);
                }
            }
        });
        mRecordHelper.startProgressTimer();
    }

    private GifDrawable getRecordPlayGifDrawable() {
        return ((GifDrawable) binder.llAudioRecord.gifRecordPlay.getDrawable());
    }

    private void stopRecordPlayingGif() {
        GifDrawable gifDrawable = getRecordPlayGifDrawable();
        if (gifDrawable.isPlaying()) {
            gifDrawable.stop();
            // Stopping and then seeking to frame 0 leaves the GIF on its first frame for the next
            // start.
            gifDrawable.seekTo(0);
        }
    }

    /**
     * Undoes the play UI of the current owner. Only case 3 resets mWhichPlay, so callers set the
     * new owner afterwards.
     */
    protected void nodifyPlayStatus() {
        if (mWhichPlay == 2) {
            mSoundRankAdatper.resetCurrentProgress();
            mSoundRankAdatper.itemFinishPlay();
            mSoundRankAdatper.resetCurrentIndex();
        } else if (mWhichPlay == 1) {
            stopRecordPlayingGif();
        } else if (mWhichPlay == 3) {
            mCommentAdapter.setItemPlayingStatus(mCommentPlayIndex, false);
            mWhichPlay = -1;
        }
    }

    private void getSoundDesc() {
        // A bean passed in may carry embedded comments. They are cleared so that only the paged
        // server list is used.
        if (mSoundBean != null) {
            mSoundList.add(mSoundBean);
            mSoundRankAdatper.setNewData(mSoundList);
            mSoundBean.getComment_lists().clear();
            getCommentList();
        } else {
            // If this fetch returns null, no sound is shown and no comments load.
            getPresenter().commentDesc(commentTag, mSoundId).subscribe(bean -> {
                if (bean != null) {
                    mSoundBean = bean;
                    mSoundList.add(mSoundBean);
                    mSoundRankAdatper.setNewData(mSoundList);
                    getCommentList();
                }
            });
        }
    }

    private void getCommentList() {
        // Targets the bean's id when a bean exists, otherwise mSoundId.
        getPresenter().commentList(commentTag, mSoundBean != null ? mSoundBean.getId() : mSoundId, mPage).subscribe(scommentList -> {
            if (scommentList != null) {
                // Page 1 replaces the list, or shows the empty view if it is empty, and ends the
                // refresh. Later pages are appended.
                if (mPage == 1) {
                    if (EmptyUtil.isEmpty(scommentList)) {
                        mCommentAdapter.setEmptyView(R.layout.layout_empty, binder.mCommentRecyclerView);
                    } else {
                        mCommentAdapter.setNewData(scommentList);
                        binder.mRefreshLayout.setNoMoreData(false);
                    }
                    binder.mRefreshLayout.finishRefresh();
                } else {
                    mCommentAdapter.addData(scommentList);
                    binder.mRefreshLayout.finishLoadMore();
                }
                // A page with fewer than 10 items marks the end. For example, 7 items on page 3
                // are appended, then the footer shows no more data.
                if (scommentList.isEmpty() || scommentList.size() < 10) {
                    binder.mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }, throwable -> {
            // On failure of page n > 1, mPage goes back to n - 1. For example, if page 3 fails,
            // mPage becomes 2 and the next load-more requests page 3 again.
            if (mPage > 1) {
                mPage--;
                binder.mRefreshLayout.finishLoadMore(false);
            } else {
                binder.mRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Whether the next post is a reply to pid. Reply taps set it; tv_comment and a successful post
     * clear it.
     */
    private boolean isGivePid = false;
    private void commentPost() {
        if (isAudioComment) {
            showSubmitDialog(getString(R.string.submit_audio_comment));
        } else {
            // Posts only when CheckUtil.isEmpty reports the text as non-empty. The text is trimmed
            // before sending.
            if (!CheckUtil.isEmpty(binder.edtMessage.getText().toString(), getString(R.string.hint_input_comment2))){
                if (isGivePid){
                    getPresenter().commentPost(commentTag, mSoundBean != null ? mSoundBean.getId() : mSoundId,
                            binder.edtMessage.getText().toString().trim(),pid)
                            .subscribe(aBoolean -> {
                                commmentSuccessed();
                            });
                }else {
                    getPresenter().commentPost(commentTag, mSoundBean != null ? mSoundBean.getId() : mSoundId,
                            binder.edtMessage.getText().toString().trim())
                            .subscribe(aBoolean -> {
                                commmentSuccessed();
                            });
                }

            }
        }
    }

    /**
     * Chooses the like request by commentTag. For "tongue" and "argue", detailId is parsed with
     * Integer.valueOf, which throws NumberFormatException on non-numeric text.
     */
    public void like(boolean isLove, int position, String detailId, int objectId){
        switch (commentTag) {
            case "clock_in":
                getPresenter().singInlike(isLove, detailId, objectId)
                        .subscribe(aBoolean -> {
                    handleLikeSuccessed(isLove);
                });
                break;
            case "tongue":
                getPresenter().tongueTwisterLike( objectId, Integer.valueOf(detailId))
                        .subscribe(aBoolean -> {
                    handleLikeSuccessed(isLove);
                });
                break;
            case "argue":
                getPresenter().argueLike(objectId, Integer.valueOf(detailId))
                        .subscribe(aBoolean -> {
                    handleLikeSuccessed(isLove);
                });
                break;
        }
    }

    /**
     * Refreshes the liker avatars from the server. It also updates the local bean: it sets the
     * love flag and puts the user's nickname first in the love list. Item 0 is then redrawn with
     * the bean as payload.
     */
    protected void handleLikeSuccessed(boolean liked) {
        pullLoveList();
        ToastUtil.s(liked ? R.string.like_successed : R.string.unlike_successed);
        mSoundBean.setIs_love(liked);
        mSoundBean.getLove_lists().add(0,UserBean.getUser().getNickname());
        mSoundRankAdatper.notifyItemChanged(0,mSoundBean);
        EventBus.getDefault().post(operateIndex, "comment_successed");
    }

    /**
     * Clears the input and the reply state, then reloads the comments from page 1.
     */
    private void commmentSuccessed() {
        ToastUtil.s(R.string.comment_successed);
        mPage = 1;
        AppUtil.hideSoftKeyboard(binder.edtMessage);
        binder.edtMessage.setText(null);
        EventBus.getDefault().post(operateIndex, "comment_successed");
        isGivePid = false;
        pid = 0;
        getCommentList();
    }

    /**
     * Finishes this screen only after navigation arrives, and only when it was opened with an
     * mSoundId.
     */
    NavCallback navCallback = new NavCallback() {
        @Override
        public void onArrival(Postcard postcard) {
            if (mSoundId > 0) {
                finish();
            }
        }
    };

    /**
     * Needs a loaded mSoundBean. Its detail_id becomes the target argument, passed as an int for
     * "tongue" and "argue".
     */
    private void backToDesc() {
        if (mSoundBean == null) {
            return;
        }
        switch (commentTag) {
            case "clock_in":
                getRouter("/eloguence/sign_in/sign_inn").withString("mSignInDate", mSoundBean.getDetail_id()).navigation(this, navCallback);
                break;
            case "tongue":
                getRouter("/eloguence/training/tongue_twister").withInt("id", Integer.valueOf(mSoundBean.getDetail_id())).navigation(this, navCallback);
                break;
            case "argue":
                getRouter("/eloguence/training/argue").withInt("id", Integer.valueOf(mSoundBean.getDetail_id())).navigation(this, navCallback);
                break;
        }
    }


    protected void showSubmitDialog(String content) {
        // Checks run in order: a file exists, no recording is in progress, and the last stop was
        // valid. Only then is the confirm dialog shown.
        if (!mRecordHelper.audioRecordFile().exists()) {
            ToastUtil.s(R.string.please_record_first);
        } else if (mRecordHelper.isRecording()) {
            ToastUtil.s(R.string.finish_recording_first);
        } else if (!isValidRecord) {
            ToastUtil.s(R.string.invalid_record);
        } else {
            new PromptDialogFragment2()
                    .setContent(content)
                    .setNegativeButton(getString(R.string.record_again))
                    .setPositiveButton(getString(R.string.confirm))
                    .setOnButtonClickListener((fragment, confirm) -> {
                        // Only confirm acts; the "record again" button does nothing here. After
                        // the upload succeeds, the local recording is deleted before the list
                        // reloads.
                        if (confirm) {
                            if (isGivePid){
                                getPresenter().commentPostWithAudio(commentTag, mSoundBean != null ? mSoundBean.getId() : mSoundId, AudioRecordHelper2.AUDIO_FILE_PATH,pid)
                                        .subscribe(result -> {
                                            mRecordHelper.deleteRecord();
                                            commmentSuccessed();
                                        });
                            }else {
                                getPresenter().commentPostWithAudio(commentTag, mSoundBean != null ? mSoundBean.getId() : mSoundId, AudioRecordHelper2.AUDIO_FILE_PATH)
                                        .subscribe(result -> {
                                            mRecordHelper.deleteRecord();
                                            commmentSuccessed();
                                        });
                            }
                        }
                    })
                    .show(getSupportFragmentManager());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_toolbar_menu_right:
                backToDesc();
                break;
            case R.id.tv_post:
                commentPost();
                break;
            case R.id.fl_recording:
                // Validity is read before stopRecording and kept for showSubmitDialog. An invalid
                // take is still stopped.
                isValidRecord = mRecordHelper.isValidRecord();
                if (!isValidRecord) {
                    ToastUtil.s(R.string.invalid_record);
                }
                mRecordHelper.stopRecording(true);
                break;
            case R.id.iv_record:
                mRecordHelper.startRecording();
                // Starting a new recording stops the replay GIF of the previous take.
                getRecordPlayGifDrawable().stop();
                break;
            case R.id.btn_submit:
                showSubmitDialog(getString(R.string.audio_submit_confirm));
                break;
            case R.id.gif_record_play:
                if (!mRecordHelper.audioRecordFile().exists()) {
                    ToastUtil.s(R.string.please_record_first);
                    return;
                }
                mRecordHelper.playMyRecord(1);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_play:
                // If the sound item already owns the player, the click toggles pause and resume.
                // Otherwise the previous owner is reset and item 0's content is played from a
                // reset progress.
                if (mWhichPlay == 2) {
                    if (mRecordHelper.isPlaying()) {
                        mRecordHelper.playPause();
                    } else {
                        mRecordHelper.playStart();
                    }
                } else {
                    nodifyPlayStatus();
                    mSoundRankAdatper.resetCurrentProgress();
                    String audioPath = ((SoundBean) adapter.getData().get(0)).getContent();
                    mRecordHelper.startPlayExample(audioPath);
                    mWhichPlay = 2;
                }
                mSoundRankAdatper.setItemPlayingStatus(0, mRecordHelper.isPlaying());
                break;
            case R.id.ll_like:
                SoundBean soundDesc = (SoundBean) mSoundRankAdatper.getData().get(position);
                // An item already liked only shows a toast, so like() is reached only with isLove
                // true.
                if (soundDesc.isIs_love()){
                    ToastUtil.s(R.string.liked);
                    return;
                }
                like(!soundDesc.isIs_love(), position, mSignInDate, soundDesc.getId());
                break;
            case R.id.ll_audio:
                // Clicking the comment that already owns the player toggles stop and start.
                // Clicking another comment resets the old owner and plays the new one.
                if (mCommentPlayIndex == position && mWhichPlay == 3) {
                    if (mRecordHelper.isPlaying()) {
                        mRecordHelper.playStop();
                    } else {
                        mRecordHelper.playStart();
                    }
                } else {
                    nodifyPlayStatus();
                    String audioPath = ((ScommentBean) adapter.getData().get(position)).getContent();
                    mRecordHelper.startPlayExample(audioPath);
                    mCommentAdapter.setItemPlayingStatus(position, mRecordHelper.isPlaying());
                    mWhichPlay = 3;
                }
                mCommentPlayIndex = position;
                break;
            case R.id.tv_comment:
                // A plain comment tap clears any reply target, so the next post is top-level.
                isGivePid = false;
                AppUtil.showSoftKeyboard(binder.edtMessage);
                binder.edtMessage.setFocusable(true);
                binder.edtMessage.requestFocus();
                break;
            case R.id.tv_txt_comment:
                AppUtil.showSoftKeyboard(binder.edtMessage);
                binder.edtMessage.setFocusable(true);
                binder.edtMessage.requestFocus();
                // Replying to this comment: its id becomes the parent id of the next post.
                pid = mCommentAdapter.getItem(position).getId();
                isGivePid = true;
                break;

        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Loads the next page; getCommentList rolls mPage back if that page fails.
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
        if (mRecordHelper != null) {
            // Stops playback and deletes the local recording. nodifyPlayStatus then resets
            // whichever item showed as playing.
            mRecordHelper.playStop();
            mRecordHelper.deleteRecord();
            mRecordHelper = null;
            nodifyPlayStatus();
        }
        super.onDestroy();
    }
}
