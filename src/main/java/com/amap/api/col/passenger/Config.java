package com.amap.api.col.passenger;

/**
 * Environment of the shared-route service. In the test environment the push and websocket
 * addresses and the key below replace the production ones.
 */
public final class Config {
    public static volatile boolean isTestEnv = false;
    public static volatile String testKey = "";
    public static volatile String testPushUrl = "";
    public static volatile String testWebSocketUrl = "";
    public static final String userAgent = "AMAP_SDK_Android_SCTX_3.8.0";

    private Config() {
    }
}
