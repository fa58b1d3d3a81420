package com.syrelio.whjc.adapter.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Helpers for building WeChat share requests.
 */
public class WeChateUtil {

    /**
     * PNG bytes of the bitmap, e.g. for a share thumbnail. With needRecycle the bitmap is recycled
     * afterwards.
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }
        return output.toByteArray();
    }

    /**
     * A unique transaction id for a request of the given kind, e.g. "webpage1700000000000".
     */
    public static String buildTransaction(String type) {
        return type + System.currentTimeMillis();
    }
}
