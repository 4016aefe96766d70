// Part of the backend stand-in for the app (com.ixvafen.byy): the member's profile, password, phone, help, partners, English words.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Endpoints for the member's profile, password, exam-date reminders, help, partners, English words. */
public class ProfileApi {
    public static void register(StubServer server) {
        Store store = server.store();

        // SelfInfoPresenter.selfInfo, RechargeActivity: {memberId} -> the member's UserBean.
        server.route("api.php/My/mydata", r -> store.userBean(r.member()));

        // SelfPresenter, SelfInfoPresenter, HomePresenter, FirstPresenter, MyClassFragment: one
        // profile field by type (multipart; type 1 carries the avatar as the part "img").
        server.route("api.php/My/alter", r -> {
            Member m = r.member();
            int type = r.integer("type", 0);
            if (type == 1) {
                Request.Upload img = r.file("img");
                if (img == null) throw ApiException.error("请选择头像");
                m.set("img", "Uploads/" + img.path.getName());
            } else if (type >= 2 && type <= 9) {
                m.set(ALTERED[type], r.require(ALTERED[type]));
            } else if (type == 15) {
                m.set("timeds", r.require("time"));
            } else if (type == 17) {
                m.set("fate", r.require("fate"));
            } else {
                throw ApiException.error("不支持的修改");
            }
            return store.userBean(m);
        });

        // ChangePresenter: {memberId, old, new}; the old password must match.
        server.route("api.php/My/alter_password", r -> {
            Member m = r.member();
            if (!r.str("old", "").equals(m.str("password"))) throw ApiException.error("原密码错误");
            m.set("password", r.require("new"));
            return new ArrayList<String>();
        });

        // TimeNoticePresenter.getList: {memberId} -> the exam dates of the member's category, each
        // with the member's reminder switch (status 1 on, 0 off).
        server.route("api.php/My/timed", r -> {
            Member m = r.member();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : Json.copies(store.filter("examDate", "assortId", m.integer("assortId", 0)))) {
                JsonObject sw = reminder(m, Json.integer(d, "timedId", 0));
                d.addProperty("status", sw == null ? 0 : Json.integer(sw, "status", 0));
                out.add(d);
            }
            return out;
        });

        // TimeNoticePresenter.alter: {memberId, timedId, status} switches one reminder.
        server.route("api.php/My/alter_timed", r -> {
            Member m = r.member();
            int timedId = r.requireInt("timedId");
            store.require("examDate", "timedId", timedId, "该考试时间不存在");
            JsonObject sw = reminder(m, timedId);
            if (sw == null) m.records("reminders").add(sw = Json.obj("timedId", timedId));
            sw.addProperty("status", r.integer("status", 0) == 0 ? 0 : 1);
            return new ArrayList<String>();
        });

        // KeFuPresenter.questions: {memberId} -> the service text and phone with the common questions.
        server.route("api.php/Second/questions", r -> {
            r.member();
            JsonObject kefu = Json.obj("content", Json.str(store.config(), "kefuContent"), "tel", Json.str(store.config(), "kefuTel"));
            kefu.add("question", Json.array(Json.sortedBy(store.filter("question", "status", 1), "orders")));
            return kefu;
        });

        // KeFuActivity.kefu: {memberId} -> the service's QR code picture (content) and phone.
        server.route("api.php/Pays/kefu", r -> {
            r.member();
            return Json.obj("content", Json.str(store.config(), "kefuQr"), "tel", Json.str(store.config(), "kefuTel"));
        });

        // CityPresenter.hotcity: {memberId} -> every city (city) and the hot ones (hot).
        server.route("api.php/Pays/hotcity", r -> {
            JsonObject o = Json.obj("city", cities(store.all("city")), "hot", cities(store.filter("city", "hot", 1)));
            o.addProperty("count", store.all("city").size());
            return o;
        });

        // HeZuoPresenter.outfit: {city} -> the partners of that city or province, or whose name
        // holds the text (the search box sends it the same way); no text: all partners.
        server.route("api.php/Second/outfit", r -> {
            String text = r.str("city", "").trim();
            List<JsonObject> found = store.where("outfit", o -> Json.same(o, "status", 1) && (text.isEmpty()
                    || text.equals(Json.str(o, "city")) || text.equals(Json.str(o, "province")) || Json.str(o, "name").contains(text)));
            return Json.arrayBean("content", found, 1, 0);
        });

        // OpinionPresenter.opinion: {memberId, content} with the photos as parts "s0img", "s1img"...
        server.route("api.php/Index/view", r -> {
            Member m = r.member();
            String content = r.str("content", "").trim();
            if (content.isEmpty()) throw ApiException.error("请填写反馈内容");
            List<String> images = new ArrayList<>();
            for (Request.Upload u : r.files()) images.add("Uploads/" + u.path.getName());
            m.records("feedback").add(Json.obj("content", content, "images", images, "addtime", Json.now()));
            return new ArrayList<String>();
        });

        // YingYuPresenter.word: {memberId} -> how many words (word) and phrases (sentence) there are.
        server.route("api.php/Add/word", r -> {
            requireBank(store, r.member());
            return Json.obj("word", "共" + store.filter("word", "type", 1).size() + "个",
                    "sentence", "共" + store.filter("word", "type", 2).size() + "个");
        });

        // YingYuDegitalActivity, DanCiPresenter: {memberId, search, type (0 all, 1 words, 2
        // phrases), p, num} -> the matching words (content), by orders, and their count.
        server.route("api.php/Add/search_word", r -> {
            requireBank(store, r.member());
            int type = r.integer("type", 0);
            String search = r.str("search", "").trim().toLowerCase();
            List<JsonObject> found = store.where("word", w -> (type == 0 || Json.same(w, "type", type)) && (search.isEmpty()
                    || Json.str(w, "name").toLowerCase().contains(search) || Json.str(w, "content").contains(search)));
            return Json.arrayBean("content", Json.sortedBy(found, "orders"), r.page(), r.integer("num", 20));
        });
    }

    /** The profile field that My/alter types 2 to 9 change. */
    private static final String[] ALTERED = {null, null, "userName", "tels", "idcard", "sex", "school", "education", "edutype", "nickName"};

    /** The member's switch for an exam date, or null when never switched. */
    private static JsonObject reminder(Member m, int timedId) {
        for (JsonObject sw : m.records("reminders")) if (Json.integer(sw, "timedId", 0) == timedId) return sw;
        return null;
    }

    /** Cities as the app's CityBean: area_name, areaId, topc. */
    private static List<JsonObject> cities(List<JsonObject> records) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : records) out.add(Json.pick(c, "area_name", "areaId", "topc"));
        return out;
    }

    /** The English words belong to the question bank: 402 unless the member bought their category's. */
    private static void requireBank(Store store, Member m) {
        store.requireBought(m.id, "assort", m.integer("assortId", 0));
    }
}
