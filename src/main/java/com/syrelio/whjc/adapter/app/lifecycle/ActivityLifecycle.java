/*
 * Keeps AppManager's record of activities in line with their lives: once registered with the
 * Application, it adds each activity when it is created and removes it when it is destroyed. All
 * other stages are ignored.
 */
package com.syrelio.whjc.adapter.app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.syrelio.whjc.base_adapter.manager.AppManager;

/**
 * Activity lifecycle callbacks that keep AppManager's activity stack current.
 */
public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private final AppManager appManager;

    public ActivityLifecycle(AppManager appManager) {
        this.appManager = appManager;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Activities are added at creation, not when resumed, so the record also holds activities
        // that are in the background.
        appManager.addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Without this removal, AppManager would keep references to activities that have been
        // destroyed.
        appManager.removeActivity(activity);
    }
}
