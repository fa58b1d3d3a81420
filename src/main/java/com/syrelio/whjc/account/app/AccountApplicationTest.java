/*
 * Implements the AppLifecycles hooks with empty bodies, so attaching the base context, creating
 * the application and terminating it all run no account-module setup or cleanup.
 */
package com.syrelio.whjc.account.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.syrelio.whjc.adapter.app.lifecycle.AppLifecycles;

/**
 * Description :  App 的生命周期
 */
public class AccountApplicationTest implements AppLifecycles {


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
