/*
 * Runs the tongue-twister challenge screen on top of the audio-record base. It loads the twister
 * detail by the injected id, fills the title, difficulty, rich-text content and example audio,
 * sets the submit button from the server's tried flag, and then loads the recordings list.
 * Recording starts from the record icon, and tapping submit first asks for confirmation. submit
 * uploads the file at the record helper's fixed path, shows an award dialog or a toast, locks the
 * button and reloads the list. Each click also logs an analytics event carrying the twister title.
 */
package com.daldevel.yunxueyouke.ui.eloquence.training;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.SoundBean;
import com.daldevel.yunxueyouke.bean.TongueTwisterBean;
import com.daldevel.yunxueyouke.ui.eloquence.AudioRecordHelper;
import com.daldevel.yunxueyouke.ui.eloquence.BaseAudioRecordActivity;
import com.daldevel.yunxueyouke.widget.AwardDialog;
import com.umeng.analytics.MobclickAgent;
import com.zzhoujay.richtext.RichText;

public class TongueTwisterActivity extends BaseAudioRecordActivity {

    @Autowired
    int id;
    private TongueTwisterBean mTwisterBean;

    @Override
    public void initContentView() {
        binder.mCalendarlayout.setVisibility(View.GONE);
        binder.llContent.setVisibility(View.VISIBLE);
        binder.tvRankTitle.setText(getString(R.string.challenge_rank));
        binder.btnSubmit.setText(R.string.submit_challenge);
        getTongueTwisterInfo();
    }

    @Override
    public void resetToolbar() {
        getToolbar().setToolbarTitle(getString(R.string.tongue_twister));
    }

    @Override
    public void examplePlayMobclickAgent() {
        MobclickAgent.onEvent(getActivity(), "TongueTwisterExample", agentParam());
    }

    @Override
    public void getSoundListData() {
        // Each recording is tagged with user_type 3 before the base paging sees it; the page's
        // lists must not be null, or the loop throws.
        getPresenter().tongueTwisterSoundList(id, mPage)
                .subscribe(bean -> {
                    if (bean != null) {
                        for (SoundBean soundBean : bean.getLists()) {
                            soundBean.setUser_type(3);
                        }
                        setSoundPageData(bean);
                    }
                });
    }

    @Override
    public void refreshData() {
        getTongueTwisterInfo();
    }

    @Override
    public void submit() {
        // Uploads whatever is at the helper's shared file path, so a recording must have been made
        // there first.
        getPresenter().tongueTwisterSumbit(id, "", 0, AudioRecordHelper.AUDIO_FILE_PATH)
                .subscribe(bean -> {
                    if (EmptyUtil.isNotEmpty(bean.getSuccess_tips())) {
                        AwardDialog.show(getSupportFragmentManager(), 114, bean.getSuccess_tips());
                    }else{
                        ToastUtil.l(R.string.submit_challenge_successed);
                    }
                    // Marks the twister as tried, so the button stays disabled until a later
                    // detail load sets it from the server's flag.
                    resetTryStatus(true);
                    reloadSoundList();
                });
    }

    @Override
    public void like(boolean isLike, int position, int id) {
        // The parameter id is the recording's id and shadows the field, so this.id carries the
        // twister id.
        getPresenter().tongueTwisterLike(id, this.id)
                .subscribe(s -> handleLikeSuccessed(isLike, position));
    }

    private void resetTryStatus(boolean isTry) {
        // When isTry is true, submit is disabled and shows the done text on the blue2 background;
        // when it is false, the active button comes back.
        binder.btnSubmit.setEnabled(!isTry);
        binder.btnSubmit.setText(isTry ? R.string.submit_challenge_successed : R.string.submit_challenge);
        binder.btnSubmit.setBackgroundResource(isTry ? R.drawable.shape_radius_blue2_1024: R.drawable.shape_radius_blue_1024);
    }

    private void getTongueTwisterInfo() {
        getPresenter().tongueTwisterDetail(id).subscribe(mTwisterBean -> {
            if (mTwisterBean != null) {
                binder.tvTitle.setText(mTwisterBean.getTitle());
                binder.tvTips.setText(String.format(getString(R.string.difficulty_lv_s), mTwisterBean.getType_text()));
                RichText.from(mTwisterBean.getContent()).into(binder.tvContent);
                setExampleUrl(mTwisterBean.getTeacher_show_media());
                resetTryStatus(mTwisterBean.isIs_try());
                this.mTwisterBean = mTwisterBean;
                getSoundListData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_record:
                getRecordHelper().startRecording();
                nodifyPlayStatus();
                MobclickAgent.onEvent(getActivity(), "TongueTwisterRecord", agentParam());
                break;
            case R.id.btn_submit:
                // Only shows the confirmation dialog with this message; the upload itself is in
                // submit().
                showSubmitDialog(getString(R.string.submit_challenge_confirm));
                MobclickAgent.onEvent(getActivity(), "TongueTwisterAudioSubmit", agentParam());
                break;
            case R.id.gif_record_play:
                MobclickAgent.onEvent(getActivity(), "TongueTwisterRecordPlay", agentParam());
                break;
        }
    }

    /**
     * Returns an empty string until the detail has loaded, so early events carry no title.
     */
    private String agentParam() {
        return mTwisterBean != null ? mTwisterBean.getTitle(): "";
    }
}
