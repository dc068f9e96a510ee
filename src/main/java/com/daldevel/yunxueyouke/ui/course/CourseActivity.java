/*
 * Shows course categories as tabs, each page being a CourseFragment built with the category id,
 * type and orgId. When type is 1 the categories of organisation orgId are loaded, otherwise the
 * general category list is loaded. Either result is given an "all" tab in front and is then bound
 * to the pager. mCurrentPos follows the shown tab through page swipes and "category_selected"
 * events, and the screening button passes it on. The EventBus registration made in initialize is
 * undone in onDestroy.
 */
package com.daldevel.yunxueyouke.ui.course;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldevel.baselibrary.base.BaseFragment;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.base.BaseTabPagerAvtivity;
import com.daldevel.yunxueyouke.bean.CategoryBean;
import com.daldevel.yunxueyouke.databinding.ActivityBaseTabViewpagerLayoutBinding;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/home/course")
public class CourseActivity extends BaseTabPagerAvtivity<CoursePresenter> {

    private int mCurrentPos;

    @Autowired
    int type;//课程类型：1时按机构获取分类
    @Autowired
    int orgId;//机构id

    @Override
    public CommonToolbar setToolBar() {
        // Type 1 gives the class-course title, and any other value gives the excellent-course
        // title.
        return new CommonToolbar.Builder().setTitle(type == 1 ? R.string.class_course : R.string.excellent_course).build(this);
    }

    @Override
    protected void initialize() {
        EventBus.getDefault().register(this);

        binder.mViewPager.setBackgroundColor(getResources().getColor(R.color.color_white));
        binder.mTabLayout.setTabPadding(10);
        setScreenBtnVisibility(true);
        // The screening screen receives the current tab position and the same type and orgId, so
        // it can work from the same category source.
        binder.llScreening.setOnClickListener(view -> getRouter("/home/screening")
                .withInt("currentPos", mCurrentPos)
                .withInt("type", type)
                .withInt("orgId", orgId)
                .navigation(CourseActivity.this));

        getCourseCategory();
    }

    @Override
    protected Bundle createFragmentBundle(int position) {
        Bundle args = new Bundle();
        // The position indexes the list stored by handleLoadSuccess, so tab 0 gets category id 0,
        // the "all" entry.
        args.putInt("courseCateId", getCategoryData().get(position).getId());
        args.putInt("type", type);
        args.putInt("orgId", orgId);
        return args;
    }

    @Override
    public Class<? extends BaseFragment> fragmentPage() {
        return CourseFragment.class;
    }

    /**
     * 重置筛选时分类选中index
     */
    @Subscriber(tag = "category_selected")
    private void resetSelectedTab(int position) {
        // Keeps the position sent to the screening screen in step with the tab that was chosen
        // there.
        mCurrentPos = position;
        binder.mTabLayout.setCurrentTab(position);
    }

    /**
     * 获取课程类型列表
     */
    private void getCourseCategory() {
        // Both branches pass their result to handleLoadSuccess, so the tab setup is the same for
        // either source.
        if (type == 1) {
            getPresenter().getBrandCourseCategory(orgId)
                    .subscribe(new RxCallback<List<CategoryBean>>() {
                        @Override
                        public void onSuccess(@Nullable List<CategoryBean> categoryBeanList) {
                            handleLoadSuccess(categoryBeanList);
                        }
                    });
        } else {
            getPresenter().getCourseCategory()
                    .subscribe(new RxCallback<List<CategoryBean>>() {
                        @Override
                        public void onSuccess(@Nullable List<CategoryBean> categoryBeanList) {
                            handleLoadSuccess(categoryBeanList);
                        }
                    });
        }
    }

    private void handleLoadSuccess(List<CategoryBean> categoryBeanList) {
        // A null or empty list leaves the tabs unset.
        if (EmptyUtil.isEmpty(categoryBeanList)) {
            return;
        }
        // 设置Tab
        categoryBeanList.add(0, new CategoryBean(0, "全部", categoryBeanList.get(0).getCate_id()));
        // The stored list now starts with an id-0 "all" entry that uses the first real category's
        // cate_id. For example, [A, B] becomes [全部, A, B].
        setCategoryData(categoryBeanList);
        initTabLayoutAndViewPager();

        // Swiping updates mCurrentPos, the same field the category_selected handler sets.
        binder.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the register call in initialize, so the bus doesn't keep a
        // reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
