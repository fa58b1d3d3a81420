package com.syrelio.whjc.base_adapter.manager;

import android.app.Activity;
import android.app.Application;

import com.syrelio.whjc.adapter.app.lifecycle.ActivityLifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the stack of living activities, fed by ActivityLifecycle once init has registered it with
 * the application.
 */
public class AppManager {
    private static volatile AppManager appManager;
    private final List<Activity> activityList = new ArrayList<>();
    private Application application;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (appManager == null) {
            synchronized (AppManager.class) {
                if (appManager == null) {
                    appManager = new AppManager();
                }
            }
        }
        return appManager;
    }

    /**
     * Starts tracking the application's activities. Later calls for the same application do
     * nothing.
     */
    public AppManager init(Application application) {
        if (this.application != application) {
            this.application = application;
            application.registerActivityLifecycleCallbacks(new ActivityLifecycle(this));
        }
        return this;
    }

    /**
     * Puts a newly created activity on top of the stack.
     */
    public synchronized void addActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /**
     * Takes a destroyed activity off the stack.
     */
    public synchronized void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * The most recently created activity that is still alive, or null when there is none.
     */
    public synchronized Activity getTopActivity() {
        return activityList.isEmpty() ? null : activityList.get(activityList.size() - 1);
    }

    /**
     * Finishes every living activity of the given class.
     */
    public synchronized void killActivity(Class<?> activityClass) {
        for (Activity activity : new ArrayList<>(activityList)) {
            if (activity.getClass().equals(activityClass)) {
                activity.finish();
            }
        }
    }
}
