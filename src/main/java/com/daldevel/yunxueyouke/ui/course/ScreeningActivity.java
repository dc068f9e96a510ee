/*
 * Displays course categories in a three-column grid and returns the picked one through EventBus.
 * The router injects currentPos, type and orgId before initialize runs. initAdapter builds the
 * grid and calls getCourseCategory once; type 1 loads the brand categories for orgId, and any
 * other type loads the general list. Results pass through handleLoadSuccessLogic, which puts an
 * extra first entry in front. Tapping a tile posts its position under "category_selected" and
 * closes the screen. Refresh and load-more are switched off, so getData has nothing to do.
 */
package com.daldevel.yunxueyouke.ui.course;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldevel.baselibrary.base.BaseRVHolder;
import com.daldevel.baselibrary.base.databind.BaseBindAdapter;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.DisplayUtil;
import com.daldevel.baselibrary.widget.GridDivider;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.base.BaseListActivity;
import com.daldevel.yunxueyouke.bean.CategoryBean;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 筛选/分类
 */
@Route(path = "/home/screening")
public class ScreeningActivity extends BaseListActivity<CoursePresenter> {

    /**
     * Index of the tile to highlight. It counts the inserted first entry, so 0 highlights that
     * entry.
     */
    @Autowired
    int currentPos;
    @Autowired
    int type;
    @Autowired
    int orgId;

    @Override
    protected void initialize() {
        super.initialize();
        // Paging is disabled because the full category list arrives in a single request.
        binder.mRefreshLayout.setEnableRefresh(false);
        binder.mRefreshLayout.setEnableLoadMore(false);
        // 20dp of padding is added above and below the list, converted to pixels.
        int padding = DisplayUtil.dip2px(this, 20);
        binder.mRefreshLayout.setPadding(0, padding, 0, padding);
    }

    @Override
    public void initAdapter() {
        mAdapter = new BaseBindAdapter<CategoryBean>(R.layout.item_course_category, 145) {
            @Override
            protected void convert(BaseRVHolder helper, CategoryBean item) {
                super.convert(helper, item);
                // The tile whose layout position equals currentPos gets the blue background, and
                // every other tile gets the gray one.
                helper.itemView.setBackgroundResource(currentPos == helper.getLayoutPosition() ? R.drawable.shape_radius_blue_4dp : R.drawable.shape_radius_gray2);
            }
        };
        binder.mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Divider spacing of 16dp for a span of 3, matching the GridLayoutManager above.
        binder.mRecyclerView.addItemDecoration(new GridDivider(3, DisplayUtil.dip2px(getActivity(), 16), false));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Posts the raw adapter position, which includes the inserted first entry. For
            // example, tapping the third tile posts 2, which is the second fetched category.
            EventBus.getDefault().post(position, "category_selected");
            ScreeningActivity.this.finish();
        });
        getCourseCategory();
    }

    @Override
    public int setTitle() {
        return R.string.course_classify;
    }

    /**
     * Left empty because loading happens in getCourseCategory and paging is off.
     */
    @Override
    public void getData(int page) {

    }

    private void getCourseCategory() {
        // A type of 1 selects the brand category request for orgId; any other value uses the
        // general category list.
        if (type == 1) {
            getPresenter().getBrandCourseCategory(orgId).subscribe(new RxCallback<List<CategoryBean>>() {
                @Override
                public void onSuccess(@Nullable List<CategoryBean> categories) {
                    handleLoadSuccessLogic(categories);
                }
            });
        } else {
            getPresenter().getCourseCategory().subscribe(new RxCallback<List<CategoryBean>>() {
                @Override
                public void onSuccess(@Nullable List<CategoryBean> categories) {
                    handleLoadSuccessLogic(categories);
                }
            });
        }
    }

    private void handleLoadSuccessLogic(List<CategoryBean> categories) {
        if (categories != null && !categories.isEmpty()) {
            // Puts a "全部" entry with id 0 at index 0 of the returned list, copying the cate_id of
            // the first fetched category. A null or empty result leaves the adapter unchanged.
            categories.add(0, new CategoryBean(0, "全部", categories.get(0).getCate_id()));
            setAdapterData(categories);
        }
    }
}
