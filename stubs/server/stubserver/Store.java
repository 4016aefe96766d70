// Part of the backend stand-in for the app (com.ixvafen.byy): the in-memory state, seeded from /seed.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The server's state. Content lives as the seed's Gson trees: each top-level array of seed.json is
 * a list of records reachable by its key ("topic", "paper", "video"...). Members live apart, keyed
 * by memberId. Purchases are (memberId, kind, id) triples; every member starts with none and only
 * a test's own call to recordPurchase adds one. Kinds used: "assort" (a category's question bank),
 * "team" (a course), "video", "paper", "simulation", "machine", "shop" (a shop product).
 */
public class Store {
    private final JsonObject seed;
    private final Map<Integer, Member> members = new LinkedHashMap<>();
    private final Set<String> purchases = new HashSet<>();

    public Store(JsonObject seed) {
        this.seed = seed;
        JsonElement list = seed.remove("members");
        if (list != null) {
            for (JsonObject p : Json.objects(list.getAsJsonArray())) addMember(Json.integer(p, "memberId", 0), p);
        }
    }

    /** The store built from the class path resource /seed.json. */
    public static Store fromSeed() {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json is not on the class path");
            return new Store(new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
    }

    // ---- content -------------------------------------------------------------------------------

    /** The seed's "config" object (free quota, customer service, version, hot words...). */
    public synchronized JsonObject config() {
        JsonElement c = seed.get("config");
        return c != null && c.isJsonObject() ? c.getAsJsonObject() : new JsonObject();
    }

    /** The live array of a kind (created empty when absent): add or remove records in it directly. */
    public synchronized JsonArray array(String kind) {
        JsonElement a = seed.get(kind);
        if (a == null || !a.isJsonArray()) {
            a = new JsonArray();
            seed.add(kind, a);
        }
        return a.getAsJsonArray();
    }

    /** All records of a kind, in seed order (the live objects: copy them before changing an answer). */
    public synchronized List<JsonObject> all(String kind) {
        return Json.objects(array(kind));
    }

    /** The first record of a kind whose field equals value (compared as text), or null. */
    public synchronized JsonObject find(String kind, String field, Object value) {
        for (JsonObject o : all(kind)) if (Json.same(o, field, value)) return o;
        return null;
    }

    /** Like find, but an unknown record answers an error envelope with msg. */
    public synchronized JsonObject require(String kind, String field, Object value, String msg) {
        JsonObject o = find(kind, field, value);
        if (o == null) throw ApiException.error(msg);
        return o;
    }

    /** The records of a kind whose field equals value. */
    public synchronized List<JsonObject> filter(String kind, String field, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(kind)) if (Json.same(o, field, value)) out.add(o);
        return out;
    }

    /** The records of a kind that pass the test. */
    public synchronized List<JsonObject> where(String kind, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(kind)) if (test.test(o)) out.add(o);
        return out;
    }

    /** The records of a kind whose idField is one of ids, in the order of ids (e.g. a paper's topicIds). */
    public synchronized List<JsonObject> byIds(String kind, String idField, List<Integer> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (Integer id : ids) {
            JsonObject o = find(kind, idField, id);
            if (o != null) out.add(o);
        }
        return out;
    }

    /** One more than the largest idField of a kind, for a new record. */
    public synchronized int nextId(String kind, String idField) {
        int max = 0;
        for (JsonObject o : all(kind)) max = Math.max(max, Json.integer(o, idField, 0));
        return max + 1;
    }

    /** Appends a record to a kind and returns it. */
    public synchronized JsonObject add(String kind, JsonObject record) {
        array(kind).add(record);
        return record;
    }

    // ---- members -------------------------------------------------------------------------------

    public synchronized Member member(int memberId) {
        return members.get(memberId);
    }

    /** The first member whose profile field equals value (e.g. "tel", "telId"), or null. */
    public synchronized Member memberBy(String field, String value) {
        if (value == null || value.isEmpty()) return null;
        for (Member m : members.values()) if (value.equals(m.str(field))) return m;
        return null;
    }

    public synchronized Collection<Member> members() {
        return new ArrayList<>(members.values());
    }

    /** A new member with the next memberId; the profile's fields override the defaults. */
    public synchronized Member newMember(JsonObject profile) {
        int id = 1;
        for (int k : members.keySet()) id = Math.max(id, k + 1);
        return addMember(id, profile);
    }

    private Member addMember(int id, JsonObject profile) {
        JsonObject p = Json.obj("userName", "", "nickName", "学员" + id, "trueName", "", "tel", "", "tels", "",
                "telId", "", "sex", "", "birthday", "", "education", "", "school", "", "idcard", "", "img", "",
                "background", "", "level", "0", "levelnum", "", "status", "0", "assortId", 0, "assortIds", 0,
                "names", "", "bar", 0, "papers", 0, "simulation", 0, "timed", "", "timeds", "", "fate", "",
                "edutype", "", "moneys", "0", "city", "", "province", "", "token", "", "addtime", Json.now());
        for (Map.Entry<String, JsonElement> e : profile.entrySet()) p.add(e.getKey(), e.getValue().deepCopy());
        Member m = new Member(id, p);
        members.put(id, m);
        return m;
    }

    /**
     * The member as the app's UserBean: the profile without the password, plus the values computed
     * from the state: tels (the phone, unless set apart), power (1 once the chosen category's
     * question bank is bought), nums (the free quota), names (the chosen category's name), rightlv
     * (percent of right answers), android (the current app version).
     */
    public synchronized JsonObject userBean(Member m) {
        JsonObject u = m.profile.deepCopy();
        u.remove("password");
        if (m.str("tels").isEmpty()) u.addProperty("tels", m.str("tel"));
        int assortId = m.integer("assortId", 0);
        u.addProperty("power", hasBought(m.id, "assort", assortId) ? 1 : 0);
        u.addProperty("nums", Json.integer(config(), "freeNums", 0));
        JsonObject assort = assortId > 0 ? find("assort", "assortId", assortId) : null;
        if (assort != null) u.addProperty("names", Json.str(assort, "name"));
        List<JsonObject> answers = m.records(Member.ANSWERS);
        int right = 0;
        for (JsonObject a : answers) if (Json.integer(a, "status", 0) == 1) right++;
        u.addProperty("rightlv", answers.isEmpty() ? "0" : String.valueOf(Math.round(100.0 * right / answers.size())));
        JsonElement version = config().get("version");
        if (version != null && version.isJsonObject()) u.addProperty("android", Json.str(version.getAsJsonObject(), "android"));
        return u;
    }

    /** A fresh login token. */
    public static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // ---- purchases -----------------------------------------------------------------------------

    /** For tests only: no endpoint calls this (payments never succeed here). */
    public synchronized void recordPurchase(int memberId, String kind, int id) {
        purchases.add(memberId + ":" + kind + ":" + id);
    }

    public synchronized boolean hasBought(int memberId, String kind, int id) {
        return purchases.contains(memberId + ":" + kind + ":" + id);
    }

    /** Answers code 402 unless the member has bought (kind, id). */
    public synchronized void requireBought(int memberId, String kind, int id) {
        if (!hasBought(memberId, kind, id)) throw ApiException.notBought();
    }
}
