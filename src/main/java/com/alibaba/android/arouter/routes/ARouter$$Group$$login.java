/*
 * Registers four login-group activity routes in the map passed to loadInto; agreement and login
 * take no extras, while the captcha and password screens do.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.daldevel.yunxueyouke.ui.login.AgreementActivity;
import com.daldevel.yunxueyouke.ui.login.LoginActivity;
import com.daldevel.yunxueyouke.ui.login.SendCaptchaActivity;
import com.daldevel.yunxueyouke.ui.login.SetPasswordActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/agreement", RouteMeta.build(RouteType.ACTIVITY, AgreementActivity.class, "/login/agreement", "login", null, -1, -2147483648));
    atlas.put("/login/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/login", "login", null, -1, -2147483648));
    // pageType is paired with 8 here but with 3 under /me/user_record and
    // /new_practice/new_practice, so a name's code is set per route.
    atlas.put("/login/send_captcha", RouteMeta.build(RouteType.ACTIVITY, SendCaptchaActivity.class, "/login/send_captcha", "login", new HashMap<String, Integer>() {{put("pageType", 8); }}, -1, -2147483648));
    // set_passwd takes phone with code 8 and setType with code 3; the path uses set_passwd, not
    // the class name.
    atlas.put("/login/set_passwd", RouteMeta.build(RouteType.ACTIVITY, SetPasswordActivity.class, "/login/set_passwd", "login", new HashMap<String, Integer>() {{put("phone", 8); put("setType", 3); }}, -1, -2147483648));
  }
}
