// Stand-in for the app's own HTTP API (not available): start-up endpoints (open-app record,
// version check, ads, banners, industry category, message badges).
package com.daldevel.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

final class AppEndpoints {

    static void register(StubServer s) {
        s.on("log/open_app", AppEndpoints::openApp);
        s.on("app/apk_min_ver", AppEndpoints::minVersion);
        s.on("ad/get_open_ad", r -> ad(r, "open"));
        s.on("ad/get", r -> ad(r, "home"));
        s.on("app_config/banner", r -> StubServer.list(r.store.rows("guide_banners").stream()
                .map(row -> Store.text(row, "img")).collect(Collectors.toList())));
        s.on("industry_cate/lists", r -> StubServer.list(r.store.rows("industry_cates")));
        s.on("industry_cate/selected", AppEndpoints::selectedCate);
        s.on("industry_cate/save_industry_cate", AppEndpoints::saveCate);
        s.on("msg/if_new_msg", AppEndpoints::newMsg);
        s.on("circle/new_msg", r -> r.store.where("circle_msgs", "uid", Store.text(r.user(), "id")).stream()
                .filter(row -> Store.number(row, "is_read") == 0).count());
        s.on("member/is_teacher", r -> Store.number(r.user(), "is_teacher"));
    }

    /** Records the start (signed in or not) and answers its time. */
    private static Object openApp(Request r) {
        JsonObject user = r.userOrNull();
        JsonObject log = new JsonObject();
        log.addProperty("uid", user == null ? 0 : Store.number(user, "id"));
        log.addProperty("create_time", Store.now());
        return Store.text(r.store.insert("open_logs", log), "create_time");
    }

    /** Latest version; status 1 (forced) when the sent version is below the minimum supported one. */
    private static Object minVersion(Request r) throws ApiError {
        List<JsonObject> versions = StubServer.list(r.store.rows("apk_versions"));
        JsonObject latest = versions.get(versions.size() - 1);
        JsonObject bean = new JsonObject();
        bean.addProperty("version", Store.text(latest, "version"));
        bean.addProperty("status", compareVersion(r.str("ver", "0"), Store.text(latest, "min_ver")) < 0 ? 1 : 0);
        return bean;
    }

    static int compareVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    /** AdBean: how many ads of that position fit the category (sent, else the user's) and the first. */
    private static Object ad(Request r, String position) {
        JsonObject user = r.userOrNull();
        String cate = r.str("cate_id", user == null ? "" : Store.text(user, "cate_id"));
        List<JsonObject> ads = r.store.where("ads", "position", position).stream()
                .filter(ad -> Store.text(ad, "cate_id").isEmpty() || Store.text(ad, "cate_id").equals(cate))
                .collect(Collectors.toList());
        JsonObject bean = new JsonObject();
        bean.addProperty("count", ads.size());
        if (!ads.isEmpty()) {
            bean.add("ad_info", ads.get(0));
        }
        return bean;
    }

    /** The second-level industry category with that id, or null. */
    static JsonObject findCate(Store store, String id) {
        for (JsonObject group : store.rows("industry_cates")) {
            for (JsonElement son : group.getAsJsonArray("son")) {
                if (!id.isEmpty() && Store.text(son.getAsJsonObject(), "id").equals(id)) {
                    return son.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** IndustryBean of the user's category (id, name, title); an empty object when none is chosen. */
    private static Object selectedCate(Request r) throws ApiError {
        JsonObject cate = findCate(r.store, Store.text(r.user(), "cate_id"));
        JsonObject bean = new JsonObject();
        if (cate != null) {
            bean.add("id", cate.get("id"));
            bean.add("name", cate.get("name"));
            bean.add("title", cate.get("name"));
        }
        return bean;
    }

    private static Object saveCate(Request r) throws ApiError {
        JsonObject user = r.user();
        String id = r.need("i_cate_id", "请选择分类");
        if (findCate(r.store, id) == null) {
            throw new ApiError(400, "分类不存在");
        }
        user.addProperty("cate_id", id);
        return StubServer.status(1);
    }

    /** The count of unread system messages (to everyone or to the user), or false when there are none. */
    private static Object newMsg(Request r) throws ApiError {
        JsonObject user = r.user();
        String uid = Store.text(user, "id");
        long unread = r.store.rows("messages").stream()
                .filter(m -> Store.number(m, "uid") == 0 || Store.text(m, "uid").equals(uid))
                .filter(m -> r.store.where("msg_reads", "uid", uid).stream()
                        .noneMatch(read -> Store.text(read, "msg_id").equals(Store.text(m, "id"))))
                .count();
        return unread > 0 ? (Object) unread : Boolean.FALSE;
    }
}
