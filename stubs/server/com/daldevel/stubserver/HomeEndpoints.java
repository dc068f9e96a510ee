// Stand-in for the app's own HTTP API (not available): home feed endpoints (banners, menu, system
// notices, recommended online courses, offline classes and audio albums, practice statistics).
package com.daldevel.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class HomeEndpoints {

    static void register(StubServer s) {
        s.on("slide/lists", r -> r.store.where("slides", "cate_id", r.str("cate_id", "-")));
        s.on("app_menu/top_center_list", r -> r.store.where("app_menus", "i_cate_id", r.str("i_cate_id", "-")));
        s.on("course/top", r -> r.store.where("courses", "i_cate_id", r.str("i_cate_id", "-")).stream()
                .sorted(Comparator.comparingInt(c -> -Store.number(c, "learn_num"))).collect(Collectors.toList()));
        s.on("brand/top_class", HomeEndpoints::topClasses);
        s.on("ximalaya/recommend", r -> r.store.where("ximalaya_albums", "i_cate_id", r.str("i_cate", "-")));
        s.on("msg/lists", HomeEndpoints::messages);
        s.on("examination/course_ex_statistic", HomeEndpoints::practiceStatistic);
    }

    /** PageBean of the category's offline classes, each with its sign-up count as nums; an empty page when none. */
    private static Object topClasses(Request r) throws ApiError {
        List<JsonObject> classes = new ArrayList<>();
        for (JsonObject row : r.store.where("brand_classes", "i_cate_id", r.str("i_cate_id", "-"))) {
            JsonObject bean = row.deepCopy();
            bean.addProperty("nums", Store.number(row, "learn_num"));
            classes.add(bean);
        }
        return pageOrEmpty(r, classes);
    }

    /** The user's messages of the type (sent to everyone or to the user), newest first. */
    private static Object messages(Request r) throws ApiError {
        String uid = Store.text(r.user(), "id");
        return StubServer.page(r, r.store.where("messages", "type", r.str("type", "1")).stream()
                .filter(m -> Store.number(m, "uid") == 0 || Store.text(m, "uid").equals(uid))
                .sorted(Comparator.comparing((JsonObject m) -> Store.text(m, "create_time")).reversed())
                .collect(Collectors.toList()));
    }

    /**
     * StatisticBean per subject of the category that the user answered questions in (from the recorded
     * answers), the latest practised subject first: answers handed in and the share that was right.
     */
    private static Object practiceStatistic(Request r) throws ApiError {
        String uid = Store.text(r.user(), "id");
        Map<String, JsonObject> subjects = new HashMap<>();
        for (JsonObject cate : r.store.where("course_cates", "i_cate_id", r.str("i_cate_id", "-"))) {
            subjects.put(Store.text(cate, "id"), cate);
        }
        Map<String, String> subjectOfQuestion = subjectOfQuestion(r.store);
        Map<String, int[]> counts = new LinkedHashMap<>();
        List<JsonObject> answers = r.store.where("user_answers", "uid", uid);
        answers.sort(Comparator.comparingInt((JsonObject a) -> Store.number(a, "id")).reversed());
        for (JsonObject answer : answers) {
            String subject = subjectOfQuestion.get(Store.text(answer, "sn"));
            if (subject != null && subjects.containsKey(subject)) {
                int[] count = counts.computeIfAbsent(subject, k -> new int[2]);
                count[0]++;
                count[1] += Store.number(answer, "is_right");
            }
        }
        List<JsonObject> statistics = new ArrayList<>();
        counts.forEach((subject, count) -> {
            JsonObject bean = new JsonObject();
            bean.addProperty("course_id", Integer.parseInt(subject));
            bean.addProperty("title", Store.text(subjects.get(subject), "cate_name"));
            bean.addProperty("num", count[0]);
            bean.addProperty("rate", Math.round(count[1] * 100.0 / count[0]) + "%");
            statistics.add(bean);
        });
        return pageOrEmpty(r, statistics);
    }

    /** Subject (course category id) of every question and sub-question, by its exam point or paper. */
    private static Map<String, String> subjectOfQuestion(Store store) {
        Map<String, String> subjects = new HashMap<>();
        for (JsonObject question : store.rows("questions")) {
            JsonObject owner = Store.number(question, "node_id") > 0 ? store.byId("exam_nodes", Store.text(question, "node_id"))
                    : store.byId("papers", Store.text(question, "paper_id"));
            if (owner == null) {
                continue;
            }
            subjects.put(Store.text(question, "sn"), Store.text(owner, "c_cate_id"));
            if (question.has("son")) {
                for (JsonElement son : question.getAsJsonArray("son")) {
                    subjects.put(Store.text(son.getAsJsonObject(), "sn"), Store.text(owner, "c_cate_id"));
                }
            }
        }
        return subjects;
    }

    /** PageBean of the rows, or an empty one (the home feed hides a section whose list is empty). */
    private static JsonObject pageOrEmpty(Request r, List<JsonObject> rows) throws ApiError {
        if (!rows.isEmpty()) {
            return StubServer.page(r, rows);
        }
        JsonObject bean = new JsonObject();
        bean.add("lists", new JsonArray());
        bean.addProperty("count", 0);
        return bean;
    }
}
