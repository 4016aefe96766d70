// Part of the backend stand-in for the app (com.ixvafen.byy): answering questions, results and reports.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Endpoints for answering questions, results and reports.
 * Questions go out as the app's EveryBean (question, reading, article). A topic of a chapter with
 * free 0 needs its category's question bank ("assort") bought; a paper, machine exam or simulation
 * with free 0 needs its category or itself ("paper", "machine", "simulation") bought; else 402.
 * <p>
 * The member's records this module keeps (the error book and the history read them):
 * <ul>
 * <li>ANSWERS, one per answer: topicId, status (1 right, 0 wrong), classId (chapter), subjectId,
 * assortId, addtime; papersId / paperesId / simulationId when answered in that paper; markId of the
 * hand-in it belongs to (absent while only answered one by one; a hand-in claims those).</li>
 * <li>ERRORS, one per wrongly answered topic: topicId, classId, subjectId, assortId, num (times
 * answered wrong), addtime (the last time).</li>
 * <li>HISTORY, one per hand-in (Test/back with "time"), the report: markId, name, type, types,
 * papersId / paperesId / simulationId, count (= zong, questions), rights, mark, allmark (100),
 * errorlv (percent not right), time (= timed, time used), topicIds, addtime.</li>
 * <li>COLLECTIONS: kind "topic", "readtitle" or "article" with topicId / readtitleId / articleId,
 * addtime.</li>
 * </ul>
 */
public class PracticeApi {
    private static final String[] PAPER_IDS = {"papersId", "paperesId", "simulationId"};
    private static final String[] PAPER_KINDS = {"paper", "machine", "simulation"};
    private final Store store;
    private final String baseUrl;

    private PracticeApi(Store store, String baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
    }

    public static void register(StubServer server) {
        PracticeApi api = new PracticeApi(server.store(), server.baseUrl());
        Store store = server.store();

        // EveryActivity: the day's question of the member's category (open ones only); none: {}.
        server.route("api.php/Test/today", r -> {
            Member m = r.member();
            List<JsonObject> open = new ArrayList<>();
            for (JsonObject t : store.filter("topic", "assortId", m.integer("assortId", 0))) {
                if (api.open(m, t)) open.add(t);
            }
            return open.isEmpty() ? new JsonObject() : api.question(m, open.get(LocalDate.now().getDayOfYear() % open.size()));
        });
        // {topicId}: one question (LianXiActivitys type 5).
        server.route("api.php/Test/testone", r -> api.questions(r.member(),
                Collections.singletonList(store.require("topic", "topicId", r.requireInt("topicId"), "题目不存在"))).get(0));
        // {classId}: the questions of a chapter or subject (chapter practice, class mock exam).
        server.route("api.php/Test/charpter", r -> api.content(api.questions(r.member(), api.inClass("topic", r.requireInt("classId")))));
        server.route("api.php/Test/bar", r -> api.content(api.questions(r.member(), api.inClass("topic", r.requireInt("classId")))));
        server.route("api.php/Test/testclassexam", r -> api.content(api.questions(r.member(), api.inClass("topic", r.requireInt("classId")))));
        // {classId}: the class's questions in random order; {num}: num random questions of the category.
        server.route("api.php/Test/test_randomtype", r -> api.content(api.shuffled(api.questions(r.member(), api.inClass("topic", r.requireInt("classId"))), 0)));
        server.route("api.php/Test/test_random_new", r -> {
            Member m = r.member();
            return api.content(api.shuffled(api.questions(m, store.filter("topic", "assortId", m.integer("assortId", 0))), r.requireInt("num")));
        });
        // {papersId} / {paperesId} / {simulationId}: the paper's questions, then its reading passages.
        server.route("api.php/Test/testexam", r -> api.paper(r, 0));
        server.route("api.php/Test/testmachine", r -> api.paper(r, 1));
        server.route("api.php/Test/testsimulation", r -> api.paper(r, 2));
        server.route("api.php/Test/simulation_ups", r -> api.paper(r, 2));
        // Reading passages: {num} random of the category, or {classId}; compositions by {classId}.
        server.route("api.php/Homepage/amass_readtitle", r -> {
            Member m = r.member();
            return api.content(api.shuffled(api.readings(m, store.filter("readtitle", "assortId", m.integer("assortId", 0))), r.requireInt("num")));
        });
        server.route("api.php/Homepage/amass_readtitle_class", r -> api.content(api.readings(r.member(), api.inClass("readtitle", r.requireInt("classId")))));
        server.route("api.php/Homepage/read_bar", r -> api.content(api.readings(r.member(), api.inClass("readtitle", r.requireInt("classId")))));
        server.route("api.php/Homepage/article_bar", r -> {
            Member m = r.member();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : api.inClass("article", r.requireInt("classId"))) out.add(api.article(m, a));
            return api.content(out);
        });
        // {classId, type}: 1 easy mistakes (right rate under 50 %), 2 the member's collected, 3 hot (most answered first).
        server.route("api.php/Test/topic_collection", r -> {
            Member m = r.member();
            List<JsonObject> topics = new ArrayList<>();
            int type = r.integer("type", 2);
            for (JsonObject t : api.inClass("topic", r.requireInt("classId"))) {
                if (type == 1 ? Json.number(t, "right", 100) < 50 : type != 2 || api.collected(m, "topic", Json.str(t, "topicId"))) topics.add(t);
            }
            List<JsonObject> out = api.questions(m, topics);
            if (type == 3) out.sort(Comparator.comparingInt(q -> -Json.integer(q, "times", 0)));
            return api.content(out);
        });
        // {classId, type}: reading passages, type 2 only the member's collected ones.
        server.route("api.php/Test/readtitle_collection", r -> {
            Member m = r.member();
            List<JsonObject> passages = new ArrayList<>();
            for (JsonObject rt : api.inClass("readtitle", r.requireInt("classId"))) {
                if (r.integer("type", 2) != 2 || api.collected(m, "readtitle", Json.str(rt, "readtitleId"))) passages.add(rt);
            }
            return api.content(api.readings(m, passages));
        });
        // {topicId or readtitleId, type 1 collect / 2 remove}; {articleId, type}.
        server.route("api.php/Ability/collect", r -> api.collect(r, r.has("readtitleId") ? "readtitle" : "topic"));
        server.route("api.php/Homepage/collectarticle", r -> api.collect(r, "article"));
        // {articleId, answer}: the member's composition, kept in the member's "essays".
        server.route("api.php/Homepage/add_article", r -> {
            Member m = r.member();
            store.require("article", "articleId", r.requireInt("articleId"), "作文题不存在");
            m.records("essays").add(Json.obj("articleId", r.requireInt("articleId"), "answer", r.require("answer"), "addtime", Json.now()));
            return new JsonArray();
        });
        // {type}: one use of the free quota, counted in the profile's bar.
        server.route("api.php/Pay/ends", r -> {
            Member m = r.member();
            m.set("bar", m.integer("bar", 0) + 1);
            return new JsonArray();
        });
        server.route("api.php/Test/back", api::back);
        // BaoGaoActivity {p, pages}: the member's hand-ins, best mark first; ScoreActivity {markId}: one of them.
        server.route("api.php/Test/mark", r -> {
            List<JsonObject> marks = Json.copies(r.member().records(Member.HISTORY));
            marks.sort(Comparator.comparingInt((JsonObject h) -> -Json.integer(h, "mark", 0)).thenComparingInt(h -> -Json.integer(h, "markId", 0)));
            return Json.arrayBean("content", marks, r.page(), r.integer("pages", 20));
        });
        server.route("api.php/Test/marks", r -> {
            JsonObject h = api.mark(r.requireInt("markId"));
            return Json.obj("markId", Json.str(h, "markId"), "memberId", Json.str(h, "memberId"), "name", Json.str(h, "name"),
                    "zong", Json.str(h, "count"), "rights", Json.str(h, "rights"), "mark", Json.str(h, "mark"), "allmark", Json.str(h, "allmark"),
                    "errorlv", Json.str(h, "errorlv"), "timed", Json.str(h, "time"), "time", Json.str(h, "time"), "addtime", Json.str(h, "addtime"),
                    "papersId", Json.str(h, "papersId"), "paperesId", Json.str(h, "paperesId"));
        });
        // Shares (ShareBean) and the pages their links open.
        server.route("api.php/Hfive/topics", r -> {
            JsonObject t = store.require("topic", "topicId", r.requireInt("topicId"), "题目不存在");
            return api.share("一起来做这道题", Json.str(t, "title"), "topic/" + Json.str(t, "topicId"));
        });
        server.route("api.php/Hfive/marks", r -> {
            JsonObject h = api.mark(r.requireInt("markId"));
            return api.share("我在《" + Json.str(h, "name") + "》中得了" + Json.str(h, "mark") + "分",
                    "答对" + Json.str(h, "rights") + "/" + Json.str(h, "count") + "题", "mark/" + Json.str(h, "markId"));
        });
        server.route("api.php/Hfive/markdd", r -> {
            JsonObject s = store.require("simulation", "simulationId", r.requireInt("id"), "模考不存在");
            return api.share("我在《" + Json.str(s, "name") + "》中得了" + r.str("mark", "0") + "分",
                    "答对" + r.str("rights", "0") + "/" + r.str("zong", "0") + "题，用时" + r.str("timed", ""), "simulation/" + Json.str(s, "simulationId"));
        });
        server.route("api.php/Hfive/marke", r -> api.share("我的答题报告", "答对" + r.str("rights", "0") + "/" + r.str("end", "0") + "题",
                "report?rights=" + r.str("rights", "0") + "&end=" + r.str("end", "0")));
        server.route("api.php/Hfive/share/*", r -> {
            String[] p = r.tail.split("/");
            if (p[0].equals("topic")) {
                JsonObject t = store.require("topic", "topicId", Json.toInt(p[1], 0), "题目不存在");
                StringBuilder body = new StringBuilder("<p>" + Reply.esc(Json.str(t, "title")) + "</p>");
                for (JsonObject o : Json.objects(t.getAsJsonArray("option"))) {
                    body.append("<p>").append(Reply.esc(Json.str(o, "option") + ". " + Json.str(o, "writing"))).append("</p>");
                }
                return Reply.page("每日一题", body.toString());
            }
            if (p[0].equals("mark")) {
                JsonObject h = api.mark(Json.toInt(p[1], 0));
                return Reply.page(Json.str(h, "name"), "<p>" + Json.str(h, "mark") + "分 / 总分" + Json.str(h, "allmark")
                        + "，答对" + Json.str(h, "rights") + "/" + Json.str(h, "count") + "题</p>");
            }
            if (p[0].equals("simulation")) {
                JsonObject s = store.require("simulation", "simulationId", Json.toInt(p[1], 0), "模考不存在");
                return Reply.page(Json.str(s, "name"), "<p>共" + questionCount(store, s) + "题，限时" + Json.str(s, "timed") + "分钟</p>");
            }
            return Reply.page("答题报告", "<p>答对" + Reply.esc(r.str("rights", "0")) + "/" + Reply.esc(r.str("end", "0")) + "题</p>");
        });
    }

    // ---- questions ---------------------------------------------------------------------------------

    /** A topic as the app's EveryBean, with the member's collected flag and answer count. */
    private JsonObject question(Member m, JsonObject t) {
        JsonObject q = Json.pick(t, "topicId", "title", "type", "status", "option", "anoption", "answer", "right", "img", "animg");
        String id = Json.str(t, "topicId");
        int times = Json.integer(t, "times", 0), collect = Json.integer(t, "collect", 0), had = 0;
        for (Member o : store.members()) {
            for (JsonObject a : o.records(Member.ANSWERS)) {
                if (Json.same(a, "topicId", id)) {
                    times++;
                    if (o == m) had++;
                }
            }
            if (collected(o, "topic", id)) collect++;
        }
        JsonObject chapter = store.find("chapter", "classId", Json.integer(t, "classId", 0));
        Json.set(q, "className", chapter == null ? "" : Json.str(chapter, "name"));
        Json.set(q, "times", String.valueOf(times));
        Json.set(q, "collect", String.valueOf(collect));
        Json.set(q, "had", String.valueOf(had));
        Json.set(q, "haved", had > 0 ? 1 : 0);
        Json.set(q, "collectd", collected(m, "topic", id) ? 1 : 0);
        Json.set(q, "assortment", "");
        Json.set(q, "topictype", 1);
        return q;
    }

    /** False for a topic of a chapter with free 0 whose category the member has not bought. */
    private boolean open(Member m, JsonObject t) {
        JsonObject chapter = store.find("chapter", "classId", Json.integer(t, "classId", 0));
        return chapter == null || Json.integer(chapter, "free", 1) != 0 || store.hasBought(m.id, "assort", Json.integer(t, "assortId", 0));
    }

    /** The topics as questions; 402 when one of them is not open to the member. */
    private List<JsonObject> questions(Member m, List<JsonObject> topics) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : topics) {
            if (!open(m, t)) throw ApiException.notBought();
            out.add(question(m, t));
        }
        return out;
    }

    /** Reading passages as EveryBean, their questions under "topic". */
    private List<JsonObject> readings(Member m, List<JsonObject> passages) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rt : passages) {
            JsonObject o = Json.pick(rt, "readtitleId", "title", "demand", "content", "topictype");
            o.add("topic", Json.array(questions(m, store.byIds("topic", "topicId", Json.ints(rt, "topicIds")))));
            Json.set(o, "collectd", collected(m, "readtitle", Json.str(rt, "readtitleId")) ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    /** A composition as EveryBean: demand, and the sample essay as content. */
    private JsonObject article(Member m, JsonObject a) {
        JsonObject o = Json.pick(a, "articleId", "title", "demand", "content");
        Json.set(o, "topictype", 3);
        Json.set(o, "collectd", collected(m, "article", Json.str(a, "articleId")) ? 1 : 0);
        return o;
    }

    /**
     * The records of a kind in a class: its chapter or subject, or (passages) the subject of a chapter;
     * for a section, the questions it lists (other kinds: those of its chapter).
     */
    private List<JsonObject> inClass(String kind, int classId) {
        JsonObject section = store.find("section", "classId", classId);
        if (section != null) {
            return "topic".equals(kind) ? store.byIds(kind, "topicId", Json.ints(section, "topicIds")) : inClass(kind, Json.integer(section, "fid", 0));
        }
        JsonObject chapter = store.find("chapter", "classId", classId);
        int subject = chapter == null ? -1 : Json.integer(chapter, "fid", -1);
        return store.where(kind, o -> Json.same(o, "classId", classId) || Json.same(o, "subjectId", classId) || Json.same(o, "classId", subject));
    }

    /** A paper's questions (kind 0 paper, 1 machine exam, 2 simulation). */
    private Object paper(Request r, int kind) {
        Member m = r.member();
        JsonObject p = store.require(PAPER_KINDS[kind], PAPER_IDS[kind], r.requireInt(PAPER_IDS[kind]), "试卷不存在");
        if (Json.integer(p, "free", 1) == 0 && !store.hasBought(m.id, "assort", Json.integer(p, "assortId", 0))
                && !store.hasBought(m.id, PAPER_KINDS[kind], Json.integer(p, PAPER_IDS[kind], 0))) {
            throw ApiException.notBought();
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.byIds("topic", "topicId", Json.ints(p, "topicIds"))) out.add(question(m, t));
        out.addAll(readings(m, store.byIds("readtitle", "readtitleId", Json.ints(p, "readtitleIds"))));
        return content(out);
    }

    /** A paper's questions: its topicIds and the questions of its reading passages (readtitleIds). */
    static int questionCount(Store store, JsonObject paper) {
        int count = Json.ints(paper, "topicIds").size();
        for (JsonObject rt : store.byIds("readtitle", "readtitleId", Json.ints(paper, "readtitleIds"))) count += Json.ints(rt, "topicIds").size();
        return count;
    }

    private List<JsonObject> shuffled(List<JsonObject> list, int num) {
        Collections.shuffle(list);
        return num > 0 && num < list.size() ? new ArrayList<>(list.subList(0, num)) : list;
    }

    private JsonObject content(List<JsonObject> list) {
        return Json.arrayBean("content", list, 1, 0);
    }

    // ---- collections -------------------------------------------------------------------------------

    private boolean collected(Member m, String kind, String id) {
        for (JsonObject c : m.records(Member.COLLECTIONS)) if (kind.equals(Json.str(c, "kind")) && Json.same(c, kind + "Id", id)) return true;
        return false;
    }

    private Object collect(Request r, String kind) {
        Member m = r.member();
        int id = r.requireInt(kind + "Id");
        store.require(kind, kind + "Id", id, "内容不存在");
        m.records(Member.COLLECTIONS).removeIf(c -> kind.equals(Json.str(c, "kind")) && Json.same(c, kind + "Id", id));
        if (r.integer("type", 1) == 1) m.records(Member.COLLECTIONS).add(Json.obj("kind", kind, kind + "Id", id, "addtime", Json.now()));
        return new JsonArray();
    }

    // ---- answers and reports -----------------------------------------------------------------------

    /**
     * Test/back {json, type, types, time?, papersId | paperesId | simulationId?}: records the answers
     * and returns the report (BaoGaoBean). With "time" it is a hand-in, kept in HISTORY with a markId.
     */
    private Object back(Request r) {
        Member m = r.member();
        List<JsonObject> answers = Json.objects(new JsonParser().parse(r.require("json")).getAsJsonArray());
        JsonObject paper = null;
        String idField = null;
        for (int i = 0; i < PAPER_IDS.length; i++) {
            if (r.has(PAPER_IDS[i])) {
                idField = PAPER_IDS[i];
                paper = store.require(PAPER_KINDS[i], idField, r.requireInt(idField), "试卷不存在");
            }
        }
        int markId = 0;
        if (r.has("time")) {
            for (Member o : store.members()) for (JsonObject h : o.records(Member.HISTORY)) markId = Math.max(markId, Json.integer(h, "markId", 0));
            markId++;
        }
        int rights = 0;
        String name = paper != null ? Json.str(paper, "name") : null;
        JsonArray topicIds = new JsonArray();
        for (JsonObject a : answers) {
            int status = Json.integer(a, "status", 0);
            if (status == 1) rights++;
            topicIds.add(Json.integer(a, "topicId", 0));
            JsonObject t = store.find("topic", "topicId", Json.integer(a, "topicId", 0));
            if (t == null) continue;
            record(m, t, status, idField, idField == null ? null : r.str(idField), markId);
            JsonObject chapter = store.find("chapter", "classId", Json.integer(t, "classId", 0));
            if (name == null && chapter != null) name = Json.str(chapter, "name");
        }
        int count = paper != null ? questionCount(store, paper) : answers.size();
        JsonObject report = Json.obj("name", name == null ? "练习" : name, "title", name == null ? "练习" : name,
                "type", r.integer("type", 0), "types", r.integer("types", 0), "count", count, "zong", count, "rights", rights,
                "allmark", 100, "mark", count == 0 ? 0 : Math.round(100.0 * rights / count),
                "errorlv", count == 0 ? 0 : Math.round(100.0 * (count - rights) / count),
                "time", r.str("time", ""), "timed", r.str("time", ""), "addtime", Json.now());
        if (idField != null) Json.set(report, idField, r.integer(idField, 0));
        if (markId > 0) {
            Json.set(report, "markId", markId);
            Json.set(report, "memberId", m.id);
            JsonObject history = report.deepCopy();
            history.add("topicIds", topicIds);
            m.records(Member.HISTORY).add(history);
        }
        return report;
    }

    /** Keeps one answer (see the class comment); a new wrong answer also goes into the error book. */
    private void record(Member m, JsonObject t, int status, String idField, String id, int markId) {
        String topicId = Json.str(t, "topicId");
        JsonObject rec = null;
        if (markId > 0) {
            for (JsonObject a : m.records(Member.ANSWERS)) {
                if (!a.has("markId") && Json.same(a, "topicId", topicId) && Json.same(a, "status", status)) rec = a;
            }
        }
        if (rec == null) {
            rec = Json.obj("topicId", Json.integer(t, "topicId", 0), "status", status, "classId", Json.integer(t, "classId", 0),
                    "subjectId", Json.integer(t, "subjectId", 0), "assortId", Json.integer(t, "assortId", 0), "addtime", Json.now());
            m.records(Member.ANSWERS).add(rec);
            if (status != 1) {
                JsonObject error = null;
                for (JsonObject e : m.records(Member.ERRORS)) if (Json.same(e, "topicId", topicId)) error = e;
                if (error == null) {
                    error = Json.pick(rec, "topicId", "classId", "subjectId", "assortId");
                    m.records(Member.ERRORS).add(error);
                }
                Json.set(error, "num", Json.integer(error, "num", 0) + 1);
                Json.set(error, "addtime", Json.now());
            }
        }
        if (markId > 0) Json.set(rec, "markId", markId);
        if (idField != null) Json.set(rec, idField, Json.toInt(id, 0));
    }

    /** The hand-in with that markId, of any member. */
    private JsonObject mark(int markId) {
        for (Member o : store.members()) for (JsonObject h : o.records(Member.HISTORY)) if (Json.same(h, "markId", markId)) return h;
        throw ApiException.error("成绩不存在");
    }

    private JsonObject share(String title, String content, String page) {
        return Json.obj("title", title, "content", content, "img", "", "url", baseUrl + "api.php/Hfive/share/" + page);
    }
}
