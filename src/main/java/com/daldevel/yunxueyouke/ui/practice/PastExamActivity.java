/*
 * Lists past exam subjects for a course category in a pull-to-refresh list, or, when isWrongSet is
 * true, the subjects of the wrong-answer set. In normal mode it first loads the user's course
 * categories and picks the first when no id was passed. It then fills a dropdown popup shown
 * behind a dimming mask and triggers a refresh, and further pages load on scroll through mPage.
 * Wrong-set mode skips categories and paging and loads one list. Tapping a subject opens the
 * practice route with pageType 3 or 4, while the right toolbar text opens this same route in
 * wrong-set mode for the current category.
 */
package com.daldevel.yunxueyouke.ui.practice;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldevel.baselibrary.base.BaseRVHolder;
import com.daldevel.baselibrary.base.databind.BaseBindAdapter;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.DisplayUtil;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CategoryBean;
import com.daldevel.yunxueyouke.bean.PageBean;
import com.daldevel.yunxueyouke.bean.PastSubjectBean;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.databinding.ActivityPracticeSubjectBinding;
import com.daldevel.yunxueyouke.widget.CategoryPopWin;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.simple.eventbus.EventBus;

@Route(path = "/practice/past_exam")
public class PastExamActivity extends BaseToolbarActivity<PracticePresenter, ActivityPracticeSubjectBinding>
        implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    private BaseBindAdapter<PastSubjectBean> mAdapter;
    /**
     * Created once categories arrive, so it stays null before that and in wrong-set mode.
     */
    private CategoryPopWin mCateGoryPopwin;
    @Autowired
    String cateTitle;
    /**
     * 课程分类id
     */
    @Autowired
    int courseCateId;

    /**
     * Chooses wrong-set mode, which changes the title, the item tags and the request, and leaves
     * out paging and the category popup.
     */
    @Autowired
    boolean isWrongSet;

    /**
     * One-based page of the normal list: reset to 1 on refresh, raised on load more, and stepped
     * back when a load more fails.
     */
    private int mPage = 1;

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder().setTitle(R.string.past_exam).build(this);
    }

    @Override
    protected void initialize() {
        binder.ivMask.setOnClickListener(this);
        binder.mRefreshLayout.setOnRefreshListener(this);
        // 164 为数据绑定变量的 id
        mAdapter = new BaseBindAdapter<PastSubjectBean>(R.layout.item_past_subject, 164) {
            @Override
            protected void convert(BaseRVHolder helper, PastSubjectBean item) {
                super.convert(helper, item);
                // The count view is hidden in wrong-set mode, and the tag shows the wrong count
                // there and the difficulty otherwise.
                helper.setVisible(R.id.tv_num, !isWrongSet);
                helper.setText(R.id.tv_tag, String.format(helper.itemView.getContext().getString(isWrongSet ? R.string.wrong_num_d : R.string.difficulty_s), isWrongSet ? item.getNum() : item.getDifficulty()));
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PastSubjectBean pastExamBean = mAdapter.getItem(position);
            // A null title is passed as an empty string. pageType is 4 for the wrong set and 3
            // otherwise, and nodeId carries the subject id.
            getRouter("/new_practice/new_practice").withString("subjectTitle", pastExamBean.getTitle() != null ? pastExamBean.getTitle() : "").withInt("pageType", isWrongSet ? 4 : 3).withInt("nodeId", pastExamBean.getId()).navigation(getActivity());
        });
        binder.mRecyclerView.setAdapter(mAdapter);
        ((SimpleItemAnimator) binder.mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Only normal mode waits for categories before its first refresh; wrong-set mode refreshes
        // at once with the courseCateId it was given.
        if (!isWrongSet) {
            initToolbarAndLoadCategory();
            binder.mRefreshLayout.setOnLoadMoreListener(this);
            binder.mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        } else {
            getToolbar().setToolbarTitle(R.string.wrong_list);
            binder.mRefreshLayout.autoRefresh();
        }
    }

    private void initToolbarAndLoadCategory() {
        // A null or empty cateTitle falls back to the past exam title.
        getToolbar().setToolbarTitle(EmptyUtil.isNotEmpty(cateTitle) ? cateTitle : getString(R.string.past_exam));
        getToolbar().showTextRight(R.string.wrong_list, this);
        getToolbar().getTitleTextView().setOnClickListener(this);
        getToolbar().getTitleTextView().setTextSize(15);
        Drawable leftDrawable = getResources().getDrawable(R.mipmap.icon_wrong);
        Drawable rightDrawable = getResources().getDrawable(R.mipmap.arrow_down);
        // setCompoundDrawables draws nothing for a drawable without bounds, so each one gets its
        // minimum size first.
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        // The arrow sits right of the title and the wrong-list icon left of the right text, each 4
        // dp away.
        getToolbar().getTitleTextView().setCompoundDrawables(null, null, rightDrawable, null);
        getToolbar().getRightTextView().setCompoundDrawables(leftDrawable, null, null, null);
        getToolbar().getTitleTextView().setCompoundDrawablePadding(DisplayUtil.dip2px(this, 4));
        getToolbar().getRightTextView().setCompoundDrawablePadding(DisplayUtil.dip2px(this, 4));
        getCourseCategory();
    }

    private void getCourseCategory() {
        ((PracticePresenter) getPresenter()).getCourseTopics(UserBean.getUser().getCateId()).subscribe(new RxCallback<List<CategoryBean>>() {
            @Override
            public void onSuccess(@Nullable List<CategoryBean> data) {
                // With a null or empty result, no popup is built and no refresh starts, so the
                // list stays empty.
                if (EmptyUtil.isNotEmpty(data)) {
                    // Only when no category id arrived (0) is the first category taken, shown in
                    // the title and saved as the user's choice; an id that was passed is kept.
                    if (PastExamActivity.this.courseCateId == 0) {
                        PastExamActivity.this.courseCateId = data.get(0).getId();
                        PastExamActivity.this.getToolbar().setToolbarTitle(data.get(0).getCate_name());
                        selectCourseCate(data.get(0));
                    }
                    initCatePopWin(data);
                    // The first page loads only after courseCateId is settled.
                    binder.mRefreshLayout.autoRefresh();
                }
            }
        });
    }

    private void selectCourseCate(CategoryBean cateBean) {
        ((PracticePresenter) getPresenter()).setUserCourseSelectedCate(String.valueOf(cateBean.getId())).subscribe(aBoolean -> {
            EventBus.getDefault().post(cateBean, "selected_course_category");
        });
    }

    private void initCatePopWin(List<CategoryBean> cateList) {
        mCateGoryPopwin = new CategoryPopWin(getActivity(), cateList, courseCateId, (adapter, view, position) -> {
            CategoryBean categoryBean = (CategoryBean) adapter.getData().get(position);
            // Picking the category already shown does nothing and leaves the popup and mask open.
            if (PastExamActivity.this.courseCateId == categoryBean.getId()) {
                return;
            }
            binder.ivMask.setVisibility(View.GONE);
            PastExamActivity.this.courseCateId = categoryBean.getId();
            getToolbar().setToolbarTitle(categoryBean.getCate_name());
            // The id is changed before autoRefresh so the reload asks for the new category.
            binder.mRefreshLayout.autoRefresh();
            selectCourseCate(categoryBean);
            mCateGoryPopwin.dismiss();
        });
    }

    private void getPastExamSubjectList() {
        ((PracticePresenter) getPresenter()).getPastExamList(courseCateId, mPage).subscribe(new RxCallback<PageBean<PastSubjectBean>>() {
            @Override
            public void onSuccess(@Nullable PageBean<PastSubjectBean> pageBean) {
                // A reply whose list is null changes nothing.
                if (pageBean.getLists() != null) {
                    // Page 1 replaces the data, and an empty first page clears the list and shows
                    // the empty layout; later pages append.
                    if (mPage == 1) {
                        if (pageBean.getLists().isEmpty()) {
                            mAdapter.getData().clear();
                            mAdapter.notifyDataSetChanged();
                            mAdapter
                                    .setEmptyView(R.layout.layout_empty, binder.mRecyclerView);
                        } else mAdapter.setNewData(pageBean.getLists());
                        binder.mRefreshLayout.finishRefresh();
                    } else {
                        mAdapter.addData(pageBean.getLists());
                        binder.mRefreshLayout.finishLoadMore();
                    }
                    // Pages are treated as holding 10 items. A page of 7 ends paging and a page of
                    // 10 leaves it on, so a final full page needs one more empty request before
                    // paging stops.
                    if (pageBean.getLists().isEmpty() || pageBean.getLists().size() < 10) {
                        binder.mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });
    }

    private void getPastExamWrongSet() {
        ((PracticePresenter) getPresenter()).getPastExamWrongSet(courseCateId).subscribe(new RxCallback<List<PastSubjectBean>>() {
            @Override
            public void onSuccess(@Nullable List<PastSubjectBean> pastSubjectBeans) {
                // A reply without data shows as an empty list.
                if (pastSubjectBeans == null || pastSubjectBeans.isEmpty()) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                    mAdapter
                            .setEmptyView(R.layout.layout_empty, binder.mRecyclerView);
                } else mAdapter.setNewData(pastSubjectBeans);
                binder.mRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The title toggles the category popup and the mask together; before the popup exists
            // the tap does nothing.
            case R.id.tv_toolbar_title:
                if (mCateGoryPopwin != null) {
                    if (mCateGoryPopwin.isShowing()) {
                        mCateGoryPopwin.dismiss();
                        binder.ivMask.setVisibility(View.GONE);
                    } else {
                        mCateGoryPopwin.showAsDropDown(getToolbar().getRootView());
                        binder.ivMask.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.tv_toolbar_menu_right:
                // Opens this same screen again in wrong-set mode for the current category and
                // closes any popup open here.
                getRouter("/practice/past_exam").withBoolean("isWrongSet", true).withInt("courseCateId", courseCateId).navigation(this);
                hidePopwin();
                break;
            case R.id.iv_mask:
                // Tapping the mask closes the popup and hides the mask.
                mCateGoryPopwin.dismiss();
                binder.ivMask.setVisibility(View.GONE);
                break;
        }
    }

    private void loadData() {
        // Both refresh and load more end up here, and the mode picks the request.
        if (!isWrongSet) getPastExamSubjectList();
        else getPastExamWrongSet();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always starts again from the first page.
        mPage = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Each load more asks for the next page.
        mPage++;
        loadData();
    }

    private void hidePopwin() {
        if (mCateGoryPopwin != null && mCateGoryPopwin.isShowing()) {
            mCateGoryPopwin.dismiss();
            binder.ivMask.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(Throwable error) {
        super.showError(error);
        // Stops the refresh and load-more indicators so they do not keep spinning after a failed
        // request. A failed load-more also steps the page back so it is requested again.
        if (binder.mRefreshLayout.isLoading()) {
            mPage--;
            binder.mRefreshLayout.finishLoadMore(false);
        }
        binder.mRefreshLayout.finishRefresh();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open popup first, so only a second back leaves the screen.
        if (mCateGoryPopwin != null && mCateGoryPopwin.isShowing()) {
            mCateGoryPopwin.dismiss();
            binder.ivMask.setVisibility(View.GONE);
        } else super.onBackPressed();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_practice_subject;
    }
}
