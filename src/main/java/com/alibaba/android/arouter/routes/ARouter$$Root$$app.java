/*
 * Maps each route group name to the class that registers that group's routes. ARouter loads a
 * group's routes only when a path in that group is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The key is the first segment of a path. For example, "/practice/report" finds "practice" and
    // loads ARouter$$Group$$practice, which then holds the full path.
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("circle", ARouter$$Group$$circle.class);
    routes.put("course", ARouter$$Group$$course.class);
    routes.put("datacenter", ARouter$$Group$$datacenter.class);
    routes.put("eloguence", ARouter$$Group$$eloguence.class);
    routes.put("guide", ARouter$$Group$$guide.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("me", ARouter$$Group$$me.class);
    routes.put("new_practice", ARouter$$Group$$new_practice.class);
    routes.put("org", ARouter$$Group$$org.class);
    routes.put("player", ARouter$$Group$$player.class);
    routes.put("practice", ARouter$$Group$$practice.class);
    routes.put("test", ARouter$$Group$$test.class);
    routes.put("web", ARouter$$Group$$web.class);
    routes.put("ximalaya", ARouter$$Group$$ximalaya.class);
  }
}
