package com.demo.update_apk_library.uitls;

import android.os.SystemClock;

/**
 * Guards buttons against repeated taps.
 */
public class Utils {
    private static long lastClickTime;

    /**
     * True when at least intervalMillis have passed since the last accepted tap.
     */
    public static boolean enableClick(long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < intervalMillis) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
