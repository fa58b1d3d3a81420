package com.amap.api.col.passenger;

import android.content.Context;

/**
 * Error reporting of the pick-up spot code.
 */
public final class SpotErrorReporter {
    private SpotErrorReporter() {
    }

    /**
     * Starts reporting for this SDK; only the SDK it belongs to is recorded.
     */
    public static void init(Context context, SdkInfo sdkInfo) {
        RouteLog.info(false, "", "pick-up spots " + sdkInfo.getSpCode() + " " + sdkInfo.getVersion());
    }

    /**
     * Records an exception caught in className.method.
     */
    public static void report(Throwable error, String className, String method) {
        ErrorReporter.report(error, className, method);
    }
}
