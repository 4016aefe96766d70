// Part of the backend stand-in for the app (com.ixvafen.byy): courses, video lessons, comments and lesson files.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Courses ("team": chapters in "courseClass", timetables in "timetable"), their lessons ("video",
 * placed in the knowledge tree by "pointId", a subject or chapter classId), handouts, comments,
 * and the member's collected, liked and seen lessons. A lesson may be watched when it is free, or
 * its course (or itself) is bought, or the course costs nothing; otherwise its detail says buy 0
 * with the trial seconds (seed "trial", default 0) as video.timed.
 */
public class CourseApi {
    private static final int BATCH = 4;

    public static void register(StubServer server) {
        Store store = server.store();

        // NewKeChengPresenter: {memberId, assortId} -> the category's courses (NewKeChengBean).
        server.route("api.php/Homepage/teamcourse", r -> {
            Member m = r.member();
            JsonArray out = new JsonArray();
            for (JsonObject t : store.filter("team", "assortId", r.requireInt("assortId"))) out.add(course(store, m, t));
            return out;
        });

        // NewMyKeChengPresenter: {memberId, assortId} -> the bought courses, of that category when given.
        server.route("api.php/Homepage/myvideo_list", r -> {
            Member m = r.member();
            int assortId = r.integer("assortId", 0);
            JsonArray out = new JsonArray();
            for (JsonObject t : store.all("team")) {
                boolean mine = store.hasBought(m.id, "team", id(t, "teamId"));
                if (mine && (assortId == 0 || id(t, "assortId") == assortId)) out.add(course(store, m, t));
            }
            return out;
        });

        // NewVideoPresenter: {memberId, shopId} -> the course page (NewVideoBean); classs = the chapters,
        // each with the timetables ("son") holding its lessons; the player gets the first lesson it may play.
        server.route("api.php/Homepage/videohomepage", r -> {
            Member m = r.member();
            JsonObject t = store.require("team", "shopId", r.requireInt("shopId"), "该课程不存在");
            int teamId = id(t, "teamId");
            boolean had = owns(store, m, t);
            JsonObject b = Json.pick(t, "name", "imagepath", "moneys", "oldmoneys", "gift", "duration", "server");
            List<JsonObject> lessons = lessons(store, teamId);
            int timed = 0;
            for (JsonObject v : lessons) {
                timed += Json.integer(v, "timed", 0);
                if (!b.has("videopath") && canWatch(store, m, v)) {
                    b.add("videoId", v.get("videoId"));
                    b.add("videopath", v.get("videopath"));
                }
            }
            b.addProperty("count", lessons.size());
            b.addProperty("timed", timed);
            b.addProperty("had", had ? 1 : 0);
            JsonObject shop = store.find("shop", "shopId", id(t, "shopId"));
            b.addProperty("endtime", had && shop != null ? Json.str(shop, "end") : "");
            JsonArray classs = new JsonArray();
            for (JsonObject c : Json.sortedBy(store.filter("courseClass", "teamId", teamId), "orders")) {
                JsonArray son = new JsonArray();
                for (JsonObject tt : store.filter("timetable", "teamId", teamId)) {
                    for (JsonObject s : Json.objects(tt.getAsJsonArray("son"))) {
                        if (Json.same(store.find("video", "videoId", id(s, "videoId")), "classId", id(c, "classId"))) {
                            son.add(Json.pick(tt, "classId", "name"));
                            break;
                        }
                    }
                }
                JsonObject row = Json.pick(c, "classId", "name");
                row.add("son", son);
                classs.add(row);
            }
            b.add("classs", classs);
            b.addProperty("collectd", collected(m, "teamId", teamId) ? 0 : 1);
            return b;
        });

        // KeBiaoPresenter: {memberId, classId = a timetable, teamId} -> its lessons (ClassBean), had 1 = may play.
        server.route("api.php/Homepage/course", r -> {
            Member m = r.member();
            JsonObject tt = store.require("timetable", "classId", r.requireInt("classId"), "该课表不存在");
            JsonArray out = new JsonArray();
            for (JsonObject s : Json.objects(tt.getAsJsonArray("son"))) {
                JsonObject v = store.find("video", "videoId", id(s, "videoId"));
                JsonObject c = s.deepCopy();
                if (v != null) {
                    c.add("videopath", v.get("videopath"));
                    c.add("imagepath", v.get("imagepath"));
                }
                c.addProperty("had", v != null && canWatch(store, m, v) ? 1 : 0);
                out.add(c);
            }
            return out;
        });

        // VideoDegitalPresenter: {memberId, videoId} -> the lesson page (VideoDegitalBean): the lesson, its
        // handout (notes), the course's lessons, the next one, the chapter practice, collect and comments.
        server.route("api.php/Video/detail_video", r -> {
            Member m = r.member();
            JsonObject v = store.require("video", "videoId", r.requireInt("videoId"), "该视频不存在");
            int videoId = id(v, "videoId"), teamId = id(v, "teamId"), pointId = id(v, "pointId");
            boolean buy = canWatch(store, m, v);
            JsonObject d = new JsonObject();
            JsonObject video = lesson(v);
            video.addProperty("timed", buy ? 0 : Json.integer(v, "trial", 0));
            d.add("video", video);
            d.addProperty("buy", buy ? 1 : 0);
            JsonObject h = store.find("handout", "videoId", videoId);
            if (h != null) d.add("notes", Json.obj("title", Json.str(h, "title"), "videopath", Json.str(h, "path")));
            JsonArray course = new JsonArray();
            List<JsonObject> all = teamId > 0 ? lessons(store, teamId) : store.filter("video", "videoId", videoId);
            for (int i = 0; i < all.size(); i++) {
                JsonObject c = lesson(all.get(i));
                c.addProperty("status", id(c, "videoId") == videoId ? 1 : 0);
                course.add(c);
                if (id(c, "videoId") == videoId && i + 1 < all.size()) d.add("next", lesson(all.get(i + 1)));
            }
            d.add("course", course);
            // the page reads next.videoId once the strip shows its last lesson: after the last one, an empty lesson
            if (!d.has("next")) d.add("next", new JsonObject());
            JsonObject chapter = store.find("chapter", "classId", pointId);
            d.addProperty("classId", pointId);
            d.addProperty("className", chapter != null ? Json.str(chapter, "name") : "");
            d.addProperty("exam", chapter != null && !store.filter("topic", "classId", pointId).isEmpty() ? 1 : 0);
            d.addProperty("buyproblems", chapter != null && (Json.integer(chapter, "free", 0) == 1
                    || store.hasBought(m.id, "assort", id(chapter, "assortId"))) ? 1 : 0);
            d.addProperty("type", 2);
            d.addProperty("training", 0);
            d.addProperty("collect", collected(m, "videoId", videoId) ? 1 : 0);
            int collectnum = 0;
            for (Member o : store.members()) if (collected(o, "videoId", videoId)) collectnum++;
            d.addProperty("collectnum", collectnum);
            List<JsonObject> top = new ArrayList<>();
            for (JsonObject c : store.filter("comment", "videoId", videoId)) {
                if (id(c, "fid") != 0) continue;
                JsonObject o = c.deepCopy();
                o.add("son", Json.array(store.filter("comment", "fid", id(c, "commentId"))));
                top.add(0, o);
            }
            d.add("comment", Json.arrayBean("content", top, 1, 0));
            return d;
        });

        // VideoDegitalsActivity.add_see: {memberId, videoId, classId, teamId}: the member saw the lesson (newest first).
        server.route("api.php/Video/add_see", r -> {
            Member m = r.member();
            int videoId = id(store.require("video", "videoId", r.requireInt("videoId"), "该视频不存在"), "videoId");
            m.records("seen").removeIf(s -> id(s, "videoId") == videoId);
            m.records("seen").add(0, Json.obj("videoId", videoId, "teamId", r.integer("teamId", 0),
                    "classId", r.integer("classId", 0), "addtime", Json.now()));
            return new JsonArray();
        });

        // VideoDegitalPresenter.add_dianji: {memberId, type, videoId, teamId}: a like, counted once per member in dianji.
        server.route("api.php/Video/add_dianji", r -> {
            Member m = r.member();
            JsonObject v = store.require("video", "videoId", r.requireInt("videoId"), "该视频不存在");
            if (collected(m, "likes", "videoId", id(v, "videoId"))) throw ApiException.error("您已经赞过了");
            m.records("likes").add(Json.obj("videoId", id(v, "videoId"), "addtime", Json.now()));
            v.addProperty("dianji", String.valueOf(Json.integer(v, "dianji", 0) + 1));
            return new JsonArray();
        });

        // VideoDegitalsActivity.collectVideo: {memberId, teamId, type, types 1 collect / 2 uncollect, videoId}.
        server.route("api.php/Video/collect", r -> {
            Member m = r.member();
            JsonObject v = store.require("video", "videoId", r.requireInt("videoId"), "该视频不存在");
            int videoId = id(v, "videoId");
            if (!canWatch(store, m, v)) throw ApiException.notBought();
            m.records(Member.COLLECTIONS).removeIf(c -> Json.same(c, "videoId", videoId));
            if (r.requireInt("types") == 1) {
                m.records(Member.COLLECTIONS).add(Json.obj("kind", "video", "videoId", videoId, "teamId", id(v, "teamId"),
                        "classId", id(v, "pointId"), "addtime", Json.now()));
            }
            return new JsonArray();
        });

        // VideoDegitalsActivity.comment_video: {memberId, videoId, content, fid (0 or the comment answered), teamId}.
        server.route("api.php/Video/comment_video", r -> {
            Member m = r.member();
            JsonObject v = store.require("video", "videoId", r.requireInt("videoId"), "该视频不存在");
            String content = r.str("content", "").trim();
            if (content.isEmpty()) throw ApiException.error("请输入评论内容");
            int fid = r.integer("fid", 0);
            if (fid != 0) store.require("comment", "commentId", fid, "该评论不存在");
            store.add("comment", Json.obj("commentId", store.nextId("comment", "commentId"), "videoId", id(v, "videoId"),
                    "teamId", id(v, "teamId"), "memberId", m.id, "fid", fid, "userName", m.str("nickName"),
                    "img", m.str("img"), "content", content, "addtime", Json.now()));
            return new JsonArray();
        });

        // VideoDegitalsActivity share: {videoId, type, teamId} -> ShareBean; h5 = the lesson's share page.
        server.route("api.php/Video/share_video", r -> {
            JsonObject v = store.require("video", "videoId", r.requireInt("videoId"), "该视频不存在");
            return Json.obj("title", Json.str(v, "title"), "content", Json.str(v, "content"),
                    "imgpath", server.baseUrl() + Json.str(v, "imagepath").replaceFirst("^/", ""),
                    "h5", server.baseUrl() + "api.php/Video/hfive/id/" + id(v, "videoId"));
        });

        // KeChengMenuPresenter: {memberId, classId, teamId, type} -> the lessons of the class (TypeaBean).
        server.route("api.php/Video/course_list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject v : lessonsOf(store, r.integer("classId", 0))) out.add(Json.pick(v, "videoId", "name", "title"));
            return out;
        });

        // AllVideoPresenter (models 1, 2): {memberId, classId, assortId, p, num} -> a page of the class's lessons.
        Handler classLessons = r -> page(r, lessonsOf(store, r.integer("classId", 0)));
        server.route("api.php/Video/video_classtwo", classLessons);
        server.route("api.php/Video/video_classbar", classLessons);

        // AllVideoPresenter (models 5, 6): the member's collected lessons, of the class when given.
        server.route("api.php/Video/collectlist", r -> {
            Member m = r.member();
            int classId = r.integer("classId", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : classId > 0 ? lessonsOf(store, classId) : store.all("video")) {
                if (collected(m, "videoId", id(v, "videoId"))) out.add(v);
            }
            return page(r, out);
        });

        // AllVideoPresenter (model 3): the news of the category (assortId, else the member's), shown as web pages.
        server.route("api.php/Video/consult", r -> {
            int assortId = r.integer("assortId", 0) > 0 ? r.integer("assortId", 0) : r.member().integer("assortId", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject z : store.filter("zixun", "assortId", assortId)) {
                JsonObject o = z.deepCopy();
                o.addProperty("news", 1);
                out.add(o);
            }
            return Json.arrayBean("content", out, r.page(), r.integer("num", 20));
        });

        // KeChengMenuTwoPresenter, AllVideoPresenter (model 4): the hot lessons, of the category when given.
        server.route("api.php/Video/hot", r -> {
            int assortId = r.integer("assortId", 0);
            return page(r, store.where("video", v -> id(v, "hot") == 1 && (assortId == 0 || id(v, "assortId") == assortId)));
        });

        // MyKeChengDegitalPresenter: {memberId, classId, teamId, str} -> a batch of the class's lessons other
        // than those in str (the ids shown, "3,7"); after the last batch it starts again.
        Handler batch = r -> {
            Set<String> shown = new HashSet<>();
            for (String s : r.str("str", "").split(",")) shown.add(s.trim());
            List<JsonObject> all = lessonsOf(store, r.integer("classId", 0)), rest = new ArrayList<>();
            for (JsonObject v : all) if (!shown.contains(Json.str(v, "videoId"))) rest.add(v);
            JsonArray out = new JsonArray();
            for (JsonObject v : Json.page(rest.isEmpty() ? all : rest, 1, BATCH)) out.add(lesson(v));
            return out;
        };
        server.route("api.php/Video/video_simclassbar", batch);
        server.route("api.php/Video/video_simclasstwo", batch);

        // MyJiePresenter: {memberId, teamId, classId} -> the classes under classId with their lesson count
        // (TypeaBean); collectclass_three: only those holding a lesson the member collected.
        server.route("api.php/Video/threeclass", r -> subclasses(store, r, false));
        server.route("api.php/Video/collectclass_three", r -> subclasses(store, r, true));

        // MyTiKuPresenter (my question banks and my courseware): {memberId} -> the categories in which the
        // member bought the question bank or a course (MyTiKuBean); status 1 = the chosen one, 3 = another.
        server.route("api.php/Add/mybuyd", r -> {
            Member m = r.member();
            JsonArray out = new JsonArray();
            for (JsonObject a : store.all("assort")) {
                int assortId = id(a, "assortId");
                boolean bought = store.hasBought(m.id, "assort", assortId);
                for (JsonObject t : store.filter("team", "assortId", assortId)) {
                    bought |= store.hasBought(m.id, "team", id(t, "teamId"));
                }
                if (bought) out.add(Json.obj("assortId", assortId, "name", Json.str(a, "name"),
                        "status", m.integer("assortId", 0) == assortId ? 1 : 3));
            }
            return out;
        });
    }

    private static int id(JsonObject o, String field) {
        return Json.integer(o, field, 0);
    }

    /** A course as a NewKeChengBean: count = how many members bought it, beizhu = its teacher. */
    private static JsonObject course(Store store, Member m, JsonObject t) {
        int teamId = id(t, "teamId");
        JsonObject c = Json.pick(t, "shopId", "teamId", "name", "moneys", "oldmoneys", "tag");
        int buyers = 0;
        for (Member o : store.members()) if (store.hasBought(o.id, "team", teamId)) buyers++;
        c.addProperty("count", buyers);
        c.addProperty("assortname", Json.str(store.find("assort", "assortId", id(t, "assortId")), "name"));
        c.addProperty("beizhu", Json.str(t, "teacher"));
        c.addProperty("buyd", store.hasBought(m.id, "team", teamId) ? 1 : 0);
        return c;
    }

    /** The member has the course: bought, or it costs nothing. */
    private static boolean owns(Store store, Member m, JsonObject team) {
        return team != null && (Json.number(team, "moneys", 0) == 0 || store.hasBought(m.id, "team", id(team, "teamId")));
    }

    private static boolean canWatch(Store store, Member m, JsonObject v) {
        return id(v, "free") == 1 || store.hasBought(m.id, "video", id(v, "videoId"))
                || owns(store, m, store.find("team", "teamId", id(v, "teamId")));
    }

    private static boolean collected(Member m, String field, int id) {
        return collected(m, Member.COLLECTIONS, field, id);
    }

    private static boolean collected(Member m, String list, String field, int id) {
        for (JsonObject c : m.records(list)) if (Json.same(c, field, id)) return true;
        return false;
    }

    /** A course's lessons, by "orders". */
    private static List<JsonObject> lessons(Store store, int teamId) {
        return Json.sortedBy(store.filter("video", "teamId", teamId), "orders");
    }

    /** The lessons placed at classId in the knowledge tree: on that chapter, or on a chapter of that subject. */
    private static List<JsonObject> lessonsOf(Store store, int classId) {
        return store.where("video", v -> id(v, "pointId") == classId
                || Json.same(store.find("chapter", "classId", id(v, "pointId")), "fid", classId));
    }

    /** A lesson as a list row (VideoBean): imgpath for the lists' pictures, a price only when it is paid. */
    static JsonObject lesson(JsonObject v) {
        JsonObject o = v.deepCopy();
        o.remove("trial");
        o.add("imgpath", v.get("imagepath"));
        if (id(v, "free") == 1) o.remove("moneys");
        return o;
    }

    /** A page ("p", "num") of lessons as an ArrayBean under "content". */
    private static JsonObject page(Request r, List<JsonObject> videos) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : videos) rows.add(lesson(v));
        return Json.arrayBean("content", rows, r.page(), r.integer("num", 20));
    }

    private static JsonArray subclasses(Store store, Request r, boolean collectedOnly) {
        Member m = r.member();
        JsonArray out = new JsonArray();
        for (JsonObject c : store.filter("chapter", "fid", r.integer("classId", 0))) {
            List<JsonObject> lessons = lessonsOf(store, id(c, "classId"));
            boolean keep = !collectedOnly;
            for (JsonObject v : lessons) keep |= collected(m, "videoId", id(v, "videoId"));
            JsonObject o = Json.pick(c, "classId", "name");
            o.addProperty("count", lessons.size());
            if (keep) out.add(o);
        }
        return out;
    }
}
