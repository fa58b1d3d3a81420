/*
 * Appends timestamped log lines to one text file per day under the app cache directory, and later
 * deletes old files there. saveLog and getFileList both build their paths from getLogPath, so the
 * writer and the cleanup always look in the same folder. removeFileByTime lists the regular files
 * in that folder, works out each file's age in whole days from its last-modified time, and passes
 * files at least DELETE_FILE_TIME days old to deleteFile.
 */
package com.syrelio.whjc.base_adapter.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 文件日志
 */
public class FileLogUtils {

    /** 默认清除多少天前的日志 */
    public static final int DELETE_FILE_TIME = 5;

    /**
     * This shared instance names each day's file, so every line written on the same calendar date
     * goes into the same file.
     */
    public static final SimpleDateFormat DATE_FORMAT_DATE = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);

    /**
     * 保存到本地日志文件中
     * @param context
     * @param token
     * @param content
     */
    public static void saveLog(Context context, String token, String content) {
        long timeStamp = System.currentTimeMillis();
        // 写入文件
        String fileTime = DATE_FORMAT_DATE.format(new Date(timeStamp));
        // A write on 2 March lands in mqttlog_<yyyyMMdd>_msg.txt for that day, and each later
        // write that day appends to it.
        String path = getLogPath(context) + "mqttlog_" + fileTime + "_msg.txt";
        File fileToken = new File(path);
        // This creates the cache folder the first time a log is written, before Utils.writeFile
        // appends to the file.
        if (!fileToken.getParentFile().exists()) {
            fileToken.getParentFile().mkdirs();
        }
        String mTime = TimeUtils.getMMddHHmmss(timeStamp);
        // Each entry starts on a new line with the token and an MMddHHmmss timestamp, then the
        // content after a bar separator.
        String subTime = "\r\n" + token + ":  " + mTime + "    |    ";
        String subMsg = content;
        Utils.writeFile(path, subTime + subMsg, true);
    }

    public static String getLogPath(Context context) {
        return getCachePath(context) + File.separator;
    }

    private static String getCachePath(Context context) {
        String cachePath = "";
        // The external cache dir is used when storage is mounted or not removable and
        // getExternalCacheDir is non-null; in every other case the internal cache dir is used.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            if (null != context.getExternalCacheDir())
                cachePath = context.getExternalCacheDir().getAbsolutePath();
            else
                cachePath = context.getCacheDir().getAbsolutePath();
        } else {
            cachePath = context.getCacheDir().getAbsolutePath();
        }
        return cachePath;
    }

    /**
     * 删除指定天数时间前的文件
     * 删除 5天 前的文件
     */
    public static void removeFileByTime(Context context) {
        List<File> listFile = getFileList(context);
        int day = DELETE_FILE_TIME;
        SimpleDateFormat data = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date now = new Date(System.currentTimeMillis());// /系统当前时间
        try {
            // Formatting and then parsing with the minute pattern drops seconds and milliseconds,
            // so 10:30:45 becomes 10:30:00. If parsing fails, the unrounded time from the line
            // above is kept.
            now = data.parse(data.format(new Date(System.currentTimeMillis())));
        } catch (Exception e) {
            LogUtil.d("MQTT", "dataformat exeption e " + e.toString());
        }
        for (File mFile : listFile) {
            try {
                Date deleteDate = data.parse(data.format(new Date(mFile.lastModified())));// //文件最后一次被修改的时间
                // Integer division floors the gap to whole days: a file 4 days 23 hours old gives
                // 4 and is kept, while one 5 days 1 hour old gives 5 and is deleted.
                long diff = (now.getTime() - deleteDate.getTime()) / 86400000;
                if (day <= diff) { // //条件：文件多久未修改删除
                    deleteFile(mFile);
                    Log.d("MQTT", "Delete  dirPath = " + mFile.getAbsolutePath());
                }
            } catch (Exception e) {
                Log.d("MQTT", "dataformat exeption e " + e.toString());
            }
        }
    }

    public static List<File> getFileList(Context context) {
        String strPath = getLogPath(context);
        File dir = new File(strPath);
        List<File> fileList = new ArrayList<>();
        File[] listFiles = dir.listFiles();
        // listFiles returns null when the folder does not exist yet, and the result is then an
        // empty list.
        if (listFiles != null && listFiles.length > 0) {
            for (File file : listFiles) {
                if (file.isFile()) {
                    fileList.add(file);
                }
            }
        }
        return fileList;
    }

    public static boolean deleteFile(File dirPath) {
        boolean ret = false;
        // Returns true for a missing path or a file that was deleted. It returns false for null,
        // for a directory and for a failed delete.
        if (dirPath != null && (dirPath.exists() == false || (dirPath.isFile() && dirPath.delete()))) {
            ret = true;
        }
        return ret;
    }
}
