/*
 * Lists the tongue twisters of one category, taken from the fragment arguments, page by page
 * through the presenter. A tap logs a "TongueTwisterDetail" event with the title and opens the
 * tongue-twister detail route with the item's id.
 */
package com.daldevel.yunxueyouke.ui.eloquence.training;

import com.daldevel.baselibrary.base.databind.BaseBindAdapter;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.base.BaseListFragment;
import com.daldevel.yunxueyouke.bean.TongueTwisterBean;
import com.daldevel.yunxueyouke.ui.eloquence.EloquencePresenter;
import com.umeng.analytics.MobclickAgent;

public class TongueTwisterListFragment extends BaseListFragment<EloquencePresenter> {

    private int mCateId = 0;

    @Override
    protected void initEventAndData() {
        // Arguments must exist, and a missing "mCateId" key yields 0. The field is set before
        // super, so any load the base setup starts uses it.
        mCateId = getArguments().getInt("mCateId");
        binder.mRefreshLayout.setBackgroundColor(getResources().getColor(R.color.color_transparent));
        super.initEventAndData();
    }

    @Override
    public void initAdapter() {
        mAdapter = new BaseBindAdapter<TongueTwisterBean>(R.layout.item_tongue_twister, 65);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MobclickAgent.onEvent(getActivity(), "TongueTwisterDetail", ((TongueTwisterBean) adapter.getData().get(position)).getTitle());
            // This path and the "id" int extra match NewTongueTwisterDescActivity's route and its
            // injected field.
            getRouter("/eloguence/training/tongue_twister")
                    .withInt("id", ((TongueTwisterBean) adapter.getData().get(position)).getId())
                    .navigation(getActivity());
        });
        setBaseLayoutStyle(false);
    }

    @Override
    public void getData(int page) {
        getPresenter().tongueTwisterList(mCateId, page).subscribe(sceneBeans -> {
            if (sceneBeans != null) {
                setAdapterData(sceneBeans);
            }
        });
    }

}
