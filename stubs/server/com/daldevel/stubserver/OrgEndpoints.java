// Stand-in for the app's own HTTP API (not available): training organisation endpoints (recommended and
// nearby brands, brand detail and news, offline classes, activities, branch schools and trial bookings).
package com.daldevel.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

final class OrgEndpoints {

    static void register(StubServer s) {
        s.on("brand/recommend", r -> brandList(r, true));
        s.on("brand/find", r -> StubServer.list(brandList(r, false)));
        s.on("brand/detail", OrgEndpoints::detail);
        s.on("brand/news_detail", r -> found(r.store.byId("brand_news", r.str("id"))));
        s.on("brand/classes_detail", OrgEndpoints::classDetail);
        s.on("active/detail", r -> found(r.store.byId("activities", r.str("id"))));
        s.on("brand/res_book_cate", r -> StubServer.list(r.store.where("course_cates", "i_cate_id",
                Store.text(r.user(), "cate_id")).stream().map(row -> Store.text(row, "cate_name")).collect(Collectors.toList())));
        s.on("brand/is_have_school", OrgEndpoints::haveSchool);
        s.on("brand/online_school_des", r -> found(r.store.rows("online_schools").stream().findFirst().orElse(null)));
        s.on("brand/reservation", OrgEndpoints::reserve);
    }

    private static JsonObject found(JsonObject row) throws ApiError {
        if (row == null) {
            throw new ApiError(404, "内容不存在");
        }
        return row;
    }

    /** "北京市" and "北京" name the same city. */
    private static String cityName(String city) {
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    /** PageBean holding all the rows. */
    private static JsonObject page(List<JsonObject> rows) {
        JsonObject bean = new JsonObject();
        JsonArray lists = new JsonArray();
        rows.forEach(lists::add);
        bean.add("lists", lists);
        bean.addProperty("count_page", 1);
        return bean;
    }

    /** Great-circle distance in km between the sent point and the brand. */
    private static double distance(double lat, double lon, JsonObject brand) {
        double lat1 = Math.toRadians(lat), lat2 = Math.toRadians(brand.get("lat").getAsDouble());
        double dLon = Math.toRadians(brand.get("lon").getAsDouble() - lon);
        double c = Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLon);
        return 6371 * Math.acos(Math.min(1, c));
    }

    /**
     * The category's brands, nearest first: the recommended ones from every city, or else those of the sent
     * city (all cities when none is sent). Each carries its distance in km from the sent point (0 when no
     * point is sent) and its classes.
     */
    private static List<JsonObject> brandList(Request r, boolean recommended) {
        String city = cityName(r.str("city", ""));
        double lon = r.dbl("lon", 0), lat = r.dbl("lat", 0);
        boolean located = lon != 0 || lat != 0;
        return r.store.where("brands", "i_cate_id", r.str("i_cate_id", "")).stream()
                .filter(b -> recommended ? Store.number(b, "is_recommend") == 1
                        : city.isEmpty() || cityName(Store.text(b, "city")).equals(city))
                .map(b -> {
                    JsonObject item = new JsonObject();
                    for (String field : new String[]{"id", "brand_name", "brand_logo", "brand_title", "brand_url", "brand_show_type"}) {
                        item.add(field, b.get(field));
                    }
                    item.addProperty("dist", String.format(Locale.US, "%.1f", located ? distance(lat, lon, b) : 0));
                    item.add("classes_list", page(r.store.where("brand_classes", "brand_id", Store.text(b, "id"))));
                    return item;
                })
                .sorted(Comparator.comparingDouble(item -> Double.parseDouble(Store.text(item, "dist"))))
                .collect(Collectors.toList());
    }

    /** OrgBean with the brand's classes of the sent category, teachers, campuses, news and banner. */
    private static Object detail(Request r) throws ApiError {
        JsonObject brand = found(r.store.byId("brands", r.str("id")));
        String id = Store.text(brand, "id");
        JsonObject bean = brand.deepCopy();
        bean.add("classes_list", page(Store.match(r.store.where("brand_classes", "brand_id", id), "i_cate_id", r.str("i_cate_id", ""))));
        bean.add("teacher_list", page(r.store.where("brand_teachers", "brand_id", id)));
        bean.add("campus_list", page(r.store.where("campuses", "brand_id", id)));
        bean.add("news_list", page(r.store.where("brand_news", "brand_id", id)));
        return bean;
    }

    /** The class c_id of brand id. */
    private static Object classDetail(Request r) throws ApiError {
        JsonObject row = r.store.byId("brand_classes", r.str("c_id"));
        if (row == null || !Store.text(row, "brand_id").equals(r.str("id", ""))) {
            throw new ApiError(404, "课程不存在");
        }
        return row;
    }

    /** Whether a brand of the category is in the city. */
    private static Object haveSchool(Request r) {
        String city = cityName(r.str("city", ""));
        return r.store.where("brands", "i_cate_id", r.str("i_cate", "-")).stream()
                .anyMatch(b -> !city.isEmpty() && cityName(Store.text(b, "city")).equals(city));
    }

    private static final String[] BOOKED_TABLES = {"brands", "activities", "brand_classes"};

    /** Stores the user's booking of a brand (page_type 1), activity (2) or class (3). */
    private static Object reserve(Request r) throws ApiError {
        JsonObject user = r.user();
        int type = r.num("page_type", 0);
        if (type < 1 || type > 3 || r.store.byId(BOOKED_TABLES[type - 1], r.str("id")) == null) {
            throw new ApiError(404, "预约对象不存在");
        }
        JsonObject booking = new JsonObject();
        booking.addProperty("uid", Store.number(user, "id"));
        booking.addProperty("page_type", type);
        booking.addProperty("key_id", r.num("id", 0));
        booking.addProperty("uname", r.need("uname", "请输入姓名"));
        String mobile = r.need("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiError(400, "手机号格式不正确");
        }
        booking.addProperty("mobile", mobile);
        booking.addProperty("course_name", r.need("course_name", "请选择课程"));
        booking.addProperty("city_area", r.need("city_area", "请选择地区"));
        booking.addProperty("content", r.str("content", ""));
        booking.addProperty("create_time", Store.now());
        r.store.insert("reservations", booking);
        return StubServer.status(1);
    }
}
