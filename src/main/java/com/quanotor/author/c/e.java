package com.quanotor.author.c;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.quanotor.author.R;
import com.quanotor.author.a.a_2;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Network helpers of the JD pay authorisation module.
 */
public class e {

    private e() {
    }

    /**
     * True when the device has a connected network.
     */
    public static boolean a(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Turns a failed call into an error code and message: "1009" no network, "1001" timeout,
     * "1000" any other failure.
     */
    public static a_2 a(Activity activity, Exception exception) {
        if (exception instanceof UnknownHostException || (activity != null && !a(activity))) {
            return new a_2("1009", activity == null ? "" : activity.getString(R.string.net_no_connect));
        }
        if (exception instanceof SocketTimeoutException) {
            return new a_2("1001", String.valueOf(exception.getMessage()));
        }
        return new a_2("1000", exception == null ? "" : String.valueOf(exception.getMessage()));
    }
}
