/*
 * Renders each parent category as a header plus a nested two-column grid of its children, and
 * reports a tapped child through OnChildItemClickListener. Every ViewHolder owns its own child
 * adapter, which is wired to the nested RecyclerView once when the holder is created. convert then
 * only swaps in the data and a click listener for the parent being bound. The listener must be set
 * before any child can be tapped, since convert calls it without a null check.
 */
package com.daldevel.yunxueyouke.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daldevel.baselibrary.base.BaseRVHolder;
import com.daldevel.baselibrary.base.databind.BaseBindAdapter;
import com.daldevel.baselibrary.utils.DisplayUtil;
import com.daldevel.baselibrary.widget.GridDivider;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.IndustryBean;
import com.daldevel.yunxueyouke.bean.UserBean;

import java.util.List;

public class IndustryAdapter extends BaseQuickAdapter<IndustryBean, IndustryAdapter.ViewHolder> {

    public IndustryAdapter(int layoutResId, List<IndustryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder holder, IndustryBean item) {
        holder.setText(R.id.tv_header, item.getName());
        // Replacing the child data on each bind keeps a recycled holder from showing the previous
        // parent's children.
        holder.childAdapter.setNewData(item.getSon());
        // Set again on every bind so the lambda captures the current parent; otherwise a recycled
        // holder would report children of the parent it showed before.
        holder.childAdapter.setOnItemClickListener((adapter, view, position) -> {
            mOnChildItemClickListener.onChildItemClick(item.getSon().get(position), position);
        });
    }

    @Override
    protected ViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The adapter and the decoration are set here rather than in convert, so rebinding does
        // not stack another GridDivider each time.
        ViewHolder viewHolder = super.onCreateDefViewHolder(parent, viewType);
        RecyclerView recyclerView = (RecyclerView) viewHolder.getView(R.id.mRecyclerView);
        recyclerView.setAdapter(viewHolder.childAdapter);
        recyclerView.addItemDecoration(new GridDivider(2, DisplayUtil.dip2px(parent.getContext(), 10), true));
        return viewHolder;
    }

    public class ViewHolder extends BaseViewHolder {
        // 33 is the data-binding variable id for the item layout
        public BaseBindAdapter<IndustryBean> childAdapter = new BaseBindAdapter<IndustryBean>(R.layout.item_industry_second, 33) {
            @Override
            protected void convert(BaseRVHolder helper, IndustryBean item) {
                super.convert(helper, item);
                // The child matching the user's category gets the blue shape and the others get
                // the gray one. When the user has no category the background is left as it was,
                // which on a recycled view may come from an earlier item.
                if (UserBean.getUser().getCateId() != null) {
                    boolean isSelected = UserBean.getUser().getCateId().equals(item.getId());
                    helper.itemView.setBackgroundResource(isSelected ? R.drawable.shape_radius_blue_4dp : R.drawable.shape_radius_gray2);
                }
            }
        };

        public ViewHolder(View view) {
            super(view);
        }
    }

    private OnChildItemClickListener mOnChildItemClickListener;

    public OnChildItemClickListener getOnChildItemClickListener() {
        return mOnChildItemClickListener;
    }

    public void setOnChildItemClickListener(OnChildItemClickListener onChildItemClickListener) {
        this.mOnChildItemClickListener = onChildItemClickListener;
    }

    public interface OnChildItemClickListener {
        void onChildItemClick(IndustryBean item, int position);
    }
}
