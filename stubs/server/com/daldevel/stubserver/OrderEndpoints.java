// Stand-in for the app's own HTTP API (not available): course and recharge orders, pay methods and
// payment, the Alipay notification, balance, coupons, coupon codes and gift codes.
package com.daldevel.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

final class OrderEndpoints {

    static void register(StubServer s) {
        s.on("order/order_confirm", r -> amounts(r, course(r), null, true));
        s.on("order/order_amount", r -> amounts(r, course(r), r.str("coupon_sn"), false));
        s.on("order/create_course_order", OrderEndpoints::createCourseOrder);
        s.on("order/pay_order_confirm", OrderEndpoints::unpaidOrder);
        s.on("order/set_order_pay", OrderEndpoints::setPayCode);
        s.on("order/my_order", OrderEndpoints::myOrders);
        s.on("order/create_deposit_order", OrderEndpoints::createDepositOrder);
        s.on("order/deposit_record", OrderEndpoints::depositRecords);
        s.on("order/order_coupon", OrderEndpoints::orderCoupons);
        s.on("plat_pay/pay_type", OrderEndpoints::payMethods);
        s.on("plat_pay/pay", OrderEndpoints::pay);
        s.on("plat_pay/ali_notify", OrderEndpoints::alipayNotify);
        s.on("plat_pay/goods", r -> pageOrEmpty(r, r.store.rows("recharge_goods")));
        s.on("plat_pay/deposit_des", r -> Store.text(r.store.settings, "deposit_des"));
        s.on("member/balance", r -> Store.text(r.user(), "balance"));
        s.on("coupon/enable_use_list", r -> pageOrEmpty(r, userCoupons(r, r.user()).stream()
                .filter(c -> Store.number(c, "status") == 1).collect(Collectors.toList())));
        s.on("coupon/un_use_list", r -> pageOrEmpty(r, userCoupons(r, r.user()).stream()
                .filter(c -> Store.number(c, "status") != 1).collect(Collectors.toList())));
        s.on("coupon/active_list", OrderEndpoints::couponCentre);
        s.on("coupon/receive", OrderEndpoints::receiveCoupon);
        s.on("coupon/detail", OrderEndpoints::couponRule);
        s.on("coupon/convert", OrderEndpoints::convertCoupon);
        s.on("active/code_gift", OrderEndpoints::giftCode);
        s.on("active/user_record", OrderEndpoints::giftRecords);
    }

    /** Like StubServer.page, but an empty list is an empty page: these screens show their empty view for it. */
    private static JsonObject pageOrEmpty(Request r, List<JsonObject> rows) throws ApiError {
        if (!rows.isEmpty()) {
            return StubServer.page(r, rows);
        }
        JsonObject bean = new JsonObject();
        bean.add("lists", new JsonArray());
        bean.addProperty("count", 0);
        bean.addProperty("page", 1);
        return bean;
    }

    private static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private static double amount(JsonObject row, String field) {
        String text = Store.text(row, field);
        return text.isEmpty() ? 0 : Double.parseDouble(text);
    }

    private static String today() {
        return Store.now().substring(0, 10);
    }

    private static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    private static JsonObject course(Request r) throws ApiError {
        JsonObject course = r.store.byId("courses", r.str("goods_id"));
        if (course == null) {
            throw new ApiError(400, "课程不存在");
        }
        return course;
    }

    private static JsonObject goods(JsonObject course) {
        JsonObject goods = new JsonObject();
        goods.add("goods_id", course.get("id"));
        goods.add("goods_name", course.get("title"));
        goods.add("goods_img", course.get("img"));
        goods.add("goods_price", course.get("price"));
        goods.add("goods_old_price", course.get("old_price"));
        goods.addProperty("goods_num", 1);
        goods.add("goods_amount", course.get("price"));
        return goods;
    }

    // ---- coupons ----

    /** The user's coupons as CouponBean rows: id is the held coupon's, status 1 usable, 2 used, 3 expired. */
    private static List<JsonObject> userCoupons(Request r, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject held : r.store.where("user_coupons", "uid", Store.text(user, "id"))) {
            JsonObject coupon = r.store.byId("coupons", Store.text(held, "coupon_id"));
            JsonObject bean = coupon.deepCopy();
            bean.add("id", held.get("id"));
            bean.add("active_id", coupon.get("id"));
            bean.add("coupon_sn", held.get("coupon_sn"));
            bean.add("coupone_expiry_date", coupon.get("end_time"));
            boolean used = Store.number(held, "status") == 2;
            bean.addProperty("status", used ? 2 : Store.text(coupon, "end_time").compareTo(today()) < 0 ? 3 : 1);
            list.add(bean);
        }
        return list;
    }

    /** A usable coupon fits an order when the price reaches its minimum and its category (if any) is the course's. */
    private static boolean fits(JsonObject coupon, JsonObject course) {
        return Store.number(coupon, "status") == 1
                && amount(course, "price") >= amount(coupon, "use_min_amount")
                && (Store.text(coupon, "i_cate_id").isEmpty() || Store.text(coupon, "i_cate_id").equals(Store.text(course, "i_cate_id")));
    }

    private static List<JsonObject> fittingCoupons(Request r, JsonObject user, JsonObject course) {
        return userCoupons(r, user).stream().filter(c -> fits(c, course))
                .sorted(Comparator.comparingDouble(c -> -amount(c, "coupon_amount")))
                .collect(Collectors.toList());
    }

    private static JsonObject fittingCoupon(Request r, JsonObject user, JsonObject course, String sn) throws ApiError {
        for (JsonObject coupon : fittingCoupons(r, user, course)) {
            if (Store.text(coupon, "coupon_sn").equals(sn)) {
                return coupon;
            }
        }
        throw new ApiError(400, "该优惠券不可用于此订单");
    }

    /** OrderConfirmBean: the course, the coupon's discount and the payable total; the fitting coupons when asked. */
    private static Object amounts(Request r, JsonObject course, String couponSn, boolean withCoupons) throws ApiError {
        JsonObject user = r.user();
        JsonObject coupon = couponSn == null || couponSn.isEmpty() ? null : fittingCoupon(r, user, course, couponSn);
        double price = amount(course, "price");
        double discount = coupon == null ? 0 : Math.min(price, amount(coupon, "coupon_amount"));
        JsonObject bean = new JsonObject();
        bean.add("goods_info", goods(course));
        bean.addProperty("coupon_amount", money(discount));
        bean.addProperty("total_amount", money(price - discount));
        if (withCoupons) {
            JsonArray coupons = new JsonArray();
            fittingCoupons(r, user, course).forEach(coupons::add);
            bean.add("coupon_lists", coupons);
        }
        return bean;
    }

    /** OrderCouponBean: the user's usable coupons split by whether they fit the course. */
    private static Object orderCoupons(Request r) throws ApiError {
        JsonObject course = course(r);
        JsonArray enable = new JsonArray(), unable = new JsonArray();
        for (JsonObject coupon : userCoupons(r, r.user())) {
            if (Store.number(coupon, "status") == 1) {
                (fits(coupon, course) ? enable : unable).add(coupon);
            }
        }
        JsonObject bean = new JsonObject();
        bean.add("enable_coupon_lists", enable);
        bean.add("unable_coupon_lists", unable);
        return bean;
    }

    private static int issued(Request r, JsonObject coupon) {
        return r.store.where("user_coupons", "coupon_id", Store.text(coupon, "id")).size();
    }

    /** Coupons on offer (not ended): status 0 to claim, 3 when all are given out; is_have_coupon when the user holds one. */
    private static Object couponCentre(Request r) throws ApiError {
        JsonObject user = r.user();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject coupon : r.store.rows("coupons")) {
            if (Store.text(coupon, "end_time").compareTo(today()) < 0) {
                continue;
            }
            JsonObject bean = coupon.deepCopy();
            bean.add("coupone_expiry_date", coupon.get("end_time"));
            bean.addProperty("status", issued(r, coupon) >= Store.number(coupon, "count_num") ? 3 : 0);
            bean.addProperty("is_have_coupon", r.store.where("user_coupons", "uid", Store.text(user, "id")).stream()
                    .anyMatch(held -> Store.text(held, "coupon_id").equals(Store.text(coupon, "id"))));
            list.add(bean);
        }
        return pageOrEmpty(r, list);
    }

    private static JsonObject giveCoupon(Request r, JsonObject user, JsonObject coupon) {
        JsonObject held = new JsonObject();
        held.add("uid", user.get("id"));
        held.add("coupon_id", coupon.get("id"));
        held.addProperty("status", 0);
        r.store.insert("user_coupons", held);
        held.addProperty("coupon_sn", String.format(Locale.US, "C%s%04d", today().substring(0, 4), Store.number(held, "id")));
        return held;
    }

    private static Object receiveCoupon(Request r) throws ApiError {
        JsonObject user = r.user();
        JsonObject coupon = r.store.byId("coupons", r.str("id"));
        if (coupon == null) {
            throw new ApiError(400, "优惠券不存在");
        }
        boolean held = r.store.where("user_coupons", "uid", Store.text(user, "id")).stream()
                .anyMatch(row -> Store.text(row, "coupon_id").equals(Store.text(coupon, "id")));
        if (held) {
            throw new ApiError(400, "您已领取过该优惠券");
        }
        if (issued(r, coupon) >= Store.number(coupon, "count_num")) {
            throw new ApiError(400, "优惠券已领完");
        }
        giveCoupon(r, user, coupon);
        return StubServer.status(1);
    }

    /** The rule page's HTML: what the coupon is for, its minimum and its dates. */
    private static Object couponRule(Request r) throws ApiError {
        JsonObject coupon = r.store.byId("coupons", r.str("id"));
        if (coupon == null) {
            throw new ApiError(400, "优惠券不存在");
        }
        return "<p>" + Store.text(coupon, "title") + "</p><p>" + Store.text(coupon, "use_des") + "，"
                + Store.text(coupon, "counon_min_des") + "</p><p>" + Store.text(coupon, "start_time") + " 至 "
                + Store.text(coupon, "end_time") + "</p>";
    }

    /** Uses up a coupon code (coupon_codes row) and answers the coupon it gave. */
    private static Object convertCoupon(Request r) throws ApiError {
        JsonObject user = r.user();
        List<JsonObject> codes = r.store.where("coupon_codes", "code", r.need("sn", "请输入兑换码"));
        if (codes.isEmpty()) {
            throw new ApiError(400, "兑换码不存在");
        }
        JsonObject code = codes.get(0);
        if (!Store.text(code, "used_uid").isEmpty()) {
            throw new ApiError(400, "该兑换码已使用");
        }
        code.add("used_uid", user.get("id"));
        code.addProperty("used_time", Store.now());
        JsonObject held = giveCoupon(r, user, r.store.byId("coupons", Store.text(code, "coupon_id")));
        return userCoupons(r, user).stream().filter(c -> Store.text(c, "id").equals(Store.text(held, "id")))
                .findFirst().orElse(null);
    }

    // ---- gift codes ----

    /** Uses up a gift code: type 1 gives its course, type 2 adds its amount to the balance; the reply's msg says what it gave. */
    private static Object giftCode(Request r) throws ApiError {
        JsonObject user = r.user();
        List<JsonObject> codes = r.store.where("gift_codes", "active_code", r.need("code", "请输入兑换码"));
        if (codes.isEmpty()) {
            throw new ApiError(400, "兑换码无效");
        }
        JsonObject code = codes.get(0);
        if (!Store.text(code, "used_uid").isEmpty()) {
            throw new ApiError(400, "该兑换码已被使用");
        }
        code.add("used_uid", user.get("id"));
        code.addProperty("create_time", Store.now());
        if (Store.number(code, "type") == 2) {
            user.addProperty("balance", money(amount(user, "balance") + amount(code, "gift")));
            return new StubServer.Msg("兑换成功，余额增加" + Store.text(code, "gift") + "元");
        }
        JsonObject course = r.store.byId("courses", Store.text(code, "goods_id"));
        giveCourse(r, user, course, "0.00", Store.text(code, "active_code"));
        return new StubServer.Msg("兑换成功，获得课程《" + Store.text(course, "title") + "》");
    }

    private static Object giftRecords(Request r) throws ApiError {
        List<JsonObject> used = r.store.where("gift_codes", "used_uid", Store.text(r.user(), "id")).stream()
                .map(code -> {
                    JsonObject bean = code.deepCopy();
                    bean.addProperty("status", 1);
                    return bean;
                }).collect(Collectors.toList());
        return pageOrEmpty(r, used);
    }

    // ---- orders ----

    private static JsonObject newOrder(Request r, JsonObject user, String kind, String payCode) {
        JsonObject order = new JsonObject();
        order.add("uid", user.get("id"));
        order.addProperty("kind", kind);
        order.addProperty("pay_code", payCode);
        order.addProperty("status", 0);
        order.addProperty("create_time", Store.now());
        order.addProperty("pay_expiry_time", nowSeconds() + 60L * Math.max(1, Store.number(r.store.settings, "order_pay_minutes")));
        r.store.insert("orders", order);
        order.addProperty("order_sn", String.format(Locale.US, "%s%s%06d", kind.equals("deposit") ? "R" : "K",
                today().replace("-", ""), Store.number(order, "id")));
        return order;
    }

    /** Creates an unpaid course order at the price the server computes after the coupon, which it marks used. */
    private static Object createCourseOrder(Request r) throws ApiError {
        JsonObject user = r.user();
        JsonObject course = course(r);
        String payCode = r.need("pay_code", "请选择支付方式");
        String couponSn = r.str("coupon", "");
        JsonObject coupon = couponSn.isEmpty() ? null : fittingCoupon(r, user, course, couponSn);
        double price = amount(course, "price");
        double discount = coupon == null ? 0 : Math.min(price, amount(coupon, "coupon_amount"));
        JsonObject order = newOrder(r, user, "course", payCode);
        order.add("goods_id", course.get("id"));
        order.addProperty("goods_amount", money(price));
        order.addProperty("coupon_amount", money(discount));
        order.addProperty("total_amount", money(price - discount));
        if (coupon != null) {
            order.addProperty("coupon_sn", couponSn);
            order.add("coupon_name", coupon.get("coupon_name"));
            JsonObject held = r.store.byId("user_coupons", Store.text(coupon, "id"));
            held.addProperty("status", 2);
            held.add("order_sn", order.get("order_sn"));
        }
        return Store.text(order, "order_sn");
    }

    /** The recharge package's price (or the money sent when there is no package) as an unpaid deposit order. */
    private static Object createDepositOrder(Request r) throws ApiError {
        JsonObject user = r.user();
        JsonObject pack = r.store.byId("recharge_goods", r.str("package_id"));
        double money = pack == null ? r.dbl("money", 0) : amount(pack, "price");
        if (money <= 0) {
            throw new ApiError(400, "请选择充值金额");
        }
        JsonObject order = newOrder(r, user, "deposit", r.need("pay_code", "请选择支付方式"));
        order.addProperty("package_id", pack == null ? 0 : Store.number(pack, "id"));
        order.addProperty("goods_amount", money(money));
        order.addProperty("total_amount", money(money));
        return Store.text(order, "order_sn");
    }

    private static JsonObject ownOrder(Request r, JsonObject user) throws ApiError {
        for (JsonObject order : r.store.where("orders", "order_sn", r.need("order_no", "订单不存在"))) {
            if (Store.text(order, "uid").equals(Store.text(user, "id"))) {
                return order;
            }
        }
        throw new ApiError(400, "订单不存在");
    }

    /** An unpaid order that can still be paid, or ApiError. */
    private static JsonObject payableOrder(Request r, JsonObject user) throws ApiError {
        JsonObject order = ownOrder(r, user);
        if (Store.number(order, "status") == 1) {
            throw new ApiError(400, "订单已支付");
        }
        if (nowSeconds() > Store.number(order, "pay_expiry_time")) {
            throw new ApiError(400, "订单已过期");
        }
        return order;
    }

    private static Object unpaidOrder(Request r) throws ApiError {
        JsonObject order = ownOrder(r, r.user());
        if (Store.number(order, "status") == 1) {
            throw new ApiError(400, "订单已支付");
        }
        JsonObject bean = order.deepCopy();
        bean.addProperty("is_use_coupon", Store.text(order, "coupon_sn").isEmpty() ? 0 : 1);
        bean.add("coupon_price", order.get("coupon_amount"));
        JsonArray goods = new JsonArray();
        goods.add(goods(r.store.byId("courses", Store.text(order, "goods_id"))));
        bean.add("goods_info", goods);
        return bean;
    }

    private static JsonObject payMethod(Request r, String code) throws ApiError {
        List<JsonObject> found = r.store.where("pay_methods", "code", code == null || code.isEmpty() ? "-" : code);
        if (found.isEmpty()) {
            throw new ApiError(400, "请选择支付方式");
        }
        return found.get(0);
    }

    private static Object setPayCode(Request r) throws ApiError {
        JsonObject order = payableOrder(r, r.user());
        order.add("pay_code", payMethod(r, r.str("pay_code")).get("code"));
        return StubServer.status(1);
    }

    /** PayMethodBean rows; the balance row carries the user's balance. */
    private static Object payMethods(Request r) throws ApiError {
        JsonObject user = r.user();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject method : r.store.rows("pay_methods")) {
            JsonObject bean = method.deepCopy();
            if (Store.text(method, "code").equals("balance")) {
                bean.add("money", user.get("balance"));
            }
            list.add(bean);
        }
        return StubServer.list(list);
    }

    /** Marks the order paid: a course goes to the user, a deposit adds to the balance. */
    private static void paid(Request r, JsonObject order) {
        JsonObject user = r.store.byId("users", Store.text(order, "uid"));
        order.addProperty("status", 1);
        order.addProperty("pay_time", Store.now());
        if (Store.text(order, "kind").equals("deposit")) {
            user.addProperty("balance", money(amount(user, "balance") + amount(order, "total_amount")));
        } else {
            giveCourse(r, user, r.store.byId("courses", Store.text(order, "goods_id")),
                    Store.text(order, "total_amount"), Store.text(order, "order_sn"));
        }
    }

    private static void giveCourse(Request r, JsonObject user, JsonObject course, String payAmount, String orderNo) {
        JsonObject row = new JsonObject();
        row.add("uid", user.get("id"));
        row.add("course_id", course.get("id"));
        row.addProperty("pay_amount", payAmount);
        row.addProperty("create_time", Store.now());
        row.addProperty("order_no", orderNo);
        r.store.insert("user_courses", row);
    }

    /**
     * PayInfoBean for the order's method: a free order or the balance is paid here (god marks the
     * free one); Alipay gets an order string whose notify_url is this server's, WeChat a prepay request.
     */
    private static Object pay(Request r) throws ApiError {
        JsonObject user = r.user();
        JsonObject order = payableOrder(r, user);
        String code = Store.text(payMethod(r, Store.text(order, "pay_code")), "code");
        double total = amount(order, "total_amount");
        JsonObject bean = new JsonObject();
        bean.addProperty("god", false);
        if (total == 0) {
            paid(r, order);
            bean.addProperty("god", true);
        } else if (code.equals("balance")) {
            if (Store.text(order, "kind").equals("deposit")) {
                throw new ApiError(400, "余额不能用于充值");
            }
            if (amount(user, "balance") < total) {
                throw new ApiError(400, "余额不足");
            }
            user.addProperty("balance", money(amount(user, "balance") - total));
            paid(r, order);
        } else if (code.equals("ali_app")) {
            // The order string sends out_trade_no and total_amount as top-level parameters and has
            // no sign, sign_type, charset, timestamp, version or biz_content. This differs from
            // Alipay's app pay order string, which puts the trade fields in a biz_content JSON
            // parameter and carries the merchant's RSA signature over the whole string.
            bean.addProperty("aliinfo", "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + Store.text(order, "order_sn")
                    + "&total_amount=" + Store.text(order, "total_amount")
                    + "&notify_url=" + encode(r.server.baseUrl() + "plat_pay/ali_notify"));
        } else {
            // The prepayid is built here from the order number instead of coming from WeChat Pay's
            // unified order call. The reply has no appid. The sign is an MD5 of this object's JSON
            // text with no merchant key. WeChat Pay instead signs the sorted key=value parameters
            // with the merchant's API key appended.
            JsonObject wx = new JsonObject();
            wx.addProperty("partnerid", "stub");
            wx.addProperty("prepayid", "wx" + Store.text(order, "order_sn"));
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            wx.addProperty("timestamp", String.valueOf(nowSeconds()));
            wx.addProperty("sign", md5(wx.toString()));
            bean.add("wx_info", wx);
        }
        return bean;
    }

    /** Alipay's server-to-server notification of a finished payment: marks the unpaid order paid once. */
    private static Object alipayNotify(Request r) throws ApiError {
        List<JsonObject> found = r.store.where("orders", "order_sn", r.need("out_trade_no", "fail"));
        // No sign or sign_type is read from the notification, unlike Alipay's notifications, whose
        // receiver checks the signature before acting. Here a known out_trade_no with trade_status
        // TRADE_SUCCESS is enough to go on. The order is paid when it is still unpaid and the sent
        // total_amount text equals the stored one.
        if (found.isEmpty() || !"TRADE_SUCCESS".equals(r.str("trade_status"))) {
            throw new ApiError(400, "fail");
        }
        JsonObject order = found.get(0);
        if (Store.number(order, "status") == 0 && r.str("total_amount", "").equals(Store.text(order, "total_amount"))) {
            paid(r, order);
        }
        return "success";
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** OrderBean rows of the user's course orders: type 0 unpaid (expired ones say so), 1 paid. */
    private static Object myOrders(Request r) throws ApiError {
        JsonObject user = r.user();
        int type = r.num("type", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : r.store.where("orders", "uid", Store.text(user, "id"))) {
            if (!Store.text(order, "kind").equals("course") || Store.number(order, "status") != type) {
                continue;
            }
            JsonObject bean = new JsonObject();
            bean.add("order_sn", order.get("order_sn"));
            bean.add("amount", order.get("total_amount"));
            bean.add("goods_amount", order.get("goods_amount"));
            bean.add("status", order.get("status"));
            bean.add("order_status", order.get("status"));
            bean.addProperty("is_use_coupon", Store.text(order, "coupon_sn").isEmpty() ? 0 : 1);
            bean.add("coupon_sn", order.get("coupon_sn"));
            bean.add("coupon_price", order.get("coupon_amount"));
            bean.addProperty("order_status_text", type == 1 ? "已购买"
                    : nowSeconds() > Store.number(order, "pay_expiry_time") ? "已过期" : "待支付");
            JsonArray goods = new JsonArray();
            goods.add(goods(r.store.byId("courses", Store.text(order, "goods_id"))));
            bean.add("goods_list", goods);
            list.add(0, bean);
        }
        return pageOrEmpty(r, list);
    }

    /** RechargeRecordBean rows of the user's deposit orders, newest first. */
    private static Object depositRecords(Request r) throws ApiError {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : r.store.where("orders", "uid", Store.text(r.user(), "id"))) {
            if (!Store.text(order, "kind").equals("deposit")) {
                continue;
            }
            boolean paid = Store.number(order, "status") == 1;
            JsonObject bean = new JsonObject();
            bean.add("sn", order.get("order_sn"));
            bean.add("amount", order.get("total_amount"));
            bean.add("create_time", order.get("create_time"));
            bean.add("status", order.get("status"));
            bean.add("pay_status", order.get("status"));
            bean.addProperty("status_text", paid ? "充值成功" : "待支付");
            bean.add("pay_text", r.store.where("pay_methods", "code", Store.text(order, "pay_code")).stream()
                    .findFirst().map(m -> m.get("title")).orElse(null));
            list.add(0, bean);
        }
        return pageOrEmpty(r, list);
    }
}
