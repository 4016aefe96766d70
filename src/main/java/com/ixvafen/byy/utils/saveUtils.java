package com.ixvafen.byy.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Small local stores: string maps kept under a name (where the member stopped in a paper or
 * chapter), and the lesson videos, images and PDFs downloaded into the app's own folders.
 */
public class saveUtils {
    private static final String NOTES = "save_notes";

    /**
     * The value stored under key in the map saved as name; null when there is none.
     */
    public static String getSettingNote(Context context, String name, String key) {
        // Also null when nothing was saved under name.
        return getSettingNotes(context, name).get(key);
    }

    /**
     * The map saved as name; empty when nothing was saved.
     */
    public static Map<String, String> getSettingNotes(Context context, String name) {
        // All maps live in one preferences file, each under its own name key.
        String json = prefs(context).getString(name, null);
        if (json == null) {
            return new HashMap<>();
        }
        return new Gson().fromJson(json, new TypeToken<HashMap<String, String>>() {
        }.getType());
    }

    /**
     * Adds the entries of map to the map saved as name (an entry with the same key is replaced).
     */
    public static void saveSettingNote(Context context, String name, Map<String, String> map) {
        Map<String, String> notes = getSettingNotes(context, name);
        // Keys are only added or replaced, never removed.
        notes.putAll(map);
        // apply writes in the background. A read right after it already sees the new map.
        prefs(context).edit().putString(name, new Gson().toJson(notes)).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NOTES, Context.MODE_PRIVATE);
    }

    /** Folder of the downloaded lesson videos, named after the video title (title.mp4). */
    public static File videoDir(Context context) {
        return dir(context, "video");
    }

    /** Folder of the downloaded video cover images, named after the video title (title.jpg). */
    public static File imageDir(Context context) {
        return dir(context, "image");
    }

    /** Folder of the downloaded PDFs. */
    public static File pdfDir(Context context) {
        return dir(context, "pdf");
    }

    public static List<File> getFile(Context context) {
        return files(videoDir(context));
    }

    public static List<File> getFileImage(Context context) {
        return files(imageDir(context));
    }

    public static List<File> getFilePdf(Context context) {
        return files(pdfDir(context));
    }

    private static File dir(Context context, String name) {
        // The external app folder is used when available, else the internal one. Files saved while
        // external storage was missing are not listed once it returns.
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), name);
        // An existing folder is left as it is.
        dir.mkdirs();
        return dir;
    }

    /** The plain files in dir, by name. */
    private static List<File> files(File dir) {
        List<File> list = new ArrayList<>();
        // null when the folder cannot be read, which gives an empty list.
        File[] all = dir.listFiles();
        if (all != null) {
            // File order is by path text, so "10.mp4" comes before "2.mp4".
            Arrays.sort(all);
            for (File f : all) {
                if (f.isFile()) {
                    list.add(f);
                }
            }
        }
        return list;
    }
}
