/*
 * Shows one course's catalogue page by page and decides what a tap on a catalogue node does. The
 * course comes in through the fragment arguments. initEventAndData sets up load-more paging and
 * the tap handler, lazyLoad fetches page 1, and each onLoadMore fetches the next page. If the
 * course is free but not yet possessed, a tap first takes a free order and then reloads from page
 * 1. That reload's success handler opens the player for the remembered node once it has a video
 * URL. The fields mPage, mPlayNode and mNeedTakeOrder are shared by the tap handler, the load
 * callback and showError.
 */
package com.daldevel.yunxueyouke.ui.course;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.daldevel.baselibrary.base.databind.BaseBindLazyFragment;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.CheckUtil;
import com.daldevel.baselibrary.utils.DecimalUtil;
import com.daldevel.baselibrary.utils.DisplayUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CatalogueBean;
import com.daldevel.yunxueyouke.bean.CataloguePageBean;
import com.daldevel.yunxueyouke.bean.CourseBean;
import com.daldevel.yunxueyouke.databinding.LayoutRecyclerviewWithRefreshNestedBinding;
import com.daldevel.yunxueyouke.ui.ModuleJumpHelper;
import com.daldevel.yunxueyouke.widget.PromptDialogFragment2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

public class CatalogueFragment extends BaseBindLazyFragment<CoursePresenter, LayoutRecyclerviewWithRefreshNestedBinding>
        implements OnLoadMoreListener {

    /**
     * Read from the arguments in initEventAndData. Its possess flag is copied onto every node on
     * each load, and it is set to possessed once a free order succeeds.
     */
    CourseBean mCourse;
    /**
     * The node tapped while a free order is pending. The reload fills in its video URL by matching
     * ids, and every successful load clears it.
     */
    CatalogueBean.Node mPlayNode;
    /**
     * The 1-based page asked for next. onLoadMore raises it before the request, and the
     * null-result and error paths lower it again.
     */
    private int mPage = 1;
    private CatalogueAdapter mCatalogueAdapter;
    /**
     * Cleared once the free order succeeds, so later taps take the normal play/buy branch.
     */
    boolean mNeedTakeOrder;

    /**
     * The course is parcelled under the "mCourse" key that initEventAndData reads back. Building
     * the fragment any other way leaves getArguments() null.
     */
    public static CatalogueFragment newInstance(CourseBean course) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("mCourse", course);
        CatalogueFragment fragment = new CatalogueFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("NewApi")
    @Override
    protected void initEventAndData() {
        mCourse = getArguments().getParcelable("mCourse");
        //是否需要领取免费体验订单
        mNeedTakeOrder = mCourse.isFree() && !mCourse.isPossess();

        // Pull-to-refresh is off, so paging only moves forward through onLoadMore.
        binder.mRefreshLayout.setEnableRefresh(false);
        binder.mRefreshLayout.setOnLoadMoreListener(this);
        binder.mRefreshLayout.setEnableNestedScroll(true);
        mCatalogueAdapter = new CatalogueAdapter(R.layout.item_catalogue, false);
        mCatalogueAdapter.setOnChildItemClickListener(new CatalogueAdapter.OnChildItemClickListener() {
            @Override
            public void onChildItemClick(CatalogueBean.Node node, View view, int position, int parentPosition) {

                // The position and parentPosition are stored on the node before ordering, so they
                // still travel with it when the player is opened after the reload.
                if (mNeedTakeOrder) {
                    //免费课程未体验
                    mPlayNode = node;
                    mPlayNode.setPosition(position);
                    mPlayNode.setParentPosition(parentPosition);
                    getPresenter().takeFreeOrder(String.valueOf(mCourse.getId()))
                            .subscribe(result -> {
                                mCourse.setIs_possess(true);
                                mNeedTakeOrder = false;
                                mPage = 1;
                                // An earlier short page may have marked the list as finished, so
                                // load-more is re-enabled before the list is rebuilt from page 1.
                                binder.mRefreshLayout.setNoMoreData(false);
                                getCourseCatalogue();
                            });
                } else {
                    // A node plays if it is possessed or its getIsFree() is 2. An empty URL, as
                    // judged by CheckUtil.isEmpty, returns early and also skips the analytics
                    // event below.
                    if (node.isPossess() || node.getIsFree() == 2) {
                        if (CheckUtil.isEmpty(node.getVideoUrl(), getString(R.string.no_url))) return;
                        node.setPosition(position);
                        node.setParentPosition(parentPosition);
                        //获取开启页面的锚点信息
                        Intent intent = new Intent(getActivity(), CoursePlayerActivity.class);
                        // The new activity scales up from the centre of the tapped view, starting
                        // at zero size.
                        ActivityOptions options = ActivityOptions.makeScaleUpAnimation(view,
                                view.getWidth() / 2, view.getHeight() / 2, 0, 0);
                        intent.putExtra("courseBean", mCourse);
                        intent.putExtra("mLastNode", node);
                        startActivity(intent, options.toBundle());
                    }
                    else if (node.getIsFree() == 1) {

                        // Reached only for an unpossessed node whose getIsFree() is 1. The share
                        // flag chooses between a toast and the buy-now dialog.
                        if (mCourse.getIs_open_share() == 2) {
                            //开启了分享，提示助力。
                            ToastUtil.l(R.string.please_assist);
                        } else {
                            //没开启分享，提示购买。
                            ModuleJumpHelper.showBuyNowDialog(getChildFragmentManager(), getBaseActivity(), mCourse);
                        }
                    }

                    // Sent after the branches above for any node with getIsFree() of 2, whether it
                    // opened the player or not.
                    if (node.getIsFree() == 2) {
                        MobclickAgent.onEvent(getActivity(), "TryToPlay", String.valueOf(mCourse.getId()));
                    }

                }
            }
        });
        binder.mRecyclerView.setAdapter(mCatalogueAdapter);
    }

    @Override
    protected void lazyLoad() {
        getCourseCatalogue();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview_with_refresh_nested;
    }

    /**
     * 获取课程目录
     */
    public void getCourseCatalogue() {
        // Asks the presenter for page mPage of this course. Only onSuccess is handled here;
        // failures arrive through showError.
        getPresenter().getCourseCatalogue(String.valueOf(mCourse.getId()), mPage)
                .subscribe(new RxCallback<CataloguePageBean<CatalogueBean>>() {
                    @Override
                    public void onSuccess(@Nullable CataloguePageBean<CatalogueBean> data) {
                        // A null page or list leaves the adapter as it was; a pending load-more is
                        // finished so the same page can be requested again.
                        if (data == null || data.getLists() == null) {
                            if (mPage > 1) {
                                mPage -= 1;
                                binder.mRefreshLayout.finishLoadMore();
                            }
                            return;
                        }
                        //给nodes赋媒体类型。
                        for (int i = 0; i < data.getLists().size(); i++) {
                            if (data.getLists().get(i).getNodes() != null) {
                                for (CatalogueBean.Node node : data.getLists().get(i).getNodes()) {
                                    node.setMedia_type(data.getMedia_type());
                                    //是否有权限
                                    node.setPossess(mCourse.isPossess());
                                    // The stored node may have no URL from before the order, so it
                                    // takes the URL of the node with the same id in the fresh
                                    // data.
                                    if (mPlayNode != null && mPlayNode.getId() == node.getId()) {
                                        //当返回的视频列表是需要播放的item，就给它赋播放链接
                                        mPlayNode.setVideoUrl(node.getVideoUrl());
                                    }
                                }
                            }
                        }

                        // Page 1 replaces the list, or shows the empty layout with 120dp of bottom
                        // padding. Later pages are appended, and their pending load-more is
                        // finished.
                        if (mPage == 1) {
                            if (data.getLists().isEmpty()) {
                                mCatalogueAdapter.setEmptyView(R.layout.layout_empty, binder.mRecyclerView);
                                binder.mRecyclerView.setPadding(0, 0, 0, DisplayUtil.dip2px(getActivity(), 120));
                            } else {
                                mCatalogueAdapter.setNewData(data.getLists());
                                binder.mRecyclerView.setPadding(0, 0, 0, 0);
                            }


                        } else {
                            mCatalogueAdapter.addData(data.getLists());
                            binder.mRefreshLayout.finishLoadMore();
                        }

                        // A page with fewer than 10 groups ends paging. For example, 7 groups on
                        // page 2 means no further load-more is offered.
                        if (data.getLists().isEmpty() || data.getLists().size() < 10) {
                            binder.mRefreshLayout.finishLoadMoreWithNoMoreData();
                        }

                        // This opens the player through the router rather than by Intent, but it
                        // passes the node under the same "mLastNode" key as the tap handler.
                        if (mPlayNode != null && !CheckUtil.isEmpty(mPlayNode.getVideoUrl(), getString(R.string.no_url))) {
                            getRouter("/course/player")
                                    .withParcelable("courseBean", mCourse)
                                    .withSerializable("mLastNode", mPlayNode)
                                    .navigation(getActivity());
                        }
                        //只在领取订单后跳转一次
                        mPlayNode = null;
                    }
                });
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // A failed load-more is finished, and its page is asked for again next time.
        if (binder.mRefreshLayout.isLoading()) {
            // For example, if page 3 fails, mPage drops back to 2, and the next onLoadMore asks
            // for 3 again.
            mPage--;
            binder.mRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is raised before the request; the null-result and error paths undo it.
        mPage += 1;
        getCourseCatalogue();
    }

    /**
     * 未购买点击立即购买弹窗
     */
    private void showBuyNowDialog() {
        new PromptDialogFragment2().setContent(String.format(getString(R.string.please_buy), DecimalUtil.foramtPrice(mCourse.getPrice())))
                .setNegativeButton(getString(R.string.cancel))
                .setPositiveButton(getString(R.string.btn_buy))
                .setOnButtonClickListener((v, isOk) -> {
                    if (isOk) {
                        getRouter("/course/order")
                                .withInt("type", 1001)
                                .withInt("goodsId", mCourse.getId())
                                .navigation(getActivity());
                    }
                })
                .show(getChildFragmentManager());
    }

}
