/*
 * Replaces two of the stub server's routes with handlers that snapshot each request's parameters.
 * After a real login it makes two LoginService calls, then checks that each snapshot carries the
 * common parameters.
 */
package com.daldevel.yunxueyouke.api;

import com.daldevel.stubserver.StubServer;
import com.daldevel.yunxueyouke.AppTestCase;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.uitl.CommonUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The common parameters the interceptor adds, as the server receives them on calls made through RetrofitClient. */
public class ParameterInterceptorTest extends AppTestCase {

    @Test
    public void formAndBodilessCallsCarryChannelDeviceVersionAndToken() {
        List<Map<String, String>> seen = new ArrayList<>();
        server.on("login/sdk_list", r -> {
            // The parameters are copied when the call arrives. The login itself goes through a
            // route left as it was, so only the two calls below are recorded.
            seen.add(new HashMap<>(r.params));
            return StubServer.list(r.store.rows("auth_sdks"));
        });
        server.on("login/wx_login", r -> {
            seen.add(new HashMap<>(r.params));
            return StubServer.status(1);
        });
        UserBean user = login("13800000001", "abc123");
        RetrofitClient.getLoginService().authList().blockingFirst();
        RetrofitClient.getLoginService().wechatLogin("wx-code").blockingFirst();
        // The second snapshot is the wechatLogin call, so its own code parameter must sit beside
        // the common ones.
        assertEquals(2, seen.size());
        assertEquals("wx-code", seen.get(1).get("code"));
        for (Map<String, String> params : seen) {
            assertNotNull(params.get("channel"));
            assertEquals("1.0.0", params.get("version"));
            assertEquals(CommonUtil.getUniquePsuedoID(), params.get("device_id"));
            // The token is the one returned by login() above and saved through UserBean.saveUser.
            assertEquals(user.getToken(), params.get("token"));
        }
    }
}
