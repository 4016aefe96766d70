package com.ixvafen.byy.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.ixvafen.byy.beans.AppModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: holds the member's stored model and the list of open BaseActivity screens.
 */
public class BaseApp extends Application {
    private static BaseApp instance;
    private static AppModel model;
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is set before the model is built, so getInstance and getContext already
        // work during that call.
        instance = this;
        model = AppModel.init(this);
    }

    /**
     * Null until onCreate has run.
     */
    public static BaseApp getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static AppModel getModel() {
        return model;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Forgets the activity and finishes it when it is still open.
     */
    public void finishActivity(Activity activity) {
        // Removed first; finish is skipped when the activity is already finishing, so calling this
        // twice does no harm.
        activities.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
