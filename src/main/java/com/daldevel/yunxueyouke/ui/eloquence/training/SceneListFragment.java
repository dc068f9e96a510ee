/*
 * Lists the scene-training items of one category in a paged list. The category comes from the
 * fragment arguments, and each page is fetched from the presenter and handed to the base list.
 * Tapping an item opens the scene page with that item's id as "sceneId".
 */
package com.daldevel.yunxueyouke.ui.eloquence.training;

import com.daldevel.baselibrary.base.databind.BaseBindAdapter;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.base.BaseListFragment;
import com.daldevel.yunxueyouke.bean.SceneBean;
import com.daldevel.yunxueyouke.ui.eloquence.EloquencePresenter;

public class SceneListFragment extends BaseListFragment<EloquencePresenter> {

    private int mCateId = 0;
    @Override
    protected void initEventAndData() {
        // Arguments must be set or this throws, and a missing "mCateId" key reads as 0. The field
        // is assigned before super, so any load that the base setup starts already uses it.
        mCateId = getArguments().getInt("mCateId");
        binder.mRefreshLayout.setBackgroundColor(getResources().getColor(R.color.color_transparent));
        super.initEventAndData();
    }

    @Override
    public void initAdapter() {
        mAdapter = new BaseBindAdapter<SceneBean>(R.layout.item_scene, 5);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            getRouter("/eloguence/training/scene")
                    .withInt("sceneId", ((SceneBean) adapter.getData().get(position)).getId())
                    .navigation(getActivity());
        });
        setBaseLayoutStyle(false);
    }

    @Override
    public void getData(int page) {
        getPresenter().sceneList(mCateId, page).subscribe(sceneBeans -> {
            if (sceneBeans != null) {
                setAdapterData(sceneBeans);
            }
        });
    }

}
