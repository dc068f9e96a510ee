/*
 * Binds comment rows: avatar, name, like count and date, a marker shown when getIs_top() is 1, and
 * a like icon and colour chosen by isLove. It also binds expandable content and a nested list of
 * child comments from getMg_list. Each ViewHolder owns its own child adapter. That adapter is
 * attached to the nested RecyclerView once, in onCreateDefViewHolder, and convert only swaps its
 * data. Expanded/collapsed state is kept in one map keyed by adapter position.
 */
package com.daldevel.yunxueyouke.ui.course;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daldevel.baselibrary.base.BaseRVHolder;
import com.daldevel.baselibrary.base.databind.BaseBindAdapter;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CommentBean;
import com.daldevel.yunxueyouke.uitl.ImageUtil;
import com.daldevel.yunxueyouke.widget.ExpandableTextView;

import java.util.List;

@Deprecated
public class CommentAdapter extends BaseQuickAdapter<CommentBean, CommentAdapter.ViewHolder> {
    /**
     * Shared by all rows and handed to ExpandableTextView with the row's position, so a recycled
     * view shows the state of the row it now holds.
     */
    private final SparseBooleanArray mCollapsedStatus = new SparseBooleanArray();


    public CommentAdapter(int layoutResId, List<CommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, CommentBean item) {

        ExpandableTextView textView = helper.getView(R.id.tv_comment);
        RecyclerView rv = helper.getView(R.id.mRecyclerView);
        ImageUtil.load((ImageView) helper.getView(R.id.iv_header), item.getHead_pic());
        helper.setText(R.id.tv_name, item.getUname());
        helper.setText(R.id.tv_likenum, String.valueOf(item.getLove_num()));
        helper.setText(R.id.tv_date, item.getCreate_time());
        helper.setVisible(R.id.tv_fine, item.getIs_top() == 1);
        helper.setImageResource(R.id.iv_like, item.isLove() ? R.mipmap.liked : R.mipmap.unlike);
        helper.setTextColor(R.id.tv_likenum, helper.itemView.getContext().getResources()
                .getColor(item.isLove() ? R.color.color_main_blue : R.color.color_text_gray2));
        textView.setText(item.getContent(), mCollapsedStatus, helper.getAdapterPosition());

        // getMg_list must not be null, or isEmpty throws. An empty list hides the nested
        // RecyclerView.
        if (!item.getMg_list().isEmpty()) {
            rv.setVisibility(View.VISIBLE);
            helper.childAdapter.setNewData(item.getMg_list());
        } else {
            rv.setVisibility(View.GONE);
        }
        // Registers ll_like as a child view, so its clicks reach the adapter's item-child click
        // listener rather than the row click.
        helper.addOnClickListener(R.id.ll_like);


    }

    @Override
    protected ViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The holder already carries its own child adapter. It is attached here once, so rebinding
        // never creates a new adapter.
        ViewHolder viewHolder = super.onCreateDefViewHolder(parent, viewType);
        RecyclerView rv = viewHolder.getView(R.id.mRecyclerView);
        rv.setAdapter(viewHolder.childAdapter);

        return viewHolder;
    }

    public class ViewHolder extends BaseViewHolder {

        /**
         * Each holder gets its own instance, so nested lists in different rows never share data.
         */
        public final BaseBindAdapter<CommentBean> childAdapter = new BaseBindAdapter<CommentBean>(R.layout.item_comment_child, 90) {
            @Override
            protected void convert(BaseRVHolder helper, CommentBean item) {
                super.convert(helper, item);

                SpannableStringBuilder builder = new SpannableStringBuilder();
                // The text is the administrator string followed by the content, with <p> and </p>
                // tags removed and the rest parsed as HTML.
                builder.append(helper.itemView.getContext().getString(R.string.administrator)).append(Html.fromHtml(item.getContent().replaceAll("(?:<p>|</p>)","")));
                // The first 4 characters are coloured blue. The combined text must be at least
                // that long, or setSpan throws.
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_main_blue)), 0, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                helper.setText(R.id.tv_child_comment, builder);
            }
        };

        public ViewHolder(View view) {
            super(view);

        }
    }
}
