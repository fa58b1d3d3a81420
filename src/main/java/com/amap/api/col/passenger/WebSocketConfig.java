/*
 * Holds the settings a WebSocket connection is built from: server URL, business id, keep-alive and
 * ack-timeout seconds, SDK info, an API key and extra query parameters. Setters return this so
 * calls can be chained. The defaults give a 60-second keep-alive and a 5-second ack timeout.
 */
package com.amap.api.col.passenger;

import android.text.TextUtils;

import java.util.Map;

/**
 * 长连接建立必须的一些配置
 */
public final class WebSocketConfig {
    private String url = "wss://ws.example/ws/openapi/driver/sdk";
    private String businessId = "";
    private int keepAliveSeconds = 60;
    private int ackTimeoutSeconds = 5;
    private SdkInfo sdkInfo = null;
    private String key = null;
    private Map<String, String> params = null;

    public final int getKeepAliveSeconds() {
        return keepAliveSeconds;
    }

    public final WebSocketConfig setSdkInfo(SdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
        return this;
    }

    /**
     * Null or empty input is ignored and the current URL is kept.
     */
    public final WebSocketConfig setUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            this.url = url;
        }
        return this;
    }

    public final WebSocketConfig applyMinKeepAlive() {
        // Always sets 60 seconds, the larger of 10 and 60, which equals the default.
        this.keepAliveSeconds =  Math.max(10, 60);
        return this;
    }

    public final WebSocketConfig setBusinessId(String businessId) {
        this.businessId = businessId;
        return this;
    }

    public final WebSocketConfig setKey(String key) {
        this.key = key;
        return this;
    }

    public final Map<String, String> getParams() {
        return params;
    }

    public final String getUrl() {
        return url;
    }

    public final int getAckTimeoutSeconds() {
        return ackTimeoutSeconds;
    }

    public final WebSocketConfig applyDefaultAckTimeout() {
        // Always sets 3 seconds, replacing the 5-second default.
        this.ackTimeoutSeconds =  Math.max(3, 3);
        return this;
    }

    public final String getBusinessId() {
        return businessId;
    }

    public final SdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public final String getKey() {
        return key;
    }

}
