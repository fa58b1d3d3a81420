package com.amap.api.col.passenger;

import android.content.Context;

/**
 * Long values kept in the app's shared preferences under a store name and a key.
 */
public final class ConfigStore {
    private ConfigStore() {
    }

    public static void put(Context context, String store, String key, long value) {
        context.getSharedPreferences(store, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }

    /**
     * The stored value, or defaultValue when the key is absent.
     */
    public static Object get(Context context, String store, String key, long defaultValue) {
        return context.getSharedPreferences(store, Context.MODE_PRIVATE).getLong(key, defaultValue);
    }
}
