// Stand-in for the app's own HTTP API (not available): log-in, SMS codes, registration, password
// and phone binding endpoints.
package com.daldevel.stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

final class LoginEndpoints {

    static void register(StubServer s) {
        s.on("login/login", LoginEndpoints::passwordLogin);
        s.on("login/sms_login", LoginEndpoints::smsLogin);
        s.on("login/wx_login", LoginEndpoints::wechatLogin);
        s.on("login/reg", LoginEndpoints::register);
        s.on("login/forget", LoginEndpoints::forget);
        s.on("login/sdk_list", r -> StubServer.list(r.store.rows("auth_sdks")));
        s.on("sms/safe_status", LoginEndpoints::captchaNeeded);
        s.on("sms/send_sms", LoginEndpoints::sendSms);
        s.on("member/set_password", LoginEndpoints::setPassword);
        s.on("member/bind_mobile", LoginEndpoints::bindMobile);
        s.on("member/start_bind_mobile", LoginEndpoints::wechatBindMobile);
    }

    /** UserBean of the user with a new token; the stored password never leaves the store. */
    static JsonObject userReply(Request r, JsonObject user, int isNewUser) {
        JsonObject bean = new JsonObject();
        for (String field : new String[]{"mobile", "nickname", "head_pic", "student_no", "sex", "birthday", "balance", "is_teacher"}) {
            bean.add(field, user.get(field));
        }
        JsonObject cate = AppEndpoints.findCate(r.store, Store.text(user, "cate_id"));
        bean.addProperty("code", Store.text(user, "student_no"));
        bean.addProperty("isTeacher", Store.number(user, "is_teacher"));
        bean.addProperty("is_set_password", Store.text(user, "password").isEmpty() ? 0 : 1);
        bean.addProperty("is_new_user", isNewUser);
        bean.addProperty("cateId", cate == null ? "" : Store.text(cate, "id"));
        bean.addProperty("cateName", cate == null ? "" : Store.text(cate, "name"));
        bean.addProperty("token", r.store.issueToken(user));
        return bean;
    }

    private static JsonObject newUser(Request r, String mobile, String nickname) {
        JsonObject user = new JsonObject();
        user.addProperty("mobile", mobile);
        user.addProperty("password", "");
        user.addProperty("nickname", nickname);
        user.addProperty("head_pic", r.server.imageUrl("head"));
        user.addProperty("sex", 0);
        user.addProperty("birthday", "");
        user.addProperty("balance", "0.00");
        user.addProperty("cate_id", "");
        user.addProperty("is_teacher", 0);
        r.store.insert("users", user);
        user.addProperty("student_no", "S" + (100000 + Store.number(user, "id")));
        return user;
    }

    /** The app sends phone and password Base64-encoded. */
    private static String decode(String value) throws ApiError {
        try {
            return new String(Base64.getMimeDecoder().decode(value), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "参数错误");
        }
    }

    private static Object passwordLogin(Request r) throws ApiError {
        String mobile = decode(r.need("user_name", "请输入手机号"));
        String password = decode(r.need("password", "请输入密码"));
        JsonObject user = r.store.userByMobile(mobile);
        if (user == null || Store.text(user, "password").isEmpty() || !Store.text(user, "password").equals(password)) {
            throw new ApiError(400, "账号或密码错误");
        }
        return userReply(r, user, 0);
    }

    /** Logs in with the code sent for "login"; an unknown phone gets a new account. */
    private static Object smsLogin(Request r) throws ApiError {
        String mobile = r.need("user_name", "请输入手机号");
        r.store.checkSmsCode(mobile, "login", r.str("code"));
        JsonObject user = r.store.userByMobile(mobile);
        if (user != null) {
            return userReply(r, user, 0);
        }
        return userReply(r, newUser(r, mobile, "学员" + mobile.substring(mobile.length() - 4)), 1);
    }

    /** The WeChat authorisation code stands for the WeChat account; a new one gets an account without phone. */
    private static Object wechatLogin(Request r) throws ApiError {
        String code = r.need("code", "授权失败");
        // This stub looks users up with the WeChat authorisation code itself as the openid, unlike
        // WeChat, where a code is a one-time value that is exchanged for the openid; a fresh code
        // from a later sign-in therefore matches no stored user here and leads to a new account.
        List<JsonObject> found = r.store.where("users", "wx_openid", code);
        if (!found.isEmpty()) {
            return userReply(r, found.get(0), 0);
        }
        JsonObject user = newUser(r, "", "微信用户");
        user.addProperty("wx_openid", code);
        return userReply(r, user, 1);
    }

    private static Object register(Request r) throws ApiError {
        String mobile = r.need("user_name", "请输入手机号");
        if (r.store.userByMobile(mobile) != null) {
            throw new ApiError(400, "该手机号已注册");
        }
        r.store.checkSmsCode(mobile, "reg", r.str("code"));
        return userReply(r, newUser(r, mobile, "学员" + mobile.substring(mobile.length() - 4)), 1);
    }

    /** Checks the "forget" code and signs the user in so that member/set_password can follow. */
    private static Object forget(Request r) throws ApiError {
        String mobile = r.need("user_name", "请输入手机号");
        JsonObject user = r.store.userByMobile(mobile);
        if (user == null) {
            throw new ApiError(400, "该手机号未注册");
        }
        r.store.checkSmsCode(mobile, "forget", r.str("code"));
        return userReply(r, user, 0);
    }

    /** 1 (an image captcha is needed) once settings.sms_captcha_after codes went out in ten minutes, else 0. */
    private static Object captchaNeeded(Request r) {
        int limit = Store.number(r.store.settings, "sms_captcha_after");
        return limit > 0 && r.store.smsSentSince(System.currentTimeMillis() - 600_000) >= limit ? 1 : 0;
    }

    /** Issues a code for the mobile and type; the server object and the console show it. */
    private static Object sendSms(Request r) throws ApiError {
        String mobile = r.need("mobile", "请输入手机号");
        String type = r.need("type", "参数错误");
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiError(400, "手机号格式不正确");
        }
        if (type.equals("reg") && r.store.userByMobile(mobile) != null) {
            throw new ApiError(400, "该手机号已注册");
        }
        if (type.equals("forget") && r.store.userByMobile(mobile) == null) {
            throw new ApiError(400, "该手机号未注册");
        }
        String code = r.store.issueSmsCode(mobile, type);
        System.out.println("stub server: SMS code for " + mobile + " (" + type + "): " + code);
        return StubServer.status(1);
    }

    private static Object setPassword(Request r) throws ApiError {
        JsonObject user = r.user();
        String password = r.need("password", "请输入密码");
        if (!password.equals(r.need("re_password", "请确认密码"))) {
            throw new ApiError(400, "两次输入的密码不一致");
        }
        user.addProperty("password", password);
        return StubServer.status(1);
    }

    private static Object bindMobile(Request r) throws ApiError {
        JsonObject user = r.user();
        String mobile = r.need("mobile", "请输入手机号");
        JsonObject owner = r.store.userByMobile(mobile);
        if (owner != null && owner != user) {
            throw new ApiError(400, "该手机号已绑定其他账号");
        }
        r.store.checkSmsCode(mobile, "bind_mobile", r.str("code"));
        user.addProperty("mobile", mobile);
        return StubServer.status(1);
    }

    /** First WeChat log-in: gives the WeChat account the phone, or joins it to the phone's account. */
    private static Object wechatBindMobile(Request r) throws ApiError {
        JsonObject user = r.user();
        String mobile = r.need("mobile", "请输入手机号");
        r.store.checkSmsCode(mobile, "bind_mobile", r.str("code"));
        JsonObject owner = r.store.userByMobile(mobile);
        if (owner == null || owner == user) {
            user.addProperty("mobile", mobile);
        } else {
            owner.add("wx_openid", user.get("wx_openid"));
            r.store.moveTokens(user, owner);
            r.store.rows("users").remove(user);
        }
        return StubServer.status(1);
    }
}
