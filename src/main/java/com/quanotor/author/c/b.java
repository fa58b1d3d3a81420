package com.quanotor.author.c;

import android.util.Log;

/**
 * Log helper of the JD pay authorisation module.
 */
public class b {

    private static final String TAG = "JDPayAuthor";

    private b() {
    }

    /**
     * Logs a labelled value at debug level.
     */
    public static void b(String label, String value) {
        Log.d(TAG, label + ": " + value);
    }
}
