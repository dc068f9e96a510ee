/*
 * Lists course entries from the presenter's getMyCourse, page by page, on the shared list-activity
 * base, which supplies the page number and handles the rows passed to setAdapterData. Tapping a
 * row opens the course detail page with that entry's course id as a string.
 */
package com.daldevel.yunxueyouke.ui.me;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldevel.baselibrary.base.databind.BaseBindAdapter;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.base.BaseListActivity;
import com.daldevel.yunxueyouke.bean.MyCourseBean;
import com.daldevel.yunxueyouke.bean.PageBean;

import io.reactivex.annotations.Nullable;

/**
 * 我的课程
 */
@Route(path = "/me/my_course")
public class MycourseActivity extends BaseListActivity<UserPresenter> {

    @Override
    public void initAdapter() {
        mAdapter = new BaseBindAdapter<>(R.layout.item_my_course, 142);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter is built without a type, so the item is cast to MyCourseBean before its
            // id is read.
            MyCourseBean courseBean = (MyCourseBean) adapter.getItem(position);
            getRouter("/course/detail").withString("courseId", String.valueOf(courseBean.getCourse_id())).navigation(getActivity());
        });
        setBaseLayoutStyle(true);
        resetRecyclerViewPadding();
    }

    @Override
    public void getData(final int page) {
        getPresenter().getMyCourse(page)
                .subscribe(new RxCallback<PageBean<MyCourseBean>>() {
                    @Override
                    public void onSuccess(@Nullable PageBean<MyCourseBean> res) {
                        // A null response leaves the adapter untouched; otherwise its list goes to
                        // the base class through setAdapterData.
                        if (res != null) {
                            setAdapterData(res.getLists());
                        }
                    }
                });
    }

    @Override
    public int setTitle() {
        return R.string.my_course;
    }
}
