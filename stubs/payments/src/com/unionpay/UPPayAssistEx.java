/*
 * Stand-in for the UnionPay control SDK's UPPayAssistEx (not served by any registry). It never
 * pays: every payment answers "cancel".
 */
package com.unionpay;

import android.content.Context;
import android.util.Log;

/**
 * Entry point of a UnionPay payment. This stand-in opens no UnionPay screen and answers the
 * cancelled result.
 */
public class UPPayAssistEx {

    /**
     * The pay_result value of a payment the user cancelled.
     */
    public static final String RESULT_CANCEL = "cancel";

    private UPPayAssistEx() {
    }

    /**
     * Starts the payment of the transaction number tn and returns its result, always
     * RESULT_CANCEL here.
     *
     * @param mode "00" production, "01" test
     */
    public static String startPay(Context context, String spId, String sysProvider, String tn, String mode) {
        Log.w("UPPayAssistEx", "UnionPay stand-in: payment " + tn + " (mode " + mode + ") cancelled");
        return RESULT_CANCEL;
    }
}
