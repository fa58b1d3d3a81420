package com.pellatia.wsutils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Assorted helpers: click debouncing, app version, device id, JSON parsing, file appends and
 * waking the screen.
 */
public class Utils {

    /**
     * Interval of {@link #enableClick()} in milliseconds.
     */
    private static final long DEFAULT_CLICK_INTERVAL = 500;

    private static long lastClickTime;

    /**
     * @return true when no click was accepted in the last 500 ms; the click is then recorded
     */
    public static boolean enableClick() {
        return enableClick(DEFAULT_CLICK_INTERVAL);
    }

    /**
     * @return true when no click was accepted in the last interval milliseconds; the click is
     * then recorded
     */
    public static synchronized boolean enableClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < interval) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /**
     * @return the app's version name, or "" if it cannot be read
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * @return an id made from the device's build fields, the same on every call on one device
     */
    public static String getUniquePsuedoID() {
        String devId = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10
                + Build.DEVICE.length() % 10 + Build.MANUFACTURER.length() % 10
                + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10;
        return new UUID(devId.hashCode(), (Build.FINGERPRINT + Build.HARDWARE).hashCode()).toString();
    }

    /**
     * Parses UTF-8 JSON bytes.
     *
     * @return the object, or an empty one when the bytes are not a JSON object
     */
    public static JSONObject getJsonObject(byte[] bytes) {
        try {
            return new JSONObject(new String(bytes, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /**
     * Writes content to the file at path, appending or replacing, making its folders first.
     *
     * @return whether the write succeeded
     */
    public static boolean writeFile(String path, String content, boolean append) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file, append)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Turns the screen on for a few seconds if it is off.
     */
    @SuppressWarnings("deprecation")
    public static void wakeUpAndUnlock(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (pm == null || pm.isInteractive()) {
            return;
        }
        PowerManager.WakeLock wakeLock = pm.newWakeLock(
                PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "wsutils:wakeup");
        wakeLock.acquire(10 * 1000L);
    }
}
