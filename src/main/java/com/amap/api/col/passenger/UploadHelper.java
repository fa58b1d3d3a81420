package com.amap.api.col.passenger;

import android.content.Context;

import org.json.JSONObject;

/**
 * Checks a reply of the route service before its fields are read.
 */
public final class UploadHelper {
    private UploadHelper() {
    }

    /**
     * Throws when the reply is not a JSON object, or when it reports a key or signature error
     * (codes 10001 to 10099).
     */
    public static void verifyResult(Context context, String content, String path, boolean debug) throws ApiException {
        JSONObject json;
        try {
            json = new JSONObject(content);
        } catch (Exception e) {
            throw new ApiException(1000, "invalid reply of " + path, content);
        }
        int code = json.optInt("errcode", 0);
        if (code > 10000 && code < 10100) {
            throw new ApiException(code, json.optString("errmsg"), json.optString("errdetail"));
        }
    }
}
