// Stand-in for the app's own HTTP API (not available): course endpoints (categories, lists, an
// organisation's classes, audio albums, detail, catalogue, comments, likes, free claim, my courses,
// play progress and history, share and friend-assist links).
package com.daldevel.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

final class CourseEndpoints {

    static void register(StubServer s) {
        s.on("course/cate", r -> StubServer.list(categories(r.store.where("course_cates", "i_cate_id", r.str("i_cate_id", "-")))));
        s.on("brand/course_list", CourseEndpoints::brandCategories);
        s.on("course/cate_course", CourseEndpoints::courseList);
        s.on("brand/classes_list", CourseEndpoints::classList);
        s.on("ximalaya/cate_course_list", CourseEndpoints::albumList);
        s.on("course/detail", r -> courseReply(r, r.user(), course(r, r.str("id"))));
        s.on("course/course_list", CourseEndpoints::catalogue);
        s.on("course/course_comment", CourseEndpoints::comments);
        s.on("course_comment/pub", CourseEndpoints::postComment);
        s.on("course_comment/love", CourseEndpoints::commentLike);
        s.on("course/course_love", CourseEndpoints::courseLike);
        s.on("course/player_time", CourseEndpoints::playTime);
        s.on("course/vedio_recode", CourseEndpoints::playHistory);
        s.on("order/create_course_free_order", CourseEndpoints::freeOrder);
        s.on("member/my_course", CourseEndpoints::myCourses);
        s.on("course/share_detail_link", r -> link(r, "course/" + Store.number(course(r, r.str("course_id")), "id")));
        s.on("course_game/game_code", r -> link(r, "assist/" + Store.text(game(r, r.user(), course(r, r.str("course_id")), true), "code")));
        s.on("course_game/game_info", CourseEndpoints::gameInfo);
    }

    /** CategoryBean rows: id, cate_name and the industry category as cate_id. */
    private static List<JsonObject> categories(List<JsonObject> rows) {
        return rows.stream().map(row -> {
            JsonObject bean = new JsonObject();
            bean.add("id", row.get("id"));
            bean.add("cate_name", row.get("cate_name"));
            bean.add("cate_id", row.get("i_cate_id"));
            return bean;
        }).collect(Collectors.toList());
    }

    /** The course categories the organisation's classes fall in. */
    private static Object brandCategories(Request r) throws ApiError {
        List<String> used = r.store.where("brand_classes", "brand_id", r.str("id", "-")).stream()
                .map(row -> Store.text(row, "c_cate_id")).collect(Collectors.toList());
        return StubServer.list(categories(r.store.rows("course_cates").stream()
                .filter(cate -> used.contains(Store.text(cate, "id"))).collect(Collectors.toList())));
    }

    /** Rows of the industry category, and of the course category unless it is 0 (all). */
    private static List<JsonObject> filter(List<JsonObject> rows, String industry, int category) {
        return rows.stream().filter(row -> Store.text(row, "i_cate_id").equals(industry))
                .filter(row -> category == 0 || Store.number(row, "c_cate_id") == category)
                .collect(Collectors.toList());
    }

    private static Object courseList(Request r) throws ApiError {
        JsonObject user = r.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject course : filter(r.store.rows("courses"), r.str("i_cate", "-"), r.num("c_cate_id", 0))) {
            rows.add(courseReply(r, user, course));
        }
        return StubServer.page(r, rows);
    }

    private static Object classList(Request r) throws ApiError {
        List<JsonObject> rows = filter(r.store.where("brand_classes", "brand_id", r.str("id", "-")),
                r.str("i_cate_id", "-"), r.num("c_cate_id", 0));
        return StubServer.page(r, rows);
    }

    private static Object albumList(Request r) throws ApiError {
        return StubServer.page(r, filter(r.store.rows("ximalaya_albums"), r.str("i_cate", "-"), r.num("course_cate", 0)));
    }

    static JsonObject course(Request r, String id) throws ApiError {
        JsonObject course = r.store.byId("courses", id);
        if (course == null) {
            throw new ApiError(400, "课程不存在");
        }
        return course;
    }

    /** The user's assist game of the course (created when asked), or null. */
    private static JsonObject game(Request r, JsonObject user, JsonObject course, boolean create) {
        for (JsonObject game : r.store.where("course_games", "uid", Store.text(user, "id"))) {
            if (Store.number(game, "course_id") == Store.number(course, "id")) {
                return game;
            }
        }
        if (!create) {
            return null;
        }
        JsonObject game = new JsonObject();
        game.addProperty("uid", Store.number(user, "id"));
        game.addProperty("course_id", Store.number(course, "id"));
        game.addProperty("create_time", Store.now());
        r.store.insert("course_games", game);
        game.addProperty("code", "G" + (1000 + Store.number(game, "id")));
        return game;
    }

    /** Friends who helped the user's assist game of the course, in the order they came. */
    private static List<JsonObject> helpers(Request r, JsonObject user, JsonObject course) {
        JsonObject game = game(r, user, course, false);
        List<JsonObject> helpers = new ArrayList<>();
        if (game != null) {
            for (JsonObject help : r.store.where("course_game_helps", "code", Store.text(game, "code"))) {
                JsonObject friend = r.store.byId("users", Store.text(help, "uid"));
                if (friend != null) {
                    helpers.add(friend);
                }
            }
        }
        return helpers;
    }

    /** Claimed or bought (a user_courses row), or unlocked by as many helpers as the course asks. */
    static boolean owns(Request r, JsonObject user, JsonObject course) {
        for (JsonObject row : r.store.where("user_courses", "uid", Store.text(user, "id"))) {
            if (Store.number(row, "course_id") == Store.number(course, "id")) {
                return true;
            }
        }
        return Store.number(course, "is_open_share") == 2
                && helpers(r, user, course).size() >= Math.max(1, Store.number(course, "share_user_num"));
    }

    private static boolean liked(Request r, String table, String field, JsonObject user, JsonObject row) {
        return r.store.where(table, "uid", Store.text(user, "id")).stream()
                .anyMatch(like -> Store.number(like, field) == Store.number(row, "id"));
    }

    /** CourseBean of the course for the user (owned, liked). */
    private static JsonObject courseReply(Request r, JsonObject user, JsonObject course) {
        JsonObject bean = new JsonObject();
        for (String field : new String[]{"id", "title", "content", "price", "old_price", "img", "is_open_share",
                "share_user_num", "learn_num", "love_num", "nums", "type", "wechat", "request_code"}) {
            bean.add(field, course.get(field));
        }
        bean.addProperty("is_possess", owns(r, user, course));
        bean.addProperty("is_love", liked(r, "course_loves", "course_id", user, course));
        return bean;
    }

    /** A position in ms as the app writes it: "0", "49s", "03.29" or "01.02.29". */
    private static String duration(int ms) {
        int s = ms / 1000;
        if (ms <= 0) {
            return "0";
        }
        if (s < 60) {
            return s + "s";
        }
        return s < 3600 ? String.format(Locale.US, "%02d.%02d", s / 60, s % 60)
                : String.format(Locale.US, "%02d.%02d.%02d", s / 3600, s % 3600 / 60, s % 60);
    }

    /** Ms of a length written "mm.ss" or "hh.mm.ss". */
    private static int milliseconds(String time) {
        int ms = 0;
        for (String part : time.split("\\.")) {
            try {
                ms = ms * 60 + Integer.parseInt(part);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return ms * 1000;
    }

    /** Chapters with their lessons; a lesson's URL only when the course is owned or the lesson is a trial (2). */
    private static Object catalogue(Request r) throws ApiError {
        JsonObject user = r.user();
        JsonObject course = course(r, r.str("id"));
        boolean owned = owns(r, user, course);
        List<JsonObject> chapters = new ArrayList<>();
        for (JsonObject chapter : r.store.where("catalogues", "course_id", Store.text(course, "id"))) {
            JsonArray nodes = new JsonArray();
            for (JsonElement element : chapter.getAsJsonArray("nodes")) {
                nodes.add(lesson(r, user, element.getAsJsonObject(), owned));
            }
            JsonObject bean = new JsonObject();
            bean.add("id", chapter.get("id"));
            bean.add("title", chapter.get("title"));
            bean.add("nodes", nodes);
            chapters.add(bean);
        }
        JsonObject page = StubServer.page(r, chapters);
        page.addProperty("media_type", Math.max(1, Store.number(course, "media_type")));
        return page;
    }

    /** A lesson (Node) for the user: its URL only when the course is owned or the lesson is a trial (2), and where the user got to. */
    private static JsonObject lesson(Request r, JsonObject user, JsonObject row, boolean owned) {
        JsonObject node = new JsonObject();
        for (String field : new String[]{"id", "title", "is_free", "video_time"}) {
            node.add(field, row.get(field));
        }
        String url = Store.text(row, "video_url");
        node.addProperty("video_url", url.isEmpty() || !owned && Store.number(row, "is_free") != 2
                ? "" : r.server.baseUrl().replace("/api/", "/") + url);
        int time = progress(r, user, Store.text(row, "id"), null);
        int total = milliseconds(Store.text(row, "video_time"));
        node.addProperty("last_play_time", duration(time));
        node.addProperty("last_play_rate", time <= 0 || total == 0 ? "0"
                : String.format(Locale.US, "%.2f", Math.min(100.0, time * 100.0 / total)));
        return node;
    }

    /** The catalogue chapter that holds the lesson, or null. */
    private static JsonObject chapterOf(Store store, String nodeId) {
        for (JsonObject chapter : store.rows("catalogues")) {
            for (JsonElement node : chapter.getAsJsonArray("nodes")) {
                if (Store.text(node.getAsJsonObject(), "id").equals(nodeId)) {
                    return chapter;
                }
            }
        }
        return null;
    }

    /** The user's saved position (ms) in the lesson, stored as the time when one is given. */
    private static int progress(Request r, JsonObject user, String nodeId, Integer time) {
        for (JsonObject row : r.store.where("course_progress", "uid", Store.text(user, "id"))) {
            if (Store.text(row, "node_id").equals(nodeId)) {
                if (time != null) {
                    row.addProperty("time", time);
                    row.addProperty("update_time", Store.now());
                }
                return Store.number(row, "time");
            }
        }
        if (time != null) {
            JsonObject row = new JsonObject();
            row.addProperty("uid", Store.number(user, "id"));
            row.addProperty("node_id", Integer.parseInt(nodeId));
            row.addProperty("time", time);
            row.addProperty("update_time", Store.now());
            r.store.insert("course_progress", row);
            return time;
        }
        return 0;
    }

    private static Object playTime(Request r) throws ApiError {
        JsonObject user = r.user();
        String nodeId = r.need("node_id", "参数错误");
        if (chapterOf(r.store, nodeId) == null) {
            throw new ApiError(400, "课程小节不存在");
        }
        progress(r, user, nodeId, r.num("time", 0));
        return StubServer.status(1);
    }

    /** PlayHistoryBean rows: the lessons the user's player saved a position in, last played first, each with its course. */
    private static Object playHistory(Request r) throws ApiError {
        JsonObject user = r.user();
        List<JsonObject> saved = r.store.where("course_progress", "uid", Store.text(user, "id"));
        saved.sort(Comparator.comparing((JsonObject row) -> Store.text(row, "update_time")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : saved) {
            JsonObject chapter = chapterOf(r.store, Store.text(row, "node_id"));
            JsonObject course = r.store.byId("courses", Store.text(chapter, "course_id"));
            JsonObject node = null;
            for (JsonElement element : chapter.getAsJsonArray("nodes")) {
                if (Store.text(element.getAsJsonObject(), "id").equals(Store.text(row, "node_id"))) {
                    node = lesson(r, user, element.getAsJsonObject(), owns(r, user, course));
                }
            }
            JsonObject bean = new JsonObject();
            bean.add("course_id", course.get("id"));
            for (String field : new String[]{"video_time", "last_play_time", "last_play_rate"}) {
                bean.add(field, node.get(field));
            }
            bean.add("course", courseReply(r, user, course));
            bean.add("node", node);
            rows.add(bean);
        }
        return StubServer.page(r, rows);
    }

    /** The course's comments, pinned first, then newest first, with whether the user liked each. */
    private static Object comments(Request r) throws ApiError {
        JsonObject user = r.user();
        List<JsonObject> rows = r.store.where("course_comments", "course_id", Store.text(course(r, r.str("id")), "id"));
        rows.sort(Comparator.comparing((JsonObject c) -> -Store.number(c, "is_top"))
                .thenComparing(c -> -Store.number(c, "id")));
        List<JsonObject> replies = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject bean = row.deepCopy();
            bean.addProperty("is_love", liked(r, "course_comment_loves", "comment_id", user, row));
            if (!bean.has("mg_list")) {
                bean.add("mg_list", new JsonArray());
            }
            replies.add(bean);
        }
        return StubServer.page(r, replies);
    }

    private static Object postComment(Request r) throws ApiError {
        JsonObject user = r.user();
        JsonObject course = course(r, r.str("course_id"));
        String content = r.need("content", "请输入评论内容").trim();
        if (content.isEmpty()) {
            throw new ApiError(400, "请输入评论内容");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("course_id", Store.number(course, "id"));
        comment.addProperty("uid", Store.number(user, "id"));
        comment.addProperty("uname", Store.text(user, "nickname"));
        comment.addProperty("head_pic", Store.text(user, "head_pic"));
        comment.addProperty("content", content);
        comment.addProperty("create_time", Store.now());
        comment.addProperty("love_num", 0);
        comment.addProperty("is_top", 0);
        comment.addProperty("is_sync_circle", r.num("is_sync_circle", 0) == 1 ? 1 : 0);
        comment.add("mg_list", new JsonArray());
        return r.store.insert("course_comments", comment);
    }

    /** Records one like per user of the row and counts it; a second like is refused. */
    private static Object like(Request r, String table, String field, JsonObject row, String countField) throws ApiError {
        JsonObject user = r.user();
        if (liked(r, table, field, user, row)) {
            throw new ApiError(400, "您已经点过赞了");
        }
        JsonObject like = new JsonObject();
        like.addProperty("uid", Store.number(user, "id"));
        like.addProperty(field, Store.number(row, "id"));
        like.addProperty("create_time", Store.now());
        r.store.insert(table, like);
        row.addProperty(countField, Store.number(row, countField) + 1);
        return StubServer.status(1);
    }

    private static Object commentLike(Request r) throws ApiError {
        JsonObject comment = r.store.byId("course_comments", r.str("comment_id"));
        if (comment == null) {
            throw new ApiError(400, "评论不存在");
        }
        return like(r, "course_comment_loves", "comment_id", comment, "love_num");
    }

    private static Object courseLike(Request r) throws ApiError {
        return like(r, "course_loves", "course_id", course(r, r.str("course_id")), "love_num");
    }

    /** Claims a free course for the user; answers the order number (the first claim's when claimed again). */
    private static Object freeOrder(Request r) throws ApiError {
        JsonObject user = r.user();
        JsonObject course = course(r, r.str("goods_id"));
        if (Double.parseDouble(Store.text(course, "price")) != 0) {
            throw new ApiError(400, "该课程不是免费课程");
        }
        for (JsonObject row : r.store.where("user_courses", "uid", Store.text(user, "id"))) {
            if (Store.number(row, "course_id") == Store.number(course, "id")) {
                return Store.text(row, "order_no");
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("uid", Store.number(user, "id"));
        row.addProperty("course_id", Store.number(course, "id"));
        row.addProperty("pay_amount", "0.00");
        row.addProperty("create_time", Store.now());
        r.store.insert("user_courses", row);
        row.addProperty("order_no", String.format(Locale.US, "F%08d", Store.number(row, "id")));
        return Store.text(row, "order_no");
    }

    /** MyCourseBean rows of the courses the user owns. */
    private static Object myCourses(Request r) throws ApiError {
        JsonObject user = r.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject course : r.store.rows("courses")) {
            if (!owns(r, user, course)) {
                continue;
            }
            boolean assisted = r.store.where("user_courses", "uid", Store.text(user, "id")).stream()
                    .noneMatch(row -> Store.number(row, "course_id") == Store.number(course, "id"));
            JsonObject status = new JsonObject();
            status.addProperty("status", assisted ? "助力解锁" : Double.parseDouble(Store.text(course, "price")) == 0 ? "免费领取" : "已购买");
            status.addProperty("game_status", assisted ? String.valueOf(helpers(r, user, course).size()) : "");
            JsonObject bean = new JsonObject();
            bean.add("course_id", course.get("id"));
            bean.add("course_title", course.get("title"));
            bean.add("course_img", course.get("img"));
            bean.add("coure_status", status);
            rows.add(bean);
        }
        return StubServer.page(r, rows);
    }

    /** A share page on this server. */
    private static String link(Request r, String path) {
        return r.server.baseUrl().replace("/api/", "/share/") + path;
    }

    /** CourseAssistBean: how many friends helped the user's game of the course, and who. */
    private static Object gameInfo(Request r) throws ApiError {
        JsonObject user = r.user();
        List<JsonObject> helpers = helpers(r, user, course(r, r.str("course_id")));
        JsonArray lists = new JsonArray();
        for (JsonObject friend : helpers) {
            JsonObject bean = new JsonObject();
            bean.add("id", friend.get("id"));
            bean.add("nick_name", friend.get("nickname"));
            bean.add("head_pic", friend.get("head_pic"));
            lists.add(bean);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("user_num", helpers.size());
        bean.add("lists", lists);
        return bean;
    }
}
