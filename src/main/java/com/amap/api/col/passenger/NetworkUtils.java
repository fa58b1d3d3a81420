package com.amap.api.col.passenger;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import java.util.UUID;

/**
 * Network state and the device id sent with connections.
 */
public final class NetworkUtils {
    private static final String STORE = "amap_sctx_device";
    private static final String KEY_DEVICE_ID = "device_id";

    private NetworkUtils() {
    }

    public static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /** The system's Android id, or null. */
    public static String getDeviceId(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable error) {
            return null;
        }
    }

    /** The id stored by an earlier {@link #getFallbackDeviceId}, or null. */
    public static String getBackupDeviceId(Context context) {
        return context.getSharedPreferences(STORE, Context.MODE_PRIVATE).getString(KEY_DEVICE_ID, null);
    }

    /** A new random id, stored so later connections reuse it. */
    public static String getFallbackDeviceId(Context context) {
        String id = UUID.randomUUID().toString();
        context.getSharedPreferences(STORE, Context.MODE_PRIVATE).edit().putString(KEY_DEVICE_ID, id).apply();
        return id;
    }
}
