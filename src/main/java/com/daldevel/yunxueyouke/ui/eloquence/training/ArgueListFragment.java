/*
 * Shows a paged list of debate topics for one category and colours each row's tag by the topic's
 * category name. mCateId comes from the fragment arguments and is passed to every page request.
 * Tapping a row logs the title and routes to "/eloguence/training/argue" with the topic id.
 */
package com.daldevel.yunxueyouke.ui.eloquence.training;

import com.daldevel.baselibrary.base.BaseRVHolder;
import com.daldevel.baselibrary.base.databind.BaseBindAdapter;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.base.BaseListFragment;
import com.daldevel.yunxueyouke.bean.ArgueBean;
import com.daldevel.yunxueyouke.ui.eloquence.EloquencePresenter;
import com.umeng.analytics.MobclickAgent;

public class ArgueListFragment extends BaseListFragment<EloquencePresenter> {

    /**
     * Each constant must equal getCate_name exactly to select a tag colour.
     */
    public static final String ARGUE_SELECT = "选择辩题";
    public static final String ARGUE_PROS_CONS = "利弊辩题";
    public static final String ARGUE_PRIMARY_SECONDARY = "主次辩题";
    public static final String ARGUE_COMPARE = "比较辩题";

    /**
     * Category sent with every page request; 0 until initEventAndData reads the arguments.
     */
    private int mCateId = 0;

    @Override
    protected void initEventAndData() {
        // Read before the base setup runs, so any load that setup starts already uses the
        // category. Arguments must be set, or this throws; a missing key yields 0.
        mCateId = getArguments().getInt("mCateId");
        binder.mRefreshLayout.setBackgroundColor(getResources().getColor(R.color.color_transparent));
        super.initEventAndData();
    }

    @Override
    public void initAdapter() {
        mAdapter = new BaseBindAdapter<ArgueBean>(R.layout.item_argue, 106) {
            @Override
            protected void convert(BaseRVHolder helper, ArgueBean item) {
                super.convert(helper, item);
                // A string switch throws NullPointerException on a null cate_name. Names that
                // match no case leave the tag's background and colour untouched.
                switch (item.getCate_name()) {
                    case ARGUE_SELECT:
                        helper.setBackgroundRes(R.id.tv_tag, R.mipmap.icon_red_tag);
                        helper.setTextColor(R.id.tv_tag, getResources().getColor(R.color.color_red2));
                        break;
                    case ARGUE_PROS_CONS:
                        helper.setBackgroundRes(R.id.tv_tag, R.mipmap.icon_green_tag);
                        helper.setTextColor(R.id.tv_tag, getResources().getColor(R.color.color_green2));
                        break;
                    case ARGUE_PRIMARY_SECONDARY:
                        helper.setBackgroundRes(R.id.tv_tag, R.mipmap.icon_blue_tag);
                        helper.setTextColor(R.id.tv_tag, getResources().getColor(R.color.color_blue4));
                        break;
                    case ARGUE_COMPARE:
                        helper.setBackgroundRes(R.id.tv_tag, R.mipmap.icon_orange_tag);
                        helper.setTextColor(R.id.tv_tag, getResources().getColor(R.color.color_orange2));
                        break;
                }
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MobclickAgent.onEvent(getActivity(), "ArgueDetail", ((ArgueBean) adapter.getData().get(position)).getTitle());
            // This path is the @Route of NewArgueDescActivity, which receives the "id" extra here.
            getRouter("/eloguence/training/argue")
                    .withInt("id", ((ArgueBean) adapter.getData().get(position)).getId())
                    .navigation(getActivity());
        });
        setBaseLayoutStyle(false);
    }

    @Override
    public void getData(int pageNum) {
        // A null page result is ignored, so the adapter keeps its current data.
        getPresenter().argueList(mCateId, pageNum)
                .subscribe(pageBean -> {
                    if (pageBean != null) {
                        setAdapterData(pageBean);
                    }
                });
    }
}
