/*
 * Login module lifecycle hooks. All three callbacks have empty bodies, so the module does no work
 * at attach, create or terminate time.
 */
package com.syrelio.whjc.login.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.syrelio.whjc.adapter.app.lifecycle.AppLifecycles;

public class LoginApplication implements AppLifecycles {
    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {

    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
