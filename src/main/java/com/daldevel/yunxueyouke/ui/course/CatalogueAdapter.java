/*
 * Renders a two-level course catalogue. Each outer row is a chapter showing its title, with a
 * nested RecyclerView driven by a child adapter owned by that row's ViewHolder. While binding,
 * each node is compared by id with mPlayingNode so the playing node gets orange text and the
 * playing icon, and isPlayType decides whether the progress text is visible. Child clicks are
 * forwarded to OnChildItemClickListener with the node's index in its chapter and the chapter's
 * layout position. setPlayingNode records the node and refreshes chapter rows, which rebinds their
 * nested lists.
 */
package com.daldevel.yunxueyouke.ui.course;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daldevel.baselibrary.base.BaseRVAdapter;
import com.daldevel.baselibrary.base.BaseRVHolder;
import com.daldevel.baselibrary.widget.ColorDividerDecoration;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CatalogueBean;

import java.util.List;

public class CatalogueAdapter extends BaseQuickAdapter<CatalogueBean, CatalogueAdapter.ViewHolder> {

    /**
     * Matched by id rather than by reference, so any node object with the same id is highlighted.
     * Null passed to setPlayingNode is ignored, so this keeps its last value.
     */
    private CatalogueBean.Node mPlayingNode;
    /**
     * 是否显示播放进度
     */
    private boolean isPlayType;

    private OnChildItemClickListener mOnChildItemClickListener;

    public CatalogueAdapter(int layoutResId, List<CatalogueBean> data, boolean isPlayType) {
        super(layoutResId, data);
        this.isPlayType = isPlayType;
    }

    public CatalogueAdapter(int layoutResId, boolean isPlayType) {
        super(layoutResId, null);
        this.isPlayType = isPlayType;
    }

    @Override
    protected void convert(ViewHolder helper, CatalogueBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.getTitle());
        // Each bind resets the nested list to this chapter's nodes, which is how notifyItemChanged
        // on a chapter row redraws the highlight of the nodes inside it.
        helper.childAdapter.setNewData(item.getNodes());
        // The listener is replaced on every bind so it captures the current chapter; position
        // indexes into this chapter's node list.
        helper.childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mOnChildItemClickListener != null) {
                    // The chapter index passed on is the holder's layout position at click time,
                    // not a stored index.
                    mOnChildItemClickListener.onChildItemClick(item.getNodes().get(position), helper.itemView, position, helper.getLayoutPosition());
                }
            }
        });
    }

    @Override
    protected ViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The nested list is configured here, once per created holder, rather than in convert, so
        // recycled rows do not add another divider decoration on each bind.
        ViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        RecyclerView mRecyclerView = holder.getView(R.id.mRecyclerView);
        mRecyclerView.addItemDecoration(new ColorDividerDecoration(parent.getContext().getResources().getColor(R.color.color_text_gray9), 2));
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setAdapter(holder.childAdapter);
        return holder;
    }

    public class ViewHolder extends BaseViewHolder {

        /**
         * Created once in the constructor and reused for whatever chapter the holder is bound to.
         */
        public final BaseRVAdapter<CatalogueBean.Node> childAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            childAdapter = new BaseRVAdapter<CatalogueBean.Node>(R.layout.item_catalogue_child) {
                @Override
                public void onBindVH(BaseRVHolder holder, CatalogueBean.Node item, int position) {
                    holder.setText(R.id.tv_time, String.format(itemView.getContext().getString(R.string.minute_s), item.getVideo_time()));
                    //音频课
                    holder.setVisible(R.id.tv_audio, item.getMedia_type() == 2);

                    // Only the exact string "0" means never played; any other value, null
                    // included, is treated as played before.
                    boolean isLastPlay = !"0".equals(item.getLastPlaytime());
                    boolean isCurrentPlaying = false;
                    if (mPlayingNode != null) {
                        isCurrentPlaying = item.getId() == mPlayingNode.getId();
                    }

                    //是否免费试听
                    holder.setVisible(R.id.tv_try, !item.isPossess() && item.getIsFree() == 2);
                    holder.setText(R.id.tv_try, item.getMedia_type() == 2 ? R.string.tryplay : R.string.tryplay2);
                    holder.setVisible(R.id.tv_progress, isPlayType);

                    String rate = item.getLast_play_rate();
                    // Double.valueOf throws on a null or non-numeric rate. A value such as "103.5"
                    // is capped and shown as "100.00%".
                    if (Double.valueOf(rate) > 100) {
                        rate = "100.00";
                    }
                    // Priority: the playing node shows the learning text, then a node played
                    // before shows play_to_s with its rate, and otherwise un_learning is shown.
                    holder.setText(R.id.tv_progress, isCurrentPlaying ?
                            itemView.getContext().getString(R.string.learning)
                            : isLastPlay ? String.format(itemView.getContext().getString(R.string.play_to_s), rate + "%") : itemView.getContext().getString(R.string.un_learning));
                    holder.setText(R.id.tv_node_name, item.getTitle());
                    // One colour serves the title, time, progress and audio label, orange only for
                    // the playing node.
                    int color_text_gray = itemView.getContext().getResources().getColor(isCurrentPlaying ? R.color.color_orange : R.color.color_text_gray);//小节标题、右侧播放时间、播放进度
                    holder.setTextColor(R.id.tv_node_name, color_text_gray);
                    holder.setTextColor(R.id.tv_time, color_text_gray);
                    holder.setTextColor(R.id.tv_progress, color_text_gray);
                    holder.setTextColor(R.id.tv_audio, color_text_gray);
                    holder.setImageResource(R.id.iv_icon, isCurrentPlaying ? R.mipmap.icon_playing : R.mipmap.icon_player);
                    holder.setBackgroundRes(R.id.tv_audio, isCurrentPlaying ? R.drawable.shape_radius_border_orange_2dp : R.drawable.shape_radius_border_gray_2dp);
                }
            };
        }
    }


    /**
     * 通过index
     */
    public void notifyItemPlayedNodes(CatalogueBean.Node playingNode) {
        if (playingNode != null) {
            // Refreshes only the chapter stored in the node's parentPosition and passes the node
            // as payload; mPlayingNode is not changed here.
            notifyItemChanged(playingNode.getParentPosition(), playingNode);
        }
    }

    /**
     * 通过id
     */
    public void setPlayingNode(CatalogueBean.Node playingNode) {
        if (playingNode != null) {
            mPlayingNode = playingNode;
            // A parentPosition of 0 is treated as unknown, so every chapter is searched by id.
            // Each match writes its indices into the node and refreshes that chapter, so with
            // duplicate ids the last match's indices remain. Any other value refreshes only that
            // chapter.
            if (playingNode.getParentPosition() == 0) {
                for (int i = 0; i < getData().size(); i++) {
                    CatalogueBean bean = getData().get(i);
                    // Assumes every chapter has a non-null node list.
                    for (int j = 0; j < bean.getNodes().size(); j++) {
                        CatalogueBean.Node node = bean.getNodes().get(j);
                        if (mPlayingNode.getId() == node.getId()) {
                            mPlayingNode.setPosition(j);
                            mPlayingNode.setParentPosition(i);
                            notifyItemChanged(i);
                        }
                    }
                }
            } else {
                notifyItemChanged(playingNode.getParentPosition());
            }
        }
    }

    public CatalogueBean.Node getPlayingNode() {
        return mPlayingNode;
    }

    public OnChildItemClickListener getChildItemClickListener() {
        return mOnChildItemClickListener;
    }

    public void setOnChildItemClickListener(OnChildItemClickListener listener) {
        mOnChildItemClickListener = listener;
    }

    public interface OnChildItemClickListener {
        /**
         * 通过index
         *
         * @param item                点击的item
         * @param view                点击的view
         * @param position            item位置
         * @param parentPosition      父item位置
         */
        void onChildItemClick(CatalogueBean.Node item, View view, int position, int parentPosition);
    }
}
