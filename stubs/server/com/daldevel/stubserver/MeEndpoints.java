// Stand-in for the app's own HTTP API (not available): the "me" area - profile and its edits, exam
// countdown, password change, feedback, QR code, version and customer-service link.
package com.daldevel.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.List;

final class MeEndpoints {

    static void register(StubServer s) {
        s.on("member/info", r -> userInfo(r, true));
        s.on("member/base_info", r -> userInfo(r, false));
        s.on("member/set_nickname", r -> setField(r, "nickname", r.need("nick_name", "请输入昵称")));
        s.on("member/set_sex", MeEndpoints::setSex);
        s.on("member/set_birthday", r -> setField(r, "birthday", date(r.need("date", "请选择日期")).toString()));
        s.on("member/set_head_pic", MeEndpoints::setHeadPic);
        s.on("member/reset_password", MeEndpoints::resetPassword);
        s.on("member/qrcode", MeEndpoints::qrCode);
        s.on("user_countdown/day", r -> countdown(latestCountdown(r.store, r.user())));
        s.on("user_countdown/add", MeEndpoints::addCountdown);
        s.on("user_countdown/update", MeEndpoints::updateCountdown);
        s.on("app/apk_ver", MeEndpoints::latestVersion);
        s.on("feedback/type_list", r -> StubServer.list(r.store.rows("feedback_types")));
        s.on("feedback/save", MeEndpoints::saveFeedback);
        s.on("im/url_h5", MeEndpoints::onlineService);
    }

    /** UserBean of the signed-in user; "info" adds the counts the "me" page shows. */
    private static Object userInfo(Request r, boolean counts) throws ApiError {
        JsonObject user = r.user();
        JsonObject bean = new JsonObject();
        for (String field : new String[]{"mobile", "nickname", "head_pic", "student_no", "sex", "birthday", "balance"}) {
            bean.add(field, user.get(field));
        }
        bean.addProperty("code", Store.text(user, "student_no"));
        bean.addProperty("is_set_password", Store.text(user, "password").isEmpty() ? 0 : 1);
        if (counts) {
            String uid = Store.text(user, "id");
            LocalDate today = LocalDate.now();
            bean.addProperty("un_lock_course_num", r.store.rows("courses").stream()
                    .filter(course -> CourseEndpoints.owns(r, user, course)).count());
            bean.addProperty("exp_coupon_num", r.store.where("user_coupons", "uid", uid).stream()
                    .filter(c -> Store.number(c, "status") == 0)
                    .map(c -> r.store.byId("coupons", Store.text(c, "coupon_id")))
                    .map(c -> c == null ? null : parseDay(Store.text(c, "end_time")))
                    .filter(end -> end != null && !end.isBefore(today) && end.isBefore(today.plusDays(7)))
                    .count());
            bean.addProperty("kf_msg_num", r.store.where("kf_msgs", "uid", uid).stream()
                    .filter(m -> Store.number(m, "is_read") == 0).count());
        }
        return bean;
    }

    private static Object setField(Request r, String field, String value) throws ApiError {
        r.user().addProperty(field, value);
        return StubServer.status(1);
    }

    private static Object setSex(Request r) throws ApiError {
        int sex = r.num("sex", 0);
        if (sex != 1 && sex != 2) {
            throw new ApiError(400, "性别参数错误");
        }
        r.user().addProperty("sex", sex);
        return StubServer.status(1);
    }

    /** A date as the app sends it ("2024-3-5" or "2024-03-05"). */
    private static LocalDate date(String text) throws ApiError {
        LocalDate day = parseDay(text);
        if (day == null) {
            throw new ApiError(400, "日期格式错误");
        }
        return day;
    }

    private static LocalDate parseDay(String text) {
        try {
            return LocalDate.parse(text, DateTimeFormatter.ofPattern("y-M-d"));
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** Keeps the upload's record and gives the user the new picture's URL, which it answers. */
    private static Object setHeadPic(Request r) throws ApiError {
        JsonObject user = r.user();
        Request.Upload file = r.files.get("file");
        if (file == null || file.bytes.length == 0) {
            throw new ApiError(400, "请选择图片");
        }
        String url = upload(r, user, "head_pic", file).get("url").getAsString();
        user.addProperty("head_pic", url);
        return url;
    }

    private static JsonObject upload(Request r, JsonObject user, String kind, Request.Upload file) {
        JsonObject row = new JsonObject();
        row.addProperty("uid", Store.number(user, "id"));
        row.addProperty("kind", kind);
        row.addProperty("file_name", file.fileName);
        row.addProperty("size", file.bytes.length);
        r.store.insert("uploads", row);
        row.addProperty("url", r.server.imageUrl(kind + "_" + Store.text(row, "id")));
        return row;
    }

    private static Object resetPassword(Request r) throws ApiError {
        JsonObject user = r.user();
        String old = r.need("old_password", "请输入原密码");
        String password = r.need("password", "请输入新密码");
        if (!old.equals(Store.text(user, "password"))) {
            throw new ApiError(400, "原密码错误");
        }
        if (!password.equals(r.need("re_password", "请确认密码"))) {
            throw new ApiError(400, "两次输入的密码不一致");
        }
        user.addProperty("password", password);
        return StubServer.status(1);
    }

    /** QRCodeBean: the picture of the user's invitation code and the file name to save it under. */
    private static Object qrCode(Request r) throws ApiError {
        String name = "qrcode_" + Store.text(r.user(), "student_no");
        JsonObject bean = new JsonObject();
        bean.addProperty("url", r.server.imageUrl(name));
        bean.addProperty("file", name + ".png");
        return bean;
    }

    private static JsonObject latestCountdown(Store store, JsonObject user) {
        List<JsonObject> rows = store.where("user_countdowns", "uid", Store.text(user, "id"));
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    /** CountdownBean: status -2 none set, -1 the date is past, 0 today, 1 ahead with num days to go. */
    private static Object countdown(JsonObject row) throws ApiError {
        JsonObject bean = new JsonObject();
        if (row == null) {
            bean.addProperty("status", -2);
            return bean;
        }
        LocalDate day = date(Store.text(row, "date"));
        long days = ChronoUnit.DAYS.between(LocalDate.now(), day);
        bean.addProperty("status", days < 0 ? -1 : days == 0 ? 0 : 1);
        bean.addProperty("num", Math.max(0, days));
        bean.addProperty("day", day.toString());
        return bean;
    }

    private static Object addCountdown(Request r) throws ApiError {
        JsonObject row = new JsonObject();
        row.addProperty("uid", Store.number(r.user(), "id"));
        row.addProperty("date", date(r.need("date", "请选择日期")).toString());
        r.store.insert("user_countdowns", row);
        return StubServer.status(1);
    }

    private static Object updateCountdown(Request r) throws ApiError {
        JsonObject row = latestCountdown(r.store, r.user());
        if (row == null) {
            throw new ApiError(400, "尚未设置考试日期");
        }
        row.addProperty("date", date(r.need("date", "请选择日期")).toString());
        return StubServer.status(1);
    }

    /** The newest published version number. */
    private static Object latestVersion(Request r) {
        return r.store.rows("apk_versions").stream().map(v -> Store.text(v, "version"))
                .max((a, b) -> AppEndpoints.compareVersion(a, b)).orElse("");
    }

    /** Stores the feedback with its type and any uploaded images (field file[]); answers its id. */
    private static Object saveFeedback(Request r) throws ApiError {
        JsonObject user = r.user();
        String typeId = r.need("type_id", "请选择反馈类型");
        if (r.store.byId("feedback_types", typeId) == null) {
            throw new ApiError(400, "请选择反馈类型");
        }
        JsonObject row = new JsonObject();
        row.addProperty("uid", Store.number(user, "id"));
        row.addProperty("type_id", Integer.parseInt(typeId));
        row.addProperty("content", r.need("content", "请输入反馈内容"));
        row.addProperty("contact", r.str("contact", ""));
        JsonArray images = new JsonArray();
        for (Request.Upload file : r.uploads) {
            images.add(upload(r, user, "feedback", file).get("url"));
        }
        row.add("images", images);
        row.addProperty("create_time", Store.now());
        return Store.text(r.store.insert("feedbacks", row), "id");
    }

    /** CommonBean with the URL of the customer-service page (the last row of im_links). */
    private static Object onlineService(Request r) throws ApiError {
        List<JsonObject> links = StubServer.list(r.store.rows("im_links"));
        JsonObject bean = new JsonObject();
        bean.add("url", links.get(links.size() - 1).get("url"));
        return bean;
    }
}
