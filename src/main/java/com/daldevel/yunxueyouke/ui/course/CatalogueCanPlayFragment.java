/*
 * Shows one course's catalogue page by page in playable mode and tells a player elsewhere, over
 * EventBus, which node to play. The lazy load fetches page mPage. Page one replaces the adapter
 * data and posts "data_load_finish", carrying either the first node of the first chapter or -1
 * when the caller picks the item itself; later pages are appended. mPlayingNodeIndex and
 * mPlayingNodeParentIndex hold the playing node's position and are shared by click handling,
 * setPlayingNode and getNextNode. Clicking an owned or free node that has a URL posts
 * "video_node_selected"; a paid node leads to a share prompt or the buy dialog.
 */
package com.daldevel.yunxueyouke.ui.course;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.daldevel.baselibrary.base.databind.BaseBindLazyFragment;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.CheckUtil;
import com.daldevel.baselibrary.utils.DecimalUtil;
import com.daldevel.baselibrary.utils.L;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CatalogueBean;
import com.daldevel.yunxueyouke.bean.CataloguePageBean;
import com.daldevel.yunxueyouke.bean.CourseBean;
import com.daldevel.yunxueyouke.databinding.LayoutRecyclerviewSmartrefreshBinding;
import com.daldevel.yunxueyouke.ui.ModuleJumpHelper;
import com.daldevel.yunxueyouke.widget.PromptDialogFragment2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import org.simple.eventbus.EventBus;

import java.util.List;

public class CatalogueCanPlayFragment extends BaseBindLazyFragment<CoursePresenter, LayoutRecyclerviewSmartrefreshBinding> implements OnLoadMoreListener {

    /**
     * One-based page number. onLoadMore raises it before each request, and showError lowers it
     * again when a load-more fails.
     */
    private int mPage = 1;
    private CatalogueAdapter mCatalogueAdapter;
    // 页面中的课程信息
    private CourseBean mCourse;
    /**
     * -1 means no node is playing yet; getNextNode uses both indices directly as list indices, so
     * it needs them set first.
     */
    private int mPlayingNodeIndex = -1;
    private int mPlayingNodeParentIndex = -1;
    /**
     * When true, the first page does not post a default node to play.
     */
    private boolean isItemToPlay;

    /**
     * The course and flag travel in the arguments bundle and are read back in initEventAndData.
     */
    public static CatalogueCanPlayFragment newInstance(CourseBean course, boolean isItemToPlay) {
        Bundle args = new Bundle();
        args.putParcelable("mCourse", course);
        args.putBoolean("isItemToPlay", isItemToPlay);
        CatalogueCanPlayFragment fragment = new CatalogueCanPlayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview_smartrefresh;
    }

    @Override
    protected void initEventAndData() {
        mCourse = getArguments().getParcelable("mCourse");
        isItemToPlay = getArguments().getBoolean("isItemToPlay");

        binder.mRefreshLayout.setEnableRefresh(false); // 不需要下拉刷新
        binder.mRefreshLayout.setOnLoadMoreListener(this);
        binder.mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true); // 没有更多数据时跟随

        // true makes each node show its progress text.
        mCatalogueAdapter = new CatalogueAdapter(R.layout.item_catalogue, true);
        binder.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binder.mRecyclerView.setPadding(0, 0, 0, 0);
        binder.mRecyclerView.setAdapter(mCatalogueAdapter);
        binder.mRecyclerView.setFocusableInTouchMode(false);
        ((SimpleItemAnimator) binder.mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mCatalogueAdapter.setOnChildItemClickListener(new CatalogueAdapter.OnChildItemClickListener() {
            @Override
            public void onChildItemClick(CatalogueBean.Node item, View view, int position, int parentPosition) {
                // Clicking the node that is already playing does nothing.
                if (mPlayingNodeIndex == position && mPlayingNodeParentIndex == parentPosition) {
                    return;
                }
                // A node is playable when owned or when isFree is 2; an empty URL stops here and
                // leaves both indices unchanged.
                if (item.isPossess() || item.getIsFree() == 2) {
                    //已购买或免费
                    if (CheckUtil.isEmpty(item.getVideoUrl(), getString(R.string.no_url))) {
                        return;
                    }
                    mPlayingNodeIndex = position;
                    mPlayingNodeParentIndex = parentPosition;

                    L.i("parent:" + mPlayingNodeParentIndex + " child:" + mPlayingNodeIndex);
                    // The node's own position fields are set so the adapter and the player receive
                    // its place in the catalogue.
                    item.setPosition(mPlayingNodeIndex);
                    item.setParentPosition(mPlayingNodeParentIndex);

                    if (mCatalogueAdapter != null) {
                        mCatalogueAdapter.setPlayingNode(item);
                        // Posted after the adapter records the node, so the list highlight and the
                        // player change together.
                        EventBus.getDefault().post(item, "video_node_selected");

                        // 试听小节统计
                        if (item.getIsFree() == 2) {
                            MobclickAgent.onEvent(getActivity(), "TryToPlay", "课程id:" + mCourse.getId());
                        }
                    }
                } else if (item.getIsFree() == 1) {
                    //需要购买
                    if (mCourse.getIs_open_share() == 2) {
                        ToastUtil.l(R.string.please_assist);
                    } else {
                        ModuleJumpHelper.showBuyNowDialog(getChildFragmentManager(), getBaseActivity(), mCourse);
                    }
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        getCourseCatalogue();
    }

    /**
     * 获取课程目录
     */
    public void getCourseCatalogue() {
        getPresenter().getCourseCatalogue(String.valueOf(mCourse.getId()), mPage)
                .subscribe(new RxCallback<CataloguePageBean<CatalogueBean>>() {
                    @Override
                    public void onSuccess(@Nullable CataloguePageBean<CatalogueBean> bean) {
                        // A null bean is treated like an empty list.
                        List<CatalogueBean> lists = bean != null ? bean.getLists() : null;
                        if (lists != null && !lists.isEmpty()) {
                            for (int i = 0; i < bean.getLists().size(); i++) {
                                if (bean.getLists().get(i).getNodes() != null) {
                                    for (CatalogueBean.Node node : bean.getLists().get(i).getNodes()) {
                                        // Every node is given the page's media type and the
                                        // course's ownership flag, overwriting what the server
                                        // sent for that node.
                                        node.setMedia_type(bean.getMedia_type());
                                        //小节的已购买状态与课程保持一致
                                        node.setPossess(mCourse.isPossess());
                                    }
                                }
                            }

                            if (mPage == 1) {
                                // If the first chapter of page one has no nodes, a toast is shown
                                // and nothing is loaded, so the adapter keeps its previous data
                                // and the no-more-data check is skipped.
                                if (bean.getLists().get(0).getNodes() == null || bean.getLists().get(0).getNodes().isEmpty()) {
                                    ToastUtil.l(R.string.no_play_nodes);
                                    return;
                                }

                                mCatalogueAdapter.setNewData(bean.getLists());
                                if (isItemToPlay) {
                                    // -1 reports that the data is ready without choosing a node.
                                    EventBus.getDefault().post(-1, "data_load_finish");
                                } else {
                                    // 发送默认播放的小节信息（第一章第一小节）
                                    CatalogueBean.Node item = bean.getLists().get(0).getNodes().get(0);
                                    item.setPosition(0); //小节位置，章节中的位置
                                    item.setParentPosition(0); // 章节位置
                                    EventBus.getDefault().post(item, "data_load_finish");
                                }
                            } else {
                                // Later pages are appended, and the footer's loading state is
                                // ended.
                                mCatalogueAdapter.addData(bean.getLists());
                                binder.mRefreshLayout.finishLoadMore();
                            }

                            // 判断是否可以加载更多
                            if (bean.getLists().isEmpty() || bean.getLists().size() < 10) {
                                binder.mRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else if (mPage > 1) {
                            // 加载更多时没有数据
                            binder.mRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    /**
     * 刷新上次播放的小节所在章节
     */
    public void notifyLastPlayedNode(CatalogueBean.Node playingNode) {
        // Redraws the chapter of the node played before, which setPlayingNode alone does not
        // refresh.
        mCatalogueAdapter.notifyItemPlayedNodes(playingNode);
    }

    public void setPlayingNode(CatalogueBean.Node node) {
        if (node != null) {
            mCatalogueAdapter.setPlayingNode(node);
            // Read back after the adapter's search, which may have written the found indices into
            // the node.
            mPlayingNodeIndex = mCatalogueAdapter.getPlayingNode().getPosition();
            mPlayingNodeParentIndex = mCatalogueAdapter.getPlayingNode().getParentPosition();
        }
    }

    /**
     * 获取下一节
     */
    public CatalogueBean.Node getNextNode() {
        // Size of the playing chapter; throws if the parent index is still -1.
        int childSize = mCatalogueAdapter.getData().get(mPlayingNodeParentIndex).getNodes().size();
        // At the last node of a chapter, playback moves to the first node of the next chapter that
        // has nodes.
        if (mPlayingNodeIndex == childSize - 1) {
            //最后一个
            int folderSize = mCatalogueAdapter.getData().size();
            if (mPlayingNodeParentIndex < folderSize - 1) {
                //不是最后一个文件夹
                // Chapters without nodes are skipped, because get(0) is taken directly.
                int nextParent = mPlayingNodeParentIndex + 1;
                // Example with chapter sizes 3, 0 and 2, playing at chapter 0 node 2: chapter 1 is
                // empty and skipped, so chapter 2 node 0 is returned. At chapter 2 node 1 there is
                // nothing further, so null is returned.
                while (nextParent < folderSize && (mCatalogueAdapter.getData().get(nextParent).getNodes() == null
                        || mCatalogueAdapter.getData().get(nextParent).getNodes().isEmpty())) {
                    nextParent++;
                }
                if (nextParent >= folderSize) {
                    return null; // 播放到最后一节了
                }
                // The indices are advanced here, so repeated calls walk forward through the
                // catalogue without the adapter's highlight changing.
                mPlayingNodeParentIndex = nextParent;
                mPlayingNodeIndex = 0;
                return getNextReturnNode();
            } else if (mPlayingNodeParentIndex == folderSize - 1) {
                return null; // 播放到最后一节了
            }
        } else if (mPlayingNodeIndex < childSize - 1) {
            //不是最后一个
            mPlayingNodeIndex++;
            return getNextReturnNode();
        }
        // Reached when the stored index is past the chapter's end, for example after the chapter's
        // node list shrinks.
        return null;
    }

    /**
     * 封装下一节
     */
    private CatalogueBean.Node getNextReturnNode() {
        // The node's own position fields are updated so that callers receive its place in the
        // catalogue.
        CatalogueBean.Node node = mCatalogueAdapter.getData().get(mPlayingNodeParentIndex).getNodes().get(mPlayingNodeIndex);
        node.setPosition(mPlayingNodeIndex);
        node.setParentPosition(mPlayingNodeParentIndex);
        return node;
    }

    /**
     * 设置课程是否已购买
     *
     * @param isPossess 是否购买
     */
    public void setCourseIsPossess(boolean isPossess) {
        // Nodes from pages loaded after this call pick up the new flag. The next load starts again
        // at the first page, so the reload replaces the nodes already in the adapter.
        mCourse.setIs_possess(isPossess);
        mPage = 1;
        // Clears the no-more-data state so that paging can run again from the first page.
        binder.mRefreshLayout.setNoMoreData(false);
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // A failed load-more is finished, and its page is asked for again next time.
        if (binder.mRefreshLayout.isLoading()) {
            mPage--;
            binder.mRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The page number advances before the request; showError steps it back if it fails.
        mPage++;
        getCourseCatalogue();
    }

    /**
     * 弹出提示框询问是否需要购买课程
     */
    private void showBuyNowDialog() {
        // The content text is the please_buy string with the course price formatted into it.
        // Confirming opens the order route with type 1001 and this course's id.
        new PromptDialogFragment2().setContent(String.format(
                getString(R.string.please_buy),
                DecimalUtil.foramtPrice(mCourse.getPrice())))
                .setNegativeButton(getString(R.string.cancel))
                .setPositiveButton(getString(R.string.btn_buy))
                .setOnButtonClickListener((dialog, isConfirmed) -> {
                    if (isConfirmed) {
                        getRouter("/course/order")
                                .withInt("type", 1001)
                                .withInt("goodsId", mCourse.getId())
                                .navigation(getActivity());
                    }
                }).show(getChildFragmentManager());
    }
}
