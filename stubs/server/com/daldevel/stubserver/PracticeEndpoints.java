// Stand-in for the app's own HTTP API (not available): practice endpoints (course subjects, exam
// points, question sheets, hand-in and scoring, wrong-question books, past papers) and the data
// centre's articles.
package com.daldevel.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

final class PracticeEndpoints {

    static void register(StubServer s) {
        s.on("industry_cate/user_select_course_cate", PracticeEndpoints::selectCourseCate);
        s.on("examination_node/lists", r -> nodeList(r, false));
        s.on("examination_node/last_node", PracticeEndpoints::lastNode);
        s.on("examination/exercise", r -> sheet(r, "node_id", r.num("node_id", 0), nodeQuestions(r.store, r.num("node_id", 0))));
        s.on("examination/submit_test_results", r -> submit(r, "user_error_ex"));
        s.on("examination/ex_statistic", PracticeEndpoints::statistic);
        s.on("user_error_ex/err_lists", r -> nodeList(r, true));
        s.on("user_error_ex/node_ex_list", r -> wrongSheet(r, "user_error_ex", nodeQuestions(r.store, r.num("node_id", 0))));
        s.on("user_error_ex/del_err_ex", r -> removeWrong(r, "user_error_ex"));
        s.on("examination_years/periodical_list", PracticeEndpoints::paperList);
        s.on("examination_years/examination_list", r -> sheet(r, "paper_id", r.num("id", 0), paperQuestions(r.store, r.num("id", 0))));
        s.on("examination_years/submit_test_results", r -> submit(r, "user_years_error_ex"));
        s.on("examination_years/ex_statistic", PracticeEndpoints::statistic);
        s.on("user_years_error_ex/err_lists", PracticeEndpoints::wrongPapers);
        s.on("user_years_error_ex/ep_ex_list", r -> wrongSheet(r, "user_years_error_ex", paperQuestions(r.store, r.num("id", 0))));
        s.on("user_years_error_ex/del_err_ex", r -> removeWrong(r, "user_years_error_ex"));
        s.on("art/lists", PracticeEndpoints::articles);
        s.on("art/detail", PracticeEndpoints::article);
        s.on("art/love", PracticeEndpoints::love);
    }

    /** CategoryBean of a course subject. */
    private static Object selectCourseCate(Request r) throws ApiError {
        JsonObject user = r.user();
        String id = r.need("c_cate_id", "请选择科目");
        if (r.store.byId("course_cates", id) == null) {
            throw new ApiError(400, "科目不存在");
        }
        user.addProperty("c_cate_id", id);
        return "success";
    }

    private static List<JsonObject> children(Store store, int nodeId) {
        return store.where("exam_nodes", "pid", String.valueOf(nodeId));
    }

    /** The node's questions and those of its sub-nodes, in the order stored. */
    static List<JsonObject> nodeQuestions(Store store, int nodeId) {
        List<String> nodes = new ArrayList<>();
        nodes.add(String.valueOf(nodeId));
        children(store, nodeId).forEach(child -> nodes.add(Store.text(child, "id")));
        return store.rows("questions").stream().filter(q -> nodes.contains(Store.text(q, "node_id")))
                .collect(Collectors.toList());
    }

    static List<JsonObject> paperQuestions(Store store, int paperId) {
        return store.where("questions", "paper_id", String.valueOf(paperId));
    }

    /** A question and, for a material question, its sub-questions. */
    private static List<JsonObject> flatten(JsonObject question) {
        List<JsonObject> all = new ArrayList<>();
        all.add(question);
        if (question.has("son")) {
            question.getAsJsonArray("son").forEach(son -> all.add(son.getAsJsonObject()));
        }
        return all;
    }

    /** The stored question (or sub-question) with the sn and the top-level question holding it. */
    private static JsonObject[] findQuestion(Store store, String sn) {
        for (JsonObject q : store.rows("questions")) {
            for (JsonObject part : flatten(q)) {
                if (Store.text(part, "sn").equals(sn)) {
                    return new JsonObject[]{part, q};
                }
            }
        }
        return null;
    }

    /** QuestionBean as the app reads it: numbered from 1, with the user's answer when given. */
    private static JsonObject questionBean(JsonObject q, int no, String userAnswer) {
        JsonObject bean = new JsonObject();
        for (String field : new String[]{"sn", "type", "title", "answer", "analysis", "answer_list"}) {
            if (q.has(field)) {
                bean.add(field, q.get(field));
            }
        }
        bean.addProperty("no", no);
        bean.addProperty("is_material", q.has("son") ? 1 : 0);
        if (userAnswer != null) {
            bean.addProperty("user_answer", userAnswer);
        }
        if (q.has("son")) {
            JsonArray sons = new JsonArray();
            JsonArray stored = q.getAsJsonArray("son");
            for (int i = 0; i < stored.size(); i++) {
                sons.add(questionBean(stored.get(i).getAsJsonObject(), i + 1, null));
            }
            bean.add("son", sons);
        }
        return bean;
    }

    /** QuestionListBean of a new answer sheet, kept so that the hand-in knows its questions. */
    private static Object sheet(Request r, String field, int id, List<JsonObject> questions) throws ApiError {
        JsonObject user = r.user();
        JsonObject sheet = new JsonObject();
        sheet.addProperty("sn", UUID.randomUUID().toString().replace("-", ""));
        sheet.addProperty("uid", Store.number(user, "id"));
        sheet.addProperty(field, id);
        JsonArray sns = new JsonArray();
        questions.forEach(q -> sns.add(Store.text(q, "sn")));
        sheet.add("questions", sns);
        r.store.insert("exam_sheets", sheet);
        return listBean(Store.text(sheet, "sn"), questions, null);
    }

    private static JsonObject listBean(String sn, List<JsonObject> questions, List<String> userAnswers) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < questions.size(); i++) {
            list.add(questionBean(questions.get(i), i + 1, userAnswers == null ? null : userAnswers.get(i)));
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("sn", sn);
        bean.add("list", list);
        return bean;
    }

    private static boolean isRight(JsonObject question, String answer) {
        return Store.number(question, "type") != 7 && !answer.isEmpty()
                && Store.text(question, "answer").replace(",", "").trim().equals(answer.trim());
    }

    /**
     * Scores the sheet's answers against the stored ones (ReportBean: count, is_right, grade in
     * percent), records each answer, files wrong answers in the wrong-question book and, for an
     * exam point, makes it the user's last practised node.
     */
    private static Object submit(Request r, String wrongTable) throws ApiError {
        JsonObject user = r.user();
        String uid = Store.text(user, "id");
        JsonObject sheet = Store.match(r.store.where("exam_sheets", "sn", r.need("sn", "试卷不存在")), "uid", uid)
                .stream().findFirst().orElseThrow(() -> new ApiError(400, "试卷不存在"));
        JsonArray answers = r.json == null || !r.json.has("answers") ? new JsonArray() : r.json.getAsJsonArray("answers");
        if (answers.size() == 0) {
            throw new ApiError(400, "请先答题");
        }
        List<String> sheetSns = new ArrayList<>();
        sheet.getAsJsonArray("questions").forEach(sn -> sheetSns.add(sn.getAsString()));
        int right = 0;
        for (JsonElement element : answers) {
            JsonObject answer = element.getAsJsonObject();
            String sn = Store.text(answer, "sn");
            String given = Store.text(answer, "sort_name");
            JsonObject[] found = findQuestion(r.store, sn);
            if (found == null || !sheetSns.contains(Store.text(found[1], "sn"))) {
                throw new ApiError(400, "题目不在试卷中");
            }
            boolean ok = isRight(found[0], given);
            right += ok ? 1 : 0;
            if (given.isEmpty()) {
                continue;
            }
            JsonObject record = new JsonObject();
            record.addProperty("uid", Store.number(user, "id"));
            record.addProperty("sn", sn);
            record.addProperty("sort_name", given);
            record.addProperty("is_right", ok ? 1 : 0);
            r.store.insert("user_answers", record);
            boolean filed = Store.match(r.store.where(wrongTable, "uid", uid), "sn", sn).size() > 0;
            if (!ok && Store.number(found[0], "type") != 7 && !filed) {
                JsonObject wrong = new JsonObject();
                wrong.addProperty("uid", Store.number(user, "id"));
                wrong.addProperty("sn", sn);
                wrong.addProperty("top_sn", Store.text(found[1], "sn"));
                r.store.insert(wrongTable, wrong);
            }
        }
        if (sheet.has("node_id")) {
            user.addProperty("last_node_id", Store.number(sheet, "node_id"));
        } else if (!sheet.has("submitted")) {
            boolean before = Store.match(Store.match(r.store.where("exam_sheets", "uid", uid), "paper_id",
                    Store.text(sheet, "paper_id")), "submitted", "true").size() > 0;
            JsonObject paper = r.store.byId("papers", Store.text(sheet, "paper_id"));
            if (!before && paper != null) {
                paper.addProperty("num", Store.number(paper, "num") + 1);
            }
        }
        sheet.addProperty("submitted", true);
        JsonObject report = new JsonObject();
        report.addProperty("count", answers.size());
        report.addProperty("is_right", right);
        report.addProperty("grade", String.valueOf(Math.round(right * 100.0 / answers.size())));
        return report;
    }

    /** OnceAnswer: how many answers were handed in for the question and the share that was right. */
    private static Object statistic(Request r) throws ApiError {
        r.user();
        List<JsonObject> answers = r.store.where("user_answers", "sn", r.need("sn", "题目不存在"));
        long right = answers.stream().filter(a -> Store.number(a, "is_right") == 1).count();
        JsonObject bean = new JsonObject();
        bean.addProperty("num", answers.size());
        bean.addProperty("rate", (answers.isEmpty() ? 0 : Math.round(right * 100.0 / answers.size())) + "%");
        return bean;
    }

    /** The user's wrong-book entries whose top-level question is one of these. */
    private static List<JsonObject> wrongOf(Request r, String wrongTable, List<JsonObject> questions) throws ApiError {
        List<String> sns = questions.stream().map(q -> Store.text(q, "sn")).collect(Collectors.toList());
        return r.store.where(wrongTable, "uid", Store.text(r.user(), "id")).stream()
                .filter(w -> sns.contains(Store.text(w, "top_sn"))).collect(Collectors.toList());
    }

    /** Counts of one node (with its sub-nodes): questions, questions the user answered, wrong ones. */
    private static JsonObject nodeBean(Request r, JsonObject node, boolean wrongBook) throws ApiError {
        List<JsonObject> questions = nodeQuestions(r.store, Store.number(node, "id"));
        String uid = Store.text(r.user(), "id");
        List<String> answered = r.store.where("user_answers", "uid", uid).stream()
                .map(a -> Store.text(a, "sn")).collect(Collectors.toList());
        JsonObject bean = new JsonObject();
        bean.add("id", node.get("id"));
        bean.add("title", node.get("title"));
        bean.add("pid", node.get("pid"));
        bean.add("course_cate", node.get("c_cate_id"));
        bean.addProperty("ex_num", wrongBook ? wrongOf(r, "user_error_ex", questions).size() : questions.size());
        bean.addProperty("user_ex_num", questions.stream().filter(q -> flatten(q).stream()
                .anyMatch(part -> answered.contains(Store.text(part, "sn")))).count());
        return bean;
    }

    /** SubjectBean list of the subject's exam points; in the wrong book only points with wrong questions. */
    private static Object nodeList(Request r, boolean wrongBook) throws ApiError {
        List<JsonObject> tops = Store.match(r.store.where("exam_nodes", "c_cate_id", r.str("c_cate_id", "-")), "pid", "0");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject top : tops) {
            JsonObject bean = nodeBean(r, top, wrongBook);
            JsonArray sub = new JsonArray();
            for (JsonObject child : children(r.store, Store.number(top, "id"))) {
                JsonObject childBean = nodeBean(r, child, wrongBook);
                if (!wrongBook || Store.number(childBean, "ex_num") > 0) {
                    sub.add(childBean);
                }
            }
            bean.add("sub", sub);
            bean.addProperty("son_num", sub.size());
            if (!wrongBook || Store.number(bean, "ex_num") > 0) {
                list.add(bean);
            }
        }
        return list;
    }

    private static Object lastNode(Request r) throws ApiError {
        JsonObject node = r.store.byId("exam_nodes", Store.text(r.user(), "last_node_id"));
        JsonObject bean = new JsonObject();
        bean.addProperty("node_id", node == null ? 0 : Store.number(node, "id"));
        if (node != null) {
            bean.add("title", node.get("title"));
        }
        return bean;
    }

    /** The wrong questions among these, each with the user's last answer to it. */
    private static Object wrongSheet(Request r, String wrongTable, List<JsonObject> questions) throws ApiError {
        List<String> wrongSns = wrongOf(r, wrongTable, questions).stream()
                .map(w -> Store.text(w, "sn")).collect(Collectors.toList());
        String uid = Store.text(r.user(), "id");
        List<JsonObject> wrong = new ArrayList<>();
        List<String> userAnswers = new ArrayList<>();
        for (JsonObject q : questions) {
            for (JsonObject part : flatten(q)) {
                if (wrongSns.contains(Store.text(part, "sn"))) {
                    List<JsonObject> given = Store.match(r.store.where("user_answers", "uid", uid), "sn", Store.text(part, "sn"));
                    wrong.add(part);
                    userAnswers.add(given.isEmpty() ? null : Store.text(given.get(given.size() - 1), "sort_name"));
                }
            }
        }
        return listBean("", wrong, userAnswers);
    }

    private static Object removeWrong(Request r, String wrongTable) throws ApiError {
        List<JsonObject> found = Store.match(r.store.where(wrongTable, "uid", Store.text(r.user(), "id")),
                "sn", r.need("sn", "题目不存在"));
        if (found.isEmpty()) {
            throw new ApiError(400, "该题不在错题集中");
        }
        r.store.rows(wrongTable).removeAll(found);
        return "移除成功";
    }

    private static JsonObject paperBean(JsonObject paper, int num) {
        JsonObject bean = new JsonObject();
        bean.add("id", paper.get("id"));
        bean.add("title", paper.get("title"));
        bean.add("difficulty", paper.get("difficulty"));
        bean.addProperty("num", num);
        return bean;
    }

    /** PageBean of the subject's past papers; an empty page when the subject has none. */
    private static Object paperList(Request r) throws ApiError {
        r.user();
        List<JsonObject> papers = r.store.where("papers", "c_cate_id", r.str("c_cate_id", "-")).stream()
                .map(p -> paperBean(p, Store.number(p, "num"))).collect(Collectors.toList());
        return papers.isEmpty() ? emptyPage() : StubServer.page(r, papers);
    }

    private static JsonObject emptyPage() {
        JsonObject bean = new JsonObject();
        bean.add("lists", new JsonArray());
        bean.addProperty("count", 0);
        bean.addProperty("count_page", 0);
        return bean;
    }

    /** The subject's papers holding wrong questions of the user, num being how many. */
    private static Object wrongPapers(Request r) throws ApiError {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject paper : r.store.where("papers", "c_cate_id", r.str("c_cate_id", "-"))) {
            int wrong = wrongOf(r, "user_years_error_ex", paperQuestions(r.store, Store.number(paper, "id"))).size();
            if (wrong > 0) {
                list.add(paperBean(paper, wrong));
            }
        }
        return list;
    }

    /** ArticleBean with whether the user liked it. */
    private static JsonObject articleBean(Request r, JsonObject article) throws ApiError {
        JsonObject bean = article.deepCopy();
        bean.addProperty("is_love", !Store.match(r.store.where("article_loves", "art_id", Store.text(article, "id")),
                "uid", Store.text(r.user(), "id")).isEmpty());
        return bean;
    }

    /** PageBean of the category's articles, pinned ones first, then the newest. */
    private static Object articles(Request r) throws ApiError {
        List<JsonObject> rows = r.store.where("articles", "i_cate_id", r.str("i_cate_id", "")).stream()
                .sorted(Comparator.comparingInt((JsonObject a) -> -Store.number(a, "is_top"))
                        .thenComparing(a -> Store.text(a, "create_time"), Comparator.reverseOrder()))
                .collect(Collectors.toList());
        List<JsonObject> beans = new ArrayList<>();
        for (JsonObject row : rows) {
            beans.add(articleBean(r, row));
        }
        return StubServer.page(r, beans);
    }

    /** The article, counting the view. */
    private static Object article(Request r) throws ApiError {
        JsonObject article = r.store.byId("articles", r.need("id", "文章不存在"));
        if (article == null) {
            throw new ApiError(404, "文章不存在");
        }
        article.addProperty("views", Store.number(article, "views") + 1);
        return articleBean(r, article);
    }

    /** Counts the user's like once. */
    private static Object love(Request r) throws ApiError {
        JsonObject user = r.user();
        JsonObject article = r.store.byId("articles", r.need("id", "文章不存在"));
        if (article == null) {
            throw new ApiError(404, "文章不存在");
        }
        if (articleBean(r, article).get("is_love").getAsBoolean()) {
            throw new ApiError(400, "您已经点过赞了");
        }
        JsonObject love = new JsonObject();
        love.addProperty("uid", Store.number(user, "id"));
        love.addProperty("art_id", Store.number(article, "id"));
        r.store.insert("article_loves", love);
        article.addProperty("love_nums", Store.number(article, "love_nums") + 1);
        return "点赞成功";
    }
}
