/*
 * Reports whether the device has a connected network through the system connectivity service.
 */
package com.pellatia.wswidget.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Device checks the widgets need.
 */
public class WidgetUtil {

    private WidgetUtil() {
    }

    /**
     * True when a network is connected.
     */
    public static boolean isNetWorkEnable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one that is not yet connected, counts as false.
        return info != null && info.isConnected();
    }
}
