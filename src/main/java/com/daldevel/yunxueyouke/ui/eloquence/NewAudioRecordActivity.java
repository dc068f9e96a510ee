/*
 * Screen where a user records an audio answer for a daily sign-in task, a debate topic or a tongue
 * twister, chosen by pageTag, and submits it with a written remark. initialize registers with
 * EventBus, wires the click and seek listeners, creates an AudioRecordHelper2 and then loads the
 * item's details through EloquencePresenter. One helper drives recording, playback of the user's
 * own recording and, outside debate mode, playback of a teacher's example. The shared field
 * mWhichPlay records which of these is playing, and nodifyPlayStatus uses it to reset that
 * player's UI before another starts. onDestroy stops playback, deletes the recording and
 * unregisters from EventBus.
 */
package com.daldevel.yunxueyouke.ui.eloquence;

import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.network.ApiException;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.utils.L;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.ArgueBean;
import com.daldevel.yunxueyouke.bean.DailyTaskBean;
import com.daldevel.yunxueyouke.databinding.ActivityEloquenceRecordBinding;
import com.daldevel.yunxueyouke.databinding.StandpointSelectLayoutBinding;
import com.daldevel.yunxueyouke.player.OnAudioProgressListener;
import com.daldevel.yunxueyouke.uitl.FormatDuration;
import com.daldevel.yunxueyouke.widget.AwardDialog;
import com.daldevel.yunxueyouke.widget.PromptDialogFragment2;
import com.umeng.analytics.MobclickAgent;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.List;

import org.simple.eventbus.EventBus;

import pl.droidsonroids.gif.GifDrawable;

/**
 * pageTag should be "clock_in", "argue" or "tongues_twister"; with any other value
 * initDetailLayoutAndGetData sets no title and loads no details.
 */
@Route(path = "/eloguence/record")
public class NewAudioRecordActivity extends BaseToolbarActivity<EloquencePresenter, ActivityEloquenceRecordBinding> implements View.OnClickListener {
    protected int mPage = 1;

    /**
     * Compared with string literals via pageTag.equals in several places, so it is expected to be
     * non-null.
     */
    @Autowired
    String pageTag;

    /**
     * Server id of the item; the debate and tongue-twister requests parse it with Integer.valueOf,
     * so it must be numeric there, while the sign-in request passes it as a string.
     */
    @Autowired
    String detailId;

    /**
     * Created in initRecordHelper and set to null in onDestroy; onClick and showSubmitDialog use
     * it without a null check.
     */
    private AudioRecordHelper2 mRecordHelper;

    /**
     * Only inflated in debate mode by addStandingLayout, so it stays null on the other pages.
     */
    private StandpointSelectLayoutBinding mStandingSelectLayout;
    /**
     * Set when the debate detail arrives; until then showSelectConfirmDialog returns without doing
     * anything.
     */
    private ArgueBean mArgueBean;

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder()
                .build(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_eloquence_record;
    }

    @Override
    protected void initialize() {
        EventBus.getDefault().register(this);
        // The cache directory is set here, before the detail loaders call RichText.from.
        RichText.initCacheDir(getActivity());
        initBaseLayoutAndEvent();
    }

    /**
     * True once the example has been started and not yet reset, so checking the box again resumes
     * playback instead of reloading the URL.
     */
    private boolean isExamplePlaying;
    /**
     * Filled only by the sign-in and tongue-twister responses; while it is still empty, checking
     * the example box shows a toast and returns before the button image changes.
     */
    private String mExampleUrl;
    private void initBaseLayoutAndEvent() {
        binder.llAudioRecord.flRecording.setOnClickListener(this);
        binder.llAudioRecord.ivRecord.setOnClickListener(this);
        binder.llAudioRecord.gifRecordPlay.setOnClickListener(this);
        binder.btnSubmit.setOnClickListener(this);
        // Debate pages have no example audio, so the example panel and its listener are set up
        // only for the other modes.
        if (!pageTag.equals("argue")) {
            binder.llExampleAudio.setVisibility(View.VISIBLE);
            binder.cbExamplePlay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        if (EmptyUtil.isEmpty(mExampleUrl)) {
                            ToastUtil.s(R.string.no_example);
                            return;
                        }
                        if (!isExamplePlaying) {
                            if (mRecordHelper != null) {
                                mRecordHelper.startPlayExample(mExampleUrl);
                                // This runs before mWhichPlay becomes 0, so it resets whatever was
                                // playing earlier, such as the own-recording GIF when mWhichPlay
                                // is 1.
                                nodifyPlayStatus();
                                isExamplePlaying = true;
                                mWhichPlay = 0;
                            }
                        } else {
                            // The example is already loaded in the shared player, so the helper
                            // only resumes it.
                            if (mRecordHelper  != null) {
                                mRecordHelper.playStart();
                            }
                        }
                        binder.cbExamplePlay.setBackgroundResource(R.mipmap.tc_stop);
                    } else {
                        // Unchecking pauses the shared player and keeps isExamplePlaying true, so
                        // the next check resumes from the same position.
                        if (mRecordHelper != null) {
                            mRecordHelper.playPause();
                        }
                        binder.cbExamplePlay.setBackgroundResource(R.mipmap.tc_play);
                    }
                }
            });

        } else {
            binder.llExampleAudio.setVisibility(View.GONE);
        }

        binder.exampleSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is in whole seconds, because onPrepared sets the bar's maximum from the
                // duration divided by 1000; playback resumes if the player was paused.
                mRecordHelper.seekTo(seekBar.getProgress());
                if (!mRecordHelper.isPlaying()) {
                    mRecordHelper.playStart();
                }
            }
        });

        // The refresh layout is used only as a container, so both pull gestures are turned off.
        binder.mRefreshLayout.setEnableRefresh(false);
        binder.mRefreshLayout.setEnableLoadMore(false);
        // The own-recording GIF starts frozen and only animates while the user's recording plays.
        getRecordPlayGifDrawable().stop();
        initRecordHelper();
        initDetailLayoutAndGetData();
    }

    // 0: example audio, 1: own record, -1: nothing playing
    private int mWhichPlay = -1;
    /**
     * Connects the helper's recording and playback events to the view; outside debate mode it also
     * hooks the example seek bar to the player.
     */
    private void initRecordHelper() {
        mRecordHelper = new AudioRecordHelper2(this, new RecordCallback() {
            @Override
            public void nodifyPlayStatusLogic() {
                // The helper asks the screen to reset whichever player mWhichPlay marks as active.
                nodifyPlayStatus();
            }

            @Override
            public void onRecordStart() {
                // While recording, the control row is replaced by the recording indicator, and
                // tapping that indicator (fl_recording) stops the recording; onRecordStop swaps
                // them back.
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
                getRecordPlayGifDrawable().start();
                nodifyPlayStatus();
                mWhichPlay = 1;
            }

            @Override
            public void onPlayMyRecordStart() {
                // Resume and pause only toggle the animation and leave mWhichPlay as it is.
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

        if (!pageTag.equals("argue")) {
            mRecordHelper.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Only the example updates the seek bar. Example: a 65400 ms clip gives 65400
                    // / 1000 = 65 by integer division, so the maximum is 65 while the label is
                    // formatted from the full 65400 ms.
                    if (mWhichPlay == 0) {
                        binder.exampleSeekBar.setMax(Math.round(mp.getDuration() / 1000));
                        binder.tvExampleLen.setText(FormatDuration.format(mp.getDuration()));
                    }
                }
            });

            mRecordHelper.setPlayerProgressListener(new OnAudioProgressListener() {
                @Override
                public void onProgress(int progress) {
                    // The own recording uses the same player, so its progress ticks are ignored
                    // unless the example is the active player.
                    if (mWhichPlay == 0) {
                        L.i("player_tt" + progress);
                        binder.exampleSeekBar.setProgress(progress);
                    }
                }
            });

            // Starts the timer that feeds onProgress; debate pages never start it.
            mRecordHelper.startProgressTimer();
        }
    }

    private void initDetailLayoutAndGetData() {
        // A pageTag that matches no case leaves the screen untitled and empty.
        switch (pageTag) {
            case "clock_in":
                getToolbar().setToolbarTitle(R.string.sign_in);
                getSingInTask();
                break;

            case "argue":
                getToolbar().setToolbarTitle(R.string.argue_topic);
                binder.edtRemark.setHint(getString(R.string.eloquence_submit_remark_hint2));
                binder.btnSubmit.setText(getString(R.string.submit_point));
                // The stance layout must exist before getArgueDetail's response binds the debate
                // into it.
                addStandingLayout();
                getArgueDetail();
                break;

            case "tongues_twister":
                getToolbar().setToolbarTitle(R.string.tongue_twister);
                binder.edtRemark.setHint(getString(R.string.eloquence_submit_remark_hint3));
                binder.btnSubmit.setText(getString(R.string.submit_tongue_twister));
                getTongueTwisterInfo();
                break;
        }
    }

    private void getSingInTask() {
        // A null bean leaves llContent hidden; only a non-null bean makes the content visible and
        // sets mExampleUrl, which enables the example player.
        getPresenter().dailyTaskInfo(detailId, true).subscribe(new RxCallback<DailyTaskBean>() {
            @Override
            public void onSuccess(@Nullable DailyTaskBean bean) {
                if (bean != null) {
                    binder.llContent.setVisibility(View.VISIBLE);
                    binder.tvTitle.setText(bean.getTitle());
                    binder.tvTips.setText(bean.getTips());
                    mExampleUrl = bean.getTeacher_show_media();
                    RichText.from(bean.getContent()).clickable(true).imageClick(new OnImageClickListener() {
                        @Override
                        public void imageClicked(List<String> imageUrls, int position) {
                        }
                    }).into(binder.tvContent);
                    // The content height changes after the rich text is set, so the scroll view
                    // jumps back to the top.
                    binder.mScrollView.scrollTo(0, 0);
                }
            }

            @Override
            public void onApiException(ApiException e) {
                // Errors go to RxCallback's default handling.
                super.onApiException(e);
            }
        });
    }

    private void getArgueDetail() {
        getPresenter().argueDetail(Integer.valueOf(detailId)).subscribe(argueBean -> {
            binder.tvTitle.setText(argueBean.getTitle());
            RichText.from(argueBean.getContent()).into(binder.tvContent);
            mStandingSelectLayout.setArgue(argueBean);
            mArgueBean = argueBean;
            // user_type 1 disables the positive row and 2 the negative one; any other value leaves
            // both rows clickable.
            if (argueBean.getUser_type() == 1) {
                mStandingSelectLayout.rlPositive.setEnabled(false);
            } else if (argueBean.getUser_type() == 2) {
                mStandingSelectLayout.rlNegative.setEnabled(false);
            }
        });
    }

    private void getTongueTwisterInfo() {
        getPresenter().tongueTwisterDetail(Integer.valueOf(detailId)).subscribe(bean -> {
            if (bean != null) {
                binder.tvTitle.setText(bean.getTitle());
                // Tips show the difficulty text through a format string.
                binder.tvTips.setText(String.format(getString(R.string.difficulty_lv_s), bean.getType_text()));
                mExampleUrl = bean.getTeacher_show_media();
                RichText.from(bean.getContent()).into(binder.tvContent);
            }
        });
    }

    private void uploadAudio() {
        // The presenter reads the file at AudioRecordHelper.AUDIO_FILE_PATH together with the
        // mode, id, remark and push flag.
        getPresenter().uploadAudio(pageTag, detailId, binder.edtRemark.getText().toString(), binder.cbPush.isChecked(), AudioRecordHelper.AUDIO_FILE_PATH)
                .subscribe(bean -> {
                    // Tells EventBus subscribers of "comment_successed" that a submission
                    // succeeded.
                    EventBus.getDefault().post(0, "comment_successed");
                    if (pageTag.equals("clock_in")) {
                        // With success tips the page stays open: the award dialog appears and the
                        // remark and recording are cleared for another attempt. Without them a
                        // toast appears and the screen closes.
                        if (EmptyUtil.isNotEmpty(bean.getSuccess_tips())) {
                            AwardDialog.show(getSupportFragmentManager(), 112, bean.getSuccess_tips());
                            binder.edtRemark.setText(null);
                            mRecordHelper.deleteRecord();
                        } else {
                            ToastUtil.s(R.string.sign_in_successed);
                            finish();
                        }

                    } else if (pageTag.equals("tongues_twister")) {
                        if (EmptyUtil.isNotEmpty(bean.getSuccess_tips())) {
                            AwardDialog.show(getSupportFragmentManager(), 114, bean.getSuccess_tips());
                            binder.edtRemark.setText(null);
                            mRecordHelper.deleteRecord();
                        } else {
                            ToastUtil.l(R.string.submit_challenge_successed);
                            finish();
                        }

                    } else {
                        // Covers debate mode and any other pageTag, with the same pattern as above
                        // but clearing the input before the dialog opens.
                        if (EmptyUtil.isNotEmpty(bean.getSuccess_tips())) {
                            binder.edtRemark.setText(null);
                            mRecordHelper.deleteRecord();
                            AwardDialog.show(getSupportFragmentManager(), 114, bean.getSuccess_tips());
                        } else {
                            ToastUtil.s(R.string.submit_standpoint_successed);
                            finish();
                        }
                    }
                });
    }

    private void addStandingLayout() {
        // Inflated without attaching, then inserted at index 1 so it follows the first child of
        // llContent.
        mStandingSelectLayout = DataBindingUtil.inflate(getLayoutInflater(), R.layout.standpoint_select_layout, binder.llContent, false);
        mStandingSelectLayout.rlPositive.setOnClickListener(this);
        mStandingSelectLayout.rlNegative.setOnClickListener(this);
        binder.llContent.addView(mStandingSelectLayout.getRoot(), 1);
    }

    @Override
    public EloquencePresenter createPresenter() {
        return new EloquencePresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_recording:
                // Validity is read before the recording stops and is cached in isValidRecord,
                // which showSubmitDialog checks later.
                isValidRecord = mRecordHelper.isValidRecord();
                if (!isValidRecord) {
                    ToastUtil.s(R.string.invalid_record);
                }
                mRecordHelper.stopRecording(true);
                break;

            case R.id.iv_record:
                mRecordHelper.startRecording();
                // Starting a new recording resets the UI of any audio that is playing.
                nodifyPlayStatus();
                break;

            case R.id.gif_record_play:
                // The user's own playback needs a recording file on disk.
                if (!mRecordHelper.audioRecordFile().exists()) {
                    ToastUtil.s(R.string.please_record_first);
                    return;
                }
                // A playing example is reset first, as unchecking it pauses the player.
                if (mWhichPlay == 0) {
                    nodifyPlayStatus();
                }
                // The helper receives -1 if the example had been playing, or 1 if the own
                // recording already was.
                mRecordHelper.playMyRecord(mWhichPlay);
                break;

            case R.id.btn_submit:
                showSubmitDialog(getString(R.string.audio_submit_confirm));
                break;

            case R.id.rl_positive:
                // The analytics event is logged before the confirmation dialog, so it is recorded
                // even if the user cancels.
                MobclickAgent.onEvent(getActivity(), "ArgueStandSelect", getString(R.string.argue_positive));
                showSelectConfirmDialog(true);
                break;

            case R.id.rl_negative:
                MobclickAgent.onEvent(getActivity(), "ArgueStandSelect", getString(R.string.argue_negative));
                showSelectConfirmDialog(false);
                break;
        }
    }

    /**
     * Sends the chosen stance, then on success stores it as user_type so further changes are
     * refused, and raises the local count by one instead of fetching the totals again.
     */
    private void selectStandPoint(boolean isPositive) {
        // The stance code comes from the server's type_true or type_false values, not from a fixed
        // constant.
        int type = isPositive ? mArgueBean.getType_true() : mArgueBean.getType_false();
        getPresenter().argueStandSelect(Integer.valueOf(detailId), type).subscribe(b -> {
            mArgueBean.setUser_type(type);
            if (isPositive) {
                mStandingSelectLayout.getArgue().setTrue_num(1 + mStandingSelectLayout.getArgue().getTrue_num());
                mStandingSelectLayout.ivPositive.setVisibility(View.VISIBLE);
                mStandingSelectLayout.ivPositive.setEnabled(false);
            } else {
                mStandingSelectLayout.getArgue().setFalse_num(1 + mStandingSelectLayout.getArgue().getFalse_num());
                mStandingSelectLayout.ivNegative.setVisibility(View.VISIBLE);
                mStandingSelectLayout.ivNegative.setEnabled(false);
            }
        });
    }

    private void showSelectConfirmDialog(boolean isPositive) {
        // Taps that arrive before the debate detail loads are ignored.
        if (mArgueBean == null) {
            return;
        }
        // Any positive user_type means a stance was already chosen and cannot be changed.
        if (mArgueBean.getUser_type() > 0) {
            ToastUtil.s(R.string.stand_immutable);
            return;
        }

        new PromptDialogFragment2().setContent(String.format(getString(R.string.stand_select_confirm_s),
                isPositive ? mArgueBean.getTrue_text() : mArgueBean.getFalse_text()))
                .setNegativeButton(getString(R.string.cancel))
                .setPositiveButton(getString(R.string.confirm))
                .setOnButtonClickListener((dialog, isPositiveButton) -> {
                    if (isPositiveButton) {
                        selectStandPoint(isPositive);
                    }
                }).show(getSupportFragmentManager());
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped before the recording file is deleted, and the helper is cleared
        // before the final UI reset.
        EventBus.getDefault().unregister(this);
        if (mRecordHelper != null) {
            mRecordHelper.playStop();
            mRecordHelper.deleteRecord();
            mRecordHelper = null;
            nodifyPlayStatus();
        }
        super.onDestroy();
    }

    /**
     * False until a recording is stopped through fl_recording; after that it holds the helper's
     * verdict on that recording.
     */
    private boolean isValidRecord;

    private GifDrawable getRecordPlayGifDrawable() {
        // Assumes the GIF view holds a GifDrawable; any other drawable fails this cast.
        return ((GifDrawable) binder.llAudioRecord.gifRecordPlay.getDrawable());
    }

    /**
     * The GIF is rewound to frame 0 only if it was animating, but mWhichPlay is cleared in every
     * case.
     */
    private void stopRecordPlayingGif() {
        GifDrawable drawable = getRecordPlayGifDrawable();
        if (drawable.isPlaying()) {
            drawable.stop();
            drawable.seekTo(0);
        }
        mWhichPlay = -1;
    }

    /**
     * Unchecking the box fires its listener, which pauses the player when the box was checked;
     * clearing isExamplePlaying makes the next check reload the example from the start.
     */
    protected void stopExamplePlaying() {
        binder.cbExamplePlay.setBackgroundResource(R.mipmap.tc_play);
        binder.cbExamplePlay.setChecked(false);
        isExamplePlaying = false;
        mWhichPlay = -1;
    }

    /**
     * Only 0 and 1 trigger a reset, while -1 and 2 do nothing. Example: with mWhichPlay 0,
     * stopExamplePlaying unchecks the box, the player pauses and mWhichPlay becomes -1.
     */
    protected void nodifyPlayStatus() {
        if (mWhichPlay != 2) {
            if (mWhichPlay == 1) {
                stopRecordPlayingGif();
            } else if (mWhichPlay == 0) {
                stopExamplePlaying();
            }
        }
    }

    /**
     * Checks run in order: the file exists, recording has ended, the last recording was valid, and
     * the remark has at least 10 characters. Example: a 9-character remark stops at the length
     * check. The negative button only closes the dialog.
     */
    protected void showSubmitDialog(String content) {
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

        if (binder.edtRemark.getText().toString().isEmpty() || binder.edtRemark.getText().toString().length() < 10) {
            ToastUtil.s(R.string.at_least_10_len);
            return;
        }

        new PromptDialogFragment2().setContent(content)
                .setNegativeButton(getString(R.string.record_again))
                .setPositiveButton(getString(R.string.confirm))
                .setOnButtonClickListener((dialog, isPositiveButton) -> {
                    if (isPositiveButton) {
                        uploadAudio();
                    }
                }).show(getSupportFragmentManager());
    }
}
