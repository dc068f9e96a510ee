/*
 * Puts the one /circle/circle activity route into the map given to loadInto, with a single typed
 * extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.daldevel.yunxueyouke.ui.circle.TrainingCircleActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$circle implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The double-brace map is an anonymous HashMap subclass; userId is paired with code 3, the
    // same code that id and orgId carry elsewhere.
    atlas.put("/circle/circle", RouteMeta.build(RouteType.ACTIVITY, TrainingCircleActivity.class, "/circle/circle", "circle", new HashMap<String, Integer>() {{put("userId", 3); }}, -1, -2147483648));
  }
}
