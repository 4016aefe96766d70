// Part of the backend stand-in for the app (com.ixvafen.byy): home page endpoints (api.php/Homepage/...).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** The home page's data and settings, and the course search. */
public class HomepageApi {
    public static void register(StubServer server) {
        Store store = server.store();

        // {memberId, assortId}: the parent of the chosen category (0 when the app knows none).
        server.route("api.php/Homepage/alter_fidassortId", r -> {
            Member m = r.member();
            int assortIds = r.requireInt("assortId");
            if (assortIds != 0) store.require("assort", "assortId", assortIds, "该考试类别不存在");
            m.set("assortIds", assortIds);
            return new JsonArray();
        });

        // NewHomePresenter.homepage {memberId, assortId} -> NewHomeBean: the category's slides, the
        // four advert places and the category's subjects ("assort").
        server.route("api.php/Homepage/homepage", r -> {
            Member m = r.member();
            int assortId = r.integer("assortId", m.integer("assortId", 0));
            JsonObject home = Json.obj("slide", slides(store, assortId), "assort", subjects(store, assortId));
            for (JsonObject a : store.all("advert")) {
                String id = Json.str(a, "imageId");
                home.add(Json.str(a, "place"), Json.obj("imagepath", Json.str(a, "imagepath"), "imageId", id, "imgId", id,
                        "stated", hasText(a, "content") ? 1 : 0));
            }
            return home;
        });

        // SearchActivity.search {memberId, search, p, pages} -> ArrayBean "content": the courses whose
        // name, note or teacher holds the words; the words go to the member's search history.
        server.route("api.php/Homepage/search", r -> {
            Member m = r.member();
            String words = r.require("search").trim();
            List<JsonObject> history = m.records(SearchApi.HISTORY);
            history.removeIf(h -> words.equals(Json.str(h, "name")));
            history.add(0, Json.obj("name", words, "addtime", Json.now()));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject t : store.where("team", t -> contains(t, "name", words) || contains(t, "beizhu", words) || contains(t, "teacher", words))) {
                found.add(course(store, m, t));
            }
            return Json.arrayBean("content", found, r.page(), r.integer("pages", 20));
        });
    }

    /** The shown slides for a category: those of every category (assortId 0) and its own; stated/have 1 = it has a page. */
    static JsonArray slides(Store store, int assortId) {
        JsonArray out = new JsonArray();
        for (JsonObject s : store.where("slide", s -> "1".equals(Json.str(s, "status"))
                && (Json.same(s, "assortId", 0) || Json.same(s, "assortId", assortId)))) {
            JsonObject o = s.deepCopy();
            int page = hasText(s, "content") ? 1 : 0;
            o.addProperty("stated", page);
            o.addProperty("have", page);
            out.add(o);
        }
        return out;
    }

    /** The subjects of a category as TypeaBean (assortId, classId, name, imagepath, count = its questions). */
    static JsonArray subjects(Store store, int assortId) {
        JsonArray out = new JsonArray();
        for (JsonObject s : store.filter("subject", "assortId", assortId)) {
            JsonObject o = Json.pick(s, "assortId", "classId", "name", "imagepath");
            o.addProperty("count", String.valueOf(store.filter("topic", "subjectId", Json.integer(s, "classId", 0)).size()));
            out.add(o);
        }
        return out;
    }

    /** A course (team) as NewKeChengBean: count = how many members bought it, buyd = 1 when this member did. */
    static JsonObject course(Store store, Member m, JsonObject team) {
        int teamId = Json.integer(team, "teamId", 0);
        int buyers = 0;
        for (Member o : store.members()) if (store.hasBought(o.id, "team", teamId)) buyers++;
        JsonObject o = Json.pick(team, "teamId", "shopId", "name", "moneys", "oldmoneys", "beizhu", "tag");
        JsonObject assort = store.find("assort", "assortId", Json.integer(team, "assortId", 0));
        o.addProperty("assortname", assort == null ? "" : Json.str(assort, "name"));
        o.addProperty("count", String.valueOf(buyers));
        o.addProperty("buyd", store.hasBought(m.id, "team", teamId) ? "1" : "0");
        return o;
    }

    static boolean hasText(JsonObject o, String field) {
        String s = Json.str(o, field);
        return s != null && !s.trim().isEmpty();
    }

    private static boolean contains(JsonObject o, String field, String words) {
        String s = Json.str(o, field);
        return s != null && s.contains(words);
    }
}
