/*
 * Adds the lone /guide/ad_guide activity route, with no declared extras, to the path map given to
 * loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.daldevel.yunxueyouke.ui.guide.AdActivity;

import java.util.Map;

public class ARouter$$Group$$guide implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group string guide matches the first path segment.
    atlas.put("/guide/ad_guide", RouteMeta.build(RouteType.ACTIVITY, AdActivity.class, "/guide/ad_guide", "guide", null, -1, -2147483648));
  }
}
