/*
 * Registers one activity route whose group, new_practice, contains an underscore and matches the
 * first path segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.daldevel.yunxueyouke.ui.practice.new_practice.NewPracticeActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$new_practice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The three extras are pageType and nodeId with code 3 and subjectTitle with code 8.
    atlas.put("/new_practice/new_practice", RouteMeta.build(RouteType.ACTIVITY, NewPracticeActivity.class, "/new_practice/new_practice", "new_practice", new HashMap<String, Integer>() {{put("pageType", 3); put("subjectTitle", 8); put("nodeId", 3); }}, -1, -2147483648));
  }
}
