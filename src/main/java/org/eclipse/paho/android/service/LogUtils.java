/*
 * Forwards messages to android.util.Log only while isDebug is true, tagging each with the caller's
 * source file name and prefixing the caller's method and line. Most entry points capture a stack
 * trace, let getNames copy the caller's details into shared static fields, then have createLog
 * format them in one shared buffer. Those methods are synchronized so one call's details and
 * buffer contents are not mixed with another's.
 */
package org.eclipse.paho.android.service;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class LogUtils {
    public final static SimpleDateFormat DATE_FORMAT_DATE = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);

    static StringBuffer logBuffer = new StringBuffer();
    static String className;
    static String methodName;
    static int lineNumber;
    static long lastTime = 0;
    /**
     * Starts false, so every logging method returns before doing any work until a caller sets it.
     */
    public static boolean isDebug = false;

    public static synchronized void i(String msg) {
        if (!isDebug) {
            return;
        }
        Throwable ex = new Throwable();
        StackTraceElement[] stackElements = ex.getStackTrace();
        getNames(stackElements);
        Log.i(className, createLog(msg));
    }

    /**
     * Unlike the other overloads, this logs under the given tag with no caller details and never
     * touches the shared fields, so it needs no lock.
     */
    public static void i(String tag, String msg) {
        if (!isDebug) {
            return;
        }
        Log.i(tag, msg == null ? "null" : msg);
    }

    /**
     * Here tag is only prefixed to the message; the Log tag is still the caller's file name.
     */
    public static synchronized void w(String tag, String msg) {
        if (!isDebug) {
            return;
        }
        Throwable ex = new Throwable();
        StackTraceElement[] stackElements = ex.getStackTrace();
        getNames(stackElements);
        Log.w(className, createLog(tag + " " + msg));
    }

    public static synchronized void w(String msg) {
        if (!isDebug) {
            return;
        }
        Throwable ex = new Throwable();
        StackTraceElement[] stackElements = ex.getStackTrace();
        getNames(stackElements);
        Log.w(className, createLog(msg));
    }

    public static synchronized void d(String tag, String msg) {
        if (!isDebug) {
            return;
        }
        Throwable ex = new Throwable();
        StackTraceElement[] stackElements = ex.getStackTrace();
        getNames(stackElements);
        Log.d(className, createLog(tag + " " + msg));
    }

    public static synchronized void d(String msg) {
        if (!isDebug) {
            return;
        }
        Throwable ex = new Throwable();
        StackTraceElement[] stackElements = ex.getStackTrace();
        getNames(stackElements);
        Log.d(className, createLog(msg));
    }

    public static synchronized void e(String tag, String msg) {
        if (!isDebug) {
            return;
        }
        Throwable ex = new Throwable();
        StackTraceElement[] stackElements = ex.getStackTrace();
        getNames(stackElements);
        Log.e(className, createLog(tag + " " + msg));
    }

    public static synchronized void e(String msg) {
        if (!isDebug) {
            return;
        }
        Throwable ex = new Throwable();
        StackTraceElement[] stackElements = ex.getStackTrace();
        getNames(stackElements);
        Log.e(className, createLog(msg));
    }

    // Takes the caller's file, method and line from the stack trace
    private static void getNames(StackTraceElement[] sts) {
        // If the trace is too short, the exception is swallowed and the fields keep the previous
        // call's values.
        try {
            // Index 0 is the public logging method that created the Throwable, so index 1 is its
            // caller.
            className = sts[1].getFileName();
            methodName = sts[1].getMethodName();
            lineNumber = sts[1].getLineNumber();
        } catch (Exception e) {
        }
    }

    private static String createLog(String log) {
        if (log == null) {
            log = "null";
        }
        logBuffer.setLength(0);
        logBuffer.append(methodName);
        logBuffer.append("():");
        logBuffer.append("[").append(lineNumber).append("]");
        logBuffer.append("=>");
        logBuffer.append(log);

        return logBuffer.toString();
    }
}
