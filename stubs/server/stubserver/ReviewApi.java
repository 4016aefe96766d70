// Part of the backend stand-in for the app (com.ixvafen.byy): the member's error book, history, collections, questions sent in and photo search.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Endpoints for the member's error book, history, collections, questions sent in and photo search.
 * They read the records the practice module keeps (Member.ERRORS, ANSWERS, HISTORY: see
 * PracticeApi) and the collections (Member.COLLECTIONS: "topic" with topicId, "video" with
 * videoId). Lists are of the member's category. Collected lessons are placed in the knowledge
 * tree by their pointId (a chapter, or a subject); a collected videoId that is a news record
 * ("zixun") is a collected news item. Questions sent in go to "sentTopic", error reports to
 * "report", the photos of photo searches to the member's "searches".
 */
public class ReviewApi {
    private static final String[] PAPER_IDS = {"papersId", "paperesId"};
    private static final String[] PAPER_KINDS = {"paper", "machine"};
    private static final String[] OPTIONS = {"A", "B", "C", "D", "E", "F", "G"};

    public static void register(StubServer server) {
        Store store = server.store();

        // TimeErrorPresenter {memberId, p, pages} -> the error book, newest first (TimeErrorBean);
        // mistake_read_time: only the questions of reading passages.
        server.route("api.php/Mistake/timed", r -> errors(store, r, false));
        server.route("api.php/Homepage/mistake_read_time", r -> errors(store, r, true));

        // TestPresenter / HistroyTiMuPresenter {memberId}: the papers and machine exams handed in
        // ("paper", TestBean) and the subjects with answered questions ("classed", HistroyBean).
        server.route("api.php/Collect/annals", r -> {
            Member m = r.member();
            int assortId = m.integer("assortId", 0);
            List<JsonObject> papers = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            List<JsonObject> history = new ArrayList<>(m.records(Member.HISTORY));
            Collections.reverse(history);
            for (JsonObject h : history) {
                for (int k = 0; k < PAPER_IDS.length; k++) {
                    JsonObject p = h.has(PAPER_IDS[k]) ? store.find(PAPER_KINDS[k], PAPER_IDS[k], Json.integer(h, PAPER_IDS[k], 0)) : null;
                    if (p == null || !Json.same(p, "assortId", assortId) || !seen.add(PAPER_IDS[k] + Json.str(p, PAPER_IDS[k]))) continue;
                    boolean open = Json.integer(p, "free", 1) != 0 || store.hasBought(m.id, "assort", assortId)
                            || store.hasBought(m.id, PAPER_KINDS[k], Json.integer(p, PAPER_IDS[k], 0));
                    papers.add(Json.obj("name", Json.str(p, "name"), "num", String.valueOf(Json.ints(p, "topicIds").size()),
                            "timed", Json.str(p, "timed"), PAPER_IDS[k], Json.str(p, PAPER_IDS[k]), "type", k + 1,
                            "haved", open ? 1 : 0, "status", Json.str(p, "status")));
                }
            }
            Map<Integer, Set<String>> bySubject = new LinkedHashMap<>();
            for (JsonObject s : store.filter("subject", "assortId", assortId)) bySubject.put(Json.integer(s, "classId", 0), new HashSet<>());
            for (JsonObject a : m.records(Member.ANSWERS)) {
                Set<String> topics = bySubject.get(Json.integer(a, "subjectId", 0));
                if (topics != null) topics.add(Json.str(a, "topicId"));
            }
            List<JsonObject> classed = new ArrayList<>();
            for (Map.Entry<Integer, Set<String>> e : bySubject.entrySet()) {
                if (e.getValue().isEmpty()) continue;
                classed.add(Json.obj("classId", String.valueOf(e.getKey()), "name", Json.str(store.find("subject", "classId", e.getKey()), "name"),
                        "num", String.valueOf(e.getValue().size())));
            }
            JsonObject out = Json.arrayBean("paper", papers, 1, 0);
            out.add("classed", Json.array(classed));
            return out;
        });

        // HistoryTwoPresenter {memberId, classId (a subject or chapter), p, pages}: the questions
        // answered there, the last answer first (TimeErrorBean).
        server.route("api.php/Collect/annalsd", r -> {
            Member m = r.member();
            int classId = r.requireInt("classId");
            Set<String> seen = new HashSet<>();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : newestFirst(m.records(Member.ANSWERS))) {
                if (!(Json.same(a, "subjectId", classId) || Json.same(a, "classId", classId)) || !seen.add(Json.str(a, "topicId"))) continue;
                JsonObject t = store.find("topic", "topicId", Json.integer(a, "topicId", 0));
                if (t != null) rows.add(row(store, m, t, Json.str(a, "addtime")));
            }
            return Json.arrayBean("content", rows, r.page(), r.integer("pages", 20));
        });

        // MyCollectKeChengPresenter {memberId}: the categories with collected lessons (VideoBean):
        // count = the lessons; status 0 = of one course (teamId, teamName), 1 = of several.
        server.route("api.php/Video/mycollect_team", r -> {
            Member m = r.member();
            JsonArray out = new JsonArray();
            for (JsonObject a : Json.sortedBy(store.all("assort"), "orders")) {
                int assortId = Json.integer(a, "assortId", 0);
                Set<Integer> teams = new LinkedHashSet<>();
                int count = 0;
                for (JsonObject v : lessons(store, m)) {
                    if (!Json.same(v, "assortId", assortId)) continue;
                    count++;
                    teams.add(Json.integer(v, "teamId", 0));
                }
                if (count == 0) continue;
                JsonObject team = store.find("team", "teamId", teams.iterator().next());
                out.add(Json.obj("assortId", assortId, "assortName", Json.str(a, "name"), "count", String.valueOf(count),
                        "status", teams.size() > 1 ? 1 : 0, "teamId", teams.size() > 1 ? 0 : teams.iterator().next(),
                        "teamName", teams.size() > 1 || team == null ? "" : Json.str(team, "name")));
            }
            return out;
        });

        // TwoClassPresenter {memberId, assortId}: the category's courses (TypeBean): two_team those
        // the member has (bought, or free), mycollect_two_team those with collected lessons.
        server.route("api.php/Video/two_team", r -> {
            Member m = r.member();
            JsonArray out = new JsonArray();
            for (JsonObject t : store.filter("team", "assortId", r.requireInt("assortId"))) {
                if (Json.number(t, "moneys", 0) == 0 || store.hasBought(m.id, "team", Json.integer(t, "teamId", 0))) out.add(Json.pick(t, "teamId", "name"));
            }
            return out;
        });
        server.route("api.php/Video/mycollect_two_team", r -> {
            Member m = r.member();
            Set<Integer> teams = new HashSet<>();
            for (JsonObject v : lessons(store, m)) teams.add(Json.integer(v, "teamId", 0));
            JsonArray out = new JsonArray();
            for (JsonObject t : store.filter("team", "assortId", r.requireInt("assortId"))) {
                if (teams.contains(Json.integer(t, "teamId", 0))) out.add(Json.pick(t, "teamId", "name"));
            }
            return out;
        });

        // MyKeMuPresenter {memberId, assortId = a category or a course}: the subjects (TypeaBean,
        // count = lessons, type/typeb 1 = lessons on its chapters, opened a level down); oneclass:
        // all, collectclass_one: those holding collected lessons.
        server.route("api.php/Video/oneclass", r -> classes(store, r, false, false));
        server.route("api.php/Video/collectclass_one", r -> classes(store, r, true, false));
        // MyZhangPresenter {memberId, teamId, classId = a subject}: its chapters, likewise.
        server.route("api.php/Video/twoclass", r -> classes(store, r, false, true));
        server.route("api.php/Video/colleclass_two", r -> classes(store, r, true, true));

        // CollectPresenter {memberId, p, num}: the collected news (collectconsult) and the collected
        // hot lessons (collecthot), newest first (VideoBean).
        server.route("api.php/Video/collectconsult", r -> collected(store, r, "zixun"));
        server.route("api.php/Video/collecthot", r -> collected(store, r, "video"));

        // FeedBackPresenter {memberId, topicId, type (the kinds of error, joined by ","), content}.
        server.route("api.php/Test/report", r -> {
            Member m = r.member();
            JsonObject t = store.require("topic", "topicId", r.requireInt("topicId"), "题目不存在");
            String type = r.str("type", "").trim();
            if (type.isEmpty()) throw ApiException.error("请选择错误类型");
            store.add("report", Json.obj("reportId", store.nextId("report", "reportId"), "memberId", m.id,
                    "topicId", Json.integer(t, "topicId", 0), "type", type, "content", r.str("content", ""), "addtime", Json.now()));
            return new JsonArray();
        });

        // ChuanTiPresenter (multipart): args {memberId, assortment, type, title, optionA..G,
        // anoption, answer, types}, pictures img, imgA..imgG, animg; kept for review (status 0).
        server.route("api.php/Index/addtopic", r -> {
            Member m = r.member();
            if (!r.has("title") && r.file("img") == null) throw ApiException.error("题目不能为空");
            if (!r.has("anoption")) throw ApiException.error("答案不能为空");
            JsonArray options = new JsonArray();
            for (String o : OPTIONS) {
                if (r.has("option" + o) || r.file("img" + o) != null) {
                    options.add(Json.obj("option", o, "writing", r.str("option" + o, ""), "img", upload(r, "img" + o)));
                }
            }
            store.add("sentTopic", Json.obj("sentTopicId", store.nextId("sentTopic", "sentTopicId"), "memberId", m.id,
                    "assortId", r.integer("assortment", m.integer("assortId", 0)), "type", r.integer("type", 0),
                    "title", r.str("title", ""), "img", upload(r, "img"), "option", options, "anoption", r.str("anoption"),
                    "answer", r.str("answer", ""), "animg", upload(r, "animg"), "status", 0, "addtime", Json.now()));
            return new JsonArray();
        });

        // SoutiPresenter (multipart): args {memberId}, the photo "img". The photo is kept; as no
        // recognition is at hand, the answer is the questions of the member's category (EveryBean).
        server.route("api.php/Ceshi/index", r -> {
            Member m = r.member();
            if (r.file("img") == null) throw ApiException.error("请上传题目照片");
            m.records("searches").add(Json.obj("img", upload(r, "img"), "addtime", Json.now()));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject t : store.filter("topic", "assortId", m.integer("assortId", 0))) {
                found.add(Json.pick(t, "topicId", "title", "type", "status", "option", "anoption", "answer", "right"));
            }
            return Json.arrayBean("content", found, 1, 0);
        });
    }

    /** The error book of the member's category (402 unless its question bank is bought). */
    private static Object errors(Store store, Request r, boolean reading) {
        Member m = r.member();
        int assortId = m.integer("assortId", 0);
        store.requireBought(m.id, "assort", assortId);
        Set<Integer> inPassages = new HashSet<>();
        for (JsonObject rt : store.all("readtitle")) inPassages.addAll(Json.ints(rt, "topicIds"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : newestFirst(m.records(Member.ERRORS))) {
            JsonObject t = store.find("topic", "topicId", Json.integer(e, "topicId", 0));
            if (t == null || !Json.same(t, "assortId", assortId) || reading && !inPassages.contains(Json.integer(t, "topicId", 0))) continue;
            rows.add(row(store, m, t, Json.str(e, "addtime")));
        }
        return Json.arrayBean("content", rows, r.page(), r.integer("pages", 20));
    }

    /** A question as TimeErrorBean; haved 1 = the member may practise it (free chapter or bought bank). */
    private static JsonObject row(Store store, Member m, JsonObject t, String addtime) {
        JsonObject chapter = store.find("chapter", "classId", Json.integer(t, "classId", 0));
        boolean open = chapter == null || Json.integer(chapter, "free", 1) != 0 || store.hasBought(m.id, "assort", Json.integer(t, "assortId", 0));
        return Json.obj("topicId", Json.str(t, "topicId"), "title", Json.str(t, "title"), "answer", Json.str(t, "answer"),
                "addtime", addtime, "haved", open ? 1 : 0);
    }

    /** The records, the last added first, stably ordered by addtime (newest first). */
    private static List<JsonObject> newestFirst(List<JsonObject> records) {
        List<JsonObject> out = new ArrayList<>(records);
        Collections.reverse(out);
        out.sort(Comparator.comparing((JsonObject o) -> String.valueOf(Json.str(o, "addtime"))).reversed());
        return out;
    }

    /** The lessons ("video") the member collected, in the order collected. */
    private static List<JsonObject> lessons(Store store, Member m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : m.records(Member.COLLECTIONS)) {
            JsonObject v = c.has("videoId") ? store.find("video", "videoId", Json.integer(c, "videoId", 0)) : null;
            if (v != null) out.add(v);
        }
        return out;
    }

    /** The subject of a knowledge point (a chapter's fid, or the subject itself), 0 when none. */
    private static int subjectOf(Store store, int pointId) {
        JsonObject chapter = store.find("chapter", "classId", pointId);
        return chapter != null ? Json.integer(chapter, "fid", 0) : store.find("subject", "classId", pointId) != null ? pointId : 0;
    }

    /**
     * Subjects (of the category, or of the course's lessons) or, with chapters, the chapters of the
     * subject "classId", each with its lesson count; collectedOnly counts only collected lessons
     * and leaves out classes without any.
     */
    private static JsonArray classes(Store store, Request r, boolean collectedOnly, boolean chapters) {
        Member m = r.member();
        int id = chapters ? r.integer("teamId", 0) : r.integer("assortId", 0);
        JsonObject team = store.find("team", "teamId", id);
        List<JsonObject> pool = collectedOnly ? lessons(store, m) : store.all("video");
        List<JsonObject> rows = chapters ? store.filter("chapter", "fid", r.requireInt("classId"))
                : store.filter("subject", "assortId", team != null ? Json.integer(team, "assortId", 0) : id);
        JsonArray out = new JsonArray();
        for (JsonObject c : rows) {
            int classId = Json.integer(c, "classId", 0), count = 0, below = 0;
            for (JsonObject v : pool) {
                int point = Json.integer(v, "pointId", 0);
                if (team != null && !Json.same(v, "teamId", Json.integer(team, "teamId", 0))) continue;
                if (point == classId || !chapters && subjectOf(store, point) == classId) count++;
                if (!chapters && point != classId && subjectOf(store, point) == classId) below++;
            }
            if (count == 0 && (collectedOnly || team != null)) continue;
            int level = below > 0 ? 1 : 0;
            out.add(Json.obj("classId", String.valueOf(classId), "name", Json.str(c, "name"), "count", String.valueOf(count),
                    "type", level, "typeb", level));
        }
        return out;
    }

    /** The collected records of kind "zixun" (news) or hot "video" lessons, newest first, paged by p / num. */
    private static Object collected(Store store, Request r, String kind) {
        Member m = r.member();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : newestFirst(m.records(Member.COLLECTIONS))) {
            JsonObject o = c.has("videoId") ? store.find(kind, "videoId", Json.integer(c, "videoId", 0)) : null;
            if (o == null || kind.equals("video") && Json.integer(o, "hot", 0) != 1) continue;
            JsonObject row = o.deepCopy();
            if (kind.equals("video")) {
                row.add("imgpath", o.get("imagepath"));
                if (Json.integer(o, "free", 0) == 1) row.remove("moneys");
            }
            rows.add(row);
        }
        return Json.arrayBean("content", rows, r.page(), r.integer("num", 20));
    }

    /** "Uploads/<saved name>" of the uploaded part, or "" when the request has none. */
    private static String upload(Request r, String part) {
        Request.Upload u = r.file(part);
        return u == null ? "" : "Uploads/" + u.path.getName();
    }
}
