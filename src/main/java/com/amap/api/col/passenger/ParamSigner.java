package com.amap.api.col.passenger;

import java.util.Map;
import java.util.TreeMap;

/**
 * The text a request signature covers: the parameters sorted by name, as "k1=v1&k2=v2".
 */
public final class ParamSigner {
    private ParamSigner() {
    }

    public static String buildSignContent(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
        }
        return builder.toString();
    }
}
