// Part of the backend stand-in for the app (com.ixvafen.byy): category endpoints (api.php/Index/...).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** The exam category tree and the member's choice of category. */
public class IndexApi {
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
