/*
 * Supplies a new Gson and an AppManager initialised with the Application, and declares an abstract
 * method that maps an ActivityLifecycle to activity lifecycle callbacks.
 */
package com.syrelio.whjc.adapter.app.scope.module;

import android.app.Application;

import com.google.gson.Gson;
import com.syrelio.whjc.adapter.app.lifecycle.ActivityLifecycle;
import com.syrelio.whjc.base_adapter.manager.AppManager;

public abstract class AppModule {

    static Gson provideGson() {
        return new Gson();
    }

    static AppManager provideAppManager(Application application) {
        return AppManager.getAppManager().init(application);
    }

    abstract Application.ActivityLifecycleCallbacks bindActivityLifecycle(ActivityLifecycle activityLifecycle);
}
