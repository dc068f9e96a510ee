/*
 * A paged grid of courses whose data source, layout and click target all depend on the "type"
 * argument: 0 and 1 show course beans in two columns, and 2 shows album beans in three columns.
 * initEventAndData copies courseCateId, type and orgId from the arguments before the base
 * initialisation runs. initAdapter and getData both branch on these fields. getData makes one of
 * three presenter calls for the requested page index and passes that page's list to
 * setAdapterData. A tap on an item opens a detail screen chosen by the same type value.
 */
package com.daldevel.yunxueyouke.ui.course;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daldevel.baselibrary.base.BaseRVHolder;
import com.daldevel.baselibrary.base.databind.BaseBindAdapter;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.DisplayUtil;
import com.daldevel.baselibrary.widget.GridDivider;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.base.BaseListFragment;
import com.daldevel.yunxueyouke.bean.CourseBean;
import com.daldevel.yunxueyouke.bean.PageBean;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.bean.XmAlbumBean;
import com.daldevel.yunxueyouke.databinding.LayoutRecyclerviewSmartrefreshBinding;
import com.daldevel.yunxueyouke.ui.ModuleJumpHelper;
import com.umeng.analytics.MobclickAgent;

public class CourseFragment extends BaseListFragment<CoursePresenter> {

    private int courseCateId = 0; // 课程分类id
    private int type = 0; // 列表类型：0 公开课程  1 线下课程  2 喜马拉雅
    private int orgId = 0; // 机构id

    @Override
    protected void initEventAndData() {
        // getArguments() must not be null here, and Bundle.getInt returns 0 for a missing key, so
        // a missing "type" falls into the public-course branches.
        courseCateId = getArguments().getInt("courseCateId");
        type = getArguments().getInt("type");
        orgId = getArguments().getInt("orgId");
        super.initEventAndData();
    }

    @SuppressLint("NewApi")
    @Override
    public void initAdapter() {
        // Every type other than 2 gets the course layout, but only types 0 and 1 react to clicks
        // or load data.
        if(type != 2){
            mAdapter = new BaseBindAdapter<CourseBean>(R.layout.item_course, 142) {
                @Override
                protected void convert(BaseRVHolder helper, CourseBean item) {
                    super.convert(helper, item);
                    // Offline courses add an applicant count and a gray tag after the base
                    // binding, overwriting whatever the layout bound to those views.
                    if(type == 1){
                        // The apply_nums_d resource is used as a format string with the course's
                        // nums as its single argument.
                        helper.setText(R.id.tv_people, String.format(helper.itemView.getContext().getString(R.string.apply_nums_d), item.getNums()));
                        AppCompatTextView tvTag = helper.getView(R.id.tv_tag);
                        tvTag.setText(item.getType());
                        tvTag.setVisibility(View.VISIBLE);
                        tvTag.setTextColor(helper.itemView.getResources().getColor(R.color.color_text_gray));
                    }
                }
            };
            ((LayoutRecyclerviewSmartrefreshBinding) binder).mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            ((LayoutRecyclerviewSmartrefreshBinding) binder).mRecyclerView.addItemDecoration(new GridDivider(2, DisplayUtil.dip2px(getActivity(), 8), false));
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapters, View view, int position) {
                    // The item is cast to CourseBean because this branch's adapter only ever holds
                    // course beans.
                    CourseBean courseBean = (CourseBean) adapters.getItem(position);
                    if(type == 0){
                        // The numeric course id is passed as a string extra under the key
                        // "courseId".
                        getRouter("/course/detail")
                                .withString("courseId", String.valueOf(courseBean.getId()))
                                .navigation(getActivity());
                    }else if(type == 1){ // 线下课程
                        // Offline courses go through ModuleJumpHelper with the fragment's orgId,
                        // and each tap also sends an analytics event tagged with the course id.
                        ModuleJumpHelper.jumpToOfflineCourseDetail(getBaseActivity(), orgId, courseBean);
                        MobclickAgent.onEvent(getActivity(), "OrgOffLineCourse", "courseId:" + courseBean.getId());
                    }
                }
            });
        }else{
            // Album items get no convert override, so binding is left entirely to the base
            // adapter.
            mAdapter = new BaseBindAdapter<XmAlbumBean>(R.layout.item_ximalaya_grid, 198);
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                XmAlbumBean albumBean = (XmAlbumBean) adapter.getItem(position);
                // The whole album bean is handed to the audio screen as a Serializable extra
                // rather than just its id.
                getRouter("/ximalaya/audio")
                        .withSerializable("album", albumBean)
                        .navigation(getActivity());
            });
            ((LayoutRecyclerviewSmartrefreshBinding) binder).mRecyclerView.setPadding(DisplayUtil.dip2px(getActivity(), 20), DisplayUtil.dip2px(getActivity(), 10), DisplayUtil.dip2px(getActivity(), 20), 0);
            ((LayoutRecyclerviewSmartrefreshBinding) binder).mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            ((LayoutRecyclerviewSmartrefreshBinding) binder).mRecyclerView.addItemDecoration(new GridDivider(3, DisplayUtil.dip2px(getActivity(), 8), false));
        }
    }

    @Override
    public void getData(int pageIndex) {
        // Types 0 and 2 convert the current user's cate id with Integer.valueOf, so a user must be
        // present and that id must be numeric text.
        if(type == 0){
            getPresenter().getCourseList(courseCateId, Integer.valueOf(UserBean.getUser().getCateId()), pageIndex)
                    .subscribe(data ->{
                        // The lambda reads data.getLists() directly; only the album branch below
                        // checks for a null page.
                        setAdapterData(data.getLists());
                    });
        }else if(type == 1){
            getPresenter().getBrandCourseList(orgId, courseCateId, pageIndex)
                    .subscribe(data ->{
                        setAdapterData(data.getLists());
                    });
        }else if(type == 2){
            // Only this branch subscribes with an RxCallback and calls setAdapterData with an
            // extra argument, 12, unlike the two course branches.
            getPresenter().getXimalayaList(courseCateId, Integer.valueOf(UserBean.getUser().getCateId()), pageIndex)
                    .subscribe(new RxCallback<PageBean<XmAlbumBean>>() {
                        @Override
                        public void onSuccess(@Nullable PageBean<XmAlbumBean> data) {
                            if(data != null){
                                setAdapterData(data.getLists(), 12);
                            }
                        }
                    });
        }
    }
}
