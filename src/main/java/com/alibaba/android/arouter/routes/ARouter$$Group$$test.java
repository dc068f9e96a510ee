/*
 * Registers the single route of the "test" group, "/test/test", which opens TestActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.daldevel.yunxueyouke.ui.TestActivity;

import java.util.Map;

public class ARouter$$Group$$test implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The parameter map is null, so no extras are declared for injection on this route.
    atlas.put("/test/test", RouteMeta.build(RouteType.ACTIVITY, TestActivity.class, "/test/test", "test", null, -1, -2147483648));
  }
}
