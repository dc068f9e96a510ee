/*
 * Base screen with one tab per category over a pager of fragments. The subclass must call
 * setCategoryData before initTabLayoutAndViewPager, which takes each category's name as a tab
 * title and builds one argument bundle per tab. Every tab uses the single fragment class from
 * fragmentPage and is told apart only by its bundle.
 */
package com.daldevel.yunxueyouke.base;

import android.os.Bundle;
import android.view.View;

import com.daldevel.baselibrary.base.BaseFragment;
import com.daldevel.baselibrary.base.BasePresenter;
import com.daldevel.baselibrary.base.FragmentBasePagerAdapter;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CategoryBean;
import com.daldevel.yunxueyouke.databinding.ActivityBaseTabViewpagerLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTabPagerAvtivity<P extends BasePresenter> extends BaseToolbarActivity<P, ActivityBaseTabViewpagerLayoutBinding> {

    private List<CategoryBean> mData;

    protected void initTabLayoutAndViewPager() {
        // 配置titles数据
        String[] titles = new String[mData.size()];
        List<Bundle> fragmentDatas = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            titles[i] = mData.get(i).getCate_name();
            fragmentDatas.add(createFragmentBundle(i));
        }
        FragmentBasePagerAdapter mPageAdapter = new FragmentBasePagerAdapter(getSupportFragmentManager(),fragmentPage(), titles, fragmentDatas);
        binder.mViewPager.setAdapter(mPageAdapter);
        // Setting the limit to the page count keeps every tab's fragment alive once created, so
        // switching tabs does not rebuild them.
        binder.mViewPager.setOffscreenPageLimit(mPageAdapter.getCount());
        binder.mTabLayout.setViewPager(binder.mViewPager);
    }

    /**
     * The default bundle carries only the category id under "mCateId"; subclasses can override it
     * to add more arguments per position.
     */
    protected Bundle createFragmentBundle(int pos) {
        Bundle bl = new Bundle();
        bl.putInt("mCateId", getCategoryData().get(pos).getId());
        return bl;
    }

    protected void setScreenBtnVisibility(boolean bVisible) {
        binder.llScreening.setVisibility(bVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_tab_viewpager_layout;
    }

    public abstract Class<? extends BaseFragment> fragmentPage();

    public List<CategoryBean> getCategoryData() {
        return mData;
    }

    public void setCategoryData(List<CategoryBean> data) {
        this.mData = data;
    }
}
