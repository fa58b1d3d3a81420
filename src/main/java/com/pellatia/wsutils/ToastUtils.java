package com.pellatia.wsutils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts from any thread, on the application context given to {@link #init}.
 */
public class ToastUtils {

    private static Context sContext;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Must run once (the application does it) before any toast is shown.
     */
    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Shows the text; an empty text, or a call before init, shows nothing.
     */
    public static void showToast(final String msg) {
        if (sContext == null || TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(sContext, msg, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(sContext, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Shows the string resource.
     */
    public static void showToast(int resId) {
        if (sContext == null) {
            return;
        }
        showToast(sContext.getString(resId));
    }
}
