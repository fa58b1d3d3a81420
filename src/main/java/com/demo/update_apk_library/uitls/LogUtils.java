package com.demo.update_apk_library.uitls;

import android.util.Log;

import com.demo.update_apk_library.AppUpdateApplication;
import com.demo.update_apk_library.config.UpdateConfig;

/**
 * The update library's log; it writes only when the update config asks for debug output.
 */
public class LogUtils {
    private static final String TAG = "update_apk";

    /**
     * Logs at info level.
     */
    public static void log(String msg) {
        if (isDebug()) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    /**
     * Logs at error level.
     */
    public static void loge(String msg) {
        if (isDebug()) {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    private static boolean isDebug() {
        UpdateConfig config = AppUpdateApplication.getUpdateConfig();
        return config != null && config.isDebug();
    }
}
