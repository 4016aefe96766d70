// Part of the backend stand-in for the app (com.ixvafen.byy): small helpers over Gson trees.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Reading and building the JSON records the store keeps and the handlers answer with. */
public final class Json {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {
    }

    /** Builds an object from key/value pairs: obj("name", "x", "count", 3). Values go through Gson. */
    public static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            o.add(String.valueOf(keyValues[i]), GSON.toJsonTree(keyValues[i + 1]));
        }
        return o;
    }

    /** Sets one field of a record from any value (String, Number, Boolean, JsonElement, bean...). */
    public static void set(JsonObject o, String field, Object value) {
        o.add(field, GSON.toJsonTree(value));
    }

    /** A JsonArray of the given elements (records, strings, numbers...). */
    public static JsonArray array(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(GSON.toJsonTree(item));
        return a;
    }

    /** The records of a JsonArray as objects (non-objects are skipped). */
    public static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    /** Deep copies of the records, to change before answering without touching the store. */
    public static List<JsonObject> copies(List<JsonObject> records) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : records) out.add(o.deepCopy());
        return out;
    }

    /** A copy with only the given fields (those present). */
    public static JsonObject pick(JsonObject o, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) if (o.has(f)) out.add(f, o.get(f).deepCopy());
        return out;
    }

    /** The field as text, or null when absent, null or not a primitive. */
    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    /** The field as an int ("12", 12, 12.0 all give 12), or def. */
    public static int integer(JsonObject o, String field, int def) {
        return toInt(str(o, field), def);
    }

    public static double number(JsonObject o, String field, double def) {
        String s = str(o, field);
        try {
            return s == null || s.trim().isEmpty() ? def : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The int ids listed in an array field, e.g. a paper's topicIds. */
    public static List<Integer> ints(JsonObject o, String field) {
        List<Integer> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(field);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(toInt(x.getAsString(), 0));
        return out;
    }

    /** True when the field equals the value compared as text, so 3, "3" and 3.0 all match 3. */
    public static boolean same(JsonObject o, String field, Object value) {
        String s = str(o, field);
        if (s == null || value == null) return s == null && value == null;
        String v = String.valueOf(value);
        if (s.equals(v)) return true;
        try {
            return Double.parseDouble(s) == Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static int toInt(String s, int def) {
        if (s == null || s.trim().isEmpty()) return def;
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Records sorted by an int field (e.g. "orders"), ascending; the list itself is not changed. */
    public static List<JsonObject> sortedBy(List<JsonObject> records, final String field) {
        List<JsonObject> out = new ArrayList<>(records);
        Collections.sort(out, Comparator.comparingInt(o -> integer(o, field, 0)));
        return out;
    }

    /** Page p (1-based) of size items; size <= 0 means everything. */
    public static <T> List<T> page(List<T> all, int p, int size) {
        if (size <= 0) return all;
        int from = Math.max(0, (Math.max(p, 1) - 1) * size);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /**
     * The app's ArrayBean: one page of the records under listKey (classed, course, shop, seed, city,
     * paper, content or hot) and count = the total number of records.
     */
    public static JsonObject arrayBean(String listKey, List<? extends JsonElement> all, int p, int size) {
        JsonObject o = new JsonObject();
        JsonArray items = new JsonArray();
        for (JsonElement e : page(all, p, size)) items.add(e);
        o.add(listKey, items);
        o.addProperty("count", all.size());
        return o;
    }

    /** The current time as the app shows it, "yyyy-MM-dd HH:mm:ss". */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
