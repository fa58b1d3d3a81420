/*
 * Exposes a Gson instance and a method that fills an AppDelegate.
 */
package com.syrelio.whjc.adapter.app.scope.component;

import com.google.gson.Gson;
import com.syrelio.whjc.adapter.app.delegate.AppDelegate;

public interface AppComponent {

    Gson provideGson();

    void inject(AppDelegate appDelegate);
}
