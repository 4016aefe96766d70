package com.ixvafen.byy.utils;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

/**
 * The answers a member hands in, as the JSON text sent under "json" to Test/back: an array with one
 * object per answered question, e.g. [{"topicId":"12","status":1},{"topicId":"15","status":0}]
 * (status 1 right, 0 wrong).
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String getJson(List<Map> answers) {
        // Key order in each JSON object follows that map's own iteration order.
        return GSON.toJson(answers);
    }
}
