package com.ixvafen.byy.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens a flow has opened, so that it can close them together.
 */
public class ActivityUtil {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        // Each screen is listed at most once.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void removeSingleActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishSingleActivity(Activity activity) {
        activities.remove(activity);
        // Removed before finish, so the list never holds a finishing screen.
        activity.finish();
    }

    /**
     * Finishes every screen still listed.
     */
    public static void finishActivitys() {
        // Iterates over a copy, because finishing a screen may call removeSingleActivity and
        // change the list during the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
