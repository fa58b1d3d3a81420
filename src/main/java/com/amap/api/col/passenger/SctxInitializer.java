package com.amap.api.col.passenger;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * One-time set-up when the shared-route threads start: debug lines follow the app's debuggable
 * flag.
 */
public final class SctxInitializer {
    private SctxInitializer() {
    }

    public static void init(Context context) {
        if (context != null) {
            RouteLog.debugEnabled = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
    }
}
