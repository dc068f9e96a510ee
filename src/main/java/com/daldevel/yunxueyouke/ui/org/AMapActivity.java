/*
 * Shows one campus on an AMap 2D map. onCreate builds a MapView centred on campusBean's
 * coordinates and places it inside the layout's llMap container. It then adds a marker whose info
 * window shows the campus title and address. The other lifecycle callbacks forward to the MapView
 * so it can manage its own state.
 */
package com.daldevel.yunxueyouke.ui.org;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapOptions;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.daldevel.baselibrary.base.databind.BaseToolbarActivity;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CampusBean;
import com.daldevel.yunxueyouke.databinding.ActivityMapBinding;

@Route(path = "/org/map")
public class AMapActivity extends BaseToolbarActivity<OrgPresenter, ActivityMapBinding> {
    //地图控制器
    private AMap mAMap;
    //Mapview
    private MapView mMapView;
    //地图中心点
    private LatLng mCenterSHpoint;
    @Autowired
    CampusBean campusBean;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected void initialize() {

    }

    @Override
    public CommonToolbar setToolBar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.campus_loaction)
                .build(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AMapOptions options=new AMapOptions();
        // campusBean must be non-null by this point, or reading its coordinates throws
        // NullPointerException before any map exists.
        mCenterSHpoint=new LatLng(campusBean.getLat(), campusBean.getLon());
        // The camera starts at zoom level 16 with no tilt and no rotation.
        options.camera(new CameraPosition(mCenterSHpoint,16f,0,0));
        mMapView = new MapView(this,options);
        mMapView.onCreate(savedInstanceState);

        // The map view is built in code so it can take the options above, and it fills llMap in
        // both directions.
        binder.llMap.addView(mMapView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
        initMap();
    }
    private void initMap() {
        // The null check means the marker is added only once per map controller.
        if (mAMap == null) {
            mAMap = mMapView.getMap();
            if(mCenterSHpoint!=null){
                MarkerOptions markerOptions=new MarkerOptions();
                markerOptions.position(mCenterSHpoint);
                markerOptions.title(campusBean.getTitle());
                markerOptions.snippet(campusBean.getAddress());
                // showInfoWindow opens the bubble with the marker's title and snippet at once,
                // without waiting for a tap.
                mAMap.addMarker(markerOptions).showInfoWindow();
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Each callback is forwarded after the activity's own, keeping the MapView in step with
        // onCreate, onResume, onPause, onSaveInstanceState and onDestroy.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

}
