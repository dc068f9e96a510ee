/*
 * Shows one debate topic with a positive/negative side panel above a list of users' recorded
 * points, and lets the user record and submit an audio point in place. initContentView builds the
 * screen and calls getArgueDetail. Its response stores mArgueBean, binds the side panel, disables
 * the side already chosen and only then loads the sound list, so the list never loads before the
 * detail. mArgueBean is the shared state: user_type 0 means no side is chosen yet.
 * checkStandSelect blocks recording and submitting while it is 0, and showSelectConfirmDialog lets
 * a side be picked only while it is 0. Submitting uploads the file at
 * AudioRecordHelper.AUDIO_FILE_PATH and then reloads the list.
 */
package com.daldevel.yunxueyouke.ui.eloquence.training;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.ArgueBean;
import com.daldevel.yunxueyouke.databinding.StandpointSelectLayoutBinding;
import com.daldevel.yunxueyouke.ui.eloquence.AudioRecordHelper;
import com.daldevel.yunxueyouke.ui.eloquence.BaseAudioRecordActivity;
import com.daldevel.yunxueyouke.widget.AwardDialog;
import com.daldevel.yunxueyouke.widget.PromptDialogFragment2;
import com.umeng.analytics.MobclickAgent;
import com.zzhoujay.richtext.RichText;

public class ArgueActivity extends BaseAudioRecordActivity {

    /**
     * Filled from the Intent's "id" extra at injection (0 if missing); every presenter call below
     * is keyed by it.
     */
    @Autowired
    int id;

    /**
     * Null until the first detail response arrives; the click handlers must tolerate that window.
     */
    private ArgueBean mArgueBean;
    StandpointSelectLayoutBinding mStandingSelectLayout;

    @Override
    public void initContentView() {
        binder.mCalendarlayout.setVisibility(View.GONE);

        binder.llContent.setVisibility(View.VISIBLE);
        binder.tvRankTitle.setText(getString(R.string.debater_sound));
        binder.tvTips.setVisibility(View.GONE);
        binder.btnSubmit.setVisibility(View.GONE);//不显示提交作业按钮

        // Inflated without attaching so it can be inserted at index 1 of llContent, right after
        // that layout's first child.
        mStandingSelectLayout = DataBindingUtil.inflate(getLayoutInflater(), R.layout.standpoint_select_layout, binder.llContent, false);
        mStandingSelectLayout.rlPositive.setOnClickListener(this);
        mStandingSelectLayout.rlNegative.setOnClickListener(this);
        binder.llContent.addView(mStandingSelectLayout.getRoot(), 1);

        setEmptyListTips((String) getText(R.string.no_argue_sound));
        // Must run once, before any recording UI is used, because it moves views by index and a
        // second call would shuffle them again.
        adjustRecordLayout();
        getArgueDetail();
    }

    private void adjustRecordLayout() {
        // Indices shift after the first removal: with children [A, B, C], removing A leaves [B,
        // C], so getChildAt(1) is C. C is then moved to the front, giving [C, B]. Both casts
        // assume those children are LinearLayouts.
        LinearLayout prompt = (LinearLayout) binder.llAudioRecord.llControl.getChildAt(0);
        binder.llAudioRecord.llControl.removeView(prompt);
        LinearLayout record = (LinearLayout) binder.llAudioRecord.llControl.getChildAt(1);
        binder.llAudioRecord.llControl.removeView(record);
        binder.llAudioRecord.llControl.addView(record, 0);
        binder.llAudioRecord.llSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void resetToolbar() {
        getToolbar().setToolbarTitle(getString(R.string.argue_topic));
    }

    private void getArgueDetail() {
        // The lambda parameter shadows the field; the field is only assigned below, after the
        // panel is bound.
        getPresenter().argueDetail(id).subscribe(mArgueBean -> {

            binder.tvTitle.setText(mArgueBean.getTitle());
            RichText.from(mArgueBean.getContent()).into(binder.tvContent);

            mStandingSelectLayout.setArgue(mArgueBean);

            this.mArgueBean = mArgueBean;
            // Only the literal values 1 and 2 disable a row; 0 or any other value leaves both rows
            // clickable.
            if (this.mArgueBean.getUser_type() == 1) {
                mStandingSelectLayout.rlPositive.setEnabled(false);
            } else if (this.mArgueBean.getUser_type() == 2) {
                mStandingSelectLayout.rlNegative.setEnabled(false);
            }

            // Chained here so that a refresh reloads both the detail and the first list page.
            getSoundListData();
        });
    }

    @Override
    public void getSoundListData() {
        // mPage comes from the base class; a null page result is ignored and the list is left
        // unchanged.
        getPresenter().argueSoundList(id, mPage).subscribe(bean -> {
            if (bean != null) {
                setSoundPageData(bean);
            }
        });
    }

    @Override
    public void refreshData() {
        getArgueDetail();
    }

    @Override
    public void submit() {
        // Sends an empty string and 0 alongside the recorded file path. When the response has
        // success tips, AwardDialog shows them; otherwise a plain success toast is shown. The list
        // is reloaded in either case.
        getPresenter().sumbitPoint(id, "", 0, AudioRecordHelper.AUDIO_FILE_PATH)
                .subscribe(bean -> {
                    if (EmptyUtil.isNotEmpty(bean.getSuccess_tips())) {
                        AwardDialog.show(getSupportFragmentManager(), 114, bean.getSuccess_tips());
                    } else {
                        ToastUtil.s(R.string.submit_standpoint_successed);
                    }
                    ArgueActivity.this.reloadSoundList();
                });
    }

    @Override
    public void like(boolean isLike, int position, int argueId) {
        // The liked item's id goes first and the topic id second; only a successful response
        // updates the row at position.
        getPresenter().argueLike(argueId, id)
                .subscribe(bean -> {
                    handleLikeSuccessed(isLike, position);
                });
    }

    @Override
    public void examplePlayMobclickAgent() {

    }

    @Override
    public void onClick(View v) {
        // The base class handles its own view ids first; the cases below add analytics and the
        // side checks.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.gif_record_play:
                MobclickAgent.onEvent(getActivity(), "ArgueRecordPlay",agentParam());
                break;
            case R.id.iv_record:
                // Returning here also skips the analytics event, so blocked attempts are not
                // counted.
                if (checkStandSelect()) {
                    return;
                }
                getRecordHelper().startRecording();
                // Called right after recording starts so the play controls reflect the new state.
                nodifyPlayStatus();
                MobclickAgent.onEvent(getActivity(), "ArgueRecord",agentParam());
                break;
            case R.id.ll_submit:
                if (checkStandSelect()) {
                    return;
                }
                // The analytics event is logged when the dialog opens, not when the submission is
                // confirmed.
                showSubmitDialog(getString(R.string.submit_point_confirm));
                MobclickAgent.onEvent(getActivity(), "ArguePointSubmit",agentParam());
                break;
            case R.id.rl_positive:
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
     * 立场选定之前 不允许 录音和提交观点
     *
     * @return 是否需要拦截
     */
    private boolean checkStandSelect() {
        // Blocks only after the detail has loaded. While mArgueBean is null this returns false, so
        // recording and submitting are not blocked during that window.
        if (mArgueBean != null && mArgueBean.getUser_type() == 0) {
            // Scrolls to the top so the side panel the toast refers to is in view.
            binder.mScrollView.scrollTo(0, 0);
            ToastUtil.s(R.string.stand_select_first);
            return true;
        }
        return false;
    }

    /**
     * 选择立场
     *
     * @param isPositive 是否正方立场
     */
    private void selectStandPoint(boolean isPositive) {
        // The value sent is the bean's type_true or type_false, not a fixed 1 or 2.
        int selected_type;
        if (isPositive) {
            selected_type = mArgueBean.getType_true();
        } else {
            selected_type = mArgueBean.getType_false();
        }
        getPresenter().argueStandSelect(id, selected_type)
                .subscribe(bean -> {
                    // Updating user_type locally makes later checkStandSelect calls pass and makes
                    // later side taps show the "immutable" toast, without reloading the detail.
                    mArgueBean.setUser_type(selected_type);
                    if (isPositive) {
                        // Adds one to the panel's vote count for the chosen side and shows its
                        // marker. For example, a true_num of 12 becomes 13 until the next refresh
                        // replaces it with the server's value.
                        mStandingSelectLayout.getArgue().setTrue_num(mStandingSelectLayout.getArgue().getTrue_num() + 1);
                        mStandingSelectLayout.ivPositive.setVisibility(View.VISIBLE);
                        mStandingSelectLayout.ivPositive.setEnabled(false);
                    } else {
                        mStandingSelectLayout.getArgue().setFalse_num(mStandingSelectLayout.getArgue().getFalse_num() + 1);
                        mStandingSelectLayout.ivNegative.setVisibility(View.VISIBLE);
                        mStandingSelectLayout.ivNegative.setEnabled(false);
                    }
                });
    }

    private void showSelectConfirmDialog(boolean isPositive) {
        // Any user_type above 0 means the side is fixed and only a toast is shown. Does
        // nothing until the detail has loaded.
        if (mArgueBean == null) {
            return;
        }
        if (mArgueBean.getUser_type() > 0) {
            ToastUtil.s(R.string.stand_immutable);
        } else {
            // The chosen side's text is formatted into the confirmation string; only the confirm
            // button calls selectStandPoint, so cancelling changes nothing.
            new PromptDialogFragment2().setContent(String.format(getString(R.string.stand_select_confirm_s), (isPositive ? mArgueBean.getTrue_text() : mArgueBean.getFalse_text())))
                    .setNegativeButton(getString(R.string.cancel))
                    .setPositiveButton(getString(R.string.confirm))
                    .setOnButtonClickListener((dialog, confirm) -> {
                        if (confirm) {
                            selectStandPoint(isPositive);
                        }
                    }).show(getSupportFragmentManager());
        }
    }

    /**
     * Analytics label: the topic title, or an empty string before the detail has loaded.
     */
    private String agentParam(){
        return mArgueBean!=null?mArgueBean.getTitle():"";
    }

}
