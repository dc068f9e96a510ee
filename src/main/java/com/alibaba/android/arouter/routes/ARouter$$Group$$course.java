/*
 * Fills the caller's path map with three activity routes in the course group. Each route passes a
 * HashMap from the name of each extra its screen takes to an integer code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.daldevel.yunxueyouke.ui.course.CourseDetailActivity;
import com.daldevel.yunxueyouke.ui.course.CoursePlayerActivity;
import com.daldevel.yunxueyouke.ui.order.OrderPaymentActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$course implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Here courseId carries code 8, as it does on /course/player, while /org/offline pairs
    // courseId with 3, so the code belongs to the route and not to the key name.
    atlas.put("/course/detail", RouteMeta.build(RouteType.ACTIVITY, CourseDetailActivity.class, "/course/detail", "course", new HashMap<String, Integer>() {{put("courseId", 8); }}, -1, -2147483648));
    // The order route declares four extras; because they sit in a HashMap, the order they are
    // listed in has no meaning.
    atlas.put("/course/order", RouteMeta.build(RouteType.ACTIVITY, OrderPaymentActivity.class, "/course/order", "course", new HashMap<String, Integer>() {{put("rechargeBean", 9); put("orderNO", 8); put("goodsId", 3); put("type", 3); }}, -1, -2147483648));
    atlas.put("/course/player", RouteMeta.build(RouteType.ACTIVITY, CoursePlayerActivity.class, "/course/player", "course", new HashMap<String, Integer>() {{put("courseBean", 9); put("courseId", 8); }}, -1, -2147483648));
  }
}
