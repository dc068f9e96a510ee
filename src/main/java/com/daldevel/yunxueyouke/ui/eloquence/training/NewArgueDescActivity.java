/*
 * Shows one debate topic, its positive/negative side panel and the list of users' recorded points,
 * reached at the route the topic list opens. Unlike ArgueActivity, nothing is recorded here: once
 * a side is chosen, btn_enter opens the record route with pageTag "argue" and the topic id as
 * detailId. getArgueDetail stores mArgueBean, disables the side already chosen and only then loads
 * the sound list. A user_type of 0 in that bean blocks btn_enter and allows a side to be picked
 * through the confirmation dialog.
 */
package com.daldevel.yunxueyouke.ui.eloquence.training;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.ArgueBean;
import com.daldevel.yunxueyouke.databinding.StandpointSelectLayoutBinding;
import com.daldevel.yunxueyouke.ui.eloquence.BaseEloquenceDescActivity;
import com.daldevel.yunxueyouke.widget.PromptDialogFragment2;
import com.umeng.analytics.MobclickAgent;
import com.zzhoujay.richtext.RichText;

@Route(path = "/eloguence/training/argue")
public class NewArgueDescActivity extends BaseEloquenceDescActivity {

    /**
     * Filled from the "id" extra that ArgueListFragment puts on the route; 0 if missing.
     */
    @Autowired
    int id;

    /**
     * Null until the first detail response arrives; checkStandSelect and showSelectConfirmDialog
     * both depend on it.
     */
    private ArgueBean mArgueBean;
    StandpointSelectLayoutBinding mStandingSelectLayout;

    @Override
    public void initContentView() {
        binder.mCalendarlayout.setVisibility(View.GONE);

        binder.llContent.setVisibility(View.VISIBLE);
        binder.tvRankTitle.setText(getString(R.string.debater_sound));
        binder.btnEnter.setText(R.string.want_submit_point);
        binder.tvTips.setVisibility(View.GONE);
        // Example audio is hidden because recording happens on the separate record screen.
        binder.llExampleAudio.setVisibility(View.GONE);

        mStandingSelectLayout = DataBindingUtil.inflate(getLayoutInflater(), R.layout.standpoint_select_layout, binder.llContent, false);
        mStandingSelectLayout.rlPositive.setOnClickListener(this);
        mStandingSelectLayout.rlNegative.setOnClickListener(this);
        // Index 1 places the panel right after llContent's first child; inflating without
        // attaching makes this placement possible.
        binder.llContent.addView(mStandingSelectLayout.getRoot(), 1);

        setEmptyListTips((String) getText(R.string.no_argue_sound));
        getArgueDetail();
    }

    @Override
    public void resetToolbar() {
        getToolbar().setToolbarTitle(getString(R.string.argue_topic));
    }


    private void getArgueDetail() {
        // The lambda parameter shadows the field; the field is assigned below, after the panel is
        // bound to it.
        getPresenter().argueDetail(id).subscribe(mArgueBean -> {

            binder.tvTitle.setText(mArgueBean.getTitle());
            RichText.from(mArgueBean.getContent()).into(binder.tvContent);

            mStandingSelectLayout.setArgue(mArgueBean);

            this.mArgueBean = mArgueBean;
            // Only the literal values 1 and 2 disable a row; any other value leaves both rows
            // clickable.
            if (this.mArgueBean.getUser_type() == 1) {
                mStandingSelectLayout.rlPositive.setEnabled(false);
            } else if (this.mArgueBean.getUser_type() == 2) {
                mStandingSelectLayout.rlNegative.setEnabled(false);
            }

            // The sound list loads only after a successful detail response, including on refresh.
            getSoundListData();
        });
    }

    @Override
    public void getSoundListData() {
        // A null page result is ignored and the list is left unchanged.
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
    public void like(boolean isLike, int position, int argueId) {
        // The liked item's id goes first and the topic id second; the row at position changes only
        // on success.
        getPresenter().argueLike(argueId, id)
                .subscribe(bean -> {
                    handleLikeSuccessed(isLike, position);
                });
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own ids first; the cases below add side selection and entry
        // to the record screen.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_positive:
                MobclickAgent.onEvent(getActivity(), "ArgueStandSelect", getString(R.string.argue_positive));
                showSelectConfirmDialog(true);
                break;
            case R.id.rl_negative:
                MobclickAgent.onEvent(getActivity(), "ArgueStandSelect", getString(R.string.argue_negative));
                showSelectConfirmDialog(false);
                break;
            case R.id.btn_enter:
                // Blocks only when the detail has loaded and no side is chosen; before the detail
                // loads, navigation still goes ahead.
                if (checkStandSelect()) {
                    break;
                }
                // The id is passed as a String under "detailId", alongside "pageTag" set to
                // "argue".
                getRouter("/eloguence/record")
                        .withString("pageTag", "argue")
                        .withString("detailId", String.valueOf(id))
                        .navigation(this);
                break;
        }
    }

    /**
     * 立场选定之前 不允许 录音和提交观点
     *
     * @return 是否需要拦截
     */
    private boolean checkStandSelect() {
        // Scrolling to the top brings the side panel into view before the toast asks for a choice.
        if (mArgueBean != null && mArgueBean.getUser_type() == 0) {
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
        // Sends the bean's type_true or type_false value, not a fixed 1 or 2.
        int selected_type;
        if (isPositive) {
            selected_type = mArgueBean.getType_true();
        } else {
            selected_type = mArgueBean.getType_false();
        }
        getPresenter().argueStandSelect(id, selected_type)
                .subscribe(bean -> {
                    // The local user_type update unblocks btn_enter and makes later side taps show
                    // the "immutable" toast, with no reload.
                    mArgueBean.setUser_type(selected_type);
                    if (isPositive) {
                        // Adds one to the panel's count for the chosen side, for example 12
                        // becomes 13, until a refresh reloads the server's value.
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
        // Any user_type above 0 means the side is fixed. Does nothing until the detail has loaded.
        if (mArgueBean == null) {
            return;
        }
        if (mArgueBean.getUser_type() > 0) {
            ToastUtil.s(R.string.stand_immutable);
        } else {
            // The chosen side's text fills the confirmation string; only the confirm button leads
            // to selectStandPoint.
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

    private String agentParam(){
        return mArgueBean!=null?mArgueBean.getTitle():"";
    }
}
