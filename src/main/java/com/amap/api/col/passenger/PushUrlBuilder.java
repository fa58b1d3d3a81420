/*
 * Builds the signed push URL. The order parameters and the API key are joined into a query string,
 * and SignUtil signs a sorted, URL-decoded copy of that string together with a timestamp. The
 * unsorted query, ts and scode are then appended to the base URL. Config picks both the key
 * (testKey when it is set) and the base URL (testPushUrl in the test environment). Any exception
 * yields null.
 */
package com.amap.api.col.passenger;

import android.content.Context;
import android.text.TextUtils;

import java.net.URLDecoder;
import java.util.Arrays;

public final class PushUrlBuilder {
    public static String buildPushUrl(PushRequestParams params, Context context) {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("appName=").append(params.getAppName());
            stringBuilder.append("&orderId=").append(params.getOrderId());
            stringBuilder.append("&sdkType=").append(params.getSdkType());
            stringBuilder.append("&userType=").append(params.getUserType());
            stringBuilder.append("&userId=").append(params.getUserId());
            if (TextUtils.isEmpty(Config.testKey)) {
                stringBuilder.append("&key=").append(AuthUtil.getApiKey(context));
            } else {
                stringBuilder.append("&key=").append(Config.testKey);
                RouteLog.log("apush token 使用测试环境key");
            }
            String normalized = normalizeParams(stringBuilder.toString()), timestamp = SignUtil.getTimestamp();
            StringBuffer stringBuffer = new StringBuffer();
            if (!Config.isTestEnv) {
                stringBuffer.append("http://tsapi.amap.com/v1/push/kpalive");
            } else {
                stringBuffer.append(Config.testPushUrl);
            }
            // A question mark is added only when the base URL does not already end with one, so a
            // configured base ending in ? does not get a second one.
            if (stringBuffer.charAt(stringBuffer.length() - 1) != '?')
                stringBuffer.append("?");
            // The URL carries the query in build order while the signature covers the sorted,
            // decoded form; the same timestamp value goes into both ts and the signature.
            stringBuffer.append(stringBuilder.toString()).append("&ts=").append(timestamp).append("&scode=" + SignUtil.computeScode(context, timestamp, normalized));
            return stringBuffer.toString();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return null;
        }
    }

    private static String normalizeParams(String query) {
        // Sorting uses plain string order on whole key=value pairs, for example appName=a, key=k,
        // orderId=o, sdkType=Android, userId=u, userType=0.
        String[] params = query.split("&");
        Arrays.sort(params);
        StringBuffer stringBuffer = new StringBuffer();
        int count = params.length;
        for (int index = 0; index < count; index++) {
            String param = params[index];
            stringBuffer.append(decodeParam(param));
            stringBuffer.append("&");
        }
        String result = stringBuffer.toString();
        // Drops the trailing & added after the last pair; the original query is returned only if
        // the joined result has one character or fewer.
        return (result.length() > 1) ? (String)result.subSequence(0, result.length() - 1) : query;
    }

    private static String decodeParam(String param) {
        if (param == null)
            return param;
        try {
            // A pair that fails to decode becomes an empty string but still gets its & separator.
            return URLDecoder.decode(param, "utf-8");
        } catch (Exception exception) {
            return "";
        }
    }
}
