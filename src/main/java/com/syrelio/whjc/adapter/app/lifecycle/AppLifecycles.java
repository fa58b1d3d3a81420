/*
 * Declares hooks that receive the base Context before creation, then the Application on creation
 * and on termination.
 */
package com.syrelio.whjc.adapter.app.lifecycle;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * <p> 管理{@link Application}的生命周期
 */
public interface AppLifecycles {

    void attachBaseContext(@NonNull Context base);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
