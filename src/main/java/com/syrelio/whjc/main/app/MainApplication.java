/*
 * Provides app lifecycle callbacks for the main module through AppLifecycles. Of these, only
 * onCreate does any work: it writes a debug log line.
 */
package com.syrelio.whjc.main.app;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.syrelio.whjc.adapter.app.lifecycle.AppLifecycles;
import com.syrelio.whjc.main.interfaces.OnActivityResumed;

public class MainApplication implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    public static void setOnActivityResumed(OnActivityResumed onResumed) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // This log line is the only output of the whole lifecycle, tagged MainApplication, so it
        // shows in logcat when the hook runs.
        Log.d("MainApplication", "AppApplicationonCreate");
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }

}
