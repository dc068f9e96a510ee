/*
 * Abstract base for the practice subject list screens. initialize calls the subclass's
 * initPageState first, registers on EventBus, and installs the adapter from setAdapter. Wrong-set
 * page types then refresh at once. Other types first load course categories, which may pick
 * mCateId, build the category popup and start a refresh. Every refresh, and each
 * "refresh_practice_statistics" event, calls the subclass's loadData. Picking a category updates
 * mCateId and the title, refreshes, and saves the choice, posting "selected_course_category" once
 * it is saved. onDestroy dismisses the popup and unregisters.
 */
package com.daldevel.yunxueyouke.ui.practice.new_practice;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.DisplayUtil;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CategoryBean;
import com.daldevel.yunxueyouke.bean.LastNodeBean;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.databinding.ActivityPracticeSubjectBinding;
import com.daldevel.yunxueyouke.ui.practice.PracticePresenter;
import com.daldevel.yunxueyouke.widget.CategoryPopWin;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 题目(练习/我的错题/历年真题/真题错题集)列表
 */
@Deprecated
public abstract class BaseSubjectActivity extends BaseToolbarActivity<PracticePresenter, ActivityPracticeSubjectBinding>
        implements View.OnClickListener, OnRefreshListener {
    //练习答题
    public static final int PAGE_TYPE_EXAM = 1;
    //用户错题
    public static final int PAGE_TYPE_USER_WRONG_SET = 2;
    //历年真题
    public static final int PAGE_TYPE_PAST_EXAM = 3;
    //真题错题
    public static final int PAGE_TYPE_PAST_EXAM_WRONG_SET = 4;

    /**
     * Used as the toolbar title for non-wrong-set types; null or empty becomes an empty title.
     */
    String mTitle;
    //练习类型
    int mType = PAGE_TYPE_EXAM;
    //科目id
    int mCateId;
    /**
     * Stays null until categories load with a non-empty result, so wrong-set pages never have one.
     */
    private CategoryPopWin mCateGoryPopwin;
    //继续答题
    public LastNodeBean mLastNodeBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_practice_subject;
    }

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.exam_point)
                .build(this);
    }

    @Override
    public PracticePresenter createPresenter() {
        return new PracticePresenter();
    }

    @Override
    protected void initialize() {
        // Runs first, so mType and mTitle are set before the branch below and the toolbar read
        // them.
        initPageState();

        EventBus.getDefault().register(this);

        binder.ivMask.setOnClickListener(this);
        binder.tvContinue.setOnClickListener(this);
        binder.mRefreshLayout.setOnRefreshListener(this);

        binder.mRecyclerView.setAdapter(setAdapter());
        // The cast assumes the default item animator; turning off change animations rebinds
        // changed items in place without a cross-fade.
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) binder.mRecyclerView.getItemAnimator();
        simpleItemAnimator.setSupportsChangeAnimations(false);

        // Wrong-set pages skip category loading, the popup and the title drop-down.
        if (mType == PAGE_TYPE_USER_WRONG_SET || mType == PAGE_TYPE_PAST_EXAM_WRONG_SET) {
            binder.mRefreshLayout.autoRefresh();
            getToolbar().setToolbarTitle(R.string.wrong_list);
        }else {
            initToolbarAndLoadCategory();
        }
    }


    private void initToolbarAndLoadCategory(){
        getToolbar().setToolbarTitle(EmptyUtil.isNotEmpty(mTitle) ? mTitle : "");
        getToolbar().showTextRight(R.string.wrong_list, this);
        getToolbar().getTitleTextView().setOnClickListener(this);
        getToolbar().getTitleTextView().setTextSize(15);

        Drawable wrong = getResources().getDrawable(R.mipmap.icon_wrong);
        Drawable arrow = getResources().getDrawable(R.mipmap.arrow_down);
        // setCompoundDrawables draws with each drawable's own bounds, so without these the icons
        // would have no size.
        wrong.setBounds(0, 0, wrong.getMinimumWidth(), wrong.getMinimumHeight());
        arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
        getToolbar().getTitleTextView().setCompoundDrawables(null, null, arrow, null);
        getToolbar().getRightTextView().setCompoundDrawables(wrong, null, null, null);
        getToolbar().getTitleTextView().setCompoundDrawablePadding(DisplayUtil.dip2px(this, 4));
        getToolbar().getRightTextView().setCompoundDrawablePadding(DisplayUtil.dip2px(this, 4));

        //load course category
        getCourseCategory();
    }

    private void initCatePopWin(List<CategoryBean> data) {
        // Picking the current category does nothing. Any other pick hides the mask, updates the id
        // and title, refreshes, saves the choice and closes the popup.
        mCateGoryPopwin = new CategoryPopWin(getActivity(), data, mCateId, (adapter, view, position) -> {
            CategoryBean bean = (CategoryBean) adapter.getData().get(position);
            if (mCateId == bean.getId())
                return;
            binder.ivMask.setVisibility(View.GONE);
            mCateId = bean.getId();
            getToolbar().setToolbarTitle(bean.getCate_name());
            // autoRefresh leads to onRefresh and loadData, now with the new mCateId.
            binder.mRefreshLayout.autoRefresh();

            selectCourseCate(bean);
            mCateGoryPopwin.dismiss();
        });
    }

    private void getCourseCategory() {
        // A null or empty result changes nothing and starts no refresh. Otherwise, if no category
        // is set yet (mCateId is 0), the first one is chosen and saved. The popup is then rebuilt
        // with mCateId as the current choice.
        getPresenter().getCourseTopics(UserBean.getUser().getCateId())
                .subscribe(new RxCallback<List<CategoryBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<CategoryBean> data) {
                        if (EmptyUtil.isNotEmpty(data)) {
                            if (mCateId == 0) {
                                mCateId = data.get(0).getId();
                                getToolbar().setToolbarTitle(data.get(0).getCate_name());
                                selectCourseCate(data.get(0));
                            }
                            initCatePopWin(data);
                            binder.mRefreshLayout.autoRefresh();
                        }
                    }
                });

    }

    /**
     * user select course category
     */
    private void selectCourseCate(CategoryBean bean) {
        // The event is posted only after the save call emits; no error handler is given here.
        getPresenter().setUserCourseSelectedCate(String.valueOf(bean.getId()))
                .subscribe(s -> {
                    EventBus.getDefault().post(bean, "selected_course_category");
                });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_mask:
                mCateGoryPopwin.dismiss();
                binder.ivMask.setVisibility(View.GONE);
                break;
            case R.id.tv_toolbar_title:
                // Title taps are ignored while finishing or before the popup exists.
                if (isFinishing() || mCateGoryPopwin == null)
                    return;

                if (mCateGoryPopwin.isShowing()) {
                    mCateGoryPopwin.dismiss();
                    binder.ivMask.setVisibility(View.GONE);
                } else {
                    // The mask is shown with the popup so that a tap outside closes both.
                    mCateGoryPopwin.showAsDropDown(getToolbar().getRootView());
                    binder.ivMask.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_toolbar_menu_right:
                // Opens the wrong-question list for the current category, and hides the popup so
                // it is not left open on return.
                getRouter("/practice/subject")
                        .withInt("pageType", PAGE_TYPE_USER_WRONG_SET)
                        .withInt("courseCateId", mCateId)
                        .navigation(this);
                hidePopwin();
                break;
            case R.id.tv_continue:
                // Needs mLastNodeBean to be set before this button is tapped; a null title is sent
                // as "".
                getRouter("/practice/practice")
                        .withString("subjectTitle", mLastNodeBean.getTitle() != null ? mLastNodeBean.getTitle() : "")
                        .withInt("pageType", mType)
                        .withInt("nodeId", mLastNodeBean.getNode_id())
                        .navigation(getActivity());
                break;
        }
    }

    /**
     * Called through EventBus when another screen posts this tag; the argument is not read.
     */
    @Subscriber(tag = "refresh_practice_statistics")
    private void onRefreshPracticeStatistics(String tag) {
        loadData();
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }

    private void hidePopwin() {
        if (mCateGoryPopwin != null && mCateGoryPopwin.isShowing()) {
            mCateGoryPopwin.dismiss();
            binder.ivMask.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // While the popup is open, the first back press only closes it and the mask.
        if (mCateGoryPopwin != null && mCateGoryPopwin.isShowing()) {
            mCateGoryPopwin.dismiss();
            binder.ivMask.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Subclass hooks: initPageState runs before anything else in initialize, loadData on each
     * refresh, and setAdapter once.
     */
    public abstract void initPageState();

    public abstract void loadData();

    public abstract BaseQuickAdapter setAdapter();

    @Override
    public void onDestroy() {
        // Dismissed here so the popup window does not outlive the activity.
        if (mCateGoryPopwin != null) {
            mCateGoryPopwin.dismiss();
            mCateGoryPopwin = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // Stops the refresh spinner when a request fails.
        binder.mRefreshLayout.finishRefresh();

    }
}
