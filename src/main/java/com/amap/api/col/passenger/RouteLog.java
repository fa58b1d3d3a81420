package com.amap.api.col.passenger;

import android.content.Context;
import android.util.Log;

/**
 * Logging of the shared-route internals to logcat under the tag "SCTX". Each line names the
 * order it belongs to. The leading flag of most methods marks lines the caller wants kept in the
 * uploaded log; here every line goes to logcat alike.
 */
public final class RouteLog {
    private static final String TAG = "SCTX";

    /** Switches on the debug lines that callers guard with this flag. */
    public static volatile boolean debugEnabled = false;
    /** Switches on the trace lines that callers guard with this flag. */
    public static volatile boolean logEnabled = false;

    private RouteLog() {
    }

    /**
     * Called once the shared-route threads start; logcat needs no preparation.
     */
    public static void init(Context context) {
        Log.i(TAG, "log init");
    }

    /**
     * Nothing is buffered, so nothing is left to write.
     */
    public static void flush() {
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message, boolean keep) {
        Log.d(TAG, message);
    }

    public static void logDebug(String message, boolean keep) {
        debug(message, keep);
    }

    public static void trace(String message, boolean keep) {
        Log.v(TAG, message);
    }

    public static void info(boolean keep, String orderId, String message) {
        Log.i(TAG, line(orderId, message));
    }

    public static void logInfo(boolean keep, String orderId, String message) {
        info(keep, orderId, message);
    }

    public static void warn(boolean keep, String orderId, String message) {
        Log.w(TAG, line(orderId, message));
    }

    public static void logWarn(boolean keep, String orderId, String message) {
        warn(keep, orderId, message);
    }

    public static void error(boolean keep, String orderId, String message) {
        Log.e(TAG, line(orderId, message));
    }

    public static void logError(boolean keep, String orderId, String message) {
        error(keep, orderId, message);
    }

    /**
     * An error in className.method, with its cause when there is one.
     */
    public static void error(boolean keep, String orderId, String className, String method, String message,
                             Throwable cause) {
        Log.e(TAG, line(orderId, className + "." + method + " " + message), cause);
    }

    public static void exception(boolean keep, String orderId, String className, String method, String message,
                                 Throwable cause) {
        error(keep, orderId, className, method, message, cause);
    }

    public static void logException(boolean keep, String orderId, String className, String method,
                                    String message, Throwable cause) {
        error(keep, orderId, className, method, message, cause);
    }

    private static String line(String orderId, String message) {
        return (orderId == null || orderId.isEmpty() ? "" : "[" + orderId + "] ") + message;
    }
}
