/*
 * Wraps Android logcat and file logging behind static calls. The i, w, d and e methods print only
 * when isDebug is true. All of them except i(TAG, msg) first capture the caller's file, method and
 * line through getNames, then build a prefixed message in createLog. Those two steps share static
 * fields, which is why those paths hold the class lock. The save methods without a path pass tag
 * and message to an SLF4J logger named by SAVE_TAG. save with a path and saveMap append lines to
 * dated text files under DOWNLOAD_LOG_DIR.
 */
package com.pellatia.wsutils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.pellatia.common_log.WSLogApplication;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.slf4j.LoggerFactory;

public class LogUtil {

    /**
     * Formats the day part of log file names, so each calendar day writes to a new file.
     */
    public final static SimpleDateFormat DATE_FORMAT_DATE	= new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
    /**
     * Root folder for file logs, built once at class load from the external storage path plus
     * fixed subfolders; it ends in a separator so callers can append a subfolder or file name
     * directly.
     */
    public final static String DOWNLOAD_LOG_DIR			= Environment.getExternalStorageDirectory()
            .getPath() + File.separator + "ws_ecar" + File.separator + "log" + File.separator;
    /**
     * className, lineNumber and methodName hold the frame last captured by getNames and are read
     * right after by createLog and the Log calls; every thread shares them.
     */
    static String					className;
    static int						lineNumber;
    static String					methodName;
    /**
     * Reused buffer for createLog; it is cleared on each call, so its content is valid only until
     * the next call.
     */
    static StringBuffer				str					= new StringBuffer();
    /**
     * Time of the last hourly marker in save with a path; starting at 0 makes the first call
     * always write one.
     */
    static long						lastTime			= 0L;
    /**
     * Gates all logcat output and the file writes in save with a path and saveMap; the SLF4J save
     * methods ignore it.
     */
    public static boolean			isDebug				= false;
    public static String			SAVE_TAG				= "SAVE_TAG";

    /**
     * 日志文件名称
     */
    public static String WS_PASSENGER = "ws_passenger";

    /**
     * 初始化日志插件
     * @param context
     * @param path
     * @param userId
     * @param day
     */
    public static void init(Context context, String path, String userId, int day){
        // Chains the path, user id and cache-day setters on the shared instance before init, so
        // the values are in place when init runs.
        WSLogApplication.getInstance().setPath(path).setUserID(userId).seCacheDay(day).init(context,false);
    }

    /**
     * 保存日志
     * @param tag
     * @param msg
     */
    public static void save(String tag, String msg){
        saveInfo(tag, msg);
    }

    /**
     * 保存日志到文件，使用slf4j
     * @param tag
     * @param msg
     */
    public static void saveDebug(String tag, String msg){
        // Logs at debug level through the logger named by SAVE_TAG, with tag and message joined by
        // a space through SLF4J placeholders; the three methods below do the same at info, warn
        // and error.
        LoggerFactory.getLogger(SAVE_TAG).debug("{} {}", tag, msg);
    }

    public static void saveInfo(String tag, String msg){
        LoggerFactory.getLogger(SAVE_TAG).info("{} {}", tag, msg);
    }

    public static void saveWarn(String tag, String msg){
        LoggerFactory.getLogger(SAVE_TAG).warn("{} {}", tag, msg);
    }

    public static void saveError(String tag, String msg){
        LoggerFactory.getLogger(SAVE_TAG).error("{} {}", tag, msg);
    }

    public static synchronized void i(String msg) {
        if (!isDebug) {
            return;
        }
        // Index 1 of this stack trace is the method that called i, so the logcat tag becomes that
        // caller's file name.
        getNames(new Throwable().getStackTrace());
        msg = createLog(msg);
        Log.i(className, msg);
    }
    /**
     * Unlike the other level methods, this one uses the given tag as is and adds no caller prefix,
     * so it needs no lock.
     */
    public static void i(String TAG, String msg) {
        if (!isDebug) {
            return;
        }
        if (msg == null) {
            msg = "null";
        }
        Log.i(TAG, msg);
    }

    public static synchronized void w(String TAG, String msg) {
        if (!isDebug) {
            return;
        }
        getNames(new Throwable().getStackTrace());
        // The caller's tag is folded into the message, while the logcat tag is the caller's file
        // name.
        Log.w(className, createLog(TAG + " " + msg));
    }

    public static synchronized void w(String msg) {
        if (!isDebug) {
            return;
        }
        getNames(new Throwable().getStackTrace());
        msg = createLog(msg);
        Log.w(className, msg);
    }

    public static synchronized void d(String TAG, String msg) {
        if (!isDebug) {
            return;
        }
        getNames(new Throwable().getStackTrace());
        Log.d(className, createLog(TAG + " " + msg));
    }

    public static synchronized void d(String msg) {
        if (!isDebug) {
            return;
        }
        getNames(new Throwable().getStackTrace());
        msg = createLog(msg);
        Log.d(className, msg);
    }

    public static synchronized void e(String TAG, String msg) {
        if (!isDebug) {
            return;
        }
        getNames(new Throwable().getStackTrace());
        Log.e(className, createLog(TAG + " " + msg));
    }

    public static synchronized void e(String msg) {
        if (!isDebug) {
            return;
        }
        getNames(new Throwable().getStackTrace());
        msg = createLog(msg);
        Log.e(className, msg);
    }

    /**
     * Reads frame 1, the caller of whichever method created the Throwable; if that fails, the
     * fields keep their previous values, so the line may show an older location.
     */
    private static void getNames(StackTraceElement[] sts) {
        try {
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
        str.setLength(0);
        str.append(methodName);
        str.append("():");
        str.append("[");
        str.append(lineNumber);
        str.append("]");
        str.append("=>").append(log);
        return str.toString();
    }

    /**
     * 文件日志
     *
     * @param msg 日志
     * @param rootPath 文件路径，子文件夹
     */
    public static void save(String TAG, String msg, String rootPath) {
        if (!isDebug) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        String formatDate = DATE_FORMAT_DATE.format(new Date(currentTimeMillis));
        // The path is DOWNLOAD_LOG_DIR, then the given subfolder, then log_ with the date and
        // _p.txt; any missing folders are created before writing.
        String logFilePath = DOWNLOAD_LOG_DIR + rootPath + File.separator;
        String fileName = "log_" + formatDate + "_p.txt";
        File fileSave = new File(logFilePath + fileName);
        if (!fileSave.getParentFile().exists()) {
            fileSave.getParentFile().mkdirs();
        }
        Utils.writeFile(logFilePath + fileName, "\r\n" + TAG + ":  " + TimeUtils.getMMddHHmmss(currentTimeMillis) + "=>" + msg, true);
        // Adds a marker line after the entry at most once per 3,600,000 ms (one hour) since the
        // last marker.
        if (currentTimeMillis > (lastTime + 60 * 60 * 1000)) {
            lastTime = currentTimeMillis;
            Utils.writeFile(logFilePath + fileName, "\r\n---->打包时间：" + TimeUtils.getMMddHHmmss(currentTimeMillis) + "<----", true);
        }
    }

    /**
     * 地图日志
     *
     * @param msg 日志
     * @param rootPath 文件路径，子文件夹
     */
    public static void saveMap(String TAG, String msg, String rootPath) {
        if (!isDebug) {
            return;
        }
        // The lock covers only the capture and the logcat output, so the file write that follows
        // runs outside it.
        synchronized (LogUtil.class) {
            getNames(new Throwable().getStackTrace());
            Log.w(className, createLog(TAG + " " + msg));
        }
        long currentTimeMillis = System.currentTimeMillis();
        String formatDate = DATE_FORMAT_DATE.format(new Date(currentTimeMillis));
        String logFilePath = DOWNLOAD_LOG_DIR + rootPath + File.separator;
        String fileName = "maplog_" + formatDate + "_p.txt";
        File fileSave = new File(logFilePath + fileName);
        if (!fileSave.getParentFile().exists()) {
            fileSave.getParentFile().mkdirs();
        }
        Utils.writeFile(logFilePath + fileName, "\r\n" + TAG + ":  " + TimeUtils.getMMddHHmmss(currentTimeMillis) + "    |    " + msg, true);
    }

    public static void saveMap(String TAG, String msg) {
        if (!isDebug) {
            return;
        }
        try {
            synchronized (LogUtil.class) {
                getNames(new Throwable().getStackTrace());
                Log.w(className, createLog(TAG + " " + msg));
            }
            long currentTimeMillis = System.currentTimeMillis();
            String formatDate = DATE_FORMAT_DATE.format(new Date(currentTimeMillis));
            // Writes straight into DOWNLOAD_LOG_DIR with no subfolder, and any exception from the
            // logcat or file steps is swallowed.
            String logFilePath = DOWNLOAD_LOG_DIR;
            String fileName = "maplog_" + formatDate + "_p.txt";
            File fileSave = new File(logFilePath + fileName);
            if (!fileSave.getParentFile().exists()) {
                fileSave.getParentFile().mkdirs();
            }
            // Also logs the raw message under TAG, so logcat gets it twice: once prefixed with the
            // caller's location and once plain.
            i(TAG, msg);
            Utils.writeFile(logFilePath + fileName, "\r\n" + TAG + ":  " + TimeUtils.getMMddHHmmss(currentTimeMillis) + "    |    " + msg, true);
        } catch (Exception e) {
        }
    }
}
