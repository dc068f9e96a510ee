/*
 * Shows one course's comments as a paged list and lets the user like a comment. Pull-to-refresh is
 * switched off, so the list only grows through load-more. lazyLoad resets mPage to 1 through
 * getData, each onLoadMore raises mPage before calling getCourseComment, and showError lowers it
 * again when a load-more fails. A like tap stores the row index in mOperatePos, and commentLike
 * copies it before sending so that the reply updates that row.
 */
package com.daldevel.yunxueyouke.ui.course;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.SparseBooleanArray;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daldevel.baselibrary.base.BaseRVHolder;
import com.daldevel.baselibrary.base.databind.BaseBindAdapter;
import com.daldevel.baselibrary.base.databind.BaseBindLazyFragment;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.DisplayUtil;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CommentBean;
import com.daldevel.yunxueyouke.bean.CommonBean;
import com.daldevel.yunxueyouke.bean.PageBean;
import com.daldevel.yunxueyouke.databinding.LayoutRecyclerviewWithRefreshNestedBinding;
import com.daldevel.yunxueyouke.widget.ExpandableTextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

/**
 * Description: 评论列表
 */
public class CommentFragment extends BaseBindLazyFragment<CoursePresenter, LayoutRecyclerviewWithRefreshNestedBinding>
        implements BaseQuickAdapter.OnItemChildClickListener, OnLoadMoreListener {

    /**
     * Built in initEventAndData, which must run before any load or like reply arrives, since both
     * write to it.
     */
    private BaseBindAdapter mAdapter;

    private String mCourseId;
    /**
     * One-based page number sent with each comment request.
     */
    private int mPage = 1;
    private int mOperatePos;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview_with_refresh_nested;
    }

    /**
     * The course id goes under the key "mCourseId", which initEventAndData reads back.
     */
    public static CommentFragment newInstance(String courseId) {
        Bundle args = new Bundle();
        args.putString("mCourseId", courseId);
        CommentFragment fragment = new CommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        // This needs the arguments set by newInstance, because getArguments() returns null
        // otherwise.
        mCourseId = getArguments().getString("mCourseId");

        binder.mRefreshLayout.setEnableRefresh(false);
        binder.mRefreshLayout.setOnLoadMoreListener(this);
        binder.mRefreshLayout.setEnableNestedScroll(true);
        // Lets a first page that doesn't fill the screen still trigger a request for the next
        // page.
        binder.mRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);

        mAdapter = new BaseBindAdapter<CommentBean>(R.layout.item_comment2, 111) {
            // Every row passes this one map, together with its own adapter position, to
            // ExpandableTextView.setText.
            private final SparseBooleanArray mCollapsedStatus = new SparseBooleanArray();

            @Override
            protected void convert(BaseRVHolder holder, CommentBean item) {
                super.convert(holder, item);

                ((ExpandableTextView) holder.getView(R.id.tv_comment)).setText(item.getContent(), mCollapsedStatus, holder.getAdapterPosition());
                holder.setImageResource(R.id.iv_like, item.isLove() ? R.mipmap.liked : R.mipmap.unlike);
                // The liked flag picks both the heart icon and the colour of the like count.
                holder.setTextColor(R.id.tv_likenum, holder.itemView.getContext().getResources().getColor(item.isLove() ? R.color.color_main_blue : R.color.color_text_gray2));

                SpannableStringBuilder ss = new SpannableStringBuilder();
                // Only the first manager reply is shown. Its <p> tags are stripped before
                // Html.fromHtml, and the administrator label is put in front of the reply.
                if (EmptyUtil.isNotEmpty(item.getMg_list())) {
                    ss.append(holder.itemView.getContext().getString(R.string.administrator))
                            .append(Html.fromHtml(item.getMg_list().get(0).getContent().replaceAll("(?:<p>|</p>)", "")));
                    // The first four characters of ss are coloured blue.
                    ss.setSpan(new ForegroundColorSpan(
                            ContextCompat.getColor(holder.itemView.getContext(), R.color.color_main_blue)), 0, 4,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    holder.setText(R.id.tv_teacher_reply, ss);
                }
                // Visibility is set on every bind, so a recycled row with no replies hides the
                // reply text left over from its previous item.
                holder.setVisible(R.id.tv_teacher_reply, EmptyUtil.isNotEmpty(item.getMg_list()));
                // Registering ll_like sends its taps to onItemChildClick.
                holder.addOnClickListener(R.id.ll_like);
            }
        };
        mAdapter.setOnItemChildClickListener(this);
        // After the adapter is attached, change animations are turned off so that
        // notifyItemChanged after a like redraws the row in place.
        binder.mRecyclerView.setAdapter(mAdapter);
        ((SimpleItemAnimator) binder.mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_like) {
            // commentLike reads this field when the request is sent, so it must name the
            // tapped row.
            mOperatePos = position;
            commentLike(((CommentBean) adapter.getItem(position)).getId());
        }
    }

    @Override
    protected void lazyLoad() {
        getData();
    }

    public void getData() {
        // With page 1, the reply replaces the adapter data instead of being appended to it.
        mPage = 1;
        getCourseComment();
    }

    /**
     * 获取课程评论
     */
    public void getCourseComment() {
        getPresenter().getCourseComment(mCourseId, mPage).subscribe(new RxCallback<PageBean<CommentBean>>() {
            @Override
            public void onSuccess(@Nullable PageBean<CommentBean> commentPageBean) {
                // A null page or a null list is ignored.
                if (commentPageBean == null || commentPageBean.getLists() == null) {
                    return;
                }
                if (mPage == 1) {
                    if (commentPageBean.getLists().isEmpty()) {
                        // An empty first page shows the empty layout with 120dp of bottom padding.
                        // A first page with items resets the padding to 0.
                        mAdapter.setEmptyView(R.layout.layout_empty, binder.mRecyclerView);
                        binder.mRecyclerView.setPadding(0, 0, 0, DisplayUtil.dip2px(getActivity(), 120));
                    } else {
                        mAdapter.setNewData(commentPageBean.getLists());
                        binder.mRecyclerView.setPadding(0, 0, 0, 0);
                    }
                } else {
                    // Later pages are appended, and the load-more indicator is finished.
                    mAdapter.addData(commentPageBean.getLists());
                    binder.mRefreshLayout.finishLoadMore();
                }
                // Any page with fewer than 10 items, for example 7, marks the list as having no
                // more data. A full page of 10 leaves load-more on.
                if (commentPageBean.getLists().isEmpty() || commentPageBean.getLists().size() < 10) {
                    binder.mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * 点赞评论
     */
    public void commentLike(int comment_id) {
        // Copying the field means a second tap made before this reply arrives cannot move the
        // update to another row.
        final int operatePos = mOperatePos;
        getPresenter().commentLike(comment_id).subscribe(new RxCallback<CommonBean>() {
            @Override
            public void onSuccess(@Nullable CommonBean commonBean) {
                ToastUtil.l(R.string.like_successed);
                // The row is updated locally instead of being reloaded. For example, love_num 5
                // becomes 6 and the liked flag becomes true, and convert then redraws the icon and
                // the colour.
                CommentBean item = (CommentBean) mAdapter.getItem(operatePos);
                item.setLove_num(item.getLove_num() + 1);
                item.setIslove(true);
                mAdapter.notifyItemChanged(operatePos, item);
            }
        });
        // The analytics event is sent when the request is made, whatever the result.
        MobclickAgent.onEvent(getActivity(), "CourseLike","评论id:" + comment_id);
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
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request. showError lowers it again if this load fails.
        mPage ++;
        getCourseComment();
    }
}
