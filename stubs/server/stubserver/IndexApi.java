// Part of the backend stand-in for the app (com.ixvafen.byy): category endpoints (api.php/Index/...).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** The exam category tree, the member's choice of category and region, the practice home, news and "my courses". */
public class IndexApi {
    /** The member's record list of watched videos ({videoId, addtime}, oldest first). */
    public static final String SEEN = "seen";

    public static void register(StubServer server) {
        Store store = server.store();

        // TypePresenter (TypeBean) and dapei (DaPeiBean): the whole tree, children under "son".
        server.route("api.php/Index/assort", r -> tree(store, 0));

        // {memberId, assortId}: the member's category (a leaf, or a top level without children).
        server.route("api.php/Index/userassort", r -> {
            Member m = r.member();
            JsonObject assort = store.require("assort", "assortId", r.requireInt("assortId"), "该考试类别不存在");
            m.set("assortId", Json.integer(assort, "assortId", 0));
            m.set("names", Json.str(assort, "name"));
            return new JsonArray();
        });

        // HomePresenter.getHome {memberId} -> HomeBean: the member's summary and the slides of the chosen category.
        server.route("api.php/Index/index", r -> {
            Member m = r.member();
            JsonObject user = Json.obj("userName", m.str("userName"), "nickName", m.str("nickName"), "img", m.str("img"), "time", m.str("timeds"));
            return Json.obj("user", user, "slide", HomepageApi.slides(store, m.integer("assortId", 0)));
        });

        // FirstPresenter.province {memberId, province, city}: the member's region.
        server.route("api.php/Index/province", r -> {
            Member m = r.member();
            m.set("province", r.require("province"));
            m.set("city", r.str("city", ""));
            return new JsonArray();
        });

        // ZiXunPresenter {memberId, assortId, type 1, str?} -> ArrayBean "content": the category's lessons as
        // VideoBean rows, titles holding str, page p of "pages" (20). MyKeChengPresenter {memberId, type 2} -> "course":
        // the member's bought courses, "seed": the videos the member watched last (the member's records "seen", {videoId, addtime}).
        server.route("api.php/Index/video_homepages", r -> {
            Member m = r.member();
            if (r.integer("type", 1) == 2) {
                List<JsonObject> courses = new ArrayList<>();
                for (JsonObject t : store.all("team")) {
                    int teamId = Json.integer(t, "teamId", 0);
                    if (!store.hasBought(m.id, "team", teamId)) continue;
                    courses.add(Json.obj("teamId", teamId, "teamName", Json.str(t, "name"), "assortId", Json.integer(t, "assortId", 0),
                            "assortName", assortName(store, Json.integer(t, "assortId", 0)), "status", 0,
                            "count", String.valueOf(store.filter("video", "teamId", teamId).size())));
                }
                List<JsonObject> seen = new ArrayList<>();
                for (int i = m.records(SEEN).size() - 1; i >= 0 && seen.size() < 10; i--) {
                    JsonObject v = store.find("video", "videoId", Json.integer(m.records(SEEN).get(i), "videoId", 0));
                    if (v == null) continue;
                    JsonObject o = Json.pick(v, "videoId", "teamId", "classId", "assortId", "title", "name", "imagepath", "timed");
                    JsonObject team = store.find("team", "teamId", Json.integer(v, "teamId", 0));
                    JsonObject chapter = store.find("courseClass", "classId", Json.integer(v, "classId", 0));
                    o.addProperty("assortName", assortName(store, Json.integer(v, "assortId", 0)));
                    o.addProperty("teamName", team == null ? "" : Json.str(team, "name"));
                    o.addProperty("className", chapter == null ? "" : Json.str(chapter, "name"));
                    seen.add(o);
                }
                JsonObject mine = Json.arrayBean("course", courses, 1, 0);
                mine.add("seed", Json.array(seen));
                return mine;
            }
            int assortId = r.integer("assortId", m.integer("assortId", 0));
            String str = r.str("str", "0");
            List<JsonObject> lessons = new ArrayList<>();
            for (JsonObject v : store.where("video", v -> Json.same(v, "assortId", assortId)
                    && ("0".equals(str) || Json.str(v, "title").contains(str)))) lessons.add(CourseApi.lesson(v));
            return Json.arrayBean("content", lessons, r.page(), r.integer("pages", 20));
        });
    }

    static String assortName(Store store, int assortId) {
        JsonObject a = store.find("assort", "assortId", assortId);
        return a == null ? "" : Json.str(a, "name");
    }

    /** The categories under fid, by "orders"; type 2 = has children (in "son"), 3 = has none. */
    public static JsonArray tree(Store store, int fid) {
        JsonArray out = new JsonArray();
        for (JsonObject a : Json.sortedBy(store.filter("assort", "fid", fid), "orders")) {
            JsonObject node = a.deepCopy();
            JsonArray son = tree(store, Json.integer(a, "assortId", 0));
            node.addProperty("type", son.size() > 0 ? 2 : 3);
            if (son.size() > 0) node.add("son", son);
            out.add(node);
        }
        return out;
    }
}
