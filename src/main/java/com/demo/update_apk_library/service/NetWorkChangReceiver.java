/*
 * Listens for connectivity broadcasts and tells an optional OnNetConnect whether the network came
 * up or went down. It handles only CONNECTIVITY_ACTION intents that carry a NetworkInfo extra. A
 * connected, available Wi-Fi or mobile network fires onNetConnect, and a network in any other
 * state fires onNetDisConnect.
 */
package com.demo.update_apk_library.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.demo.update_apk_library.uitls.LogUtils;

public class NetWorkChangReceiver extends BroadcastReceiver {
    private OnNetConnect onNetConnect;

    /**
     * Until a listener is set, changes are only logged.
     */
    public void setOnNetConnect(OnNetConnect onNetConnect) {
        this.onNetConnect = onNetConnect;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (info != null) {
                // A connected network of another type, such as ethernet, gets neither a log line
                // nor a callback, and it is not treated as a disconnect.
                if (NetworkInfo.State.CONNECTED == info.getState() && info.isAvailable()) {
                    if (info.getType() == ConnectivityManager.TYPE_WIFI
                            || info.getType() == ConnectivityManager.TYPE_MOBILE) {
                        LogUtils.log(getConnectionType(info.getType()) + "连上");
                        if (onNetConnect != null)
                            onNetConnect.onNetConnect();
                    }
                } else {
                    LogUtils.log(getConnectionType(info.getType()) + "断开");
                    if (onNetConnect != null)
                        onNetConnect.onNetDisConnect();
                }
            }
        }
    }

    /**
     * The label is used only for logging. Any type other than mobile or Wi-Fi yields an empty
     * string.
     */
    private String getConnectionType(int type) {
        String connType = "";
        if (type == ConnectivityManager.TYPE_MOBILE) {
            connType = "3G网络数据";
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            connType = "WIFI网络";
        }
        return connType;
    }

    public interface OnNetConnect {
        void onNetConnect();

        void onNetDisConnect();
    }

}
