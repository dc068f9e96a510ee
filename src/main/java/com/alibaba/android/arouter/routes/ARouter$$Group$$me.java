/*
 * Fills the caller's path map with the twelve activity routes of the me group. Most entries pass
 * null for the parameter map. Only coupon, order and user_record declare extras, and only these
 * three use code 0 in this group: for isShowReceive, isSelect and showPayed. Outside this group,
 * code 0 appears again only on isTransition in the player route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.daldevel.yunxueyouke.ui.me.AccountActivity;
import com.daldevel.yunxueyouke.ui.me.AlterPwdActivity;
import com.daldevel.yunxueyouke.ui.me.CouponActivity;
import com.daldevel.yunxueyouke.ui.me.FeedBackActivity;
import com.daldevel.yunxueyouke.ui.me.MessageActivity;
import com.daldevel.yunxueyouke.ui.me.MyOrderActivity;
import com.daldevel.yunxueyouke.ui.me.MycourseActivity;
import com.daldevel.yunxueyouke.ui.me.PlayHistoryActivity;
import com.daldevel.yunxueyouke.ui.me.QRCodeActivity;
import com.daldevel.yunxueyouke.ui.me.SettingActivity;
import com.daldevel.yunxueyouke.ui.me.UserRecordActivity;
import com.daldevel.yunxueyouke.ui.me.WelfareActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$me implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/me/account", RouteMeta.build(RouteType.ACTIVITY, AccountActivity.class, "/me/account", "me", null, -1, -2147483648));
    atlas.put("/me/alter_pwd", RouteMeta.build(RouteType.ACTIVITY, AlterPwdActivity.class, "/me/alter_pwd", "me", null, -1, -2147483648));
    // coupon mixes codes: two flags take 0 and goodsId takes 3, the same code goodsId has on
    // /course/order.
    atlas.put("/me/coupon", RouteMeta.build(RouteType.ACTIVITY, CouponActivity.class, "/me/coupon", "me", new HashMap<String, Integer>() {{put("isShowReceive", 0); put("goodsId", 3); put("isSelect", 0); }}, -1, -2147483648));
    atlas.put("/me/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/me/feedback", "me", null, -1, -2147483648));
    // The path segment is felfare while the class is WelfareActivity, so callers must use felfare
    // in the key.
    atlas.put("/me/felfare", RouteMeta.build(RouteType.ACTIVITY, WelfareActivity.class, "/me/felfare", "me", null, -1, -2147483648));
    atlas.put("/me/message", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/me/message", "me", null, -1, -2147483648));
    atlas.put("/me/my_course", RouteMeta.build(RouteType.ACTIVITY, MycourseActivity.class, "/me/my_course", "me", null, -1, -2147483648));
    // showPayed, with code 0, is the only extra here; /me/order is a separate key from
    // /course/order, which targets the payment screen.
    atlas.put("/me/order", RouteMeta.build(RouteType.ACTIVITY, MyOrderActivity.class, "/me/order", "me", new HashMap<String, Integer>() {{put("showPayed", 0); }}, -1, -2147483648));
    atlas.put("/me/play_history", RouteMeta.build(RouteType.ACTIVITY, PlayHistoryActivity.class, "/me/play_history", "me", null, -1, -2147483648));
    atlas.put("/me/qrcode", RouteMeta.build(RouteType.ACTIVITY, QRCodeActivity.class, "/me/qrcode", "me", null, -1, -2147483648));
    atlas.put("/me/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/me/setting", "me", null, -1, -2147483648));
    // user_record's pageType uses code 3, unlike the 8 it has on /login/send_captcha.
    atlas.put("/me/user_record", RouteMeta.build(RouteType.ACTIVITY, UserRecordActivity.class, "/me/user_record", "me", new HashMap<String, Integer>() {{put("pageType", 3); }}, -1, -2147483648));
  }
}
