// Stand-in for the app's own HTTP API (not available): eloquence endpoints (training modules and
// categories, evaluations, daily sign-in, argue topics, tongue twisters, scene training, the
// recordings uploaded to them, their likes and comments, the WeChat account).
package com.daldevel.stubserver;

import com.google.gson.JsonArray;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

final class EloquenceEndpoints {

    /** Bytes per second of an uploaded recording (the recorder writes 96 kbit/s). */
    private static final int AUDIO_BYTES_PER_SECOND = 12000;

    static void register(StubServer s) {
        s.on("mf_module/lists", r -> StubServer.list(r.store.rows("train_modules")));
        s.on("mf_quest/cate", r -> categories(r, "quest"));
        s.on("argue/cate", r -> categories(r, "argue"));
        s.on("tongues_twister/cate", r -> categories(r, "tongues"));
        s.on("mf_scene/cate", r -> categories(r, "scene"));
        s.on("mf_quest/lists", r -> page(r, r.store.where("evaluations", "cate_id", r.str("cate_id"))));
        s.on("mf_quest/detail", r -> found(r.store.byId("evaluations", r.str("id")), "测评不存在"));
        s.on("mf_quest/ex", EloquenceEndpoints::evaluationQuestions);
        s.on("mf_quest/save", EloquenceEndpoints::evaluationSave);
        s.on("mf_quest/classes", EloquenceEndpoints::evaluationClasses);
        s.on("argue/lists", r -> pageList(r, r.store.where("argues", "cate", r.str("cate")).stream()
                .map(row -> argueView(r, row)).collect(Collectors.toList())));
        s.on("argue/detail", r -> argueView(r, found(r.store.byId("argues", r.str("id")), "辩题不存在")));
        s.on("argue/selected", EloquenceEndpoints::argueSelect);
        s.on("argue/info_list", r -> soundPage(r, "argue", r.str("id")));
        s.on("argue/love", r -> like(r, "argue", r.str("a_id")));
        s.on("argue/save_audio", r -> saveAudio(r, "argue"));
        s.on("tongues_twister/lists", r -> pageList(r, r.store.where("tongue_twisters", "cate", r.str("cate")).stream()
                .map(row -> tongueTwisterView(r, row)).collect(Collectors.toList())));
        s.on("tongues_twister/detail", r -> tongueTwisterView(r, found(r.store.byId("tongue_twisters", r.str("id")), "绕口令不存在")));
        s.on("tongues_twister/info_list", r -> soundPage(r, "tongues_twister", r.str("id")));
        s.on("tongues_twister/love", r -> like(r, "tongues_twister", r.str("t_id")));
        s.on("tongues_twister/save_audio", r -> saveAudio(r, "tongues_twister"));
        s.on("mf_scene/lists", r -> pageList(r, r.store.where("scenes", "cate_id", r.str("cate_id"))));
        s.on("mf_scene/detail", EloquenceEndpoints::sceneDetail);
        s.on("mf_scene/save_audio", EloquenceEndpoints::sceneSave);
        s.on("mf_scene/stopAndReset", EloquenceEndpoints::sceneReset);
        s.on("clock_in/info", EloquenceEndpoints::dailyTask);
        s.on("clock_in/info_list", r -> soundPage(r, "clock_in", r.need("date", "请选择日期")));
        s.on("clock_in/me", EloquenceEndpoints::mySignIn);
        s.on("clock_in/today_is_ci", r -> signedIn(r.store, Store.text(r.user(), "id"), today()));
        s.on("clock_in/month_day", EloquenceEndpoints::monthDays);
        s.on("clock_in/love", r -> like(r, "clock_in", null));
        s.on("clock_in/un_love", EloquenceEndpoints::unlike);
        s.on("clock_in/save_audio", r -> saveAudio(r, "clock_in"));
        s.on("app_config/wechat", EloquenceEndpoints::wechat);
        s.on("comment/detail", r -> soundView(r, commentedSound(r)));
        s.on("comment/lists", EloquenceEndpoints::commentList);
        s.on("comment/add", EloquenceEndpoints::commentAdd);
    }

    private static JsonObject found(JsonObject row, String msg) throws ApiError {
        if (row == null) {
            throw new ApiError(404, msg);
        }
        return row;
    }

    /** PageBean of the call's page; an empty first page when there are no rows, 404 for a page past the end. */
    private static JsonObject page(Request r, List<JsonObject> rows) throws ApiError {
        if (rows.isEmpty() && r.num("page", 1) <= 1) {
            JsonObject bean = new JsonObject();
            bean.add("lists", new JsonArray());
            bean.addProperty("count", 0);
            bean.addProperty("count_page", 0);
            bean.addProperty("page", 1);
            bean.addProperty("size", r.num("size", 10));
            return bean;
        }
        return StubServer.page(r, rows);
    }

    /** One page of the rows as a plain list. */
    private static JsonArray pageList(Request r, List<JsonObject> rows) throws ApiError {
        return page(r, rows).getAsJsonArray("lists");
    }

    private static Object categories(Request r, String module) throws ApiError {
        return StubServer.list(r.store.where("eloquence_cates", "module", module));
    }

    /** A PNG of the QR code of the text (the server's image /img/qr_<text>.png). */
    static byte[] qrPng(String text) throws IOException {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        } catch (WriterException e) {
            throw new IOException(e);
        }
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static JsonObject user(Store store, String uid) {
        JsonObject user = store.byId("users", uid);
        return user == null ? new JsonObject() : user;
    }

    // ---- evaluations ----

    /** The questions of the evaluation (options with their points) under a new test number of the user. */
    private static Object evaluationQuestions(Request r) throws ApiError {
        JsonObject user = r.user();
        String id = r.need("id", "参数错误");
        found(r.store.byId("evaluations", id), "测评不存在");
        JsonArray ex = new JsonArray();
        r.store.where("evaluation_questions", "quest_id", id).forEach(ex::add);
        if (ex.size() == 0) {
            throw new ApiError(404, "暂无题目");
        }
        JsonObject test = new JsonObject();
        test.addProperty("uid", Store.number(user, "id"));
        test.addProperty("quest_id", Integer.parseInt(id));
        test.addProperty("status", 0);
        r.store.insert("evaluation_tests", test);
        test.addProperty("test_id", "T" + Store.text(test, "id"));
        JsonObject bean = new JsonObject();
        bean.addProperty("test_id", Store.text(test, "test_id"));
        bean.add("ex", ex);
        return bean;
    }

    /**
     * Hands in a test (JSON body): the total of the chosen options' points must be one the questions
     * can give; the report is the level whose lowest score the total reaches.
     */
    private static Object evaluationSave(Request r) throws ApiError {
        JsonObject user = r.user();
        List<JsonObject> tests = r.store.where("evaluation_tests", "test_id", r.need("test_id", "参数错误"));
        if (tests.isEmpty() || Store.number(tests.get(0), "uid") != Store.number(user, "id")) {
            throw new ApiError(400, "测评不存在");
        }
        JsonObject test = tests.get(0);
        if (Store.number(test, "status") == 1) {
            throw new ApiError(400, "本次测评已提交");
        }
        String questId = Store.text(test, "quest_id");
        List<JsonObject> questions = r.store.where("evaluation_questions", "quest_id", questId);
        JsonArray answers = r.json == null || !r.json.has("answer") ? new JsonArray() : r.json.getAsJsonArray("answer");
        if (answers.size() != questions.size()) {
            throw new ApiError(400, "请完成所有题目");
        }
        int min = 0, max = 0;
        for (JsonObject question : questions) {
            List<Integer> points = new ArrayList<>();
            question.getAsJsonArray("sub").forEach(sub -> points.add(Store.number(sub.getAsJsonObject(), "point")));
            min += points.stream().min(Integer::compare).orElse(0);
            max += points.stream().max(Integer::compare).orElse(0);
        }
        int point = r.num("point", -1);
        if (point < min || point > max) {
            throw new ApiError(400, "分数错误");
        }
        JsonObject report = r.store.where("evaluation_levels", "quest_id", questId).stream()
                .filter(level -> Store.number(level, "min_point") <= point)
                .max(Comparator.comparingInt(level -> Store.number(level, "min_point")))
                .orElseThrow(() -> new ApiError(500, "没有对应的测评结果"));
        test.addProperty("status", 1);
        test.addProperty("point", point);
        JsonObject evaluation = r.store.byId("evaluations", questId);
        evaluation.addProperty("test_num", Store.number(evaluation, "test_num") + 1);
        JsonObject bean = new JsonObject();
        bean.add("title", report.get("title"));
        bean.add("level", report.get("level"));
        bean.add("content", report.get("content"));
        return bean;
    }

    /** Offline classes of the evaluation's industry category, each with its organisation's name as tag. */
    private static Object evaluationClasses(Request r) throws ApiError {
        JsonObject evaluation = found(r.store.byId("evaluations", r.str("id")), "测评不存在");
        List<JsonObject> classes = new ArrayList<>();
        for (JsonObject row : r.store.where("brand_classes", "i_cate_id", Store.text(evaluation, "i_cate_id"))) {
            JsonObject course = row.deepCopy();
            course.addProperty("nums", Store.number(row, "learn_num"));
            course.addProperty("type", Store.text(found(r.store.byId("brands", Store.text(row, "brand_id")), "机构不存在"), "brand_name"));
            classes.add(course);
        }
        return StubServer.list(classes);
    }

    // ---- argue topics and tongue twisters ----

    /** The user's chosen side of the topic (1 or 2), or 0. */
    private static int stand(Store store, String uid, String argueId) {
        return store.rows("argue_stands").stream()
                .filter(s -> Store.text(s, "uid").equals(uid) && Store.text(s, "argue_id").equals(argueId))
                .mapToInt(s -> Store.number(s, "type")).findFirst().orElse(0);
    }

    private static JsonObject argueView(Request r, JsonObject row) {
        JsonObject user = r.userOrNull();
        String id = Store.text(row, "id");
        JsonObject bean = row.deepCopy();
        List<JsonObject> stands = r.store.where("argue_stands", "argue_id", id);
        bean.addProperty("true_num", Store.number(row, "true_num") + Store.match(stands, "type", "1").size());
        bean.addProperty("false_num", Store.number(row, "false_num") + Store.match(stands, "type", "2").size());
        bean.addProperty("user_type", user == null ? 0 : stand(r.store, Store.text(user, "id"), id));
        return bean;
    }

    /** Keeps the user's side of the topic; a side once chosen can't be changed. */
    private static Object argueSelect(Request r) throws ApiError {
        JsonObject user = r.user();
        JsonObject argue = found(r.store.byId("argues", r.str("id")), "辩题不存在");
        int type = r.num("type", 0);
        if (type != Store.number(argue, "type_true") && type != Store.number(argue, "type_false")) {
            throw new ApiError(400, "请选择正方或反方");
        }
        if (stand(r.store, Store.text(user, "id"), Store.text(argue, "id")) != 0) {
            throw new ApiError(400, "立场已选定，不能更改");
        }
        JsonObject stand = new JsonObject();
        stand.addProperty("uid", Store.number(user, "id"));
        stand.addProperty("argue_id", Store.number(argue, "id"));
        stand.addProperty("type", type);
        r.store.insert("argue_stands", stand);
        return true;
    }

    private static JsonObject tongueTwisterView(Request r, JsonObject row) {
        JsonObject bean = row.deepCopy();
        bean.addProperty("num", Store.number(row, "num") + r.store.where("eloquence_sounds", "module", "tongues_twister").stream()
                .filter(s -> Store.text(s, "detail_id").equals(Store.text(row, "id"))).count());
        return bean;
    }

    // ---- recordings, likes and comments ----

    /** The stored upload as a URL on this server, with its length in seconds from its size. */
    private static JsonObject upload(Request r, String name) throws ApiError {
        Request.Upload file = r.files.get("file");
        if (file == null || file.bytes.length == 0) {
            throw new ApiError(400, "请上传录音");
        }
        JsonObject audio = new JsonObject();
        audio.addProperty("content", r.server.baseUrl().replace("api/", "upload/") + name + "_" + System.nanoTime() + ".mp3");
        audio.addProperty("media_len", Math.max(1, (file.bytes.length + AUDIO_BYTES_PER_SECOND - 1) / AUDIO_BYTES_PER_SECOND));
        return audio;
    }

    /** Stores the user's recording for the day (today only, once), the topic (once a side is chosen) or the twister. */
    private static Object saveAudio(Request r, String module) throws ApiError {
        JsonObject user = r.user();
        String uid = Store.text(user, "id");
        String detailId;
        int userType = 0;
        if (module.equals("clock_in")) {
            detailId = r.need("date", "请选择日期");
            if (!detailId.equals(today())) {
                throw new ApiError(400, "只能打卡当天的任务");
            }
            taskOn(r.store, detailId);
            if (signedIn(r.store, uid, detailId)) {
                throw new ApiError(400, "今天已经打过卡了");
            }
        } else if (module.equals("argue")) {
            detailId = Store.text(found(r.store.byId("argues", r.str("id")), "辩题不存在"), "id");
            userType = stand(r.store, uid, detailId);
            if (userType == 0) {
                throw new ApiError(400, "请先选择立场");
            }
        } else {
            detailId = Store.text(found(r.store.byId("tongue_twisters", r.str("id")), "绕口令不存在"), "id");
        }
        JsonObject sound = upload(r, module);
        sound.addProperty("module", module);
        sound.addProperty("detail_id", detailId);
        sound.addProperty("uid", Store.number(user, "id"));
        sound.addProperty("user_type", userType);
        sound.addProperty("saysay", r.str("saysay", ""));
        sound.addProperty("is_sync_circle", r.num("is_sync_circle", 0));
        sound.addProperty("is_top", 0);
        sound.addProperty("create_time", Store.now());
        r.store.insert("eloquence_sounds", sound);
        JsonObject bean = signInCounts(r.store, uid);
        int awardDays = Store.number(r.store.settings, "clock_in_award_days");
        boolean award = module.equals("clock_in") && awardDays > 0 && Store.number(bean, "keep_num") % awardDays == 0;
        bean.addProperty("success_tips", award ? "已连续打卡" + Store.text(bean, "keep_num") + "天，获得一份奖励" : "");
        bean.addProperty("url", Store.text(sound, "content"));
        return bean;
    }

    /** PageBean of the recordings of the item, pinned first, then newest first. */
    private static Object soundPage(Request r, String module, String detailId) throws ApiError {
        List<JsonObject> sounds = r.store.where("eloquence_sounds", "module", module).stream()
                .filter(s -> Store.text(s, "detail_id").equals(detailId))
                .sorted(Comparator.comparingInt((JsonObject s) -> -Store.number(s, "is_top"))
                        .thenComparingInt(s -> -Store.number(s, "id")))
                .map(s -> soundView(r, s)).collect(Collectors.toList());
        return page(r, sounds);
    }

    /** SoundBean: the recording with its author, likes (names and heads) and comments. */
    private static JsonObject soundView(Request r, JsonObject sound) {
        JsonObject viewer = r.userOrNull();
        JsonObject author = user(r.store, Store.text(sound, "uid"));
        JsonObject bean = sound.deepCopy();
        bean.addProperty("user_img", Store.text(author, "head_pic"));
        bean.addProperty("user_name", Store.text(author, "nickname"));
        List<JsonObject> loves = r.store.where("eloquence_loves", "sound_id", Store.text(sound, "id"));
        JsonArray names = new JsonArray();
        JsonArray heads = new JsonArray();
        for (JsonObject love : loves) {
            JsonObject lover = user(r.store, Store.text(love, "uid"));
            names.add(Store.text(lover, "nickname"));
            heads.add(Store.text(lover, "head_pic"));
        }
        bean.addProperty("love", loves.size());
        bean.addProperty("is_love", viewer != null && !Store.match(loves, "uid", Store.text(viewer, "id")).isEmpty());
        bean.add("love_lists", names);
        bean.add("love_imgs", heads);
        JsonArray comments = new JsonArray();
        comments(r.store, sound).forEach(c -> comments.add(commentView(r.store, c)));
        bean.add("comment_lists", comments);
        bean.addProperty("comment_count", comments.size());
        if (Store.text(sound, "module").equals("clock_in")) {
            bean.addProperty("keep_day", streak(r.store, Store.text(sound, "uid"), Store.text(sound, "detail_id")));
        }
        return bean;
    }

    private static JsonObject sound(Request r, String module, String id) throws ApiError {
        JsonObject sound = found(r.store.byId("eloquence_sounds", id), "作品不存在");
        if (!Store.text(sound, "module").equals(module)) {
            throw new ApiError(404, "作品不存在");
        }
        return sound;
    }

    /** Likes the recording `id` once; `detailId` (when sent) must be the item it belongs to. */
    private static Object like(Request r, String module, String detailId) throws ApiError {
        JsonObject user = r.user();
        JsonObject sound = sound(r, module, r.str("id"));
        if (detailId != null && !detailId.equals(Store.text(sound, "detail_id"))) {
            throw new ApiError(404, "作品不存在");
        }
        String uid = Store.text(user, "id");
        if (!Store.match(r.store.where("eloquence_loves", "sound_id", Store.text(sound, "id")), "uid", uid).isEmpty()) {
            throw new ApiError(400, "已经点过赞了");
        }
        JsonObject love = new JsonObject();
        love.addProperty("sound_id", Store.number(sound, "id"));
        love.addProperty("uid", Store.number(user, "id"));
        r.store.insert("eloquence_loves", love);
        return "点赞成功";
    }

    private static Object unlike(Request r) throws ApiError {
        JsonObject user = r.user();
        JsonObject sound = sound(r, "clock_in", r.str("id"));
        boolean removed = r.store.rows("eloquence_loves").removeIf(love -> Store.text(love, "sound_id").equals(Store.text(sound, "id"))
                && Store.text(love, "uid").equals(Store.text(user, "id")));
        if (!removed) {
            throw new ApiError(400, "还没有点赞");
        }
        return "已取消点赞";
    }

    /** The recording a comment call names: `module` is the comment tag (clock_in, argue, tongue), `ppid` its id. */
    private static JsonObject commentedSound(Request r) throws ApiError {
        String module = r.need("module", "参数错误");
        return sound(r, module.equals("tongue") ? "tongues_twister" : module, r.str("ppid"));
    }

    private static List<JsonObject> comments(Store store, JsonObject sound) {
        List<JsonObject> list = store.where("eloquence_comments", "sound_id", Store.text(sound, "id"));
        list.sort(Comparator.comparingInt(c -> -Store.number(c, "id")));
        return list;
    }

    /** ScommentBean: the comment with its author and, for a reply, the author of the comment replied to. */
    private static JsonObject commentView(Store store, JsonObject comment) {
        JsonObject author = user(store, Store.text(comment, "uid"));
        JsonObject bean = comment.deepCopy();
        bean.addProperty("uname", Store.text(author, "nickname"));
        bean.addProperty("uhead", Store.text(author, "head_pic"));
        bean.addProperty("is_teacher", Store.number(author, "is_teacher"));
        bean.addProperty("clock_in_num", Store.number(signInCounts(store, Store.text(author, "id")), "nums"));
        JsonObject parent = store.byId("eloquence_comments", Store.text(comment, "pid"));
        if (parent != null) {
            JsonObject parentAuthor = user(store, Store.text(parent, "uid"));
            bean.addProperty("puid", Store.text(parent, "uid"));
            bean.addProperty("puname", Store.text(parentAuthor, "nickname"));
            bean.addProperty("puhead", Store.text(parentAuthor, "head_pic"));
        }
        return bean;
    }

    private static Object commentList(Request r) throws ApiError {
        r.user();
        JsonObject sound = commentedSound(r);
        return pageList(r, comments(r.store, sound).stream().map(c -> commentView(r.store, c)).collect(Collectors.toList()));
    }

    /** A text comment (or reply, `pid`), or with `type` 1 a teacher's recorded comment (multipart `file`). */
    private static Object commentAdd(Request r) throws ApiError {
        JsonObject user = r.user();
        JsonObject sound = commentedSound(r);
        JsonObject comment;
        if (r.num("type", 0) == 1) {
            if (Store.number(user, "is_teacher") != 1) {
                throw new ApiError(403, "只有老师可以语音点评");
            }
            comment = upload(r, "comment");
            comment.addProperty("type", 1);
        } else {
            comment = new JsonObject();
            comment.addProperty("content", r.need("content", "请输入评论内容"));
            comment.addProperty("type", 0);
            comment.addProperty("media_len", 0);
        }
        int pid = r.num("pid", 0);
        if (pid != 0 && !Store.text(found(r.store.byId("eloquence_comments", String.valueOf(pid)), "评论不存在"), "sound_id")
                .equals(Store.text(sound, "id"))) {
            throw new ApiError(400, "评论不存在");
        }
        comment.addProperty("sound_id", Store.number(sound, "id"));
        comment.addProperty("uid", Store.number(user, "id"));
        comment.addProperty("pid", pid);
        comment.addProperty("create_time", Store.now());
        r.store.insert("eloquence_comments", comment);
        return true;
    }

    // ---- daily sign-in ----

    /** The task in force on the date: the latest one published on or before it. */
    private static JsonObject taskOn(Store store, String date) throws ApiError {
        return store.rows("clock_in_tasks").stream()
                .filter(t -> Store.text(t, "date").compareTo(date) <= 0)
                .max(Comparator.comparing(t -> Store.text(t, "date")))
                .orElseThrow(() -> new ApiError(404, "当天没有打卡任务"));
    }

    static boolean signedIn(Store store, String uid, String date) {
        return store.where("eloquence_sounds", "module", "clock_in").stream()
                .anyMatch(s -> Store.text(s, "uid").equals(uid) && Store.text(s, "detail_id").equals(date));
    }

    /** Days in a row the user signed in, ending on the date. */
    private static int streak(Store store, String uid, String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar day = Calendar.getInstance();
        try {
            day.setTime(format.parse(date));
        } catch (java.text.ParseException e) {
            return 0;
        }
        int days = 0;
        while (signedIn(store, uid, format.format(day.getTime()))) {
            days++;
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        return days;
    }

    /** SubmitResultBean counts: all the days the user signed in, and the run up to today (or yesterday). */
    private static JsonObject signInCounts(Store store, String uid) {
        long days = store.where("eloquence_sounds", "module", "clock_in").stream()
                .filter(s -> Store.text(s, "uid").equals(uid)).map(s -> Store.text(s, "detail_id")).distinct().count();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        int keep = signedIn(store, uid, today()) ? streak(store, uid, today())
                : streak(store, uid, new SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime()));
        JsonObject bean = new JsonObject();
        bean.addProperty("nums", days);
        bean.addProperty("keep_num", keep);
        return bean;
    }

    private static Object mySignIn(Request r) throws ApiError {
        return signInCounts(r.store, Store.text(r.user(), "id"));
    }

    private static Object dailyTask(Request r) throws ApiError {
        JsonObject user = r.user();
        String date = r.need("date", "请选择日期");
        if (date.compareTo(today()) > 0) {
            throw new ApiError(400, "任务尚未开始");
        }
        JsonObject task = taskOn(r.store, date);
        JsonObject bean = new JsonObject();
        for (String field : new String[]{"title", "tips", "teacher_show_media"}) {
            bean.add(field, task.get(field));
        }
        // Images of the task text are the server's own.
        bean.addProperty("content", Store.text(task, "content").replace("src=\"img/", "src=\"" + r.server.baseUrl().replace("api/", "img/")));
        bean.addProperty("share_url", r.server.baseUrl().replace("api/", "share/clock_in/") + date);
        bean.addProperty("is_clock_in", signedIn(r.store, Store.text(user, "id"), date));
        return bean;
    }

    /** DateBean of every day of the month `date` (year-month), each telling whether the user signed in. */
    private static Object monthDays(Request r) throws ApiError {
        String uid = Store.text(r.user(), "id");
        String[] parts = r.need("date", "请选择月份").split("-");
        Calendar day = Calendar.getInstance();
        try {
            day.clear();
            day.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, 1);
        } catch (RuntimeException e) {
            throw new ApiError(400, "月份错误");
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        JsonArray days = new JsonArray();
        for (int d = 1; d <= day.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            day.set(Calendar.DAY_OF_MONTH, d);
            JsonObject bean = new JsonObject();
            bean.addProperty("year", String.valueOf(day.get(Calendar.YEAR)));
            bean.addProperty("month", String.valueOf(day.get(Calendar.MONTH) + 1));
            bean.addProperty("day", String.valueOf(d));
            bean.addProperty("is_clock_in", signedIn(r.store, uid, format.format(day.getTime())));
            days.add(bean);
        }
        return days;
    }

    private static Object wechat(Request r) throws ApiError {
        if (!r.store.settings.has("wechat_account")) {
            throw new ApiError(404, "暂无微信号");
        }
        JsonObject bean = new JsonObject();
        bean.add("wechat_account", r.store.settings.get("wechat_account"));
        bean.add("wechat_qrcode", r.store.settings.get("wechat_qrcode"));
        return bean;
    }

    // ---- scene training ----

    /** The user's running training of the scene, started when there is none. */
    private static JsonObject training(Request r, JsonObject user, JsonObject scene) {
        for (JsonObject t : r.store.where("scene_trainings", "scene_id", Store.text(scene, "id"))) {
            if (Store.text(t, "uid").equals(Store.text(user, "id"))) {
                return t;
            }
        }
        JsonObject training = new JsonObject();
        training.addProperty("uid", Store.number(user, "id"));
        training.addProperty("scene_id", Store.number(scene, "id"));
        training.add("replies", new JsonArray());
        r.store.insert("scene_trainings", training);
        training.addProperty("no", "S" + Store.text(training, "id") + "-" + System.nanoTime());
        return training;
    }

    private static Object sceneDetail(Request r) throws ApiError {
        JsonObject user = r.user();
        JsonObject scene = found(r.store.byId("scenes", r.str("id")), "场景不存在");
        JsonObject training = training(r, user, scene);
        JsonArray replies = training.getAsJsonArray("replies");
        JsonObject bean = scene.deepCopy();
        JsonArray nodes = bean.getAsJsonArray("node_list");
        for (int i = 0; i < nodes.size(); i++) {
            JsonObject node = nodes.get(i).getAsJsonObject();
            node.add("user_reply", i < replies.size() ? replies.get(i) : emptyReply());
            node.addProperty("is_have_help", node.has("helps") && node.getAsJsonArray("helps").size() > 0);
        }
        bean.addProperty("node_num", nodes.size());
        JsonObject status = new JsonObject();
        status.add("no", training.get("no"));
        status.addProperty("reply_num", replies.size());
        bean.add("user", status);
        JsonArray courses = new JsonArray();
        for (JsonElement element : scene.has("course") ? scene.getAsJsonArray("course") : new JsonArray()) {
            JsonObject course = element.getAsJsonObject().deepCopy();
            JsonObject detail = r.store.byId(Store.number(course, "type") == 1 ? "courses" : "brand_classes", Store.text(course, "detail_id"));
            if (detail != null) {
                course.add("detail", detail);
                courses.add(course);
            }
        }
        bean.add("course", courses);
        return bean;
    }

    private static JsonObject emptyReply() {
        JsonObject reply = new JsonObject();
        reply.addProperty("content", "");
        reply.addProperty("media_len", "");
        return reply;
    }

    private static JsonObject trainingByNo(Request r) throws ApiError {
        JsonObject user = r.user();
        List<JsonObject> found = r.store.where("scene_trainings", "no", r.need("no", "参数错误"));
        if (found.isEmpty() || !Store.text(found.get(0), "uid").equals(Store.text(user, "id"))) {
            throw new ApiError(404, "训练不存在");
        }
        return found.get(0);
    }

    /** Stores the reply to the next unanswered node; the last one finishes the training. */
    private static Object sceneSave(Request r) throws ApiError {
        JsonObject training = trainingByNo(r);
        JsonObject scene = r.store.byId("scenes", Store.text(training, "scene_id"));
        JsonArray nodes = scene.getAsJsonArray("node_list");
        JsonArray replies = training.getAsJsonArray("replies");
        if (replies.size() >= nodes.size()) {
            throw new ApiError(400, "训练已完成");
        }
        if (!Store.text(nodes.get(replies.size()).getAsJsonObject(), "id").equals(r.str("node_id"))) {
            throw new ApiError(400, "请按顺序回答");
        }
        JsonObject reply = upload(r, "scene");
        reply.addProperty("media_len", Store.text(reply, "media_len"));
        replies.add(reply);
        JsonObject bean = new JsonObject();
        bean.addProperty("url", Store.text(reply, "content"));
        bean.addProperty("success_tips", replies.size() == nodes.size() ? "完成「" + Store.text(scene, "title") + "」训练" : "");
        return bean;
    }

    /** Drops the replies and starts the training again under a new number. */
    private static Object sceneReset(Request r) throws ApiError {
        JsonObject training = trainingByNo(r);
        training.add("replies", new JsonArray());
        training.addProperty("no", "S" + Store.text(training, "id") + "-" + System.nanoTime());
        return "已重置";
    }
}
