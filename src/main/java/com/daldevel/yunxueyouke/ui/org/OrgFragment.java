/*
 * Shows a list of organization brands, each with its courses drawn inline, and loads it after an
 * optional location fix. lazyLoad asks for location permission. If it is granted, a loading dialog
 * is shown and LocationHelper is started, and the listener then stores coordinates and city, posts
 * the fix on EventBus and triggers autoRefresh. If it is denied, the list refreshes at once with
 * the current coordinates and city. Each refresh calls getData(true) for the recommend list, and
 * its success handler chains getData(false) for the find list. mRecommendData, mOrgData and
 * mFinalData carry state between those two chained calls, so the recommend round must complete
 * first.
 */
package com.daldevel.yunxueyouke.ui.org;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.daldevel.baselibrary.base.BaseRVHolder;
import com.daldevel.baselibrary.base.databind.BaseBindAdapter;
import com.daldevel.baselibrary.base.databind.BaseBindLazyFragment;
import com.daldevel.baselibrary.dialog.LoadingDialog;
import com.daldevel.baselibrary.network.ApiException;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.utils.L;
import com.daldevel.baselibrary.utils.RxPermissionsUtil;
import com.daldevel.baselibrary.utils.ToastUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CourseBean;
import com.daldevel.yunxueyouke.bean.OrgBean;
import com.daldevel.yunxueyouke.databinding.FragmentOrgBinding;
import com.daldevel.yunxueyouke.ui.LocationHelper;
import com.daldevel.yunxueyouke.ui.ModuleJumpHelper;
import com.daldevel.yunxueyouke.widget.CourseView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;

import org.simple.eventbus.EventBus;

public class OrgFragment extends BaseBindLazyFragment<OrgPresenter, FragmentOrgBinding> implements OnRefreshListener {
    private LoadingDialog mLoadingDialog;
    /**
     * Coordinates stay 0 until a location fix arrives, and cityPickedRefreshData sets them back to
     * 0.
     */
    private double mLongitude;
    private double mLatitude;
    private String mCity = "";
    private BaseBindAdapter<OrgBean> mOrgAdapter;
    private LocationHelper mLocationHelper;
    /**
     * Read from the fragment arguments in initEventAndData; it only gates the recommend toast
     * after the find round.
     */
    private boolean isShowRecommend;
    private List<OrgBean> mOrgData;
    private List<OrgBean> mRecommendData;

    /**
     * Putting the flag in the arguments Bundle lets Android restore it when the fragment is
     * recreated.
     */
    public static OrgFragment newInstance(boolean b) {
        Bundle args = new Bundle();
        args.putBoolean("isShowRecommend", b);
        OrgFragment fragment = new OrgFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_org;
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
    }

    @Override
    protected void initEventAndData() {
        // getArguments() is used without a null check, so the fragment is expected to be built
        // through newInstance.
        isShowRecommend = getArguments().getBoolean("isShowRecommend");

        mLocationHelper = new LocationHelper(getActivity(), mLocationListener);

        binder.mRecyclerView.setNestedScrollingEnabled(false);
        binder.mRefreshLayout.setOnRefreshListener(this);
        // With the footer following, the no-more-data footer sits right under the last item
        // instead of at the bottom of the layout.
        binder.mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        // 102: data binding variable id of the item layout
        mOrgAdapter = new BaseBindAdapter<OrgBean>(R.layout.item_org, 102) {
            @Override
            protected void convert(BaseRVHolder helper, OrgBean item) {
                super.convert(helper, item);
                LinearLayout cv_course = helper.getView(R.id.ll_course);
                // Holders are recycled, so the course views of the previously bound item must be
                // removed before this item's courses are added.
                cv_course.removeAllViews();
                // One CourseView is built per course, so getClasses_list() and its getLists() must
                // not be null for any bound item.
                for (final CourseBean courseBean : item.getClasses_list().getLists()) {
                    CourseView courseView = new CourseView.Builder()
                            .setTitle(courseBean.getTitle())
                            .setImgUrl(courseBean.getImg())
                            .setPepole(String.format(getString(R.string.apply_nums_d), courseBean.getNums()))
                            .setTag(courseBean.getType())
                            .setOnClickListener(v -> {
                                // Clicking a course opens its offline detail page with both the
                                // owning organization id and the course bean.
                                ModuleJumpHelper.jumpToOfflineCourseDetail(getBaseActivity(), item.getId(), courseBean);

                                MobclickAgent.onEvent(getActivity(), "OrgOffLineCourse", "courseId:" + courseBean.getId());
                            }).build(getContext());
                    cv_course.addView(courseView);
                }
                // Registering these child ids routes their clicks to the OnItemChildClickListener
                // set below.
                helper.addOnClickListener(R.id.iv_orgpic);
                helper.addOnClickListener(R.id.tv_show_detail);
                helper.addOnClickListener(R.id.tv_show_course);
            }
        };
        binder.mRecyclerView.setAdapter(mOrgAdapter);
        mOrgAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                //查看机构品牌
                case R.id.iv_orgpic:
                case R.id.tv_show_detail:
                    OrgBean orgBean = (OrgBean) adapter.getItem(position);
                    // A brand_show_type of 1 opens the native detail page by id; any other value
                    // opens the web page at brand_url with type 5.
                    if (orgBean.getBrand_show_type() == 1)
                        getRouter("/org/detail").withInt("orgId", orgBean.getId()).navigation(getContext());
                    else {
                        getRouter("/web/web").withInt("type", 5)
                                .withString("url", orgBean.getBrand_url()).navigation(getActivity());
                    }
                    MobclickAgent.onEvent(getActivity(), "SeeOrganizeBrand", "机构id:" + orgBean.getId());
                    break;
                //查看全部课程
                case R.id.tv_show_course:
                    // Opens the course list in type 1, filtered to this organization's id.
                    getRouter("/home/course").withInt("type", 1)
                            .withInt("orgId", ((OrgBean) adapter.getItem(position)).getId()).navigation(getContext());
                    MobclickAgent.onEvent(getActivity(), "SeeAllCourse", "机构id:" + ((OrgBean) adapter.getItem(position)).getId());
                    break;
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // The permission result picks the path: granted waits for a location fix, and denied
        // refreshes straight away.
        RxPermissionsUtil.request(mActivity, RxPermissionsUtil.LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        // The dialog is created once and then reused on later lazy loads.
                        if (mLoadingDialog == null)
                            mLoadingDialog = new LoadingDialog(getActivity(), getString(R.string.in_location));
                        mLoadingDialog.show();
                        mLocationHelper.startLocation();
                    } else
                        binder.mRefreshLayout.autoRefresh();
                });
    }

    /**
     * Runs one round of the two-step load: true fetches the recommend list and then calls itself
     * with false, and false fetches the find list and decides what the adapter shows.
     */
    private void getData(boolean isRecommend) {
        getPresenter().getBrandList(isRecommend, mLongitude, mLatitude, mCity)
                .subscribe(new RxCallback<List<OrgBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<OrgBean> orgbeans) {
                        if (isRecommend) {
                            // A fresh list each recommend round keeps the previous round's merged
                            // result from being carried into this one.
                            mFinalData = new ArrayList<>();
                            mRecommendData = orgbeans;
                            if (EmptyUtil.isNotEmpty(orgbeans)) {
                                // The adapter is cleared only when the recommend list has entries.
                                mOrgAdapter.getData().clear();
                                mOrgAdapter.notifyDataSetChanged();
                                // mFinalData is seeded with the recommend items here, so the merge
                                // branch of the find round builds on it.
                                mFinalData.addAll(mRecommendData);
                            }
                            // The find request starts only after the recommend result is stored,
                            // because its handler compares against mRecommendData.
                            getData(false);
                        } else {
                            mOrgData = orgbeans;
                            // The four branches cover each empty/non-empty pair. Both empty shows
                            // the empty layout, one non-empty list is shown by itself, and only
                            // when both have items are they merged.
                            if (EmptyUtil.isEmpty(mOrgData) && EmptyUtil.isEmpty(mRecommendData)) {
                                mOrgAdapter.getData().clear();
                                mOrgAdapter.notifyDataSetChanged();
                                mOrgAdapter.setEmptyView(R.layout.layout_empty, binder.mRecyclerView);
                            } else if (EmptyUtil.isNotEmpty(mOrgData) && EmptyUtil.isEmpty(mRecommendData)) {
                                mOrgAdapter.setNewData(mOrgData);
                            } else if (EmptyUtil.isEmpty(mOrgData) && EmptyUtil.isNotEmpty(mRecommendData)) {
                                mOrgAdapter.setNewData(mRecommendData);
                            } else {
                                // Example: recommend [A,B] and find [B,C]. mFinalData already
                                // holds A,B, so after these calls it is A,B,B,C,A,B. The
                                // LinkedHashSet keeps the first-seen order and drops repeats
                                // according to OrgBean's equals/hashCode, which leaves A,B,C.
                                mFinalData.addAll(mOrgData);
                                mFinalData.addAll(mRecommendData);
                                //去重
                                LinkedHashSet<OrgBean> set = new LinkedHashSet<>(mFinalData);
                                mFinalData = new ArrayList<>(set);
                                //按照距离排序，由近到远
                                Collections.sort(mFinalData, new Comparator<OrgBean>() {
                                    @Override
                                    public int compare(OrgBean o1, OrgBean o2) {

                                        // Distances are strings such as "2.5km". Stripping "km"
                                        // and parsing gives 2.5, so "1.2km" sorts before "3km".
                                        // Collections.sort is stable, so equal distances keep
                                        // their deduplicated order.
                                        return Double.valueOf(o1.getDist().replace("km", ""))
                                                .compareTo(Double.valueOf(o2.getDist().replace("km", "")));
                                    }
                                });
                                mOrgAdapter.setNewData(mFinalData);
                            }
                            // The toast appears only when recommendations exist, the fragment is
                            // visible to the user and the flag from the arguments is set.
                            if (EmptyUtil.isNotEmpty(mRecommendData) && getUserVisibleHint() && isShowRecommend) {
                                ToastUtil.l(R.string.recommend_org);
                            }
                        }
                        // Runs after both the recommend and the find callbacks. It marks that
                        // nothing more can load and stops the refresh indicator.
                        binder.mRefreshLayout.setNoMoreData(true);
                        binder.mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
                        binder.mRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an ApiException with status 404 clears the list and shows the empty
                        // layout; other errors leave the current items in place.
                        if (e instanceof ApiException && ((ApiException) e).getStatus() == 404) {
                            mOrgAdapter.getData().clear();
                            mOrgAdapter.notifyDataSetChanged();
                            mOrgAdapter.setEmptyView(R.layout.layout_empty, binder.mRecyclerView);
                        }
                    }
                });
    }

    /**
     * Receives the fix started in lazyLoad. It runs only on the permission-granted path, which is
     * where mLoadingDialog has been created.
     */
    AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            L.i("定位成功");
            // A null location still triggers a refresh, so the list loads with the coordinates and
            // city already held.
            if (aMapLocation == null) {
                binder.mRefreshLayout.autoRefresh();
            } else {
                handleLocationSuccess(aMapLocation);
            }
            mLoadingDialog.dismiss();
            if (aMapLocation != null) {
                // Logs the error code and info the SDK reports with the location.
                L.i(aMapLocation.getErrorCode() + aMapLocation.getErrorInfo());
            }
        }
    };

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The isAdded check skips loading when the fragment is no longer attached, since getData
        // touches its views and resources.
        if (isAdded())
            getData(true);
    }

    public void cityPickedRefreshData(String cityName) {
        // The same city keeps the current coordinates. A new city zeroes them so the request is
        // made for that city. cityName must not be null.
        if (cityName.equals(mCity)) {
            binder.mRefreshLayout.autoRefresh();
        } else {
            mLongitude = 0;
            mLatitude = 0;
            mCity = cityName;
            binder.mRefreshLayout.autoRefresh();
        }
    }

    public void refreshData() {
        binder.mRefreshLayout.autoRefresh();
    }

    /**
     * Public entry that starts the recommend-then-find load without the refresh animation.
     */
    public void getData() {
        getData(true);
    }

    private void handleLocationSuccess(AMapLocation aMapLocation) {
        mLongitude = aMapLocation.getLongitude();
        mLatitude = aMapLocation.getLatitude();
        mCity = aMapLocation.getCity();
        L.i("定位成功：mLongitude:" + mLongitude + " mLatitude:" + mLatitude);

        // Other subscribers get the fix under the "location_finish" tag before the list reloads.
        EventBus.getDefault().post(aMapLocation, "location_finish");
        binder.mRefreshLayout.autoRefresh();
    }


    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // Errors routed through showError must also stop the pull-to-refresh indicator, or it
        // keeps spinning.
        binder.mRefreshLayout.finishRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause bracket the time this page is shown for
        // analytics.
        MobclickAgent.onPageStart("OrgFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("OrgFragment");
    }

    /**
     * Holds the merged list shown when both lists have items; it is replaced at the start of every
     * recommend round.
     */
    List<OrgBean> mFinalData = new ArrayList<>();

}
