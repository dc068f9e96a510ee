/*
 * Shows the list of question banks for one course category, either in practice mode or as the
 * wrong-answer set, chosen by the injected pageType. In wrong-set mode initialize only starts a
 * refresh; otherwise it dresses the toolbar and loads the categories, which picks a default
 * category when none was passed, builds the category popup and then starts a refresh. Each
 * refresh, and each "refresh_practice_statistics" event, runs getSubjectList; in exam mode a
 * non-empty result also fetches the last practised node to show a "continue" bar. The popup and
 * the ivMask overlay are shown and hidden together, and the EventBus registration made in
 * initialize is undone in onDestroy.
 */
package com.daldevel.yunxueyouke.ui.practice;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.DisplayUtil;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CategoryBean;
import com.daldevel.yunxueyouke.bean.LastNodeBean;
import com.daldevel.yunxueyouke.bean.SecondSubjectBean;
import com.daldevel.yunxueyouke.bean.SubjectBean;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.databinding.ActivityPracticeSubjectBinding;
import com.daldevel.yunxueyouke.widget.CategoryPopWin;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 练题--题库列表
 */

@Route(path = "/practice/subject")
public class PracticeSubjectActivity extends BaseToolbarActivity<PracticePresenter, ActivityPracticeSubjectBinding> implements View.OnClickListener, OnRefreshListener {

    /**
     * Filled from Intent extras by the generated ARouter injector.
     */
    @Autowired
    int pageType = 1;  // 1-练题，2-错题集

    /**
     * 0 means no category was passed; getCourseCategory then replaces it with the first category
     * returned.
     */
    @Autowired
    int courseCateId;  //课程分类id

    @Autowired
    String cateTitle;  //课程分类name

    private SubjectAdapter mAdapter;
    /**
     * Replaced by a new list on every subject load.
     */
    private List<MultiItemEntity> mSubjectList = new ArrayList<>();
    /**
     * Stays null until a last node with a non-zero node id is received; tvContinue reads it.
     */
    private LastNodeBean mLastNodeBean;

    /**
     * Stays null until a non-empty category list has loaded, so title taps do nothing before that.
     */
    private CategoryPopWin mCateGoryPopwin;

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder().setTitle(R.string.exam_point)
                .build(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_practice_subject;
    }

    @Override
    protected void initialize() {
        EventBus.getDefault().register(this);
        binder.ivMask.setOnClickListener(this);
        binder.tvContinue.setOnClickListener(this);
        binder.mRefreshLayout.setOnRefreshListener(this);
        // The whole list arrives in one request, so getSubjectList always marks "no more data" and
        // this keeps the footer under the last item.
        binder.mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);

        mAdapter = new SubjectAdapter(mSubjectList, pageType);
        // Only taps on iv_start open a practice; both bank levels route the same way, with a null
        // title sent as "".
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_start) {
                if (adapter.getItem(position) instanceof SubjectBean){
                    SubjectBean subjectBean = (SubjectBean) adapter.getItem(position);
                    getRouter("/new_practice/new_practice")
                            .withString("subjectTitle", subjectBean.getTitle() == null ? "" : subjectBean.getTitle())
                            .withInt("pageType", pageType)
                            .withInt("nodeId", subjectBean.getId())
                            .navigation(getActivity());
                } else if (adapter.getItem(position) instanceof SecondSubjectBean){
                    SecondSubjectBean subjectBean = (SecondSubjectBean) adapter.getItem(position);
                    getRouter("/new_practice/new_practice")
                            .withString("subjectTitle", subjectBean.getTitle() == null ? "" : subjectBean.getTitle())
                            .withInt("pageType", pageType)
                            .withInt("nodeId", subjectBean.getId())
                            .navigation(getActivity());
                }

            }
        });
        binder.mRecyclerView.setAdapter(mAdapter);
        ((SimpleItemAnimator)binder.mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false); //禁止列表刷新闪烁

        // The wrong-set page has no category popup or right-hand toolbar button; it loads its list
        // straight away with the courseCateId it was given.
        if (pageType == PracticeActivity.PAGE_TYPE_USER_WRONG_SET) {
            binder.mRefreshLayout.autoRefresh();
            getToolbar().setToolbarTitle(R.string.wrong_list);
        } else {
            initToolbarAndLoadCategory();
        }
    }

    private void initToolbarAndLoadCategory() {
        // Falls back to the exam_point title when no category name was passed in.
        getToolbar().setToolbarTitle(EmptyUtil.isNotEmpty(cateTitle) ? cateTitle : getString(R.string.exam_point));
        getToolbar().showTextRight(R.string.wrong_list, this);
        // Title taps reach onClick, where they open or close the category popup.
        getToolbar().getTitleTextView().setOnClickListener(this);

        getToolbar().getTitleTextView().setTextSize(15);
        Drawable leftDrawable = getResources().getDrawable(R.mipmap.icon_wrong);
        Drawable rightDrawable = getResources().getDrawable(R.mipmap.arrow_down);

        // setCompoundDrawables draws with the drawable's current bounds, so bounds must be set
        // first or the icons would not show at their size.
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight()); // 设置 Drawable 大小
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());

        getToolbar().getTitleTextView().setCompoundDrawables(null, null, rightDrawable, null); // 设置右边图片
        getToolbar().getRightTextView().setCompoundDrawables(leftDrawable, null, null, null); // 设置左边图片

        getToolbar().getTitleTextView().setCompoundDrawablePadding(DisplayUtil.dip2px(this, 4));
        getToolbar().getRightTextView().setCompoundDrawablePadding(DisplayUtil.dip2px(this, 4));

        getCourseCategory();
    }

    private void initCatePopWin(List<CategoryBean> categoryBeans) {
        // The popup is given the category id current at build time; a tap on the category already
        // selected returns early and leaves the popup open.
        mCateGoryPopwin = new CategoryPopWin(getActivity(), categoryBeans, courseCateId, (adapter, view, position) ->{
            CategoryBean categoryBean = (CategoryBean) adapter.getData().get(position);
            if (courseCateId == categoryBean.getId()) {
                return;
            }

            binder.ivMask.setVisibility(View.GONE);

            // The id is updated before autoRefresh so that the refresh loads the newly chosen
            // category.
            courseCateId = categoryBean.getId();  //更新当前课程id
            getToolbar().setToolbarTitle(categoryBean.getCate_name());

            binder.mRefreshLayout.autoRefresh();

            selectCourseCate(categoryBean);  //所选课程记录到服务器

            mCateGoryPopwin.dismiss();
        });
    }

    private void getCourseCategory() {
        // Categories are requested for the user's stored cate id; an empty or null reply leaves
        // the popup unbuilt and no list load starts.
        getPresenter().getCourseTopics(UserBean.getUser().getCateId())
                .subscribe(new RxCallback<List<CategoryBean>>() {

                    @Override
                    public void onSuccess(@Nullable List<CategoryBean> categoryBeans) {
                        if (EmptyUtil.isNotEmpty(categoryBeans)) {
                            // With no category from the Intent, the first returned category
                            // becomes current and is also recorded on the server.
                            if (courseCateId == 0) {
                                courseCateId = categoryBeans.get(0).getId();

                                getToolbar().setToolbarTitle(categoryBeans.get(0).getCate_name());
                                selectCourseCate(categoryBeans.get(0));  //所选课程记录到服务器
                            }

                            initCatePopWin(categoryBeans);

                            // Starting the refresh here, after courseCateId is settled, makes the
                            // first subject load use a valid category.
                            binder.mRefreshLayout.autoRefresh();
                        }
                    }
                });
    }

    private void selectCourseCate(CategoryBean categoryBean) {
        // Only after the server accepts the selection is the CategoryBean posted under the
        // "selected_course_category" tag to other subscribers.
        getPresenter().setUserCourseSelectedCate(String.valueOf(categoryBean.getId()))
                .subscribe(str -> EventBus.getDefault().post(categoryBean, "selected_course_category"));
    }

    private void getSubjectList() {
        getPresenter().getSubjectList(courseCateId, pageType)
                .subscribe(new RxCallback<List<SubjectBean>>() {

                    @Override
                    public void onSuccess(@Nullable List<SubjectBean> subjectBeans) {
                        // A reply without data shows as an empty list.
                        mSubjectList = subjectBeans != null ? new ArrayList<>(subjectBeans) : new ArrayList<>();
                        // An empty result clears the adapter's own data in place and shows the
                        // empty layout; otherwise setNewData swaps in the new list.
                        if (mSubjectList.isEmpty()) {
                            mAdapter.getData().clear();
                            mAdapter.notifyDataSetChanged();
                            mAdapter.setEmptyView(R.layout.layout_empty, binder.mRecyclerView);
                        } else {
                            mAdapter.setNewData(mSubjectList);
                        }

                        binder.mRefreshLayout.finishRefresh();
                        binder.mRefreshLayout.finishLoadMoreWithNoMoreData();

                        // The "continue last practice" bar is looked up only in exam mode and only
                        // when there are banks to show.
                        if (pageType == PracticeActivity.PAGE_TYPE_EXAM && !mSubjectList.isEmpty()) {
                            getLastPracticeNode();
                        }
                    }
                });
    }

    //获取上次练习的节点
    private void getLastPracticeNode() {
        getPresenter().lastPracticeNode()
                .subscribe(new RxCallback<LastNodeBean>() {

                    @Override
                    public void onSuccess(@Nullable LastNodeBean lastNodeBean) {
                        // A node id of 0 is treated as "no previous practice", and the bar is left
                        // as it was.
                        if (lastNodeBean != null && lastNodeBean.getNode_id() != 0) {
                            mLastNodeBean = lastNodeBean;

                            binder.tvLast.setText(String.format(getString(R.string.last_node_s),
                                    lastNodeBean.getTitle()));
                            binder.llBottom.setVisibility(View.VISIBLE);
                            binder.mRefreshLayout.finishRefresh();
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_toolbar_title: //选择科目分类
                // The popup is not toggled while the activity is finishing.
                if (!isFinishing()) {
                    if (mCateGoryPopwin != null) {
                        if (mCateGoryPopwin.isShowing()) {
                            mCateGoryPopwin.dismiss();

                            binder.ivMask.setVisibility(View.GONE);

                        } else {
                            mCateGoryPopwin.showAsDropDown(getToolbar().getRootView());

                            binder.ivMask.setVisibility(View.VISIBLE);

                        }
                    }
                }
                break;

            // Opens this same screen again in wrong-set mode (pageType 2) for the current
            // category, closing any open popup first.
            case R.id.tv_toolbar_menu_right:  //错题集
                getRouter("/practice/subject")
                        .withInt("pageType", 2)
                        .withInt("courseCateId", courseCateId)
                        .navigation(this);
                hidePopwin();
                break;

            // The mask is made visible only when the popup is shown, so tapping it closes the
            // popup and hides the mask.
            case R.id.iv_mask:
                mCateGoryPopwin.dismiss();

                binder.ivMask.setVisibility(View.GONE);
                break;

            case R.id.tv_continue:  //继续上次练习
                // Resumes at the node stored by getLastPracticeNode, with a null title sent as "".
                getRouter("/practice/practice")
                        .withString("subjectTitle", mLastNodeBean.getTitle() == null ? "" : mLastNodeBean.getTitle())
                        .withInt("pageType", pageType)
                        .withInt("nodeId", mLastNodeBean.getNode_id())
                        .navigation(getActivity());
                break;

            default:
                break;
        }
    }

    /**
     * Invoked by the EventBus for events tagged "refresh_practice_statistics" and reloads the
     * subject list.
     */
    @Subscriber(tag = "refresh_practice_statistics")
    private void onRefreshPracticeStatistics(String msg){
        loadData();
    }

    private void loadData(){
        getSubjectList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }

    private void hidePopwin(){
        if (mCateGoryPopwin != null && mCateGoryPopwin.isShowing()) {
            mCateGoryPopwin.dismiss();
            binder.ivMask.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Closes the popup before the activity goes away and drops the reference to it.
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
        // Stops the refresh spinner when a request fails, because only the success paths otherwise
        // finish it.
        binder.mRefreshLayout.finishRefresh();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open category popup together with its mask and only then leaves the
        // screen.
        if (mCateGoryPopwin != null && mCateGoryPopwin.isShowing()) {
            mCateGoryPopwin.dismiss();
            binder.ivMask.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}
