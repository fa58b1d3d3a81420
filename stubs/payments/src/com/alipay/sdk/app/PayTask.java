/*
 * Stand-in for the Alipay client SDK's PayTask (not served by any registry). It never pays:
 * every payment answers "cancelled by the user".
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

/**
 * Runs one Alipay payment for an activity. This stand-in opens no Alipay screen and always
 * answers the user-cancelled status.
 */
public class PayTask {

    /**
     * Status Alipay reports when the user leaves the payment without paying.
     */
    public static final String STATUS_CANCELLED = "6001";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Blocks like the real call would and returns the raw result, fields as key={value} joined
     * by ';': resultStatus={6001};memo={...};result={}.
     *
     * @param orderInfo        signed order string from the server
     * @param isShowPayLoading whether a loading view would be shown
     */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        Log.w("PayTask", "Alipay stand-in: payment cancelled for " + activity);
        return "resultStatus={" + STATUS_CANCELLED + "};memo={用户取消};result={}";
    }
}
