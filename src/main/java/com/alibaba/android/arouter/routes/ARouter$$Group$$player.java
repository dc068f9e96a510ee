/*
 * Registers the single /player/play activity route, with two declared extras, into the map given
 * to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.daldevel.yunxueyouke.player.PlayActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$player implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key vedioUrl must be passed with exactly that spelling and is paired with 8, while
    // isTransition is paired with 0.
    atlas.put("/player/play", RouteMeta.build(RouteType.ACTIVITY, PlayActivity.class, "/player/play", "player", new HashMap<String, Integer>() {{put("vedioUrl", 8); put("isTransition", 0); }}, -1, -2147483648));
  }
}
