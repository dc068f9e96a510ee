/*
 * Lets the user pick an industry category on a two-pane screen: a left menu of parent categories
 * and a right list in which each parent shows its child categories. getData loads the tree once
 * through HomePresenter and feeds the same list to both panes, so a menu position is also the
 * index of the matching row on the right. Picking a child saves it on the server, then in
 * UserBean, posts "refresh_home" and opens the main screen. A user with no category yet cannot
 * leave: the back arrow is hidden and the back key only shows a toast.
 */
package com.daldevel.yunxueyouke.ui.home;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daldevel.baselibrary.base.BaseRVHolder;
import com.daldevel.baselibrary.base.SelectedAdapter;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.L;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CommonBean;
import com.daldevel.yunxueyouke.bean.IndustryBean;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.databinding.ActivityIndustryBinding;
import com.daldevel.yunxueyouke.uitl.LoginUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.simple.eventbus.EventBus;

@Route(path = "/home/industry_category")
public class IndustryActivity extends BaseToolbarActivity<HomePresenter, ActivityIndustryBinding> implements BaseQuickAdapter.OnItemClickListener {
    private SelectedAdapter<IndustryBean> mMenuAdapter;

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder().setTitle(R.string.category_select).build(this);
    }

    @Override
    protected void initialize() {
        // Hidden while the user has no category, matching onBackPressed, so the first pick cannot
        // be skipped.
        getToolbar().getLeftImgageView().setVisibility(LoginUtil.isEmptysCateId() ? View.GONE : View.VISIBLE);
        mMenuAdapter = new SelectedAdapter<IndustryBean>(R.layout.item_industry_menu) {
            @Override
            public void onBindVH(BaseRVHolder holder, IndustryBean item, int position) {
                // The selected parent gets a white background and the others stay transparent,
                // based on the item view's selected state that SelectedAdapter maintains.
                holder.setBackgroundColor(R.id.ll_root, IndustryActivity.this.getResources().getColor(holder.itemView.isSelected() ? R.color.color_white : R.color.color_transparent));
                holder.setText(R.id.tv_title, item.getName());
            }
        };
        mMenuAdapter.setSelectMode(true);
        mMenuAdapter.setOnItemClickListener(this);
        binder.menuRecyclerView.setAdapter(mMenuAdapter);
        getData();
    }

    /**
     * item左侧类别点击
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Works because both panes hold the same list in the same order; the cast needs
        // cateRecyclerView to use a LinearLayoutManager or a subclass of it.
        moveToPosition((LinearLayoutManager) binder.cateRecyclerView.getLayoutManager(), position);
    }

    /**
     * 类别定位移动
     */
    public void moveToPosition(LinearLayoutManager manager, int n) {
        // Offset 0 puts the chosen parent's row at the top of the right pane instead of just
        // scrolling it into view.
        manager.scrollToPositionWithOffset(n, 0);
    }

    public void getData() {
        getPresenter().getCategory().subscribe(new RxCallback<List<IndustryBean>>() {
            @Override
            public void onSuccess(@Nullable List<IndustryBean> result) {
                mMenuAdapter.setNewData(result);
                // Highlighting is skipped for a user without a category, so the menu keeps its
                // default selection.
                if (!LoginUtil.isEmptysCateId()){
                    menuLocation(result);
                }
                initCategory(result);
            }
        });
    }

    private void initCategory(List<IndustryBean> result) {
        IndustryAdapter industryAdapter = new IndustryAdapter(R.layout.item_industry, result);
        binder.cateRecyclerView.setAdapter(industryAdapter);
        industryAdapter.setOnChildItemClickListener((item, position) -> {
            // A first pick is always sent. Later picks are sent only for a non-empty id that
            // differs from the current one, so tapping the category already chosen only logs the
            // tap.
            if (LoginUtil.isEmptysCateId()){
                setUserCateId(item.getId(), item.getName());
            }else {
                L.i("id:"+item.getId()+" sid:"+UserBean.getUser().getCateId());
                if(!TextUtils.isEmpty(item.getId()) && !item.getId().equals(UserBean.getUser().getCateId())){
                            setUserCateId(item.getId(), item.getName());
                }
            }
            // The analytics event is logged for every tap, including taps that change nothing.
            MobclickAgent.onEvent(getActivity(), "IndustryCate", "行业id:"+item.getId());
        });

        binder.cateRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    /**
     * 类别定位选中
     */
    private void menuLocation(List<IndustryBean> result) {
        // Scans every child of every parent. If the user's category appears under more than one
        // parent, the last such parent wins, and position stays 0 when nothing matches. Example:
        // with the category under the third parent, position becomes 2. Each parent's getSon()
        // must be non-null.
        int position = 0;
        for (int i = 0; i < result.size(); i++) {
            for (IndustryBean industryBean : result.get(i).getSon()) {
                if (UserBean.getUser().getCateId().equals(industryBean.getId())) {
                    position = i;
                }
            }
        }
        mMenuAdapter.setSelectedIndex(position);
    }

    private void setUserCateId(String cateId, String cateName) {
        getPresenter().setUserCateId(cateId).subscribe(new RxCallback<CommonBean>() {
            @Override
            public void onSuccess(@Nullable CommonBean bean) {
                // The local user is updated only after the server accepts the change. The new name
                // is then posted under "refresh_home", and this screen replaces itself with the
                // main one.
                UserBean.updateUserCate(cateId, cateName);
                EventBus.getDefault().post(cateName,"refresh_home");
                openActivityFinishSelf("/home/main");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back is allowed only once a category is set.
        if(!LoginUtil.isEmptysCateId()){
            super.onBackPressed();
        }else {
            ToastUtil.l(R.string.please_category_select);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_industry;
    }
}
