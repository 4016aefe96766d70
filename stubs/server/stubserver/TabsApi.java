// Part of the backend stand-in for the app (com.ixvafen.byy): what the main screen's tabs ask for besides the home data.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Subjects, notices and their unread mark, the error book by subject, the shop centre, sharing, the "me" summary. */
public class TabsApi {
    public static void register(StubServer server) {
        Store store = server.store();

        // HomeFragment, SelectKeMuActivity {memberId} -> TypeaBean list: the subjects of the member's category.
        server.route("api.php/Ability/typea", r -> HomepageApi.subjects(store, r.member().integer("assortId", 0)));

        // NoticePresenter {memberId, p, count} -> ArrayBean "content": the notices for everyone and for the member,
        // newest first; reading them clears the unread mark (Test/tuisong).
        server.route("api.php/Ability/notice", r -> {
            Member m = r.member();
            List<JsonObject> notices = notices(store, m);
            if (!notices.isEmpty()) m.set("noticeRead", Json.integer(notices.get(0), "noticeId", 0));
            return Json.arrayBean("content", notices, r.page(), r.integer("count", 20));
        });

        // MyClassFragment.tuisong {memberId} -> UserBean: movementa 1 while a notice newer than the last read one exists.
        server.route("api.php/Test/tuisong", r -> {
            Member m = r.member();
            JsonObject u = store.userBean(m);
            int read = m.integer("noticeRead", 0);
            u.addProperty("movementa", notices(store, m).stream().anyMatch(n -> Json.integer(n, "noticeId", 0) > read) ? 1 : 0);
            return u;
        });

        // KeMuErrorPresenter.error {memberId} -> TypeBBean list: the member's wrong answers in the chosen category by
        // subject (son: TypecBean topicId, title, answer); 402 until the category's question bank is bought.
        server.route("api.php/Mistake/types", r -> {
            Member m = r.member();
            int assortId = m.integer("assortId", 0);
            store.requireBought(m.id, "assort", assortId);
            Map<Integer, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject e : m.records(Member.ERRORS)) {
                JsonObject t = store.find("topic", "topicId", Json.integer(e, "topicId", 0));
                if (t == null || !Json.same(t, "assortId", assortId)) continue;
                int subjectId = Json.integer(t, "subjectId", 0);
                JsonObject g = groups.get(subjectId);
                if (g == null) {
                    JsonObject s = store.find("subject", "classId", subjectId);
                    g = Json.obj("classId", String.valueOf(subjectId), "name", s == null ? "" : Json.str(s, "name"), "son", new JsonArray());
                    groups.put(subjectId, g);
                }
                g.getAsJsonArray("son").add(Json.obj("topicId", Json.str(t, "topicId"), "title", Json.str(t, "title"),
                        "answer", Json.str(t, "answer"), "classId", Json.str(t, "classId"), "count", String.valueOf(Json.integer(e, "num", 1)),
                        "haved", 1, "addtime", Json.str(e, "addtime")));
            }
            JsonArray out = new JsonArray();
            for (JsonObject g : groups.values()) {
                g.addProperty("count", String.valueOf(g.getAsJsonArray("son").size()));
                out.add(g);
            }
            return out;
        });

        // KeMuErrorPresenter.delect and the error screens {memberId, topicId}: removes the question from the error book.
        server.route("api.php/Test/del_error", r -> {
            Member m = r.member();
            int topicId = r.requireInt("topicId");
            if (!m.records(Member.ERRORS).removeIf(e -> Json.same(e, "topicId", topicId))) throw ApiException.error("该错题不存在");
            return new JsonArray();
        });

        // SelectCenterPresenter {memberId} -> TypeaBean list: the categories that have courses (count = their courses).
        server.route("api.php/Video/shoplist_before", r -> {
            r.member();
            JsonArray out = new JsonArray();
            for (JsonObject a : Json.sortedBy(store.all("assort"), "orders")) {
                int courses = store.filter("team", "assortId", Json.integer(a, "assortId", 0)).size();
                if (courses > 0) out.add(Json.obj("assortId", Json.str(a, "assortId"), "name", Json.str(a, "name"), "count", String.valueOf(courses)));
            }
            return out;
        });

        // WebUrlActivity.share_hfive {memberId, videoId} -> UserBean: title, img, intro and the page (h5) to share.
        server.route("api.php/Video/share_hfive", r -> {
            r.member();
            JsonObject v = store.require("video", "videoId", r.requireInt("videoId"), "该视频不存在");
            return Json.obj("title", Json.str(v, "title"), "img", Json.str(v, "imagepath"), "intro", Json.str(v, "content"),
                    "h5", server.baseUrl() + "api.php/Video/hfive/id/" + Json.str(v, "videoId"));
        });

        // SelfPresenter.self {memberId} -> SelfBean: name, avatar, level, collected videos, hand-ins.
        server.route("api.php/My/my", r -> {
            Member m = r.member();
            long videos = m.records(Member.COLLECTIONS).stream().filter(c -> "video".equals(Json.str(c, "kind"))).count();
            return Json.obj("userName", m.str("userName"), "img", m.str("img"), "level", m.integer("level", 0),
                    "collectvideo", videos, "annals", m.records(Member.HISTORY).size());
        });
    }

    /** The notices for everyone (memberId 0) and for the member, newest first. */
    static List<JsonObject> notices(Store store, Member m) {
        List<JsonObject> out = new ArrayList<>(store.where("notice", n -> Json.same(n, "memberId", 0) || Json.same(n, "memberId", m.id)));
        out.sort(Comparator.comparing((JsonObject n) -> Json.str(n, "addtime")).reversed());
        return out;
    }
}
