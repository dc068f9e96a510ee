/*
 * Registers the two activity routes of the "web" group, each declaring the extras its activity
 * reads through injection.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.daldevel.yunxueyouke.ui.web.ActivityDetailActivity;
import com.daldevel.yunxueyouke.ui.web.WebActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path is matched exactly as spelled, so callers must build "/web/acitvity_detail" with
    // this spelling. It takes only an id.
    atlas.put("/web/acitvity_detail", RouteMeta.build(RouteType.ACTIVITY, ActivityDetailActivity.class, "/web/acitvity_detail", "web", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    // The web page can be opened by url or by type plus id. All three extras are declared.
    atlas.put("/web/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/web/web", "web", new HashMap<String, Integer>() {{put("type", 3); put("id", 3); put("url", 8); }}, -1, -2147483648));
  }
}
