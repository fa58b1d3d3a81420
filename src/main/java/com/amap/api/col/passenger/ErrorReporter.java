package com.amap.api.col.passenger;

import android.util.Log;

/**
 * Records an exception caught inside the shared-route code, naming the class and method where it
 * was caught.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error, String className, String method) {
        Log.e("SCTX", className + "." + method + " failed", error);
    }

    public static void logException(Throwable error, String className, String method) {
        report(error, className, method);
    }
}
