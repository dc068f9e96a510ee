/*
 * Lists the user's messages in a paged, pull-to-refresh list built on BaseListActivity.
 * BaseListActivity asks getData for a page number, and the page's list is handed back through
 * setAdapterData. Each row is bound through data binding, and its icon is then chosen from the
 * message module. Tapping a row passes its module and detail id to ModuleJumpHelper, which picks
 * the screen to open.
 */
package com.daldevel.yunxueyouke.ui.me;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldevel.baselibrary.base.BaseRVHolder;
import com.daldevel.baselibrary.base.databind.BaseBindAdapter;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.base.BaseListActivity;
import com.daldevel.yunxueyouke.bean.MessageBean;
import com.daldevel.yunxueyouke.bean.PageBean;
import com.daldevel.yunxueyouke.ui.ModuleJumpHelper;

/**
 * 我的消息
 */
@Route(path = "/me/message")
public class MessageActivity extends BaseListActivity<UserPresenter> {

    @Override
    public void initAdapter() {
        // 107: data binding variable id of the item layout
        mAdapter = new BaseBindAdapter<MessageBean>(R.layout.item_message, 107) {
            // Runs the base binding first, then sets the icon on every bind. m_clock_in_comment
            // gets info_message, m_clock_in_lover gets dz_info, and m_argue_comment or any other
            // module gets notice_info. Because every bind sets an icon, a recycled row never keeps
            // an earlier item's icon.
            @Override
            public void dataBinding(BaseRVHolder helper, ViewDataBinding binding, MessageBean item, int position) {
                // A module other than these three gets the layout's default icon back, so a
                // recycled row does not keep the previous item's icon.
                super.dataBinding(helper, binding, item, position);

                // 通知消息 : m_clock_in_comment/m_argue_comment/m_clock_in_lover
                if ("m_clock_in_comment".equals(item.getModule())) {
                    ((AppCompatImageView) helper.itemView.findViewById(R.id.iv_icon)).setImageResource(R.mipmap.info_message);
                } else if ("m_clock_in_lover".equals(item.getModule())) {
                    ((AppCompatImageView) helper.itemView.findViewById(R.id.iv_icon)).setImageResource(R.mipmap.dz_info);
                } else if ("m_argue_comment".equals(item.getModule())) {
                    ((AppCompatImageView) helper.itemView.findViewById(R.id.iv_icon)).setImageResource(R.mipmap.notice_info);
                } else {
                    ((AppCompatImageView) helper.itemView.findViewById(R.id.iv_icon)).setImageResource(R.mipmap.notice_info);
                }

            }
        };
        // Reads the clicked MessageBean from the adapter's data at the tapped position, then
        // redirects using its module string and detail id, with 1 as the second argument.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 判断module跳转到某个界面
            MessageBean data = (MessageBean) adapter.getData().get(position);
            ModuleJumpHelper.moduleRedirect(getBaseActivity(), 1, data.getModule(), data.getDetail_id());
        });
        // Paints the refresh layout with the gray separator color and calls
        // setBaseLayoutStyle(false) on the base list layout.
        binder.mRefreshLayout.setBackgroundColor(getResources().getColor(R.color.color_line_gray_big));
        setBaseLayoutStyle(false);
    }

    @Override
    public void getData(int currentPage) {
        // Requests the given page with 1 as the second argument. A null page is ignored, so the
        // list keeps its current rows.
        getPresenter().getMessage(currentPage, 1).subscribe(new RxCallback<PageBean<MessageBean>>() {
            @Override
            public void onSuccess(@Nullable PageBean<MessageBean> data) {
                if (data != null) {
                    setAdapterData(data.getLists());
                }
            }
        });
    }

    @Override
    public int setTitle() {
        return R.string.sys_message;
    }
}
