/*
 * Shows the detail page of one tongue twister, chosen by the id the router injects. On creation it
 * fetches the detail; once a non-null detail arrives it fills the title, difficulty, rich-text
 * content and example audio, stores the bean, and then loads the recordings through the base class
 * paging. Pull-to-refresh repeats the same detail-then-list chain. Its enter button opens the
 * record page instead of recording here, and the click handlers log analytics events keyed by the
 * twister title.
 */
package com.daldevel.yunxueyouke.ui.eloquence.training;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.TongueTwisterBean;
import com.daldevel.yunxueyouke.ui.eloquence.BaseEloquenceDescActivity;
import com.umeng.analytics.MobclickAgent;
import com.zzhoujay.richtext.RichText;

@Route(path = "/eloguence/training/tongue_twister")
public class NewTongueTwisterDescActivity extends BaseEloquenceDescActivity {

    private TongueTwisterBean mTwisterBean;
    @Autowired
    int id;

    @Override
    public void initContentView() {
        binder.mCalendarlayout.setVisibility(View.GONE);
        binder.llContent.setVisibility(View.VISIBLE);
        binder.tvRankTitle.setText(getString(R.string.challenge_rank));
        binder.btnEnter.setText(R.string.want_tongue_twister);
        getTongueTwisterInfo();
    }

    @Override
    public void resetToolbar() {
        getToolbar().setToolbarTitle(getString(R.string.tongue_twister));
    }

    @Override
    public void getSoundListData() {
        // mPage comes from the base class; a null page is dropped silently, so the list stays as
        // it was.
        getPresenter().tongueTwisterSoundList(id, mPage)
                .subscribe(bean -> {
                    if (bean != null) {
                        setSoundPageData(bean);
                    }
                });
    }

    @Override
    public void refreshData() {
        getTongueTwisterInfo();
    }

    @Override
    public void like(boolean isLike, int position, int id) {
        // The parameter id is the liked recording's id and shadows the field, so this.id is needed
        // to pass the twister id.
        getPresenter().tongueTwisterLike(id, this.id)
                .subscribe(s -> handleLikeSuccessed(isLike, position));
    }

    private void resetTryStatus(boolean isTry) {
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
                // The sound list is requested only after a non-null detail arrives, so a failed
                // detail load also leaves the list unloaded.
                getSoundListData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_record:
                nodifyPlayStatus();
                MobclickAgent.onEvent(getActivity(), "TongueTwisterRecord", agentParam());
                break;
            case R.id.gif_record_play:
                MobclickAgent.onEvent(getActivity(), "TongueTwisterRecordPlay", agentParam());
                break;
            case R.id.btn_enter:
                getRouter("/eloguence/record")
                        .withString("pageTag", "tongues_twister")
                        .withString("detailId", id + "")
                        .navigation(this);
                break;
        }
    }

    private String agentParam() {
        // Returns an empty string until the detail has loaded, so early events carry no title.
        return mTwisterBean != null ? mTwisterBean.getTitle(): "";
    }
}
