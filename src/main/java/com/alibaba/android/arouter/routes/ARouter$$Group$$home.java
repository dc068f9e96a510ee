/*
 * Puts five activity routes of the home group into the caller's path map; only the course and
 * screening screens declare extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.daldevel.yunxueyouke.ui.MainActivity;
import com.daldevel.yunxueyouke.ui.TwoActivity;
import com.daldevel.yunxueyouke.ui.course.CourseActivity;
import com.daldevel.yunxueyouke.ui.course.ScreeningActivity;
import com.daldevel.yunxueyouke.ui.home.IndustryActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // /home/course and /home/screening share the keys type and orgId, both with code 3; screening
    // adds currentPos, so callers of either screen must pass the same names.
    atlas.put("/home/course", RouteMeta.build(RouteType.ACTIVITY, CourseActivity.class, "/home/course", "home", new HashMap<String, Integer>() {{put("type", 3); put("orgId", 3); }}, -1, -2147483648));
    atlas.put("/home/industry_category", RouteMeta.build(RouteType.ACTIVITY, IndustryActivity.class, "/home/industry_category", "home", null, -1, -2147483648));
    // The main, industry_category and two routes pass null and so declare no extras.
    atlas.put("/home/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/home/main", "home", null, -1, -2147483648));
    atlas.put("/home/screening", RouteMeta.build(RouteType.ACTIVITY, ScreeningActivity.class, "/home/screening", "home", new HashMap<String, Integer>() {{put("currentPos", 3); put("type", 3); put("orgId", 3); }}, -1, -2147483648));
    atlas.put("/home/two", RouteMeta.build(RouteType.ACTIVITY, TwoActivity.class, "/home/two", "home", null, -1, -2147483648));
  }
}
