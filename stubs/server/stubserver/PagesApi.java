// Part of the backend stand-in for the app (com.ixvafen.byy): the web pages WebUrlActivity and WebViewFragment open.
package stubserver;

import com.google.gson.JsonObject;

/**
 * Plain HTML pages built from the seed records: slides, adverts, notices, "about us", video pages,
 * course and teacher introductions, partner organisations and help questions. Ids come as "id",
 * as a path tail, or inside the encrypted "args" (Request decrypts it).
 */
public class PagesApi {
    public static void register(StubServer server) {
        Store store = server.store();
        root = server.baseUrl().replaceFirst("^https?://[^/]+", "");

        // WebUrlActivity type 1 (args = encrypted {slideId}) and type 9 (id = slideId).
        server.route("api.php/Hfive/slide", r -> slide(store, r.str("slideId", r.str("args"))));
        server.route("api.php/Homepage/slide", r -> slide(store, r.str("id")));

        // Type 10: an advert place's page (id = imageId).
        server.route("api.php/Homepage/advert", r -> {
            JsonObject a = store.find("advert", "imageId", r.str("id"));
            return a == null ? Reply.notFound(r.path) : Reply.page("详情", text(a, "content") + image(a, "imagepath"));
        });

        // Type 7: a notice (args = encrypted {id}); only the member's own or everyone's are in the list.
        server.route("api.php/Hfive/notice_detail", r -> {
            JsonObject n = store.find("notice", "noticeId", r.str("id"));
            return n == null ? Reply.notFound(r.path) : Reply.page(Json.str(n, "title"),
                    "<p style=\"color:#999\">" + Reply.esc(Json.str(n, "addtime")) + "</p>" + text(n, "content"));
        });

        // Type 2: "about us" (the seed's text of type "about").
        server.route("api.php/Video/aboutme", r -> {
            JsonObject t = store.find("text", "type", "about");
            return t == null ? Reply.notFound(r.path) : Reply.page(Json.str(t, "title"), text(t, "content"));
        });

        // Type 8: a video's page, Video/hfive/id/<videoId> (also the shared page of Video/share_hfive).
        server.route("api.php/Video/hfive/id/*", r -> {
            JsonObject v = store.find("video", "videoId", r.tail);
            return v == null ? Reply.notFound(r.path) : Reply.page(Json.str(v, "title"), image(v, "imagepath") + text(v, "content"));
        });

        // Types 11 and 12, WebViewFragment 1 and 2: a course's introduction and its teacher (id = teamId).
        server.route("api.php/Homepage/videointro", r -> {
            JsonObject t = store.find("team", "teamId", r.str("id"));
            return t == null ? Reply.notFound(r.path) : Reply.page(Json.str(t, "name"), image(t, "imagepath") + text(t, "intro")
                    + text(t, "beizhu") + text(t, "gift") + text(t, "server"));
        });
        server.route("api.php/Homepage/teacherintro", r -> {
            JsonObject t = store.find("team", "teamId", r.str("id"));
            return t == null ? Reply.notFound(r.path) : Reply.page(Json.str(t, "teacher"), text(t, "name"));
        });

        // Type 4: a partner organisation (args = encrypted {id}); type 5: a help question (args = encrypted {id}).
        server.route("api.php/Second/detailoutfit", r -> {
            JsonObject o = store.find("outfit", "outfitId", r.str("id"));
            return o == null ? Reply.notFound(r.path) : Reply.page(Json.str(o, "name"), image(o, "logo")
                    + text(o, "content") + "<p>" + Reply.esc(Json.str(o, "province") + " " + Json.str(o, "city")) + "</p>");
        });
        server.route("api.php/Second/detailquestion", r -> {
            JsonObject q = store.find("question", "questionId", r.str("id"));
            return q == null ? Reply.notFound(r.path) : Reply.page(Json.str(q, "title"), text(q, "answer"));
        });
    }

    /** The server's own path ("/EE/"), the base of the records' relative image paths. */
    private static String root = "/";

    private static Reply slide(Store store, String slideId) {
        JsonObject s = store.find("slide", "slideId", slideId);
        return s == null ? Reply.notFound("slide " + slideId) : Reply.page(Json.str(s, "title"), image(s, "imagepath") + text(s, "content"));
    }

    private static String text(JsonObject o, String field) {
        String s = Json.str(o, field);
        return s == null || s.isEmpty() ? "" : "<p>" + Reply.esc(s) + "</p>";
    }

    private static String image(JsonObject o, String field) {
        String s = Json.str(o, field);
        return s == null || s.isEmpty() ? "" : "<img src=\"" + Reply.esc(root + (s.startsWith("/") ? s.substring(1) : s)) + "\">";
    }
}
