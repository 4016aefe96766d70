// Part of the backend stand-in for the app (com.ixvafen.byy): one member's profile and records.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A member: the profile (UserBean field names, plus password and assortIds, the parent category)
 * and the member's own record lists, which modules fill as the member uses the app.
 * Read and change it inside a handler, or synchronized on the store.
 */
public class Member {
    /** Record lists by name; records(...) accepts any name, these are the agreed ones. */
    public static final String ANSWERS = "answers";        // answered questions
    public static final String ERRORS = "errors";          // the error book
    public static final String HISTORY = "history";        // practice / exam history
    public static final String COLLECTIONS = "collections"; // collected questions, videos, articles
    public static final String CART = "cart";              // shop cart
    public static final String ORDERS = "orders";          // orders placed (never paid here)

    public final int id;
    public final JsonObject profile;
    private final Map<String, List<JsonObject>> records = new LinkedHashMap<>();

    public Member(int id, JsonObject profile) {
        this.id = id;
        this.profile = profile;
        profile.addProperty("memberId", id);
    }

    public String str(String field) {
        return Json.str(profile, field);
    }

    public int integer(String field, int def) {
        return Json.integer(profile, field, def);
    }

    public void set(String field, Object value) {
        Json.set(profile, field, value);
    }

    /** The member's record list of that name, created empty on first use; change it in place. */
    public List<JsonObject> records(String name) {
        List<JsonObject> list = records.get(name);
        if (list == null) {
            list = new ArrayList<>();
            records.put(name, list);
        }
        return list;
    }
}
