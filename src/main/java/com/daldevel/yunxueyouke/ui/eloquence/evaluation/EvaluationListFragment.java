/*
 * Lists the evaluations of one category, page by page, and opens the description screen for a
 * tapped item. The category comes from the "mCateId" argument, which is read before the base class
 * starts loading. Each page request passes the category and the page number to the presenter.
 */
package com.daldevel.yunxueyouke.ui.eloquence.evaluation;

import android.annotation.SuppressLint;

import com.daldevel.baselibrary.base.databind.BaseBindAdapter;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.base.BaseListFragment;
import com.daldevel.yunxueyouke.bean.EvaluationBean;
import com.daldevel.yunxueyouke.ui.eloquence.EloquencePresenter;
import com.umeng.analytics.MobclickAgent;

public class EvaluationListFragment extends BaseListFragment<EloquencePresenter> {

    private int mCateId=0;

    public EvaluationListFragment() {

    }

    @Override
    protected void initEventAndData() {
        mCateId = getArguments().getInt("mCateId");

        binder.mRefreshLayout.setBackgroundColor(getResources().getColor(R.color.color_transparent));
        super.initEventAndData();
    }

    @SuppressLint("NewApi")
    @Override
    public void initAdapter() {
        mAdapter = new BaseBindAdapter<EvaluationBean>(R.layout.item_evaluation, 6);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Each tap logs an EvaluationList event with the item's title and passes the item's id
            // as the "mEvaluationId" extra.
            MobclickAgent.onEvent(getActivity(), "EvaluationList", ((EvaluationBean) adapter.getItem(position)).getTitle());

            getRouter("/eloguence/evaluation/evaluation_desc")
                    .withInt("mEvaluationId", ((EvaluationBean) adapter.getItem(position)).getId())
                    .navigation(getActivity());
        });

        setBaseLayoutStyle(false);
    }

    @Override
    public void getData(int page) {
        getPresenter().evaluationList(mCateId, page).subscribe(pageBean -> {
            // A null page leaves the adapter unchanged.
            if (pageBean != null){
                setAdapterData(pageBean.getLists());
            }


        });
    }

}
