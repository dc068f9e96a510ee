/*
 * Lists the subjects of one course category and sends a tap on a row's start icon to the practice
 * page with that row's node id. Values routed into the activity are copied into base-class fields
 * by initPageState. loadData asks the presenter for the subject list and then fills the adapter or
 * shows an empty layout. For the exam page type with a non-empty list, it then fetches the last
 * practiced node and shows it in the bottom bar.
 */
package com.daldevel.yunxueyouke.ui.practice.new_practice;

import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.LastNodeBean;
import com.daldevel.yunxueyouke.bean.SecondSubjectBean;
import com.daldevel.yunxueyouke.bean.SubjectBean;
import com.daldevel.yunxueyouke.databinding.ActivityPracticeSubjectBinding;
import com.daldevel.yunxueyouke.ui.practice.PracticePresenter;
import com.daldevel.yunxueyouke.ui.practice.SubjectAdapter;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class SubjectActivity extends BaseSubjectActivity {

    /**
     * The default of 1 holds only until injection, which writes 0 when the extra is missing.
     */
    @Autowired
    int pageType = 1;
    @Autowired
    String cateTitle;//课程名称
    @Autowired
    int courseCateId;//课程大分类id
    private SubjectAdapter mAdapter;
    private List<MultiItemEntity> mSubjectList = new ArrayList<>();

    @Override
    public void initPageState() {
        // Hands the routed values to the base class under its own field names.
        mType = pageType;
        mTitle = cateTitle;
        mCateId = courseCateId;
    }

    @Override
    public BaseQuickAdapter setAdapter() {
        // 初始化Adapter
        mAdapter = new SubjectAdapter(mSubjectList, pageType);
        // Only the iv_start child reacts. SubjectBean and SecondSubjectBean rows both route the
        // same way, with a null title sent as "". Other item types are ignored.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_start) {
                if (adapter.getItem(position) instanceof SubjectBean) {
                    SubjectBean subjectBean = (SubjectBean) adapter.getItem(position);
                    getRouter("/practice/practice")
                            .withString("subjectTitle", subjectBean.getTitle() != null ? subjectBean.getTitle() : "")
                            .withInt("pageType", pageType)
                            .withInt("nodeId", subjectBean.getId())
                            .navigation(getActivity());
                } else if (adapter.getItem(position) instanceof SecondSubjectBean) {
                    SecondSubjectBean secondSubjectBean = (SecondSubjectBean) adapter.getItem(position);
                    getRouter("/practice/practice")
                            .withString("subjectTitle", secondSubjectBean.getTitle() != null ? secondSubjectBean.getTitle() : "")
                            .withInt("pageType", pageType)
                            .withInt("nodeId", secondSubjectBean.getId())
                            .navigation(getActivity());
                }
            }
        });
        return mAdapter;
    }

    @Override
    public void loadData() {
        getSubjectList();
    }

    /**
     * 获取科目列表
     */
    private void getSubjectList() {
        ((PracticePresenter) getPresenter()).getSubjectList(courseCateId, pageType)
                .subscribe(new RxCallback<List<SubjectBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<SubjectBean> subjectBeans) {
                        // A null result leaves the list and the refresh state unchanged.
                        if (subjectBeans != null) {
                            // Replaces the field with a fresh copy, so it is no longer the list
                            // the adapter was built with.
                            mSubjectList = new ArrayList<>(subjectBeans);
                            if (mSubjectList.isEmpty()) {
                                // An empty result clears the adapter's own data and shows
                                // layout_empty inside the RecyclerView.
                                mAdapter.getData().clear();
                                mAdapter.notifyDataSetChanged();
                                mAdapter.setEmptyView(R.layout.layout_empty, ((ActivityPracticeSubjectBinding) binder).mRecyclerView);
                            } else {
                                mAdapter.setNewData(mSubjectList);
                            }
                            ((ActivityPracticeSubjectBinding) binder).mRefreshLayout.finishRefresh();

                            // The last practiced node is only fetched for the exam page type and
                            // only when there is at least one subject.
                            if (pageType == PAGE_TYPE_EXAM && !mSubjectList.isEmpty()) {
                                // 获取最后练习的节点
                                getLastPracticeNode();
                            }
                        }
                    }
                });
    }

    /**
     * 获取用户上次浏览节点信息
     */
    private void getLastPracticeNode() {
        ((PracticePresenter) getPresenter()).lastPracticeNode().subscribe(new RxCallback<LastNodeBean>() {
            @Override
            public void onSuccess(@Nullable LastNodeBean lastNodeBean) {
                // A node id of 0 counts as no last node, so the bottom bar is not shown here.
                if (lastNodeBean != null && lastNodeBean.getNode_id() != 0) {
                    // Kept in the base-class field so other code can reach the last node.
                    mLastNodeBean = lastNodeBean;
                    ((ActivityPracticeSubjectBinding) binder).tvLast.setText(String.format(getString(R.string.last_node_s), lastNodeBean.getTitle()));
                    ((ActivityPracticeSubjectBinding) binder).llBottom.setVisibility(View.VISIBLE);
                    ((ActivityPracticeSubjectBinding) binder).mRefreshLayout.finishRefresh();
                }
            }
        });
    }

}
