/*
 * Lists past-exam subjects, or the past-exam wrong-question sets for page type 4, for one
 * category, and opens the practice route when a row is tapped. initPageState copies the injected
 * extras into the inherited mType, mTitle and mCateId and recomputes isWrongSet. setAdapter and
 * loadData both branch on that flag. Only the wrong-set branch requests data, through the
 * presenter's getPastExamWrongSet, and fills the adapter.
 */
package com.daldevel.yunxueyouke.ui.practice.new_practice;

import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daldevel.baselibrary.base.BaseRVHolder;
import com.daldevel.baselibrary.base.databind.BaseBindAdapter;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.PastSubjectBean;
import com.daldevel.yunxueyouke.databinding.ActivityPracticeSubjectBinding;
import com.daldevel.yunxueyouke.ui.practice.PracticePresenter;

import java.util.List;

/**
 * Function: 历年真题科目界面
 *
 */
@Deprecated
public class PastExamSubjectActivity extends BaseSubjectActivity {
    private BaseBindAdapter<PastSubjectBean> mAdapter;
    @Autowired
    int pageType = 1;
    @Autowired
    int courseCateId;
    @Autowired
    String cateTitle;
    /**
     * Evaluated when the object is built, before the extras are injected, so it stays false until
     * initPageState recomputes it.
     */
    boolean isWrongSet = pageType == PAGE_TYPE_PAST_EXAM_WRONG_SET;//是否错题集

    @Override
    public void initPageState() {
        isWrongSet = pageType == PAGE_TYPE_PAST_EXAM_WRONG_SET;
        mType = pageType;
        mTitle = cateTitle;
        mCateId = courseCateId;
    }

    @Override
    public BaseQuickAdapter setAdapter() {
        mAdapter = new BaseBindAdapter<PastSubjectBean>(R.layout.item_past_subject, 164) {
            @Override
            protected void convert(BaseRVHolder holder, PastSubjectBean data) {
                super.convert(holder, data);
                // In wrong-set mode the row hides tv_num, and tv_tag shows the wrong count instead
                // of the difficulty.
                holder.setVisible(R.id.tv_num, !isWrongSet);
                holder.setText(R.id.tv_tag, String.format(holder.itemView.getContext().getString(isWrongSet
                                ? R.string.wrong_num_d : R.string.difficulty_s),
                        isWrongSet ? data.getNum() : data.getDifficulty()));
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PastSubjectBean bean = (PastSubjectBean) adapter.getItem(position);
            // Opens the practice route with pageType 4 for wrong sets and 3 otherwise, the row id
            // as nodeId, and an empty title when the row has none.
            getRouter("/practice/practice")
                    .withString("subjectTitle", bean.getTitle() != null ? bean.getTitle() : "")
                    .withInt("pageType", isWrongSet ? 4 : 3)
                    .withInt("nodeId", bean.getId())
                    .navigation(getActivity());
        });
        return mAdapter;
    }

    @Override
    public void loadData() {
        // Picks the loader from isWrongSet, so initPageState must run first or the subject list is
        // always chosen.
        if (!isWrongSet) {
            getPastExamSubjectList();
        } else {
            getPastExamWrongSet();
        }
    }

    /**
     * 获取历年真题科目列表
     */
    private void getPastExamSubjectList() {

    }

    /**
     * 获取历年真题错题集列表
     */
    private void getPastExamWrongSet() {
        ((PracticePresenter) getPresenter()).getPastExamWrongSet(courseCateId)
                .subscribe(new RxCallback<List<PastSubjectBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<PastSubjectBean> list) {
                        // The refresh is finished for every result; a null list is shown as empty.
                        // Old rows are cleared before the empty view is set, so a refresh that
                        // returns nothing does not keep showing earlier items.
                        if (list == null || list.isEmpty()) {//没数据则显示emptyview
                            mAdapter.getData().clear();
                            mAdapter.notifyDataSetChanged();
                            mAdapter.setEmptyView(R.layout.layout_empty,
                                    ((ActivityPracticeSubjectBinding) binder).mRecyclerView);
                        } else {
                            mAdapter.setNewData(list);
                        }
                        ((ActivityPracticeSubjectBinding) binder).mRefreshLayout.finishRefresh();
                    }
                });
    }
}
