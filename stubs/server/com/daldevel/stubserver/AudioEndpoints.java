// Stand-in for the app's own HTTP API (not available): audio and web-page endpoints (an album's tracks,
// the play log, the brands recommended in the player, org news, coupon rules) and the training circle
// (the recordings shared to it, with their likes and comments).
package com.daldevel.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class AudioEndpoints {

    /** The recording modules in the order of the circle's share_module (1 sign-in, 2 argue, 3 tongue twister). */
    private static final List<String> MODULES = Arrays.asList("clock_in", "argue", "tongues_twister");

    static void register(StubServer s) {
        s.on("ximalaya/detail", AudioEndpoints::tracks);
        s.on("ximalaya/play_log", AudioEndpoints::playLog);
        s.on("circle/lists", r -> circle(r, r.store.rows("eloquence_sounds")));
        s.on("circle/user_list", r -> circle(r, r.store.where("eloquence_sounds", "uid",
                r.num("id", 0) == 0 ? Store.text(r.user(), "id") : r.str("id"))));
    }

    private static JsonObject found(JsonObject row, String msg) throws ApiError {
        if (row == null) {
            throw new ApiError(404, msg);
        }
        return row;
    }

    /** TrackList: the page of the album's tracks in their order, the album's track count and its intro. */
    private static Object tracks(Request r) throws ApiError {
        String albumId = r.need("id", "专辑不存在");
        JsonObject album = found(r.store.byId("ximalaya_albums", albumId), "专辑不存在");
        List<JsonObject> tracks = r.store.where("ximalaya_tracks", "album_id", albumId);
        tracks.sort(Comparator.comparingInt(track -> Store.number(track, "order_num")));
        int size = Math.max(1, r.num("size", 20));
        int from = (Math.max(1, r.num("page", 1)) - 1) * size;
        JsonArray page = new JsonArray();
        tracks.subList(Math.min(from, tracks.size()), Math.min(from + size, tracks.size())).forEach(page::add);
        JsonObject bean = new JsonObject();
        bean.add("tracks", page);
        bean.addProperty("total_count", tracks.size());
        bean.addProperty("album_intro", Store.text(album, "album_intro"));
        return bean;
    }

    /** Without tmp_id a track starts playing (a new log, whose id is answered); with it the log gets the time listened. */
    private static Object playLog(Request r) throws ApiError {
        JsonObject user = r.user();
        String tmpId = r.str("tmp_id", "");
        JsonObject log;
        if (tmpId.isEmpty()) {
            log = new JsonObject();
            log.addProperty("uid", Store.number(user, "id"));
            log.addProperty("album_id", r.need("album_id", "专辑不存在"));
            log.addProperty("node_id", r.need("node_id", "音频不存在"));
            log.addProperty("time", 0);
            log.addProperty("start_time", Store.now());
            r.store.insert("ximalaya_play_logs", log);
        } else {
            log = found(r.store.byId("ximalaya_play_logs", tmpId), "播放记录不存在");
            if (!Store.text(log, "uid").equals(Store.text(user, "id"))) {
                throw new ApiError(404, "播放记录不存在");
            }
            log.addProperty("time", r.num("time", 0));
            log.addProperty("stop_time", Store.now());
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("tmp_id", Store.text(log, "id"));
        return bean;
    }

    /** PageBean of the recordings shared to the circle, newest first, as CircleBeans. */
    private static Object circle(Request r, List<JsonObject> sounds) throws ApiError {
        JsonObject viewer = r.user();
        List<JsonObject> posts = sounds.stream()
                .filter(sound -> Store.number(sound, "is_sync_circle") == 1 && MODULES.contains(Store.text(sound, "module")))
                .sorted(Comparator.comparing((JsonObject sound) -> Store.text(sound, "create_time"))
                        .thenComparingInt(sound -> Store.number(sound, "id")).reversed())
                .map(sound -> post(r, sound, viewer))
                .collect(Collectors.toList());
        return StubServer.page(r, posts);
    }

    private static JsonObject post(Request r, JsonObject sound, JsonObject viewer) {
        Store store = r.store;
        String module = Store.text(sound, "module");
        JsonObject author = user(store, Store.text(sound, "uid"));
        JsonObject bean = new JsonObject();
        bean.add("id", sound.get("id"));
        bean.add("uid", sound.get("uid"));
        bean.addProperty("user_name", Store.text(author, "nickname"));
        bean.addProperty("user_head", Store.text(author, "head_pic"));
        bean.addProperty("saysay", Store.text(sound, "saysay"));
        bean.addProperty("create_time", Store.text(sound, "create_time"));
        bean.add("log_id", sound.get("id"));
        bean.addProperty("share_module", MODULES.indexOf(module) + 1);
        bean.addProperty("share_detail_id", Store.text(sound, "detail_id"));
        bean.addProperty("share_detail_title", detailTitle(store, module, Store.text(sound, "detail_id")));
        bean.addProperty("share_detail_media", Store.text(sound, "content"));
        bean.addProperty("share_detail_media_len", Store.number(sound, "media_len"));
        bean.addProperty("icon", r.server.imageUrl("circle_" + module));
        if (module.equals("clock_in")) {
            bean.addProperty("clock_in_day", store.where("eloquence_sounds", "uid", Store.text(sound, "uid")).stream()
                    .filter(s -> Store.text(s, "module").equals(module)
                            && Store.text(s, "detail_id").compareTo(Store.text(sound, "detail_id")) <= 0)
                    .map(s -> Store.text(s, "detail_id")).distinct().count());
        }
        List<JsonObject> loves = store.where("eloquence_loves", "sound_id", Store.text(sound, "id"));
        JsonArray names = new JsonArray();
        loves.forEach(love -> names.add(Store.text(user(store, Store.text(love, "uid")), "nickname")));
        bean.addProperty("love", loves.size());
        bean.addProperty("is_love", !Store.match(loves, "uid", Store.text(viewer, "id")).isEmpty());
        bean.add("love_lists", names);
        JsonArray comments = new JsonArray();
        for (JsonObject comment : store.where("eloquence_comments", "sound_id", Store.text(sound, "id"))) {
            JsonObject commenter = user(store, Store.text(comment, "uid"));
            JsonObject item = new JsonObject();
            item.add("id", comment.get("id"));
            item.addProperty("uname", Store.text(commenter, "nickname"));
            item.addProperty("uhead", Store.text(commenter, "head_pic"));
            item.addProperty("is_teacher", Store.number(commenter, "is_teacher"));
            for (String field : new String[]{"content", "type", "media_len", "create_time"}) {
                item.add(field, comment.get(field));
            }
            comments.add(item);
        }
        bean.add("comment_lists", comments);
        return bean;
    }

    private static JsonObject user(Store store, String id) {
        JsonObject user = store.byId("users", id);
        return user == null ? new JsonObject() : user;
    }

    private static String detailTitle(Store store, String module, String detailId) {
        if (module.equals("clock_in")) {
            List<JsonObject> tasks = store.where("clock_in_tasks", "date", detailId);
            return tasks.isEmpty() ? detailId : Store.text(tasks.get(0), "title");
        }
        JsonObject item = store.byId(module.equals("argue") ? "argues" : "tongue_twisters", detailId);
        return item == null ? "" : Store.text(item, "title");
    }

}
