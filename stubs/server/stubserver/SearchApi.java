// Part of the backend stand-in for the app (com.ixvafen.byy): the search screen's words (hot, history, suggestions).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Hot words, the member's search history and suggestions while typing (the search itself: HomepageApi). */
public class SearchApi {
    /** The member's record list of searched words ({name, addtime}, newest first). */
    public static final String HISTORY = "searches";

    public static void register(StubServer server) {
        Store store = server.store();

        // SearchPresenter.hotsearch {memberId} -> SearchBean: the hot words ("hot") and the member's history ("content").
        server.route("api.php/Video/hotsearch", r -> {
            Member m = r.member();
            JsonArray hot = new JsonArray();
            JsonElement words = store.config().get("hotwords");
            if (words != null && words.isJsonArray()) for (JsonElement w : words.getAsJsonArray()) hot.add(Json.obj("name", w.getAsString()));
            JsonArray history = new JsonArray();
            for (JsonObject h : m.records(HISTORY)) history.add(Json.pick(h, "name"));
            return Json.obj("hot", hot, "content", history);
        });

        // SearchPresenter.del_search {memberId}: clears the member's history.
        server.route("api.php/Video/del_search", r -> {
            r.member().records(HISTORY).clear();
            return new JsonArray();
        });

        // SearchActivity.getJiShi {memberId, name} -> JiShiBean list: the course names (type 3) holding the typed text.
        server.route("api.php/Video/before_search", r -> {
            r.member();
            String name = r.require("name");
            JsonArray out = new JsonArray();
            for (JsonObject t : store.all("team")) {
                String title = Json.str(t, "name");
                if (title != null && title.contains(name)) {
                    out.add(Json.obj("name", title, "title", title, "type", 3, "total", store.filter("video", "teamId", Json.integer(t, "teamId", 0)).size()));
                }
            }
            return out;
        });
    }
}
