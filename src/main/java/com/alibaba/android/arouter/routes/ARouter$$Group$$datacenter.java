/*
 * Registers the two datacenter activity routes into the map passed to loadInto; the first declares
 * no extras and the second declares one.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.daldevel.yunxueyouke.ui.datacenter.DataCenterActivity;
import com.daldevel.yunxueyouke.ui.datacenter.DataDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$datacenter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter map means this route declares no typed extras.
    atlas.put("/datacenter/datacenter", RouteMeta.build(RouteType.ACTIVITY, DataCenterActivity.class, "/datacenter/datacenter", "datacenter", null, -1, -2147483648));
    // The group string datacenter must stay equal to the first path segment, and the key must
    // equal the path argument; detail declares only id, with code 3.
    atlas.put("/datacenter/detail", RouteMeta.build(RouteType.ACTIVITY, DataDetailActivity.class, "/datacenter/detail", "datacenter", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
  }
}
