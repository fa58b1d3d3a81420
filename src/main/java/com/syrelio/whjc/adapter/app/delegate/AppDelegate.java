/*
 * Passes application lifecycle events on to the AppLifecycles that ConfigModule implementations
 * put into one shared map. The constructor gets the modules from ManifestParser, and
 * attachBaseContext, onCreate and onTerminate call each stored lifecycle in turn. onCreate injects
 * through the component and registers the activity callback before dispatching. onTerminate
 * unregisters it, dispatches termination and clears every reference, so getAppLifecycles returns
 * null afterwards.
 */
package com.syrelio.whjc.adapter.app.delegate;

import android.app.Application;
import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.syrelio.whjc.adapter.app.App;
import com.syrelio.whjc.adapter.app.ConfigModule;
import com.syrelio.whjc.adapter.app.ManifestParser;
import com.syrelio.whjc.adapter.app.lifecycle.AppLifecycles;
import com.syrelio.whjc.adapter.app.scope.component.AppComponent;

import java.util.List;

/**
 * Application 生命周期的代理, 将生命周期分发给各 {@link ConfigModule} 注入的 {@link AppLifecycles}
 */

public class AppDelegate implements AppLifecycles, App {
    private Application mApplication;
    protected Application.ActivityLifecycleCallbacks mActivityLifecycle;
    private AppComponent mAppComponent;
    /**
     * Keyed by string, so a module that puts a key already present replaces the earlier lifecycle,
     * and each key is dispatched once.
     */
    private ArrayMap<String, AppLifecycles> mAppLifecycles = new ArrayMap<>();
    private List<ConfigModule> mModules;

    public AppDelegate(@NonNull Context context) {

        this.mModules = new ManifestParser(context).parse();

        //遍历之前获得的集合, 将则每个 ConfigModule 的实现类中的 AppDelegate 集合取出来(先装在到AppDelegate中、等待Application 调用此类后进行初始化)
        for (ConfigModule module : mModules) {
            // Every module writes into the same map, so a later module sees and can overwrite
            // earlier entries.
            module.injectAppLifecycle(context, mAppLifecycles);
        }


    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        // An empty map means no lifecycle is called.
        for (AppLifecycles lifecycle : mAppLifecycles.values()) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // Stored here because onTerminate unregisters and dispatches with this application, not
        // with its own argument.
        this.mApplication = application;
        mAppComponent.inject(this);

        //注册回调: 注册框架外部, 开发者扩展的 Activity 生命周期回调
        this.mApplication.registerActivityLifecycleCallbacks(mActivityLifecycle);
        //分别调用 AppLifecycles 的 onCreate 方法
        for (AppLifecycles lifecycle : mAppLifecycles.values()) {
            lifecycle.onCreate(mApplication);
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {



        // Unregistering first stops activity callbacks before the lifecycles are told to
        // terminate.
        if (mActivityLifecycle != null) {
            mApplication.unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        }

        // On a second call mAppLifecycles is already null, so nothing is dispatched again.
        if (mAppLifecycles != null && mAppLifecycles.size() > 0) {
            for (AppLifecycles lifecycle : mAppLifecycles.values()) {
                lifecycle.onTerminate(mApplication);
            }
        }



        // Clears the application, component, callback and lifecycle references held by this
        // delegate.
        if (mApplication != null) {
            mApplication = null;
        }
        if (mAppComponent != null) {
            mAppComponent = null;
        }
        if (mActivityLifecycle != null) {
            mActivityLifecycle = null;
        }

        if (mAppLifecycles != null) {
            mAppLifecycles = null;
        }
    }

    /**
     * Returns the live map, not a copy, so a caller's changes affect later dispatch.
     */
    public ArrayMap<String, AppLifecycles> getAppLifecycles() {
        return this.mAppLifecycles;
    }
}
