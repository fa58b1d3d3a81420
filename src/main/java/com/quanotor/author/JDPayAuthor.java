package com.quanotor.author;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for JD pay's authorisation entry point: the JD pay client can't be had, so no
 * payment is started and every payment answers cancelled.
 */
public class JDPayAuthor {

    /**
     * Result of a payment the user left without paying.
     */
    public static final String RESULT_CANCEL = "JDP_PAY_CANCEL";

    /**
     * Authorises and starts the JD payment of one order; returns its result, always
     * RESULT_CANCEL here.
     */
    public String author(Activity activity, String orderId, String merchant, String appId,
                         String signData, String extraInfo) {
        Log.w("JDPayAuthor", "JD pay stand-in: order " + orderId + " cancelled");
        return RESULT_CANCEL;
    }
}
