// Part of the backend stand-in for the app (com.ixvafen.byy): home page endpoints (api.php/Homepage/...).
package stubserver;

import com.google.gson.JsonArray;

/** The home page's data and settings. */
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
    }
}
