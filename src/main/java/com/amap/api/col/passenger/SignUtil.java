package com.amap.api.col.passenger;

import android.content.Context;

import org.json.JSONObject;

import java.security.MessageDigest;

/**
 * Request signatures: a SHA-1 over the package name, the key, the timestamp and the signed
 * content, so the service can check that a request came from this app with this key.
 */
public final class SignUtil {
    private SignUtil() {
    }

    /** Milliseconds since the epoch, as sent in the "ts" parameter. */
    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** The "scode" of a push or exchange request. */
    public static String computeScode(Context context, String timestamp, String content) {
        return sign(context, timestamp, content);
    }

    /** The "scode" of a websocket connection. */
    public static String sign(Context context, String timestamp, String content) {
        String key = Config.testKey == null || Config.testKey.isEmpty() ? AuthUtil.getApiKey(context) : Config.testKey;
        return sha1(context.getPackageName() + ":" + key + ":" + timestamp + ":" + content);
    }

    /**
     * Content of the websocket login message: key, package, device id, timestamp and its
     * signature.
     */
    public static String getLoginContent(Context context) throws Exception {
        String timestamp = getTimestamp();
        JSONObject json = new JSONObject();
        json.put("key", AuthUtil.getApiKey(context));
        json.put("packageName", context.getPackageName());
        json.put("deviceId", NetworkUtils.getDeviceId(context));
        json.put("ts", timestamp);
        json.put("scode", sign(context, timestamp, "login"));
        return json.toString();
    }

    private static String sha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                builder.append(String.format("%02x", b & 0xFF));
            }
            return builder.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
