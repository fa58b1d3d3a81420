package com.amap.api.col.passenger;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The app's AMap key, read from the manifest meta-data "com.amap.api.v2.apikey".
 */
public final class AuthUtil {
    private AuthUtil() {
    }

    /**
     * The key, or "" when the manifest has none.
     */
    public static String getApiKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                String key = info.metaData.getString("com.amap.api.v2.apikey");
                return key == null ? "" : key;
            }
        } catch (Throwable error) {
            ErrorReporter.report(error, "AuthUtil", "getApiKey");
        }
        return "";
    }
}
