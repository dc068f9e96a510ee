/*
 * Adds five org-group routes to the path map passed to loadInto; all are typed ACTIVITY, including
 * the one that targets ReservationActivityDialog.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.daldevel.yunxueyouke.ui.org.AMapActivity;
import com.daldevel.yunxueyouke.ui.org.OfflineCourseDetailActivity;
import com.daldevel.yunxueyouke.ui.org.OrgActivity;
import com.daldevel.yunxueyouke.ui.org.OrgDetailActivity;
import com.daldevel.yunxueyouke.ui.org.ReservationActivityDialog;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$org implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/org/detail", RouteMeta.build(RouteType.ACTIVITY, OrgDetailActivity.class, "/org/detail", "org", new HashMap<String, Integer>() {{put("orgId", 3); }}, -1, -2147483648));
    // campusBean is the only extra on the map route and takes code 9, like the bean extras in the
    // course and eloguence groups.
    atlas.put("/org/map", RouteMeta.build(RouteType.ACTIVITY, AMapActivity.class, "/org/map", "org", new HashMap<String, Integer>() {{put("campusBean", 9); }}, -1, -2147483648));
    // The offline route pairs courseId with 3, whereas the course group pairs courseId with 8.
    atlas.put("/org/offline", RouteMeta.build(RouteType.ACTIVITY, OfflineCourseDetailActivity.class, "/org/offline", "org", new HashMap<String, Integer>() {{put("courseId", 3); put("orgId", 3); }}, -1, -2147483648));
    atlas.put("/org/org", RouteMeta.build(RouteType.ACTIVITY, OrgActivity.class, "/org/org", "org", null, -1, -2147483648));
    // The reservation route takes pageType and keyId, both with code 3, and orgId appears with
    // code 3 on detail and offline too.
    atlas.put("/org/reservation", RouteMeta.build(RouteType.ACTIVITY, ReservationActivityDialog.class, "/org/reservation", "org", new HashMap<String, Integer>() {{put("pageType", 3); put("keyId", 3); }}, -1, -2147483648));
  }
}
