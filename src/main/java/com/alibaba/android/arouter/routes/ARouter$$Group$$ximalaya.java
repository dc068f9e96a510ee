/*
 * Registers the one route of the "ximalaya" group, which opens the audio screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.daldevel.yunxueyouke.ui.ximalaya.XimalayaAudioActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$ximalaya implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // isLastPlay is the only extra this route declares for injection.
    atlas.put("/ximalaya/audio", RouteMeta.build(RouteType.ACTIVITY, XimalayaAudioActivity.class, "/ximalaya/audio", "ximalaya", new HashMap<String, Integer>() {{put("isLastPlay", 0); }}, -1, -2147483648));
  }
}
