/*
 * Shows a course's catalogue by course id, page by page. When built with canPlayer true, a tap
 * selects a node for playback by posting it on EventBus under "video_node_selected" instead of
 * opening a player. After each page-1 load, the first group is posted under "data_load_finish".
 * Through notifyLastPlayedNode, a caller passes the played node to the adapter.
 */
package com.daldevel.yunxueyouke.ui.course;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.daldevel.baselibrary.base.databind.BaseBindLazyFragment;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CatalogueBean;
import com.daldevel.yunxueyouke.bean.CataloguePageBean;
import com.daldevel.yunxueyouke.databinding.LayoutRecyclerviewSmartrefreshBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import org.simple.eventbus.EventBus;

@Deprecated
public class CatalogueQuondamFragment extends BaseBindLazyFragment<CoursePresenter, LayoutRecyclerviewSmartrefreshBinding>
        implements OnLoadMoreListener {

    private String courseId;
    private int page = 1;

    private CatalogueAdapter mCatalogueAdapter;
    /**
     * -1 until a node is selected; a second tap on the selected node is ignored.
     */
    private int playingNodeId = -1;
    private boolean isFirstLoad = true;


    /**
     * Stores both values under the keys that initEventAndData reads back.
     */
    public static CatalogueQuondamFragment newInstance(String courseId, boolean canPlayer) {
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        bundle.putBoolean("canPlayer", canPlayer);
        CatalogueQuondamFragment fragment = new CatalogueQuondamFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        courseId = getArguments().getString("courseId");
        boolean canPlayer = getArguments().getBoolean("canPlayer");

        binder.mRefreshLayout.setEnableRefresh(false);
        binder.mRefreshLayout.setOnLoadMoreListener(this);
        // canPlayer goes to the adapter and also decides whether a tap listener is installed at
        // all; without one, taps do nothing here.
        mCatalogueAdapter = new CatalogueAdapter(R.layout.item_catalogue, canPlayer);
        binder.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binder.mRecyclerView.setAdapter(mCatalogueAdapter);
        if (canPlayer) {
            mCatalogueAdapter.setOnChildItemClickListener(new CatalogueAdapter.OnChildItemClickListener() {
                @Override
                public void onChildItemClick(CatalogueBean.Node bean, View view, int position, int parentPosition) {

                    if (playingNodeId == bean.getId()) return;
                    if (TextUtils.isEmpty(bean.getVideoUrl())) {
                        ToastUtil.l(getString(R.string.no_url));
                        return;
                    }

                    // The id, the adapter's playing node and parentPosition are all set before
                    // posting, so subscribers get the node with its parent position filled in.
                    playingNodeId = bean.getId();
                    mCatalogueAdapter.setPlayingNode(bean);
                    bean.setParentPosition(parentPosition);
                    EventBus.getDefault().post(bean, "video_node_selected");
                }
            });
        }
    }

    @Override
    protected void lazyLoad() {
        getCourseCatalogue(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview_smartrefresh;
    }

    /**
     * 获取课程目录
     */
    public void getCourseCatalogue(@Nullable RefreshLayout refreshLayout) {
        // Asks for page `page`. A null page or list returns with nothing changed, and so does an
        // empty list.
        getPresenter().getCourseCatalogue(courseId, page)
                .subscribe(new RxCallback<CataloguePageBean<CatalogueBean>>() {
                    @Override
                    public void onSuccess(@Nullable CataloguePageBean<CatalogueBean> data) {
                        if (data == null || data.getLists() == null) return;
                        //手动给nodes赋媒体类型。
                        if (!data.getLists().isEmpty()) {
                            for (int i = 0; i < data.getLists().size(); i++) {
                                // Groups with a null node list are skipped; every other node gets
                                // the page's media type.
                                if (data.getLists().get(i).getNodes() == null) continue;
                                for (CatalogueBean.Node node : data.getLists().get(i).getNodes()) {
                                    node.setMedia_type(data.getMedia_type());
                                }
                            }

                            if (page == 1) {
                                mCatalogueAdapter.setNewData(data.getLists());
                                // Only page 1 loads post the first group, so subscribers hear
                                // about it only then.
                                EventBus.getDefault().post(data.getLists().get(0), "data_load_finish");
                                isFirstLoad = !isFirstLoad;
                            } else {
                                mCatalogueAdapter.addData(data.getLists());
                            }

                            // Fewer than 10 groups ends paging; otherwise the load-more is
                            // finished so another can start.
                            if (data.getLists().isEmpty() || data.getLists().size() < 10) {
                                binder.mRefreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                binder.mRefreshLayout.finishLoadMore();
                            }
                        }

                    }
                });
    }

    /**
     * 更改目录选中状态
     */
    public void notifyLastPlayedNode(CatalogueBean.Node bean) {
        // Hands the node to the adapter, which updates its played marking.
        mCatalogueAdapter.notifyItemPlayedNodes(bean);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request and never lowered afterwards, so each load-more asks
        // for the next number.
        page += 1;
        getCourseCatalogue(null);
    }

}
