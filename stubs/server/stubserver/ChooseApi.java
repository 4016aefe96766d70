// Part of the backend stand-in for the app (com.ixvafen.byy): what can be practised: chapters, papers, mock and machine exams, random practice.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Endpoints for what can be practised: chapters, papers, mock and machine exams, random practice.
 * Lists are the catalogue of the member's category, shown to every member; the questions themselves
 * come from the practice endpoints, which answer 402 for content the member has not bought.
 */
public class ChooseApi {
    /** Error-prone: questions that fewer than this percentage of answers got right. */
    private static final double ERROR_PRONE = 50;
    /** Hot topics listed per subject. */
    private static final int HOT = 10;

    public static void register(StubServer server) {
        Store store = server.store();

        // ZhangJieActivity, SelectKeMuTwoActivity (TypeBBean): {classId = subject} -> its chapters, sections in son.
        server.route("api.php/Ability/typebc", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : store.filter("chapter", "fid", r.requireInt("classId"))) {
                JsonObject row = node(c, store.filter("topic", "classId", Json.integer(c, "classId", 0)).size());
                row.add("son", sections(store, Json.integer(c, "classId", 0)));
                out.add(row);
            }
            return out;
        });

        // SelectKeMuThreeActivity, VideoDegitalsActivity (TypecBean): {classId = chapter} -> its sections.
        server.route("api.php/Video/barlist", r -> sections(store, r.requireInt("classId")));

        // SelectKeMuTwoActivity's "types" and XuanZeActivity (TypedBean): {memberId} -> how many choice
        // questions, reading passages and compositions the member's category holds.
        server.route("api.php/Homepage/topictypenum", r -> {
            int assortId = r.member().integer("assortId", 0);
            return Json.obj("typeone", store.filter("topic", "assortId", assortId).size(),
                    "typetwo", store.filter("readtitle", "assortId", assortId).size(),
                    "typethree", store.filter("article", "assortId", assortId).size());
        });

        // KeMuActivity (random practice) and KeMuFragment (class mock) (KeMuBean): {memberId} -> the
        // subjects of the member's category with their number of questions.
        server.route("api.php/Test/randomtype", r -> subjects(store, r.member()));
        server.route("api.php/Test/exam", r -> subjects(store, r.member()));

        // ReDianActivity, SelectKeMuTwoActivity type 4 (TypeBBean): {memberId} -> per subject, its most
        // collected questions in "topic".
        server.route("api.php/Ability/hot_new", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject s : store.filter("subject", "assortId", r.member().integer("assortId", 0))) {
                List<JsonObject> topics = store.filter("topic", "subjectId", Json.integer(s, "classId", 0));
                topics.sort(Comparator.comparingInt((JsonObject t) -> -Json.integer(t, "collect", 0)));
                JsonArray hot = new JsonArray();
                for (JsonObject t : topics.subList(0, Math.min(HOT, topics.size()))) hot.add(Json.pick(t, "topicId", "title", "collect"));
                if (hot.size() == 0) continue;
                JsonObject row = node(s, hot.size());
                row.add("topic", hot);
                out.add(row);
            }
            return out;
        });

        // YiCuoActivity, SelectKeMuTwoActivity type 2 (TypeBBean): {memberId} -> per subject, the
        // error-prone questions in "son" (lvs: the percentage of wrong answers), most missed first.
        server.route("api.php/Collect/easymistake", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject s : store.filter("subject", "assortId", r.member().integer("assortId", 0))) {
                List<JsonObject> topics = store.where("topic", t -> Json.same(t, "subjectId", Json.str(s, "classId"))
                        && Json.number(t, "right", 100) < ERROR_PRONE);
                topics.sort(Comparator.comparingDouble(t -> Json.number(t, "right", 100)));
                JsonArray son = new JsonArray();
                for (JsonObject t : topics) {
                    JsonObject item = Json.pick(t, "topicId", "title");
                    item.addProperty("lvs", String.valueOf(Math.round(100 - Json.number(t, "right", 100))));
                    son.add(item);
                }
                if (son.size() == 0) continue;
                JsonObject row = node(s, son.size());
                row.add("son", son);
                out.add(row);
            }
            return out;
        });

        // SelectKeMuTwoActivity type 3 (TypeBBean): {memberId} -> the subjects holding questions the
        // member collected (collection records with a topicId), with how many.
        server.route("api.php/Collect/types", r -> {
            Member m = r.member();
            JsonArray out = new JsonArray();
            for (JsonObject s : store.filter("subject", "assortId", m.integer("assortId", 0))) {
                int n = 0;
                for (JsonObject c : m.records(Member.COLLECTIONS)) {
                    JsonObject t = store.find("topic", "topicId", Json.integer(c, "topicId", 0));
                    if (t != null && Json.same(t, "subjectId", Json.str(s, "classId"))) n++;
                }
                if (n > 0) out.add(node(s, n));
            }
            return out;
        });

        // LiNianFragment (LNBean): {memberId} -> the past-paper groups of the member's category.
        server.route("api.php/Test/paper", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : store.filter("paperGroup", "assortId", r.member().integer("assortId", 0))) {
                out.add(Json.pick(g, "paperId", "name", "status", "addtime"));
            }
            return out;
        });

        // ZhenTiActivity (ZhenTiBean): {paperId} -> the papers of that group.
        server.route("api.php/Test/papers", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : store.filter("paper", "paperId", r.requireInt("paperId"))) {
                out.add(exam(p, "papersId", "paperId", "name", "timed", "dianji", "status", "addtime"));
            }
            return out;
        });

        // JiKaoActivity (JiKaoBean): {memberId} -> the machine exams of the member's category.
        server.route("api.php/Test/machine", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : store.filter("machine", "assortId", r.member().integer("assortId", 0))) {
                out.add(exam(p, "paperesId", "assortId", "classId", "name", "timed", "dianji", "status", "addtime"));
            }
            return out;
        });

        // MoNiActivity (JiKaoBean): {memberId} -> the kinds of mock exam of the member's category;
        // count = its exams, num and timed (shown in the row) = those of its largest exam.
        server.route("api.php/Test/simulation_one", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject k : store.filter("simulationType", "assortId", r.member().integer("assortId", 0))) {
                List<JsonObject> sims = store.filter("simulation", "typesId", Json.integer(k, "typesId", 0));
                int num = 0, timed = 0;
                for (JsonObject s : sims) {
                    num = Math.max(num, PracticeApi.questionCount(store, s));
                    timed = Math.max(timed, Json.integer(s, "timed", 0));
                }
                JsonObject row = Json.pick(k, "typesId", "assortId", "name");
                row.addProperty("count", sims.size());
                row.addProperty("num", String.valueOf(num));
                row.addProperty("timed", String.valueOf(timed));
                out.add(row);
            }
            return out;
        });

        // MoNiTwoActivity (JiKaoBean): {memberId, typesId} -> the mock exams of that kind.
        server.route("api.php/Test/simulation_two", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject s : store.filter("simulation", "typesId", r.requireInt("typesId"))) {
                out.add(exam(s, "simulationId", "typesId", "assortId", "classId", "name", "timed", "jointype", "classify", "dianji", "status", "addtime"));
            }
            return out;
        });
    }

    /** A list row: classId, name and count. */
    private static JsonObject node(JsonObject o, int count) {
        JsonObject row = Json.pick(o, "classId", "name");
        row.addProperty("count", String.valueOf(count));
        return row;
    }

    /** The sections of a chapter (TypecBean rows), count = their questions. */
    private static JsonArray sections(Store store, int chapterId) {
        JsonArray out = new JsonArray();
        for (JsonObject s : store.filter("section", "fid", chapterId)) out.add(node(s, Json.ints(s, "topicIds").size()));
        return out;
    }

    /** The subjects of the member's category (KeMuBean rows), count = their questions. */
    private static List<JsonObject> subjects(Store store, Member m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : store.filter("subject", "assortId", m.integer("assortId", 0))) {
            out.add(node(s, store.filter("topic", "subjectId", Json.integer(s, "classId", 0)).size()));
        }
        return out;
    }

    /** A paper, mock or machine exam as a list row: the given fields and num = its number of questions. */
    private static JsonObject exam(JsonObject p, String... fields) {
        JsonObject row = Json.pick(p, fields);
        row.addProperty("num", String.valueOf(Json.ints(p, "topicIds").size()));
        return row;
    }
}
